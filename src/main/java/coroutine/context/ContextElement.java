/*
 * A context made of one element that exposes the key it is stored under.
 */
package coroutine.context;

public interface ContextElement extends CoroutineContext {
    Key getKey();
}
