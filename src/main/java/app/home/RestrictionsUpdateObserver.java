/*
 * Observes the restriction list, writes a timestamped log line when file logging is on, and then
 * hands the new list to the fragment's adapter through submitList.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.image.Logger2;
import app.ui.adapter.FeatureAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.io.FileWriter;
import java.util.List;

public final class RestrictionsUpdateObserver<T> implements Observer {
    public final RestrictionListingFragment restrictionFragment;

    public RestrictionsUpdateObserver(RestrictionListingFragment restrictionListingFragment) {
        this.restrictionFragment = restrictionListingFragment;
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter("RestrictionListingFragment", "tag");
        Intrinsics.checkNotNullParameter("Restrictions Update", "message");
        // Any error while writing is caught and sent to Logger2's exception logger, so the list is
        // still submitted afterwards.
        if (Logger2.enabled) {
            try {
                String str = "RestrictionListingFragment";
                FileWriter fileWriter = Logger2.writer;
                if (fileWriter != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The line reads epoch milliseconds, a space, the tag, " :: ", the message and
                    // a newline, the same layout RestrictionItemClickHandler writes.
                    StringBuilder sb = new StringBuilder();
                    sb.append(currentTimeMillis);
                    sb.append(" ");
                    sb.append(str);
                    sb.append(" :: ");
                    sb.append("Restrictions Update");
                    sb.append("\n");
                    fileWriter.write(sb.toString());
                }
            } catch (Exception e) {
                Logger2.logExceptionWithDefaultTag$default(Logger2.instance, e, null, false, 6);
            }
        }
        FeatureAdapter featureAdapter = this.restrictionFragment.adapter;
        // A null list fails the not-null check; an adapter not yet set throws
        // UninitializedPropertyAccessException, and only after the log line has been written.
        if (featureAdapter != null) {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            featureAdapter.submitList(list);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
