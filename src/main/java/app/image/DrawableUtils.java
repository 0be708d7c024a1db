/*
 * Converts dp to pixels and turns drawables into square bitmaps of a fixed icon size, all through
 * one Context kept in a static field. registerDependencies must run first. Without it, dpToPx, the
 * first getIconSize, scaleBitmap and toBitmapDrawable all throw an uninitialized-property
 * exception. The icon size is computed once, as 24 dp in pixels, and then cached by a lazy
 * delegate.
 */
package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import app.base.CoroutineUtils;
import in.goodapp.productivity.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DrawableUtils {
    public static final DrawableUtils instance;
    /**
     * Holds 32 drawable ids in a mutable list, so callers can add or remove entries; the order is
     * as listed in the static block.
     */
    public static final List<Integer> iconResIds;

    /**
     * Filled by DrawableUtils$IconSizeProvider on the first getIconSize and reused afterwards,
     * even if registerDependencies later stores another context.
     */
    public static final kotlin.Lazy iconSize$delegate;
    public static Context context;

    /** Keeps the application context that the conversions and icon scaling read. */
    public final void registerDependencies(Context context) {
        DrawableUtils.context = context;
    }

    public final int dpToPx(float dpValue) {
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        } else {
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. The float result is truncated toward zero, so
            // 7 dp at density 1.5 gives 10.5, which becomes 10 px.
            return (int) TypedValue.applyDimension(1, dpValue,
                    context.getResources().getDisplayMetrics());
        }
    }

    public final int getIconSize() {
        return ((Number) iconSize$delegate.getValue()).intValue();
    }

    public final Bitmap scaleBitmap(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        // Draws the drawable at its intrinsic size, then filters it to iconSize by iconSize,
        // ignoring the aspect ratio: a 96×48 source at density 2 becomes 48×48.
        Bitmap createScaledBitmap = 
            Bitmap.createScaledBitmap(androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null), getIconSize(), getIconSize(), true);
        Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "Bitmap.createScaledBitma…           true\n        )");
        return createScaledBitmap;
    }

    public final Drawable toBitmapDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Bitmap bitmap = scaleBitmap(drawable);
        // Uses the stored context's resources so the BitmapDrawable gets that display's density.
        if (context != null) {
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            return new BitmapDrawable(resources, bitmap);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }

    static {
        DrawableUtils drawableUtils;
        drawableUtils = new DrawableUtils();
        instance = drawableUtils;
        iconResIds = kotlin.collections.CollectionsKt.mutableListOf(new Integer[]{R.drawable.ic_happy_happiness, R.drawable.ic_happy_happy_2,
                R.drawable.ic_happy_deal, R.drawable.ic_happy_ghost, R.drawable.ic_happy_laugh,
                R.drawable.ic_happy_playtime, R.drawable.ic_happy_rich, R.drawable.ic_happy_sun,
                R.drawable.ic_happy_boy, R.drawable.ic_happy_dog, R.drawable.ic_happy_emoji,
                R.drawable.ic_happy_happy_girl, R.drawable.ic_happy_pictograms,
                R.drawable.ic_happy_key, R.drawable.ic_happy_childhood, R.drawable.ic_happy_clown,
                R.drawable.ic_happy_eat, R.drawable.ic_happy_face_emoji, R.drawable.ic_happy_kid,
                R.drawable.ic_happy_xmas, R.drawable.ic_happy_bear, R.drawable.ic_happy_bird,
                R.drawable.ic_happy_cute, R.drawable.ic_happy_ducky,
                R.drawable.ic_happy_food_and_restaurant, R.drawable.ic_happy_heart,
                R.drawable.ic_happy_monkey, R.drawable.ic_happy_music, R.drawable.ic_happy_panda,
                R.drawable.ic_happy_penguin, R.drawable.ic_happy_reindeer, R.drawable.ic_happy_spoon});
        iconSize$delegate = CoroutineUtils.lazy(DrawableUtils$IconSizeProvider.instance);
    }
}
