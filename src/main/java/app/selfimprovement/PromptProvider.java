/*
 * Contract mapping a day index and program state to a TaskLabel.
 */
package app.selfimprovement;

import in.velmevia.besuccessful.ui.self_improvement_program.SelfImpProgramState;

public interface PromptProvider {
    TaskLabel buildPrompt(int i, SelfImpProgramState selfImpProgramState);
}
