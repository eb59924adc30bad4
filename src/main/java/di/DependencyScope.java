package di;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** The Koin scope that a definition is built in, with the lookup that the definitions call. */
public final class DependencyScope {
    public final Scope scope;

    public DependencyScope(Scope scope) {
        this.scope = scope;
    }

    public final Object resolve(Qualifier qualifier, Function0 parameters, KClass type) {
        return scope.get(type, qualifier, parameters);
    }
}
