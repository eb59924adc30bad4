/*
 * Base for contexts holding one element. It stores its key and hands plus, minusKey and get to
 * ElementDefaults. Subclasses may override minusKey and get, but plus, getKey and fold are final.
 */
package coroutine.context;

import coroutine.defaults.ElementDefaults;
import functions.Operation;

public abstract class AbstractContextElement implements ContextElement {

    public final Key key;

    public AbstractContextElement(Key key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(
            CoroutineContext context
    ) {
        return ElementDefaults.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(
            Key key
    ) {
        return ElementDefaults.minusKey(this, key);
    }

    @Override
    public ContextElement get(Key key) {
        return ElementDefaults.get(this, key);
    }

    @Override
    public final Key getKey() {
        return key;
    }

    @Override
    public final Object fold(
            Object initial,
            Operation operation
    ) {
        // An element folds as a one-item context, so folding element A from initial v yields
        // operation(v, A).
        return operation.apply(initial, this);
    }
}
