/*
 * Builds the settings row that chooses which apps trigger instant notifications. The constructor
 * inflates an icon strip and a summary label into the inherited settingsParent, fills them from
 * the model, and wires a tap to an AppPickerDialog. The picker's AppPickerCallback writes the
 * selection back into the model and then calls updateSummary, so the row is redrawn from
 * NotificationAssistantModel rather than from the picker's result.
 */
package app.notification.assistant;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.model.InstalledApp;
import app.picker.AppPickerDialog;
import app.base.CoroutineUtils;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel;
import in.velmevia.besuccessful.view.ManyDrawablesImageView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InstantNotificationAppsSection extends SettingSectionHolder {

    public final NotificationAssistantModel assistantModel;

    public ManyDrawablesImageView imagesView;

    public final BaseActivity baseActivity;

    public TextView summaryLabel;

    public InstantNotificationAppsSection(
            NotificationAssistantModel assistantModel, BaseActivity baseActivity,
            View section) {
        super(section);
        Intrinsics.checkNotNullParameter(assistantModel, "assistantModel");
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        Intrinsics.checkNotNullParameter(section, "section");

        this.assistantModel = assistantModel;
        this.baseActivity = baseActivity;
        // Inflated with attachToRoot false so settingsParent supplies layout parameters without
        // adding the view; it is added explicitly after the summary is filled.
        View content = LayoutInflater.from(section.getContext())
                .inflate(R.layout.instant_notification_apps_tuple_layout, settingsParent, false);
        View findViewById = content.findViewById(R.id.many_drawables_image_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "content.findViewById(R.i\u2026any_drawables_image_view)");
        this.imagesView = (ManyDrawablesImageView) findViewById;
        View findViewById2 = content.findViewById(R.id.textTV);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "content.findViewById(R.id.textTV)");
        this.summaryLabel = (TextView) findViewById2;
        // Both views must be assigned before this call, since updateSummary dereferences them.
        updateSummary();
        Intrinsics.checkNotNullExpressionValue(content, "content");
        settingsParent.addView(content);
        class OpenAppPicker extends Lambda<Unit> implements Function0<Unit> {

            OpenAppPicker() {
                super(0);
            }

            @Override public Unit invoke() {
                // The picker is seeded with the model's current apps and given a callback bound to
                // this section, so the selection comes back here.
                new AppPickerDialog(assistantModel.getApps(), 0, new AppPickerCallback(InstantNotificationAppsSection.this))
                        .show(baseActivity.getSupportFragmentManager(), "picker");
                return Unit.INSTANCE;
            }
        }

        setUpSection(R.string.instant_notification_apps, R.string.instant_notification_apps_subheading,
                R.drawable.ic_apps_primary_24dp, new OpenAppPicker());
    }

    /**
     * Redraws the icons and the summary text from the model's app list; called once during
     * construction and again after each picker selection.
     */
    public final void updateSummary() {
        this.imagesView.setImages(this.assistantModel.getApps());
        TextView textView = this.summaryLabel;
        List<InstalledApp> apps = this.assistantModel.getApps();
        String string = this.baseActivity.getString(R.string.select_apps);
        Intrinsics.checkNotNullExpressionValue(string, "baseActivity.getString(R.string.select_apps)");
        // The localized select_apps string is handed to appsSummary together with the list.
        textView.setText(CoroutineUtils.appsSummary(apps, string));
    }
}
