/*
 * Base for dialog fragments that inflate their own layout into a shared themed container frame.
 * The theme and font are picked by indexing ThemeResources arrays with two static counters, and
 * every instance shares those counters. inflateContent builds the view with a themed context and
 * hands it to onContentInflated. It then applies the typeface to getTextView, and logs any failure
 * there instead of throwing it.
 */
package app.tags;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.base.CoroutineUtils;
import app.image.AppLogger;
import app.image.ThemeResources;
import app.ui.dialog.FeatureDialogFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

import java.io.FileWriter;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends FeatureDialogFragment {

    /**
     * The layout resource inflated into the container frame, taken from the first constructor
     * argument.
     */
    public final int layoutId;

    public abstract View findContentView(int i);


    public abstract void onContentInflated(View view);

    public abstract TextView getTextView();


    /**
     * fontIndex wraps by the font array length; e.g. fontIndex 7 with 3 fonts picks fontIds[1].
     */
    public final Typeface getTypeface() {
        return androidx.core.content.res.ResourcesCompat.getFont(getBaseActivity(), ThemeResources.fontIds[fontIndex % ThemeResources.fontIds.length]);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Steps the shared colorIndex back by one and clamps it at zero, so the modulo lookups
        // never get a negative index; 3 becomes 2 and 0 stays 0.
        if (colorIndex - 1 >= 0) {
            colorIndex--;
        } else {
            colorIndex = 0;
        }
    }

    @Override
    public int getThemeId() {
        // colorIndex wraps the same way; e.g. 7 with 5 themes selects themeIds[2].
        return ThemeResources.themeIds[colorIndex % ThemeResources.themeIds.length];
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseBindings();
    }

    public static void inflateContentDefault(BaseFragment baseFragment, boolean z, int i, Object obj) {
        // Bit 1 of the mask forces z to true, so a mask of 1 always advances the theme before
        // inflating.
        if ((i & 1) != 0) {
            z = true;
        }
        baseFragment.inflateContent(z);
    }

    public final void inflateContent(boolean z) {
        if (z) {
            colorIndex++;
        }
        ThemeResources.themeIds[colorIndex % ThemeResources.themeIds.length].intValue();

        View inflate = LayoutInflater.from(createThemedContext()).inflate(this.layoutId, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        CoroutineUtils.animateAlpha$default(inflate, 0.0f, 0L, null, null, 15);
        ((FrameLayout) findContentView(R.id.content_dialog_fl)).addView(inflate);
        // The subclass hook runs before getTextView is called, so views it binds here are ready
        // for the typeface step.
        onContentInflated(inflate);
        try {
            getTextView().setTypeface(getTypeface());
        } catch (Exception e) {
            Intrinsics.checkNotNullParameter(e, "e");
            Intrinsics.checkNotNullParameter("GoodAppException", "tag");
            try {
                String message = e.getMessage();
                if (message == null) {
                    message = "No Message In Exception";
                }
                if (AppLogger.enabled) {
                    try {
                        FileWriter fileWriter = AppLogger.writer;
                        if (fileWriter != null) {
                            fileWriter.write(System.currentTimeMillis() + " GoodAppException :: " + message + '\n');
                        }
                    } catch (Exception e2) {
                        AppLogger.logExceptionWithDefaultTag$default(AppLogger.INSTANCE, e2, null, false, 6);
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception unused) {
            }
        }
    }

    public BaseFragment(
            int i,
            int i2,
            String str,
            FEATURES features
    ) {
        // The shared container layout goes to the superclass; the subclass layout is kept to
        // inflate into it later.
        super(R.layout.themed_dialog_layout_container, i2, true, str, features);
        Intrinsics.checkNotNullParameter(str, "logtag");
        this.layoutId = i;
    }

    /**
     * Static, so a change made by one fragment is seen by the next one that reads it.
     */
    public static int colorIndex;
    public static int fontIndex;
}
