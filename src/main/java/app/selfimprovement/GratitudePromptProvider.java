/*
 * Gives a daily gratitude prompt from the gratitude_prompts string array, read once at
 * construction. Each prompt is paired with an illustration fetched from NotificationIds on every
 * call.
 */
package app.selfimprovement;

import android.content.Context;

import app.image.NotificationIds;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.ui.self_improvement_program.SelfImpProgramState;

public final class GratitudePromptProvider implements PromptProvider {
    public final String[] prompts;

    public GratitudePromptProvider(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        String[] stringArray = context.getResources().getStringArray(R.array.gratitude_prompts);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStr….array.gratitude_prompts)");
        this.prompts = stringArray;
    }

    @Override // app.selfimprovement.PromptProvider
    public TaskLabel buildPrompt(int i, SelfImpProgramState selfImpProgramState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selfImpProgramState, "programState");
        // wrap the day index around the prompt list
        int max = Math.max(0, (i - 1) % this.prompts.length);
        String str = this.prompts[max];
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "array[i]");
        // randomIllustration() receives no day index, so the illustration is chosen separately
        // from the prompt.
        return new TaskLabel(str, NotificationIds.randomIllustration(), 0, 0, 0);
    }
}
