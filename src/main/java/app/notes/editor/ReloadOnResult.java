/*
 * Calls startJob(true) on the view model each time it is invoked; the Boolean argument is unboxed,
 * so a null throws, but its value is not used.
 */
package app.notes.editor;

public final class ReloadOnResult extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    
    public final NotesViewModel viewModel;

    public ReloadOnResult( NotesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public kotlin.Unit invoke(Boolean bool) {
        bool.booleanValue();
        this.viewModel.startJob(true);
        return kotlin.Unit.INSTANCE;
    }
}
