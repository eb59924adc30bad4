package instance;

import app.koin.modules.KoinDefinition;

import org.koin.core.instance.FactoryInstanceFactory;

/** A definition that builds a new instance for every lookup. */
public final class FactoryBinding {
    public final FactoryInstanceFactory factory;

    public FactoryBinding(KoinDefinition definition) {
        this.factory = new FactoryInstanceFactory(definition.bean);
    }
}
