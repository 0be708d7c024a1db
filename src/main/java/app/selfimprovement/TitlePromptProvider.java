/*
 * Returns the same titled label for every day, ignoring both the index and the program state
 * passed to buildPrompt.
 */
package app.selfimprovement;

import android.content.Context;

import in.velmevia.besuccessful.ui.self_improvement_program.SelfImpProgramState;

public final class TitlePromptProvider implements PromptProvider {
    public final Context context;
    public final int titleResId;
    public final int illusResId;

    public TitlePromptProvider(Context context2, int position, int titleResId2, int illusResId2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        this.titleResId = titleResId2;
        this.illusResId = illusResId2;
    }

    @Override // app.selfimprovement.PromptProvider
    public TaskLabel buildPrompt(int i, SelfImpProgramState selfImpProgramState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selfImpProgramState, "programState");
        // The title is resolved on each call rather than cached, so the text follows the Context's
        // current resources, such as after a locale change.
        String string = this.context.getString(this.titleResId);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "context.getString(title)");
        return new TaskLabel(string, this.illusResId, 0, 0, 0);
    }
}
