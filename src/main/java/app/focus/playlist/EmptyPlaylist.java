/*
 * Supplies a singleton playlist provider, registered with PlaylistReference under the name
 * emptyPlaylist and an int-to-List signature, whose invoke ignores its argument and returns
 * Kotlin's shared EmptyList.
 */
package app.focus.playlist;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmptyPlaylist extends PlaylistReference {
    public static final EmptyPlaylist INSTANCE = new EmptyPlaylist();

    public EmptyPlaylist() {
        super(1, PlaylistsKt.class, "emptyPlaylist", "emptyPlaylist(I)Ljava/util/List;", 0);
    }

    @Override
    public List<Ambience> invoke(Integer i) {
        return EmptyList.INSTANCE;
    }
}
