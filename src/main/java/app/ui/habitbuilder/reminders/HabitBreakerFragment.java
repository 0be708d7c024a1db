/*
 * Reminder list for the habit-breaker feature, built on the shared reminders fragment. It sets the
 * feature, handler type and app-bar illustration before base setup, turns off adding, and sends
 * create and edit to the habit-breaker alarm screen. It also keeps a lazily created cache of
 * looked-up views, which is cleared when the view is destroyed.
 */
package app.ui.habitbuilder.reminders;

import android.os.Bundle;
import android.view.View;

import app.alarm.data.AlarmEntity;
import app.navigation2.ActivityNavigator;

import in.velmevia.besuccessful.other.FEATURES;

import java.util.HashMap;

public final class HabitBreakerFragment extends HabitBuilderRemindersFragment {
    public HashMap cachedViews;

    public HabitBreakerFragment() {
        super(FEATURES.HABIT_BREAKER_FEATURE);
    }

    @Override
    public void releaseViews() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base teardown, so views from the destroyed hierarchy are not handed
        // back for a later view.
        releaseViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Assigned before the base call so these values are already in place when it runs.
        feature = FEATURES.HABIT_BREAKER_FEATURE;
        habitType = HandlerType.HABIT_BREAKER;
        appBarIllusId = 12;
        super.onViewCreated(view, bundle);
    }

    /**
     * Returns the cached view for an ID, or else looks it up in the current root and caches it;
     * with no root it returns null and caches nothing. A null lookup is stored, but get then
     * returns null and counts as a miss, so the lookup is tried again next time.
     */
    public View findViewCached(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View mView = getView();
        if (mView == null) {
            return null;
        }
        View findViewById = mView.findViewById(i);
        this.cachedViews.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public boolean isAddEnabled() {
        return false;
    }

    @Override
    public void showCreateReminderDialog() {
        // Passes 0 where the edit path passes the alarm's own id.
        ActivityNavigator.INSTANCE.openHabitBreakerAlarm(getBaseActivity(), 0L);
    }

    @Override
    public void showEditReminderDialog(AlarmEntity alarmEntity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alarmEntity, "alarmEntity");
        ActivityNavigator.INSTANCE.openHabitBreakerAlarm(getBaseActivity(), alarmEntity.id);
    }
}
