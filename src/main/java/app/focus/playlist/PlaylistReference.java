/*
 * Subclasses supply invoke; this base only records which playlist function an instance stands for,
 * in public final fields set once.
 */
package app.focus.playlist;

import java.util.List;

/**
 * Base of the playlist functions: each maps a flavor index to the ambiences to play. The
 * constructor takes the arity and the owner, name and signature of the playlist function it stands
 * for.
 */
public abstract class PlaylistReference extends kotlin.jvm.internal.Lambda<List<? extends Ambience>> implements kotlin.jvm.functions.Function1<Integer, List<? extends Ambience>> {
    public final Class<?> owner;
    public final String name;
    public final String signature;

    /**
     * arity goes to kotlin.jvm.internal.Lambda, which reports it as the function's number of
     * parameters.
     */
    public PlaylistReference(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity);
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
