/*
 * Observer of TimepassWarning values for a content fragment. Each change, null included, is passed
 * to showTimepassWarning along with the fragment's task id and analytics.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import app.alnenix.TimepassWarning;

import in.velmevia.besuccessful.activity.BaseActivity;

public final class VoiceObserver<T> implements Observer {
    public final BaseContentFragment this$0;

    public VoiceObserver(BaseContentFragment baseContentFragment) {
        this.this$0 = baseContentFragment;
    }

    @Override
    public void onChanged(Object t) {
        TimepassWarning timepassWarning = (TimepassWarning) t;
        BaseActivity baseActivity = this.this$0.getBaseActivity();
        BaseContentFragment baseContentFragment = this.this$0;
        BaseContentFragment.showTimepassWarning(baseActivity, baseContentFragment.taskId, timepassWarning, baseContentFragment.getAnalytics());
        // True only when a warning is present and the quota config is enabled. A null warning
        // turns quota checking off even when the config is enabled.
        this.this$0.quotaCheckEnabled = timepassWarning != null && this.this$0.getQuotaConfig().isEnabled();
    }
}
