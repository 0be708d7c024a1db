package app.ui.adapter;

import in.velmevia.besuccessful.model.TodoContentModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TodoTextCallback extends Lambda<Boolean> implements Function1<String, Boolean> {

    public final TodoContentModel todo;
    public final TodoItemViewHolder slot;
    public final TodoAdapter editor;

    public TodoTextCallback(TodoAdapter editor, TodoContentModel todo, TodoItemViewHolder slot) {
        super(1);
        this.editor = editor;
        this.todo = todo;
        this.slot = slot;
    }

    /**
     * Stores the edited text, reports it through updateListener and rebinds the row. It always
     * returns true.
     */
    @Override
    public Boolean invoke(String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        todo.setText(text);
        editor.updateListener.invoke(todo);
        editor.bindContent(slot, todo);
        return Boolean.TRUE;
    }
}
