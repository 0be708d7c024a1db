/*
 * Runnable that, when run, passes a captured app list to submitList on the host dialog's adapter.
 */
package app.ui.todayknowledge;

import app.ui.adapter.FeatureAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppListRefreshWorker implements Runnable {
    public final List apps;
    public final TodayKnowledgeDialog host;

    public AppListRefreshWorker(List apps, TodayKnowledgeDialog host) {
        this.apps = apps;
        this.host = host;
    }

    @Override
    public final void run() {
        FeatureAdapter adapter = host.adapter;
        // Throws when the host's adapter is not yet assigned, so this must run only after the
        // adapter exists.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else {
            adapter.submitList(apps);
        }
    }
}
