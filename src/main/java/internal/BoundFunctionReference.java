package internal;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's bound function reference (a reference to a method of one object) under the name the
 * compiled code uses; the last flags argument is not used.
 */
public abstract class BoundFunctionReference extends FunctionReferenceImpl {
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
