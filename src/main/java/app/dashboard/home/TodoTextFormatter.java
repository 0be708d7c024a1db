package app.dashboard.home;

import in.velmevia.besuccessful.model.TodoContentModel;

import r1.p.a.l;
import r1.p.b.j;
import r1.p.b.k;

/**
 * Stateless, so the single INSTANCE can be shared.
 */
public final class TodoTextFormatter extends k implements l<TodoContentModel, CharSequence> {
    public static final TodoTextFormatter INSTANCE = new TodoTextFormatter();

    public TodoTextFormatter() {
        super(1);
    }

    @Override
    public CharSequence invoke(TodoContentModel todoContentModel) {
        j.e(todoContentModel, "it");
        // "Buy milk" becomes "✔  Buy milk", with a check mark and two spaces.
        return "✔  " + todoContentModel.getText();
    }
}
