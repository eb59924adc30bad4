/*
 * Callback that carries a coroutine context and receives its result through resumeWith.
 */
package coroutine.context;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
