/*
 * Context with no elements. Adding returns the other context, removal returns itself, lookup finds
 * nothing and a fold yields its initial value.
 */
package coroutine.context;

import functions.Operation;

import java.io.Serializable;

public final class EmptyContext implements CoroutineContext, Serializable {
    /**
     * ContextOperations tests for emptiness with == against INSTANCE, so another instance would
     * not count as empty.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return this;
    }

    @Override
    public ContextElement get(Key key) {
        return null;
    }

    @Override
    public Object fold(Object initial, Operation operation) {
        return initial;
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }
}
