/*
 * Feeds Boolean updates into an AlwaysRunningTaskManager: action 0 sets screenOn, action 1
 * appBlockFeatureOn and action 2 welleVexOn. Each logs a line first and then calls updateState.
 * Actions 1 and 2 skip the update when the value is unchanged, while action 0 always updates. Any
 * other action throws a NullPointerException, and a null Boolean throws one when unboxed.
 */
package unnamed;

import app.running.task.AlwaysRunningTaskManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskManagerToggleCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final int action;
    public final Object target;

    public TaskManagerToggleCallback(int i, Object obj) {
        super(1);
        this.action = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    ((AlwaysRunningTaskManager) this.target).logger.log("AlwaysRunningTaskManager", "welleVexManager updated");
                    AlwaysRunningTaskManager alwaysRunningTaskManager = (AlwaysRunningTaskManager) this.target;
                    // Example: with welleVexOn already true, an incoming true is logged but
                    // changes nothing; an incoming false stores false and calls updateState.
                    if (booleanValue != alwaysRunningTaskManager.welleVexOn) {
                        alwaysRunningTaskManager.welleVexOn = booleanValue;
                        alwaysRunningTaskManager.updateState();
                    }
                    return unit;
                } else {
                    throw null;
                }
            } else {
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ((AlwaysRunningTaskManager) this.target).logger.log("AlwaysRunningTaskManager", "appBlockManager updated");
                AlwaysRunningTaskManager alwaysRunningTaskManager3 = (AlwaysRunningTaskManager) this.target;
                // The same change check as above, for appBlockFeatureOn.
                if (booleanValue2 != alwaysRunningTaskManager3.appBlockFeatureOn) {
                    alwaysRunningTaskManager3.appBlockFeatureOn = booleanValue2;
                    alwaysRunningTaskManager3.updateState();
                }
                return unit;
            }
        } else {
            boolean booleanValue3 = ((Boolean) obj).booleanValue();
            ((AlwaysRunningTaskManager) this.target).logger.log("AlwaysRunningTaskManager", "screen on off updated");
            AlwaysRunningTaskManager alwaysRunningTaskManager4 = (AlwaysRunningTaskManager) this.target;
            // No equality check here, so a repeated screen value still triggers updateState.
            alwaysRunningTaskManager4.screenOn = booleanValue3;
            alwaysRunningTaskManager4.updateState();
            return unit;
        }
    }
}
