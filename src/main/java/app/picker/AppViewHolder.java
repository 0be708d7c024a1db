/*
 * Holds the views of one grid cell of the app picker and fills them from an InstalledApp. The
 * constructor looks up the name, package and icon views once; bind then sets their content, stores
 * the app and marks the row activated when it is selected.
 */
package app.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.InstalledApp;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set by bind and read through getApp, which throws if no app has been bound yet.
     */
    public InstalledApp app;
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView packageView;

    public AppViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        View findViewById = view.findViewById(R.id.app_name);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.app_name)");
        this.nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.app_package);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.app_package)");
        this.packageView = (TextView) findViewById2;
        // The icon comes from the view with id lottie, cast to and used as a plain ImageView.
        View findViewById3 = view.findViewById(R.id.lottie);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.lottie)");
        this.iconView = (ImageView) findViewById3;
    }

    public final InstalledApp getApp() {
        InstalledApp installedApp = this.app;
        if (installedApp != null) {
            return installedApp;
        }
        Intrinsics.throwUninitializedPropertyAccessException("app");
        throw null;
    }

    /**
     * Shows the app and whether it is selected. The row's tag is this holder, which the adapter's
     * click handler reads back.
     */
    public final void bind(InstalledApp app, boolean selected) {
        this.app = app;
        this.nameView.setText(app.getName());
        this.packageView.setText(app.getPackageName());
        this.iconView.setImageDrawable(app.getIcon());
        this.itemView.setTag(this);
        // Set on every bind, so a recycled row never keeps the selected look of the app it showed
        // before.
        this.itemView.setActivated(selected);
    }
}
