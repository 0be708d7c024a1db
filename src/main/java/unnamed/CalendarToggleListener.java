/*
 * Reacts to checked-state changes in a MaterialButtonToggleGroup by refreshing a
 * CounterController. Kind 0 only reloads the comparison. Kind 1 first resets the controller's
 * dateTime to the start of the period whose button is checked, testing monthly before yearly, then
 * refreshes the heading and then the comparison.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Calendar;

import app.base.CoroutineUtils;
import app.ixromex.CounterController;

import kotlin.jvm.internal.Intrinsics;

/**
 * A kind outside 0 and 1 throws NullPointerException on the first button event.
 */
public final class CalendarToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    // Selects which of the merged handlers runs.
    public final int kind;
    /**
     * Cast to CounterController each time it is used.
     */
    public final Object controller;

    public CalendarToggleListener(int i, Object obj) {
        this.kind = i;
        this.controller = obj;
    }

    /**
     * checkedId and isChecked are not read; the branches read the buttons' current state, so a
     * check event and an uncheck event lead to the same work.
     */
    @Override // com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                MaterialButton materialButton = CounterController.getViews((CounterController) this.controller).tertiaryButton;
                Intrinsics.checkNotNullExpressionValue(materialButton, "views.viewMonthly");
                // Monthly wins when both buttons are checked, since yearly is only tested in the
                // else branch.
                if (materialButton.isChecked()) {
                    CounterController counterController = (CounterController) this.controller;
                    Calendar instance = Calendar.getInstance();
                    // A fresh Calendar for now gets one field set to 1 and its time of day
                    // cleared, and replaces dateTime rather than changing the old object.
                    instance.set(5, 1);
                    CoroutineUtils.clearTime(instance, 0, 0, 0);
                    counterController.dateTime = instance;
                } else {
                    // If neither button is checked, dateTime keeps its old value but the heading
                    // and comparison still refresh.
                    MaterialButton materialButton2 = CounterController.getViews((CounterController) this.controller).quaternaryButton;
                    Intrinsics.checkNotNullExpressionValue(materialButton2, "views.viewYearly");
                    if (materialButton2.isChecked()) {
                        CounterController counterController2 = (CounterController) this.controller;
                        Calendar instance2 = Calendar.getInstance();
                        instance2.set(5, 1);
                        // Yearly sets one more field, to 0, on top of the monthly change.
                        instance2.set(2, 0);
                        CoroutineUtils.clearTime(instance2, 0, 0, 0);
                        counterController2.dateTime = instance2;
                    }
                }
                ((CounterController) this.controller).updateDurationHeading();
                ((CounterController) this.controller).loadComparison();
                // Kind 1 returns here so it never runs the kind 0 reload a second time.
                return;
            }
            throw null;
        }
        CounterController counterController3 = (CounterController) this.controller;
        // Kind 0 reloads without touching dateTime or the heading.
        counterController3.loadComparison();
    }
}
