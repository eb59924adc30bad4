package app.koin.modules;

import java.util.Collections;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;

/** One Koin definition: its scope, the type it answers to, how it is built, and its kind. */
public final class KoinDefinition {
    public final BeanDefinition bean;

    public KoinDefinition(Qualifier scopeQualifier, KClass type, Function2 definition, Kind kind) {
        this.bean = new BeanDefinition(scopeQualifier, type, null, definition, kind, Collections.emptyList());
    }
}
