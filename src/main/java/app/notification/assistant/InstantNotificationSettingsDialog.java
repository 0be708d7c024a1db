/*
 * Hosts the instant-notification settings screen, built from three sections for apps, contacts and
 * keywords that share one NotificationAssistantModel. onViewCreated asks the presenter to inject
 * this dialog, binds the OK button through a small id-to-view cache, and builds the sections. Only
 * the contacts section is kept, because contact picks return through onActivityResult. A returned
 * contact is appended to the model, shown as a new row and handed to SaveContactsCoroutine, while
 * a failure is logged, reported and shown as a toast.
 */
package app.notification.assistant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.dialog.FeatureDialogFragment;
import app.image.Logger2;
import app.base.CoroutineUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel;

import java.io.FileWriter;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class InstantNotificationSettingsDialog extends FeatureDialogFragment {

    public NotificationAssistantModel assistantModel;

    /**
     * Set in onViewCreated; onActivityResult throws an uninitialized-property exception if a
     * result arrives before then.
     */
    public InstantContactsSection contactViewController;

    /**
     * Lazily created map from view id to the found view, so repeated lookups skip findViewById;
     * cleared when the view is destroyed.
     */
    public HashMap viewCache;

    public InstantNotificationSettingsDialog() {
        super(R.layout.instant_notification_setting_fragment, 2, false,
                "InstantNotificationSettingsDialogFragment", null, 20);
    }

    @Override
    public void releaseBindings() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled; results for any other code are ignored.
        if (requestCode == 1) {
            InstantContactsSection instantContactsSection = this.contactViewController;
            if (instantContactsSection != null) {
                try {
                    // A null from readContact leaves everything unchanged; otherwise the contact
                    // goes into the model first, then gets a row, then the save coroutine is
                    // launched on the activity's lifecycle scope.
                    InstantContact contact = instantContactsSection.readContact(resultCode, data);
                    if (contact != null) {
                        instantContactsSection.assistantModel.getInstantNotifContacts().add(contact);
                        instantContactsSection.addContactRow(contact);
                        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(instantContactsSection.baseActivity), null,
                                null, new SaveContactsCoroutine(null, instantContactsSection), 3, null);
                    }
                } catch (Exception e) {
                    try {
                        // A null message becomes the fixed text No Message In Exception, so the
                        // log line never carries the word null.
                        String message = e.getMessage();
                        if (message == null) {
                            message = "No Message In Exception";
                        }
                        // When file logging is enabled the line has the form <epoch millis>
                        // TrackedException :: <message>; a failure while writing is passed to
                        // Logger2.logException instead of propagating.
                        if (Logger2.enabled) {
                            try {
                                FileWriter writer = Logger2.writer;
                                if (writer != null) {
                                    writer.write(System.currentTimeMillis() + " TrackedException :: " + message + "\n");
                                }
                            } catch (Exception e1) {
                                Logger2.logException(Logger2.INSTANCE, e1, null, false, 6);
                            }
                        }
                        // Recorded to Crashlytics inside the outer try, so a reporting failure is
                        // swallowed and the stack trace and the failed-to-fetch toast below still
                        // run.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    } catch (Exception e1) {
                        // failures while reporting are ignored
                    }
                    e.printStackTrace();
                    CoroutineUtils.showToast(instantContactsSection.baseActivity, R.string.failed_to_fetch_contact);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("contactViewController");
                throw null;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the base class tears the view down, so views from the old
        // layout are not served after recreation.
        releaseBindings();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // assistantModel is read only after this call; if it is still unset the method throws an
        // uninitialized-property exception.
        getPresenter().injectInstantNotificationSettingsDialog(this);
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The cache is checked first and the root view searched only on a miss; a found button is
        // cached for later lookups.
        View okButton = (View) this.viewCache.get(R.id.ok_btn);
        if (okButton == null) {
            View rootView = getView();
            if (rootView == null) {
                okButton = null;
            } else {
                okButton = rootView.findViewById(R.id.ok_btn);
                this.viewCache.put(R.id.ok_btn, okButton);
            }
        }
        ((Button) okButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // The OK button only dismisses; it saves nothing itself.
                InstantNotificationSettingsDialog.this.dismiss();
            }
        });
        NotificationAssistantModel notificationAssistantModel = this.assistantModel;
        if (notificationAssistantModel != null) {
            // The apps section adds its own row in its constructor, so the instance does not need
            // to be kept.
            new InstantNotificationAppsSection(notificationAssistantModel, getBaseActivity(), view.findViewById(R.id.instant_notification_apps));
            NotificationAssistantModel notificationAssistantModel2 = this.assistantModel;
            if (notificationAssistantModel2 != null) {
                // Kept in a field because onActivityResult hands picked contacts back to this
                // section.
                this.contactViewController = new InstantContactsSection(notificationAssistantModel2, getBaseActivity(), this,
                        view.findViewById(R.id.instant_notification_contacts));
                NotificationAssistantModel notificationAssistantModel3 = this.assistantModel;
                if (notificationAssistantModel3 != null) {
                    new InstantNotifKeywordViewController(notificationAssistantModel3, getBaseActivity(),
                            view.findViewById(R.id.instant_notification_keywords));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("assistantModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("assistantModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("assistantModel");
            throw null;
        }
    }
}
