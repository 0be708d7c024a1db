package app.notes.editor;

/**
 * Reloads the notes after a result.
 */
public final class ReloadOnResult extends r1.p.b.k implements r1.p.a.l<Boolean, r1.k> {
    
    public final NotesViewModel viewModel;

    public ReloadOnResult( NotesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public r1.k invoke(Boolean bool) {
        // The result value is ignored; reload happens either way.
        bool.booleanValue();
        this.viewModel.startJob(true);
        return r1.k.a;
    }
}
