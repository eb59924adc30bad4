package registry;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/** The root scope's qualifier, where the app's definitions live. */
public final class QualifierHolder {
    public static final Qualifier ROOT = ScopeRegistry.Companion.getRootScopeQualifier();

    private QualifierHolder() {
    }
}
