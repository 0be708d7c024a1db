/*
 * Gives a Kotlin Lambda of the given arity the bound receiver plus the owner class, name and
 * signature of the function it stands for; subclasses supply invoke. The shorter constructor
 * builds an unbound reference whose receiver is null.
 */
package app.base;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the function references written in Java that implement a generic FunctionN: kotlin's
 * FunctionReferenceImpl implements the raw function type, so a generic FunctionN cannot be added to
 * it. Keeps the bound receiver and the owner, name and signature of the function it stands for.
 */
public abstract class FunctionReferenceLambda<R> extends Lambda<R> {
    /**
     * Null for an unbound reference; protected, so only subclasses read it when they invoke the
     * target.
     */
    protected final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;

    public FunctionReferenceLambda(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity);
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public FunctionReferenceLambda(int arity, Class<?> owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }
}
