package definitions;

import instance.FactoryBinding;
import instance.SingletonBinding;

import org.koin.core.module.Module;

/** Adds definitions to a Koin module, as the module { } DSL does. */
public final class ModuleBuilder {
    public final Module module;

    public ModuleBuilder(Module module) {
        this.module = module;
    }

    public final void add(FactoryBinding binding) {
        module.indexPrimaryType(binding.factory);
    }

    public final void add(SingletonBinding binding) {
        module.indexPrimaryType(binding.factory);
    }
}
