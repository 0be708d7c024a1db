/*
 * Wraps the list of self-improvement program states so that readers of getStates never get a null
 * list.
 */
package in.velmevia.besuccessful.ui.self_improvement_program;

import in.velmevia.besuccessful.interfaces.ProguardSafe;

import java.util.ArrayList;
import java.util.List;

public final class SelfImpProgramStates implements ProguardSafe {
    private List<SelfImpProgramState> states = new ArrayList();

    public final List<SelfImpProgramState> getStates() {
        List<SelfImpProgramState> list = this.states;
        // After setStates(null), each call returns a new empty list, so items added to that result
        // are not kept.
        return list == null ? new ArrayList() : list;
    }

    public final void setStates(List<SelfImpProgramState> list) {
        this.states = list;
    }
}
