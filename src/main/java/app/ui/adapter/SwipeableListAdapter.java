/*
 * List adapter that can attach drag and swipe handling through an ItemTouchHelper driven by
 * ReorderTouchCallback, and that remembers the last list it submitted. Whether touch is active is
 * settled in the constructor, so the flag has to be chosen at creation.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class SwipeableListAdapter extends FeatureAdapter {

    public boolean touchEnabled;

    @NotNull
    public ItemTouchHelper touchHelper;

    public final Function1<List<? extends Object>, Unit> updateListener;

    @NotNull
    public List<? extends Object> items2;

    public final void updateItems(@NotNull List<? extends Object> list) {
        // submitList runs first; items2 then holds the very reference passed in, not a copy.
        submitList(list);
        this.items2 = list;
    }

    public SwipeableListAdapter(@NotNull RecyclerView recyclerView,
                                @NotNull BaseActivity activity,
                                @NotNull String logtag,
                                boolean touchEnabled,
                                @NotNull Function1<? super List<? extends Object>, Unit> updateListener) {
        super(activity, logtag);
        this.updateListener = (Function1<List<? extends Object>, Unit>) (Function1) updateListener;
        this.items2 = new ArrayList<>();
        // The helper is always built, but it is attached only here. Setting touchEnabled later
        // neither attaches nor detaches it.
        this.touchHelper = new ItemTouchHelper(new ReorderTouchCallback(this));
        this.touchEnabled = touchEnabled;
        if (this.touchEnabled) {
            // Drag and swipe handling is only attached when enabled.
            ItemTouchHelper touchHelper = this.touchHelper;
            touchHelper.attachToRecyclerView(recyclerView);
        }
    }
}
