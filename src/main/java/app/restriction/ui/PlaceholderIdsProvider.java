/*
 * Supplies the list of placeholder drawable ids as a no-argument Kotlin function. It is the
 * initializer for MotivationImageBinder's lazy placeholder list, from which one id is picked at
 * random when no image uri is usable.
 */
package app.restriction.ui;

import in.goodapp.productivity.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderIdsProvider extends Lambda<List<? extends Integer>> implements Function0<List<? extends Integer>> {

    /**
     * The provider is stateless, so a single shared instance serves as the lazy initializer.
     */
    public static final PlaceholderIdsProvider INSTANCE = new PlaceholderIdsProvider();

    public PlaceholderIdsProvider() {
        super(0);
    }

    @Override
    public List<? extends Integer> invoke() {
        // Each call builds a new list of 18 drawable ids.
        return kotlin.collections.CollectionsKt.listOf(new Integer[]{R.drawable.moti_placeholder_1, R.drawable.moti_placeholder_2, R.drawable.moti_placeholder_3, R.drawable.moti_placeholder_5, R.drawable.moti_placeholder_6, R.drawable.moti_placeholder_7, R.drawable.moti_placeholder_8, R.drawable.moti_placeholder_9, R.drawable.moti_placeholder_10, R.drawable.moti_placeholder_11, R.drawable.moti_placeholder_12, R.drawable.moti_placeholder_13, R.drawable.moti_placeholder_14, R.drawable.moti_placeholder_15, R.drawable.moti_placeholder_16, R.drawable.moti_placeholder_17, R.drawable.moti_placeholder_18, R.drawable.moti_placeholder_19});
    }

}
