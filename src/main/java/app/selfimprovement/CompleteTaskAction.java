package app.selfimprovement;

/**
 * Despite the name, this calls requestStartProgram with the holder's outer, its activity and this
 * program.
 */
public final class CompleteTaskAction extends r1.p.b.k implements r1.p.a.a<r1.k> {
    public final CaptureHolder captureHolder;
    public final SelfImpProgram program;

    public CompleteTaskAction(CaptureHolder captureHolder, SelfImpProgram selfImpProgram) {
        super(0);
        this.captureHolder = captureHolder;
        this.program = selfImpProgram;
    }

    @Override // r1.p.a.a
    public r1.k invoke() {
        CaptureHolder captureHolder = this.captureHolder;
        SelfImprovementProgramViewModel.requestStartProgram(captureHolder.outer, captureHolder.activity, this.program);
        return r1.k.a;
    }
}
