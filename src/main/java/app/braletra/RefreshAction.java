package app.braletra;

/**
 * Parameterless callback that forwards to the view model's refresh and returns the unit value.
 */
public final class RefreshAction extends r1.p.b.k implements r1.p.a.a<r1.k> {
    public final BraleTraViewModel viewModel;

    public RefreshAction(BraleTraViewModel braleTraViewModel) {
        super(0);
        viewModel = braleTraViewModel;
    }

    @Override
    public r1.k invoke() {
        viewModel.booleanHelper.refresh(true, 2);
        return r1.k.a;
    }
}
