/*
 * Appends a single space to each tag; the shared INSTANCE serves as the joinToString transform in
 * SpannedStringContinuation.
 */
package app.notes.editor;

import kotlin.jvm.internal.Intrinsics;

public final class TagFormatter extends kotlin.jvm.internal.Lambda<CharSequence> implements kotlin.jvm.functions.Function1<String, CharSequence> {
    
    public static final TagFormatter INSTANCE = new TagFormatter();

    public TagFormatter() {
        super(1);
    }

    @Override
    public CharSequence invoke( String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it + " ";
    }
}
