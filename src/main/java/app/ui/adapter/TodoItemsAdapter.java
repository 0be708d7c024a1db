package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ModeItem;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.model.TodoContentModel;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TodoItemsAdapter extends SwipeableListAdapter {

    public final Function1<List<? extends Object>, Unit> updateListener2;
    public final Function1<TodoContentModel, Unit> deleteListener;

    // Set bits in defaultsMask make the matching arguments fall back to their defaults.
    public TodoItemsAdapter(FEATURES feature, RecyclerView recyclerView, BaseActivity activity, boolean saveData, boolean enableSwipeActions, Function1 updateListener, Function1 deleteListener, Function1 actionStateListener,
            Function1 filterBlockTouchListener, int defaultsMask) {
        super(recyclerView, activity, "TodoItemsAdapter", (defaultsMask & 8) != 0 ? true : saveData, updateListener);
        // Bit 0x10 forces swipe actions on, as bit 0x8 forced saveData on in the super call.
        // Example: defaultsMask 0x18 enables both whatever the arguments say, and 0 keeps the
        // passed values.
        boolean swipeActions = (defaultsMask & 0x10) != 0 ? true : enableSwipeActions;
        int unusedMask = defaultsMask & 0x80;
        // Bit 0x100 drops the listener, and the null check below then ignores mode item events.
        final Function1 modeItemListener = (defaultsMask & 0x100) != 0 ? null : filterBlockTouchListener;
        this.updateListener2 = updateListener;
        this.deleteListener = deleteListener;
        addDelegate(new TodoAdapter(activity, feature, true, swipeActions, new RemoveItemAction(this), null, new Function1<TodoContentModel, Unit>() {

            @Override
            public Unit invoke(TodoContentModel it) {
                TodoItemsAdapter.this.updateListener2.invoke(TodoItemsAdapter.this.getItems());
                return Unit.INSTANCE;
            }
        }), new RecyclerSnapHelper(new Function1<ModeItem, Unit>() {

            @Override
            public Unit invoke(ModeItem it) {
                if (modeItemListener != null) {
                    modeItemListener.invoke(it);
                }
                return Unit.INSTANCE;
            }
        }, false));
    }
}
