/*
 * Singleton key under which the continuation interceptor is stored and looked up.
 */
package coroutine.context;

public final class InterceptorKey implements Key {
    public static final InterceptorKey INSTANCE = new InterceptorKey();
}
