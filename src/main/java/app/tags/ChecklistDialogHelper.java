/*
 * Shows a grid of task icons and reports the chosen icon back to the caller. showIconPicker builds
 * a fixed catalogue of IllustrationSelection entries and wraps each one in a picker item model. It
 * passes those items to an IconPickerDialog, along with a callback that forwards the first
 * selected entry to the caller's listener and a filter that accepts everything. The dialog is set
 * to three grid columns and shown through the activity's support fragment manager.
 */
package app.tags;

import app.base.CoroutineUtils;
import app.model.ComponentCheckable0ContentModel;
import app.model.IllustrationSelection;
import app.ui.adapter.AppPickerDelegate;
import app.ui.base.ItemViewDelegate;
import app.ui.contract.SelectionHolder;
import app.ui.picker.IconPickerDialog;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has only a static entry point and keeps no state.
 */
public final class ChecklistDialogHelper {

    /**
     * Builds and shows a new dialog on every call, with nothing cached between calls, so each
     * opening allocates a fresh catalogue and item list. theme is passed straight through as the
     * dialog's first argument. listener is not called by this method itself; it is only reached
     * through the selection callback handed to the dialog.
     */
    public static final void showIconPicker(
            int theme,
            BaseActivity activity,
            Function1<? super IllustrationSelection, Unit> listener
    ) {
        // Both arguments are checked first, so a null fails here rather than later inside the
        // dialog.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");

        // Hands the first picked icon to the listener
        final class SelectionCallback extends Lambda<Unit> implements Function1<List<? extends SelectionHolder<IllustrationSelection>>, Unit> {
            /**
             * Arity 1 for the Lambda base, matching the single list argument that invoke takes.
             */
            SelectionCallback() {
                super(1);
            }

            @Override
            public Unit invoke(List<? extends SelectionHolder<IllustrationSelection>> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // An empty list is ignored, which also keeps CollectionsKt.first from throwing.
                // When several holders arrive, only the first reaches the listener; e.g. [a, b]
                // calls the listener once, with a's selection.
                if (!it.isEmpty()) {
                    SelectionHolder first = (SelectionHolder) CollectionsKt.first(it);
                    // The holder's payload is cast to IllustrationSelection before it is
                    // forwarded.
                    listener.invoke((IllustrationSelection) first.getSelection());
                }
                return Unit.INSTANCE;
            }
        }
        // Created on each call, so it captures the listener of that call.
        SelectionCallback selectionCallback = new SelectionCallback();

        // Answers true for every selection list, so this filter never rules a choice out.
        AcceptAllPickerFilter configChange = AcceptAllPickerFilter.instance;

        // The order of this catalogue is the display order. Ids are strings grouped in numbered
        // bands with gaps (1 to 9, 20 to 32, 50 to 60, 75 to 83, 100 to 108, 130 to 136, 150 to
        // 156, 170 to 176, then 220 onward), so an id cannot be worked out from a position.
        // Several ids share one drawable; e.g. 75 and 222 both use the vacuum icon, and 9 and 291
        // the bed icon. It is the id, not the image, that tells two entries apart.
        Iterable iconItems = CollectionsKt.listOf(new IllustrationSelection[]{
                new IllustrationSelection("1", R.drawable.ic_task_wash_hands),
                new IllustrationSelection("2", R.drawable.ic_task_wash_face),
                new IllustrationSelection("3", R.drawable.ic_task_wash_hairs),
                new IllustrationSelection("4", R.drawable.ic_task_groom),
                new IllustrationSelection("5", R.drawable.ic_task_nails),
                new IllustrationSelection("6", R.drawable.ic_task_tooth),
                new IllustrationSelection("7", R.drawable.ic_towel_filled_black_24dp),
                new IllustrationSelection("8", R.drawable.ic_pillow_filled_black_24dp),
                new IllustrationSelection("9", R.drawable.ic_bed_filled_black_24dp),
                new IllustrationSelection("20", R.drawable.ic_task_walking),
                new IllustrationSelection("21", R.drawable.ic_task_running),
                new IllustrationSelection("22", R.drawable.ic_physical_exercise_filled_black_24dp),
                new IllustrationSelection("23", R.drawable.ic_task_stretching),
                new IllustrationSelection("24", R.drawable.ic_task_yoga),
                new IllustrationSelection("25", R.drawable.ic_task_fasting),
                new IllustrationSelection("27", R.drawable.ic_task_fruit_veggies),
                new IllustrationSelection("28", R.drawable.ic_task_water),
                new IllustrationSelection("30", R.drawable.ic_task_swimming),
                new IllustrationSelection("31", R.drawable.ic_bike_filled_black_24dp),
                new IllustrationSelection("32", R.drawable.ic_task_healthy_meal),
                new IllustrationSelection("50", R.drawable.ic_task_breathing),
                new IllustrationSelection("51", R.drawable.ic_task_nature),
                new IllustrationSelection("52", R.drawable.ic_task_affirmation),
                new IllustrationSelection("53", R.drawable.ic_task_visualisation),
                new IllustrationSelection("56", R.drawable.ic_task_art),
                new IllustrationSelection("57", R.drawable.ic_task_meditate),
                new IllustrationSelection("58", R.drawable.ic_task_hobby),
                new IllustrationSelection("59", R.drawable.ic_task_sunrise),
                new IllustrationSelection("60", R.drawable.ic_task_sunset),
                new IllustrationSelection("75", R.drawable.ic_vaccum_filled_black_24dp),
                new IllustrationSelection("77", R.drawable.ic_task_laundry),
                new IllustrationSelection("78", R.drawable.ic_trash_filled_black_24dp),
                new IllustrationSelection("79", R.drawable.ic_dust_filled_black_24dp),
                new IllustrationSelection("80", R.drawable.ic_wardrobe_filled_black_24dp),
                new IllustrationSelection("81", R.drawable.ic_water_plants_filled_black_24dp),
                new IllustrationSelection("82", R.drawable.ic_garden_filled_black_24dp),
                new IllustrationSelection("83", R.drawable.ic_car_filled_black_24dp),
                new IllustrationSelection("100", R.drawable.ic_task_present),
                new IllustrationSelection("101", R.drawable.ic_task_call_parents),
                new IllustrationSelection("102", R.drawable.ic_task_call_friend),
                new IllustrationSelection("103", R.drawable.ic_task_friends_family),
                new IllustrationSelection("104", R.drawable.ic_task_movie),
                new IllustrationSelection("105", R.drawable.ic_dinner_table_filled_black_24dp),
                new IllustrationSelection("106", R.drawable.ic_task_go_on_date),
                new IllustrationSelection("107", R.drawable.ic_task_surprise_someone),
                new IllustrationSelection("108", R.drawable.ic_task_children),
                new IllustrationSelection("130", R.drawable.ic_task_save_money),
                new IllustrationSelection("131", R.drawable.ic_task_invest_money),
                new IllustrationSelection("132", R.drawable.ic_task_donate),
                new IllustrationSelection("133", R.drawable.ic_task_reflect_expenses),
                new IllustrationSelection("134", R.drawable.ic_task_plan_spending),
                new IllustrationSelection("135", R.drawable.ic_task_pay_bills),
                new IllustrationSelection("136", R.drawable.ic_task_shopping_list),
                new IllustrationSelection("150", R.drawable.ic_book_filled_black_24dp),
                new IllustrationSelection("151", R.drawable.ic_task_podcast),
                new IllustrationSelection("152", R.drawable.ic_task_learn_language),
                new IllustrationSelection("153", R.drawable.ic_task_cooking),
                new IllustrationSelection("154", R.drawable.ic_task_online_course),
                new IllustrationSelection("155", R.drawable.ic_music_filled_black_24dp),
                new IllustrationSelection("156", R.drawable.ic_task_art),
                new IllustrationSelection("170", R.drawable.ic_task_reflect),
                new IllustrationSelection("171", R.drawable.ic_task_sit_think),
                new IllustrationSelection("173", R.drawable.ic_task_present),
                new IllustrationSelection("174", R.drawable.ic_task_hobby),
                new IllustrationSelection("175", R.drawable.ic_task_goals),
                new IllustrationSelection("176", R.drawable.ic_task_self_time),

                new IllustrationSelection("220", R.drawable.ic_dust_filled_black_24dp),
                new IllustrationSelection("221", R.drawable.ic_sweep_filled_black_24dp),
                new IllustrationSelection("222", R.drawable.ic_vaccum_filled_black_24dp),
                new IllustrationSelection("223", R.drawable.ic_sort_orcer_filled_black_24dp),
                new IllustrationSelection("224", R.drawable.ic_fungus_filled_black_24dp),
                new IllustrationSelection("225", R.drawable.ic_roof_filled_black_24dp),
                new IllustrationSelection("226", R.drawable.ic_mouse_trap_filled_black_24dp),
                new IllustrationSelection("230", R.drawable.ic_tile_filled_black_24dp),
                new IllustrationSelection("231", R.drawable.ic_toilet_filled_black_24dp),
                new IllustrationSelection("233", R.drawable.ic_towel_filled_black_24dp),
                new IllustrationSelection("234", R.drawable.ic_mat_filled_black_24dp),

                new IllustrationSelection("236", R.drawable.ic_shower_filled_black_24dp),
                new IllustrationSelection("237", R.drawable.ic_curtains_filled_black_24dp),
                new IllustrationSelection("238", R.drawable.ic_home_window_filled_black_24dp),
                new IllustrationSelection("239", R.drawable.ic_bathtub_filled_black_24dp),
                new IllustrationSelection("240", R.drawable.ic_mop_filled_black_24dp),
                new IllustrationSelection("242", R.drawable.ic_wall_filled_black_24dp),
                new IllustrationSelection("243", R.drawable.ic_trash_filled_black_24dp),
                new IllustrationSelection("244", R.drawable.ic_toothbrush_filled_black_24dp),

                new IllustrationSelection("285", R.drawable.ic_bedsheet_filled_black_24dp),
                new IllustrationSelection("287", R.drawable.ic_bedside_table_filled_black_24dp),
                new IllustrationSelection("291", R.drawable.ic_bed_filled_black_24dp),
                new IllustrationSelection("292", R.drawable.ic_mirror_filled_black_24dp),
                new IllustrationSelection("318", R.drawable.ic_kids_cloth_filled_black_24dp),
                new IllustrationSelection("382", R.drawable.ic_toys_filled_black_24dp),
                new IllustrationSelection("383", R.drawable.ic_car_filled_black_24dp),
                new IllustrationSelection("384", R.drawable.ic_car_interior_clean_filled_black_24dp),
                new IllustrationSelection("385", R.drawable.ic_tyre_filled_black_24dp),
                new IllustrationSelection("386", R.drawable.ic_wheel_filled_black_24dp),
                new IllustrationSelection("388", R.drawable.ic_bike_filled_black_24dp),
                new IllustrationSelection("390", R.drawable.ic_caravan_filled_black_24dp),

                new IllustrationSelection("401", R.drawable.ic_water_plants_filled_black_24dp),
                new IllustrationSelection("403", R.drawable.ic_bush_filled_black_24dp),
                new IllustrationSelection("406", R.drawable.ic_lawn_mow_filled_black_24dp),
                new IllustrationSelection("408", R.drawable.ic_plant_trim_filled_black_24dp),
                new IllustrationSelection("409", R.drawable.ic_compost_bin_filled_black_24dp),
                new IllustrationSelection("436", R.drawable.ic_coat_filled_black_24dp),

                new IllustrationSelection("450", R.drawable.ic_sink_filled_black_24dp),
                new IllustrationSelection("453", R.drawable.ic_fridge_filled_black_24dp),
                new IllustrationSelection("460", R.drawable.ic_knives_filled_black_24dp)
        });

        // The result is used only as the ArrayList's initial capacity, so it affects allocation
        // and never which items appear.
        int capacity = CoroutineUtils.collectionSizeOrDefault(iconItems, 10);
        ArrayList iconPickerItems = new ArrayList<>(capacity);
        // Exactly one picker item per catalogue entry, in the same order, so the grid mirrors the
        // catalogue.
        for (IllustrationSelection it : (Iterable<IllustrationSelection>) iconItems) {
            // Each item pairs the entry's drawable with R.string.blank and carries the
            // IllustrationSelection itself, so the entry's id travels with the item.
            iconPickerItems.add(new ComponentCheckable0ContentModel(it.drawableRes, R.string.blank, false, it, ""));
        }
        // The title is resolved from R.string.icon through the activity, so it follows the
        // activity's resources and locale. A single AppPickerDelegate is the only item view
        // delegate offered.
        IconPickerDialog iconPickerDialog = new IconPickerDialog<>(
                theme,
                selectionCallback,
                configChange,
                iconPickerItems,
                kotlin.collections.EmptyList.INSTANCE,
                1,
                activity.getString(R.string.icon),
                new ItemViewDelegate[]{new AppPickerDelegate()}
        );
        // Set after construction and before show; a span count of 3 gives three columns.
        iconPickerDialog.setGridSpanCount(3);
        // Shown under the tag icon_picker; no existing dialog with that tag is looked up before
        // showing.
        iconPickerDialog.show(activity.getSupportFragmentManager(), "icon_picker");
    }

}
