/*
 * Dialog listing app features, grouped under section headers, so the user can pick one and either
 * open it or pin it to the home screen. showDialog builds the fragment, stores the theme id in its
 * arguments and shows it. onViewCreated fills a RecyclerView with a fixed list of items, each
 * feature card made by createFeatureItem. Tapping a card runs ShortcutActionsLambda, which opens a
 * two-choice actions sheet whose result goes to ShortcutActionHandler; that handler reads the
 * feature and the dialog back from the lambda.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ActionItem;
import app.model.ActionSlide;
import app.model.CardStyle;
import app.model.ContentPosition;
import app.model.DividerItem;
import app.model.DividerItem2;
import app.model.HeaderItem;
import app.model.NoMargin;
import app.model.RichCardItem;
import app.model.SpacerItem;
import app.ui.adapter.FeatureAdapter;
import app.ui.binding.DialogFragmentWithRecyclerViewBinding;
import app.ui.dialog.FeatureDialogFragment;
import app.base.CoroutineUtils;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

public final class HomeShortcutHelper extends FeatureDialogFragment {
    public static final int defaultValue = 0;

    public HomeShortcutHelper() {
        // The tag passed here is the same string showDialog uses with the fragment manager, so
        // both refer to one dialog identity.
        super(R.layout.dialog_fragment_with_recyclerview, 2, false, "AndroidHomeSchortcutDialogFragment", null, 20);
    }

    public static final void showDialog(BaseActivity activity, int themeResId) {
        // Fails fast on a null activity, because the fragment manager is taken from it below.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        HomeShortcutHelper dialog = new HomeShortcutHelper();
        Bundle args = new Bundle();
        // Stored in the arguments Bundle rather than a field, so Android restores the theme id
        // when it recreates the fragment.
        args.putInt("theme_id", themeResId);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "AndroidHomeSchortcutDialogFragment");
    }    public final ActionSlide createFeatureItem(FEATURES feature) {
        // Each card takes its icon and heading from the feature and sits in the middle content
        // position. Its click action is a ShortcutActionsLambda that captures both this dialog and
        // the feature, which is how the later action handler knows what to open or pin.
        return new ActionSlide(feature.getIcon(), feature.getHeading(), null, 0, ContentPosition.CONTENT_MID, new ShortcutActionsLambda(this, feature), null, 0, null, CardStyle.instance, 460);
    }

    /**
     * Nothing to release, because the view binding in onViewCreated lives only in a local variable
     * and is never kept on the fragment.
     */
    @Override
    public void releaseBindings() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rootView, "view");
        super.onViewCreated(rootView, savedInstanceState);
        // Binds from the content_dialog_cl child instead of the root view, so the binding's
        // heading and recyclerView come from inside that container.
        DialogFragmentWithRecyclerViewBinding views = DialogFragmentWithRecyclerViewBinding.bind(rootView.findViewById(R.id.content_dialog_cl));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(views, "DialogFragmentWithRecycl\u2026(R.id.content_dialog_cl))");
        View view = views.heading;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "views.heading");
        // 8 is View.GONE: the shared layout's heading is hidden, and the list's own header items
        // act as the title.
        view.setVisibility(8);
        RecyclerView list = views.recyclerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "views.recyclerView");


        // One adapter per view creation. It is tied to the current base activity, so a recreated
        // view gets a new adapter.
        FeatureAdapter adapter = new FeatureAdapter(getBaseActivity(), null, 2);
        // The list opens with an intro rich card and a spacer. Then each section repeats the same
        // pattern: a HeaderItem, a DividerItem2, that section's feature cards, and a closing
        // DividerItem. The same feature may appear in more than one section, and each appearance
        // is its own card with its own click lambda. Changing a section means keeping this order
        // so the dividers still frame it.
        adapter.submitList(kotlin.collections.CollectionsKt.listOf(new RichCardItem(R.drawable.ic_outline_add_to_home_screen_black_24dp, R.string.home_sceen_shortcut, R.string.home_sceen_shortcut_subheading, null, null, 0, 0, ContentPosition.ATTENTION, null, null, null, 0.0f, 0, null, NoMargin.DEFAULT, false, 49016), SpacerItem.INSTANCE, new HeaderItem(R.string.self_improvement, 0, null, null, 14), DividerItem2.INSTANCE, createFeatureItem(FEATURES.HABIT_BUILDER_FEATURE), createFeatureItem(FEATURES.GRATITUDE_FEATURE), createFeatureItem(FEATURES.TASK_DASHBOARD), createFeatureItem(FEATURES.SELF_IMPROVEMENT_PROGRAM_FEATURE), DividerItem.INSTANCE, new HeaderItem(R.string.mental_wellness, 0, null, null, 14), DividerItem2.INSTANCE, createFeatureItem(FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE), createFeatureItem(FEATURES.CONNECT_DOTS_SWIPE_GAME_FEATURE), createFeatureItem(FEATURES.GOOD_MUSIC_FEATURE), createFeatureItem(FEATURES.DEEP_BREATHING_FEATURE), createFeatureItem(FEATURES.TICTACTOE_GAME_FEATURE), DividerItem.INSTANCE, new HeaderItem(R.string.stay_organised, 0, null, null, 14), DividerItem2.INSTANCE, createFeatureItem(FEATURES.HOME_TASKER_FEATURE), createFeatureItem(FEATURES.ROUTINE_FEATURE), createFeatureItem(FEATURES.CHECKLIST_FEATURE), createFeatureItem(FEATURES.NOTES_FEATURE), createFeatureItem(FEATURES.MOOD_SLEEP_DIARY_FEATURE), createFeatureItem(FEATURES.MONEY_DIARY_FEATURE), DividerItem.INSTANCE, new HeaderItem(R.string.productivity_success, 0, null, null, 14), DividerItem2.INSTANCE, createFeatureItem(FEATURES.CONCENTRATION_SOUND_FEATURE), createFeatureItem(FEATURES.POMODORO_FEATURE), createFeatureItem(FEATURES.TODAY_TODO_FEATURE), createFeatureItem(FEATURES.TASK_DASHBOARD), createFeatureItem(FEATURES.INTERVAL_TIMER_FEATURE), DividerItem.INSTANCE, new HeaderItem(R.string.digital_wellness, 0, null, null, 14), DividerItem2.INSTANCE, createFeatureItem(FEATURES.APP_BLOCKER), createFeatureItem(FEATURES.APP_PRIVACY_LOCK_FEATURE), createFeatureItem(FEATURES.NOTIFICATION_ASSISTANT_FEATURE), createFeatureItem(FEATURES.NOTIFICATION_INBOX_FEATURE), createFeatureItem(FEATURES.PHONE_USAGE_FEATURE), DividerItem.INSTANCE, new HeaderItem(R.string.fun_with_english, 0, null, null, 14), DividerItem2.INSTANCE, createFeatureItem(FEATURES.VOCAB_BUILDER_FEATURE), createFeatureItem(FEATURES.WORD_TAP_GAME_FEATURE), createFeatureItem(FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE), DividerItem.INSTANCE, new HeaderItem(R.string.mental_workout, 0, null, null, 14), DividerItem2.INSTANCE, createFeatureItem(FEATURES.TWOZERO_FOUREIGHT), DividerItem.INSTANCE, new HeaderItem(R.string.knowledge_bytes, 0, null, null, 14), DividerItem2.INSTANCE, createFeatureItem(FEATURES.GENERAL_KNOWLEDGE_FEATURE), createFeatureItem(FEATURES.TODAY_KNOWLEDGE_FEATURE), createFeatureItem(FEATURES.INTERESTING_FACTS_KNOWLEDGE_FEATURE), createFeatureItem(FEATURES.SOLDEFEN_FEATURE), DividerItem.INSTANCE, new HeaderItem(R.string.motivation_punch, 0, null, null, 14), DividerItem2.INSTANCE, createFeatureItem(FEATURES.MOTIVATION_QUOTES_FEATURE), createFeatureItem(FEATURES.POSITIVE_AFFIRMATIONS_FEATURE), DividerItem.INSTANCE));
        // The list is submitted before the adapter is attached, so the first layout already has
        // every item.
        list.setAdapter(adapter);
    }

    /**
     * Click action for one feature card. It keeps the dialog and the feature so the follow-up
     * handler can reach both.
     */
    public static final class ShortcutActionsLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<BaseActivity, kotlin.Unit> {
        public final FEATURES feature;
        public final HomeShortcutHelper dialog;


        public ShortcutActionsLambda(final HomeShortcutHelper homeShortcutHelper, final FEATURES feature) {
            super(1);
            this.dialog = homeShortcutHelper;
            this.feature = feature;
        }

        @Override
        public kotlin.Unit invoke(final BaseActivity activity) {
            final HomeShortcutHelper dialog = this.dialog;
            final BaseActivity baseActivity = dialog.getBaseActivity();
            final FEATURES feature = this.feature;
            CoroutineUtils.showActionsDialog(baseActivity, kotlin.collections.CollectionsKt.listOf(new ActionItem(R.string.open, feature.getIcon(), R.id.action_open, null, null, 24), new ActionItem(R.string.home_sceen_shortcut, R.drawable.ic_outline_add_to_home_screen_black_24dp, R.id.action_create_shortcut, null, null, 24)), new ShortcutActionHandler(this));
            return kotlin.Unit.INSTANCE;
        }
    }
}
