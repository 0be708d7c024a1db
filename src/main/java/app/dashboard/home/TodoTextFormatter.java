/*
 * A stateless one-argument function, shared through INSTANCE, that turns a to-do item into its
 * display line: a check mark and two spaces, then the item's text.
 */
package app.dashboard.home;

import in.velmevia.besuccessful.model.TodoContentModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TodoTextFormatter extends Lambda<CharSequence> implements Function1<TodoContentModel, CharSequence> {
    public static final TodoTextFormatter INSTANCE = new TodoTextFormatter();

    public TodoTextFormatter() {
        super(1);
    }

    @Override
    public CharSequence invoke(TodoContentModel todoContentModel) {
        // A null item throws here, before its text is read.
        Intrinsics.checkNotNullParameter(todoContentModel, "it");
        return "✔  " + todoContentModel.getText();
    }
}
