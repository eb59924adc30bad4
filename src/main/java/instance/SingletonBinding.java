package instance;

import app.koin.modules.KoinDefinition;

import org.koin.core.instance.SingleInstanceFactory;

/** A definition whose one instance is built on the first lookup and shared. */
public final class SingletonBinding {
    public final SingleInstanceFactory factory;

    public SingletonBinding(KoinDefinition definition) {
        this.factory = new SingleInstanceFactory(definition.bean);
    }
}
