/*
 * A no-argument callback that, when invoked, asks the holder's outer object to start the captured
 * program from the holder's stored activity, then returns Unit to satisfy the Function0 contract.
 */
package app.selfimprovement;

public final class CompleteTaskAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final CaptureHolder captureHolder;
    public final SelfImpProgram program;

    public CompleteTaskAction(CaptureHolder captureHolder, SelfImpProgram selfImpProgram) {
        super(0);
        this.captureHolder = captureHolder;
        this.program = selfImpProgram;
    }

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        CaptureHolder captureHolder = this.captureHolder;
        captureHolder.outer.requestStartProgram(captureHolder.activity, this.program);
        return kotlin.Unit.INSTANCE;
    }
}
