/*
 * Holds the common views of a settings section (heading, subheading, icon and a row container),
 * found once from the section root. bind fills the texts and icon from resource ids and makes a
 * tap anywhere on the root run the given action. The four other setup methods all pass straight to
 * bind, and subclasses put their rows into settingsParent.
 */
package app.notification.assistant;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public class SettingSectionHolder {
    public final ImageView iconView;
    public final TextView headingView;
    public final View root;
    /**
     * Container for the section's rows; subclasses add children to it and remove them from it.
     */
    public final LinearLayout settingsParent;
    public final TextView subheadingView;

    public SettingSectionHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "section");
        this.root = view;
        this.headingView = (TextView) view.findViewById(R.id.heading);
        this.subheadingView = (TextView) view.findViewById(R.id.subheading);
        this.iconView = (ImageView) view.findViewById(R.id.ctaImage);
        this.settingsParent = (LinearLayout) view.findViewById(R.id.setting_parent_ll);
    }

    /**
     * The ids are, in order, the heading string, the subheading string and the icon drawable.
     * Calling bind again replaces the root's click listener, so only the last action stays active.
     */
    public final void bind(int i, int i2, int i3, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        this.headingView.setText(i);
        this.subheadingView.setText(i2);
        this.iconView.setImageResource(i3);
        // Inside this class, the simple name means the nested SectionClickListener declared below,
        // which wraps the top-level class of the same name.
        this.root.setOnClickListener(new SectionClickListener(action));
    }

    public final LinearLayout getSettingsParentLL() {
        return this.settingsParent;
    }

    public final void addSettingRow(int i, int i2, int i3, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        bind(i, i2, i3, action);
    }

    public final void addSetting(int i, int i2, int i3, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        bind(i, i2, i3, action);
    }

    public final void setupHeader(int i, int i2, int i3, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        bind(i, i2, i3, action);
    }

    public final void setUpSection(int i, int i2, int i3, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        bind(i, i2, i3, action);
    }

    /** The section click listener under the name the assistant screen uses: runs the action on a tap. */
    public static final class SectionClickListener implements android.view.View.OnClickListener {
        private final app.notification.assistant.SectionClickListener listener;

        public SectionClickListener(kotlin.jvm.functions.Function0 action) {
            this.listener = new app.notification.assistant.SectionClickListener(action);
        }

        @Override
        public void onClick(android.view.View view) {
            listener.onClick(view);
        }
    }
}
