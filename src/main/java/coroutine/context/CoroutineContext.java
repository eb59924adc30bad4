/*
 * Contract for a context of keyed elements: lookup by key, removal by key, merging with another
 * context, and folding with an Operation.
 */
package coroutine.context;

import functions.Operation;

public interface CoroutineContext {
    Object fold(Object initial, Operation operation);

    ContextElement get(Key key);

    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext context);

}
