/*
 * Gives one prompt per day from a string array read once at construction, with an illustration id
 * cycled from the supplied array. Both lookups wrap by remainder.
 */
package app.selfimprovement;

import android.content.Context;

import in.velmevia.besuccessful.ui.self_improvement_program.SelfImpProgramState;

public final class ArrayPromptProvider implements PromptProvider {
    public final Context context;
    public final int arrayId;
    public final Integer[] illusIds;
    public final String[] prompts;

    public ArrayPromptProvider(Context context2, int arrayId2, Integer[] illusArray) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(illusArray, "illusArray");
        this.context = context2;
        this.arrayId = arrayId2;
        this.illusIds = illusArray;
        String[] stringArray = context2.getResources().getStringArray(arrayId2);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStringArray(arrayId)");
        this.prompts = stringArray;
    }

    @Override // app.selfimprovement.PromptProvider
    public TaskLabel buildPrompt(int i, SelfImpProgramState selfImpProgramState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selfImpProgramState, "programState");
        // wrap the day index around the prompt list
        int max = Math.max(0, (i - 1) % this.prompts.length);
        String str = this.prompts[max];
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "array[i]");
        // Illustrations use i rather than i-1, so with 3 ids day 1 shows illustration index 1
        // beside prompt index 0.
        return new TaskLabel(str, this.illusIds[i % this.illusIds.length].intValue(), 0, 0, 0, 16);
    }
}
