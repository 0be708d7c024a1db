package app.notes.editor;

import r1.p.b.j;

/**
 * Appends a single space after each tag.
 */
public final class TagFormatter extends r1.p.b.k implements r1.p.a.l<String, CharSequence> {
    
    public static final TagFormatter INSTANCE = new TagFormatter();

    public TagFormatter() {
        super(1);
    }

    @Override
    public CharSequence invoke( String it) {
        j.e(it, "it");
        return it + " ";
    }
}
