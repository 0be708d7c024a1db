/*
 * Acts on the outcome of an authentication prompt on the restriction listing screen, chosen by the
 * result's ordinal. The first constant only writes a log line, the second shows the fragment's
 * auth error, and the third opens the app blocker screen in its theme and then closes the current
 * screen; any later constant does nothing. Because it branches on ordinal, reordering the
 * constants of AuthResult2 changes which action each result triggers.
 */
package app.home;

import app.image.Logger2;
import app.navigation2.IntentFactory;
import app.wellevex.AuthResult2;
import app.ui.base.BaseFragment;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.FileWriter;
import java.util.Objects;

public final class RestrictionItemClickHandler extends Lambda<Unit> implements Function1<AuthResult2, Unit> {
    public final RestrictionListingFragment fragment;

    public RestrictionItemClickHandler(RestrictionListingFragment x) {
        super(1);
        this.fragment = x;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AuthResult2 authResult2) {
        Intrinsics.checkNotNullParameter(authResult2, "it");
        int ordinal = authResult2.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    BaseFragment baseFragment = this.fragment;
                    BaseActivity activity = baseFragment.getBaseActivity();
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    IntentFactory intentFactory = IntentFactory.INSTANCE;
                    Intrinsics.checkNotNullParameter(activity, "context");
                    // The intent is built with the route code and the app blocker feature's theme
                    // and started before closeScreen runs, while the fragment still has its
                    // activity.
                    activity.startActivity(IntentFactory.createIntent$default(intentFactory, 30,
                            FEATURES.APP_BLOCKER.getTheme(), activity, null, null, 24));
                    baseFragment.closeScreen();
                }
            } else {
                BaseFragment baseFragment = this.fragment;
                baseFragment.showAuthError();
            }
        } else {
            RestrictionListingFragment restrictionListingFragment = this.fragment;
            Objects.requireNonNull(restrictionListingFragment);
            Intrinsics.checkNotNullParameter("RestrictionListingFragment", "tag");
            Intrinsics.checkNotNullParameter("On Authenticated", "message");
            // A line is written only when Logger2 is enabled and has a writer; a write failure
            // goes to Logger2's exception logger instead of propagating, so logging cannot break
            // authentication handling.
            if (Logger2.enabled) {
                try {
                    FileWriter fileWriter = Logger2.writer;
                    if (fileWriter != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Each line is the current epoch milliseconds, the tag, " :: " and the
                        // message, ending with a newline.
                        fileWriter.write(currentTimeMillis + " RestrictionListingFragment :: On Authenticated\n");
                    }
                } catch (Exception e2) {
                    Logger2.logExceptionWithDefaultTag$default(Logger2.instance, e2, null, false, 6);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
