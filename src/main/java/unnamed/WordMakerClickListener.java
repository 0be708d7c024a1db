/*
 * Handles three buttons of the swipe word game held in target. Mode 0 clears and resets the letter
 * grid, mode 1 opens a level picker dialog built from WordWizardLevel, and mode 2 opens an action
 * sheet with tutorial and troubleshoot entries. Choices made in the picker or the sheet come back
 * through WordWizardPickerCallback or WordWizardActionCallback, each bound to the same fragment.
 */
package unnamed;

import android.view.View;

import app.base.CoroutineUtils;
import app.main.core.items.CardStyle;
import app.main.core.items.DividerItem;
import app.main.core.items.DividerItem2;
import app.main.core.items.ListItem2;
import app.ui.base.ItemViewDelegate;
import app.main.core.ui.components.actions.ActionItem;
import app.ui.adapter.PermissionContentModel;
import app.main.core.ui.components.picker.IconPickerDialog;
import app.main.core.ui.wordwizard.WordWizardActionCallback;
import app.main.core.ui.wordwizard.WordWizardLevel;
import app.main.core.ui.wordwizard.WordWizardPickerCallback;
import app.main.core.ui.wordwizard.WordWizardPickerDefaults;
import app.mironex.MiroNexSwipeGameFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.view.word_maker.SwipeWordMakerGridView;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class WordMakerClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public WordMakerClickListener(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        int i = this.mode;
        if (i == 0) {
            SwipeWordMakerGridView swipeWordMakerGridView = MiroNexSwipeGameFragment.getViews((MiroNexSwipeGameFragment) this.target).wordMaker.grid;
            swipeWordMakerGridView.clearSelection();
            swipeWordMakerGridView.reset();
        } else if (i == 1) {
            MiroNexSwipeGameFragment miroNexSwipeGameFragment = (MiroNexSwipeGameFragment) this.target;
            WordWizardLevel defaultLevel = MiroNexSwipeGameFragment.DEFAULT_LEVEL;
            Objects.requireNonNull(miroNexSwipeGameFragment);
            // The picker rows are framed by dividers: DividerItem2 first, then one ListItem2 per
            // level, then DividerItem.
            ArrayList arrayList = new ArrayList<>();
            arrayList.add(DividerItem2.INSTANCE);
            WordWizardLevel[] levels = WordWizardLevel.values();
            // Only the first five levels are listed. If values() held fewer than five,
            // levels[index] would throw ArrayIndexOutOfBoundsException, and any levels after the
            // fifth are left out.
            for (int index = 0; index < 5; index++) {
                WordWizardLevel miroNexLevel = levels[index];
                // Each row takes its title, icon and action id from the level, and it also carries
                // the level object itself.
                arrayList.add(new ListItem2(miroNexLevel.titleRes, miroNexLevel.iconRes, miroNexLevel.actionId, false, false, miroNexLevel, null, null, null, null, CardStyle.DEFAULT, null, null, false, 15296));
            }
            arrayList.add(DividerItem.INSTANCE);
            int themeId = miroNexSwipeGameFragment.getThemeId();
            WordWizardPickerDefaults miroNexPickerDefaults = WordWizardPickerDefaults.INSTANCE;
            WordWizardPickerCallback miroNexPickerCallback = new WordWizardPickerCallback(miroNexSwipeGameFragment);
            kotlin.collections.EmptyList emptyItems = kotlin.collections.EmptyList.INSTANCE;
            String string = miroNexSwipeGameFragment.getString(R.string.word_wizard);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.word_wizard)");
            ItemViewDelegate[] delegates = {new PermissionContentModel(null, null)};
            // The dialog is shown on the activity's support fragment manager under the tag
            // "PICKER", with an empty second item list and a single PermissionContentModel
            // delegate.
            new IconPickerDialog<>(themeId, miroNexPickerDefaults, miroNexPickerCallback, arrayList, emptyItems, 1, string, delegates).show(miroNexSwipeGameFragment.getBaseActivity().getSupportFragmentManager(), "PICKER");
        } else if (i == 2) {
            MiroNexSwipeGameFragment miroNexSwipeGameFragment2 = (MiroNexSwipeGameFragment) this.target;
            WordWizardLevel defaultLevel = MiroNexSwipeGameFragment.DEFAULT_LEVEL;
            // The sheet lists tutorial first, then troubleshoot, and the callback receives
            // whichever one is chosen.
            ActionItem[] actions = {new ActionItem(R.string.tutorial, R.drawable.ic_info_accent_24dp, R.id.tutorial, null, null, 24), new ActionItem(R.string.troubleshoot, R.drawable.ic_exclamation_error_24dp, R.id.action_troubleshoot, null, null, 24)};
            WordWizardActionCallback miroNexActionCallback = new WordWizardActionCallback(miroNexSwipeGameFragment2);
            CoroutineUtils.showActionSheet(miroNexSwipeGameFragment2.getBaseActivity(), kotlin.collections.CollectionsKt.listOf(actions), miroNexActionCallback);
        } else {
            // Any mode other than 0 to 2 throws a NullPointerException through throw null.
            throw null;
        }
    }
}
