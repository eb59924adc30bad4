/*
 * Marker type for interceptor elements; ContextOperations looks these up under InterceptorKey.
 */
package coroutine.context;

public interface ContinuationInterceptor extends ContextElement {
}
