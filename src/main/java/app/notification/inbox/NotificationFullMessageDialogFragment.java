/*
 * Shows one notification in full inside a dialog. The caller sets model before showing;
 * onViewCreated then marks the notification read, saves it through the injected InboxViewModel,
 * renders the same row layout the inbox uses, and fills in the full text and text history. Views
 * are looked up through a per-id cache that is cleared when the view is destroyed.
 */
package app.notification.inbox;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.alarm.data.NotificationEntity;
import app.analytics.AnalyticsManager;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import unnamed.EmptyConsumer;

public final class NotificationFullMessageDialogFragment extends FeatureDialogFragment {

    /**
     * Set by the caller before show; if it is still null when the view is created, the dialog
     * reports model_missing and dismisses.
     */
    public NotificationTupleModel model;
    /**
     * Injected in onViewCreated; an unset value throws before any view is filled.
     */
    public InboxViewModel viewModel;
    /**
     * Map from view id to found View, created lazily by getCachedView.
     */
    public HashMap viewCache;

    public NotificationFullMessageDialogFragment() {
        super(
                R.layout.notification_full_message,
                2, false, "NotificationFullMesssageDialogFragment",
                FEATURES.NOTIFICATION_ASSISTANT_FEATURE,
                4
        );
    }

    @Override
    public void releaseBindings() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views so a recreated view hierarchy is not served stale references.
        releaseBindings();
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Injection must come first, because viewModel is read a few steps below.
        getPresenter().injectNotificationFullMessageDialogFragment(this);
        NotificationTupleModel notificationTupleModel = this.model;
        if (notificationTupleModel != null) {
            NotificationEntity notificationEntity = notificationTupleModel.entity;
            // The entity is flagged read in memory before updateNotification saves it.
            notificationEntity.setRead(true);
            InboxViewModel notificationInboxViewModel = this.viewModel;
            if (notificationInboxViewModel != null) {
                notificationInboxViewModel.updateNotification(notificationEntity);
                BaseActivity baseActivity = getBaseActivity();
                AnalyticsManager analyticsManager = getAnalyticsManager();
                EmptyConsumer firstConsumer = EmptyConsumer.FIRST_INSTANCE;
                EmptyConsumer secondConsumer = EmptyConsumer.SECOND_INSTANCE;
                // A separate row controller with do-nothing callbacks and a false final flag, used
                // only to bind the header row; the inbox list passes true there.
                NotificationInboxAdapter notificationInboxAdapter = new NotificationInboxAdapter(baseActivity, analyticsManager, firstConsumer, secondConsumer, false);
                View cachedView = getCachedView(R.id.notification_inbox_tuple);
                NotificationTupleViewHolder notificationTupleViewHolder = new NotificationTupleViewHolder(cachedView);
                NotificationTupleModel notificationTupleModel2 = this.model;
                if (notificationTupleModel2 != null) {
                    notificationInboxAdapter.bindViewHolder(notificationTupleViewHolder, notificationTupleModel2);
                    TextView textView = (TextView) getCachedView(R.id.text);
                    NotificationTupleModel notificationTupleModel3 = this.model;
                    if (notificationTupleModel3 != null) {
                        textView.setText(notificationTupleModel3.text);
                        TextView historyView = (TextView) getCachedView(R.id.history_text);
                        NotificationTupleModel notificationTupleModel4 = this.model;
                        if (notificationTupleModel4 != null) {
                            // An empty history string shows "--" instead of a blank field.
                            historyView.setText(notificationTupleModel4.textHistory.length() == 0 ? "--" : this.model.textHistory);
                            ((Button) getCachedView(R.id.cta)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    NotificationFullMessageDialogFragment.this.dismiss();
                                }
                            });
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("model");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        showErrorAndDismiss("model_missing");
    }

    /**
     * Returns the cached view for id i, or finds and caches it; it returns null without caching
     * when the fragment has no view yet. A null lookup is stored, but since a null hit falls
     * through, the id is searched again on the next call.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = this.getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
