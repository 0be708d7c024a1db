/*
 * Reminder list for the home-tasker feature: it sets the feature, the HOME_TASKER handler type and
 * the illustration id before base setup. Like the habit-breaker list, it keeps a per-view cache of
 * found views that is cleared on view destruction. Create, edit and add behaviour come from the
 * base fragment unchanged.
 */
package app.ui.habitbuilder.reminders;

import android.os.Bundle;
import android.view.View;

import in.velmevia.besuccessful.other.FEATURES;

import java.util.HashMap;

public final class HomeTaskerFragment extends HabitBuilderRemindersFragment {
    public HashMap cachedViews;

    public HomeTaskerFragment() {
        super(FEATURES.HOME_TASKER_FEATURE);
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
        releaseViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        feature = FEATURES.HOME_TASKER_FEATURE;
        habitType = HandlerType.HOME_TASKER;
        appBarIllusId = 16;
        super.onViewCreated(view, bundle);
    }

    /**
     * Cache hit returns at once; a miss queries the current root, stores the result (including
     * null) and returns it, or returns null when there is no root.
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
}
