/*
 * Dialog screen for setting up a habit breaker: a habit to quit and a habit to adopt, each shown
 * as a card. onViewCreated injects dependencies, binds the layout into a ScrollFormBinding kept in
 * views, launches an init coroutine on the view lifecycle scope, and makes the binding's avatar
 * view dismiss the screen. habitBreakerInfo and alarmEntity are shared state that the list
 * callbacks in this package write before they call showBadHabitCard or showGoodHabitCard, which
 * rebuild a card from that state. views has to be assigned by onViewCreated before either card
 * method runs, or those methods throw.
 */
package app.ui.habitbuilder.reminders;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.CoroutineUtils;
import app.ui.binding.BannerBinding;
import app.ui.binding.ScrollFormBinding;
import app.ui.binding.MotivationBinding;
import app.db.LocalDataRepository;
import app.alarm.data.AlarmEntity;
import app.ui.dialog.FeatureDialogFragment;
import app.model.ContentPosition;
import app.model.RichCardItem;
import app.ui.adapter.ComponentOneItem;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.habit_builder.HabiBreakerInfo;

public final class HabitBreakerConfigFragment extends FeatureDialogFragment {
    public static final int defaultIndex = 0;
    /**
     * Read through getGson and getLocalDataRepository, which throw an uninitialized-property error
     * while the field is null.
     */
    public Gson gson;
    public LocalDataRepository localDataRepository;
    public ScrollFormBinding views;
    /**
     * Lazily built ComponentOneItem that creates and binds both card view holders; the base
     * activity is looked up when it is first read.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Current texts of both cards; ReminderLoadCoroutine replaces the whole object when a saved
     * reminder's metadata parses.
     */
    public HabiBreakerInfo habitBreakerInfo;
    /**
     * Alarm being configured; the bad-habit list callback writes its dataId.
     */
    public AlarmEntity alarmEntity;

    public HabitBreakerConfigFragment() {
        super(R.layout.habit_breaker_configuration_layout, 2, true, "HabitBreakerFragment", FEATURES.HABIT_BREAKER_FEATURE);
        final class ComponentFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            ComponentFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                BaseActivity activity = HabitBreakerConfigFragment.this.getBaseActivity();
                return new ComponentOneItem(activity, null, 2);
            }
        }
        // The factory runs on the first getViewModel call, not here, so the activity is fetched
        // only after the fragment is attached.
        this.viewModel = CoroutineUtils.lazy(new ComponentFactory());
        this.habitBreakerInfo = new HabiBreakerInfo();
        this.alarmEntity = new AlarmEntity();
    }

    @Override
    public void releaseBindings() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Runs before the base call and before any getter below, since getGson and
        // getLocalDataRepository throw while their fields are unset.
        getPresenter().injectHabitBreakerConfigFragment(this);
        super.onViewCreated(view, bundle);
        // Each required child is looked up under the scroll view in turn, and i is set before
        // every lookup so that if one is missing, the code after the nesting reports that view's
        // resource name.
        View findViewById = view.findViewById(R.id.content_parent_scroll_view);
        int i = R.id.achievement_icon;
        ImageView imageView = (ImageView) findViewById.findViewById(R.id.achievement_icon);
        if (imageView != null) {
            i = R.id.close_icon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById.findViewById(R.id.close_icon);
            if (appCompatImageView != null) {
                i = R.id.content_parent_cons_lay;
                ConstraintLayout constraintLayout = (ConstraintLayout) findViewById.findViewById(R.id.content_parent_cons_lay);
                if (constraintLayout != null) {
                    ScrollView scrollView = (ScrollView) findViewById;
                    i = R.id.days_count_tv;
                    TextView textView = (TextView) findViewById.findViewById(R.id.days_count_tv);
                    if (textView != null) {
                        i = R.id.good_habit_helper;
                        TextView textView2 = (TextView) findViewById.findViewById(R.id.good_habit_helper);
                        if (textView2 != null) {
                            i = R.id.good_habit_to_replace;
                            View findViewById2 = findViewById.findViewById(R.id.good_habit_to_replace);
                            if (findViewById2 != null) {
                                BannerBinding bind = BannerBinding.bind(findViewById2);
                                i = R.id.habits_to_break;
                                View findViewById3 = findViewById.findViewById(R.id.habits_to_break);
                                if (findViewById3 != null) {
                                    BannerBinding bind2 = BannerBinding.bind(findViewById3);
                                    i = R.id.heading;
                                    TextView textView3 = (TextView) findViewById.findViewById(R.id.heading);
                                    if (textView3 != null) {
                                        i = R.id.illus;
                                        ImageView imageView2 = (ImageView) findViewById.findViewById(R.id.illus);
                                        if (imageView2 != null) {
                                            i = R.id.motivation_parent_const;
                                            View findViewById4 = findViewById.findViewById(R.id.motivation_parent_const);
                                            if (findViewById4 != null) {
                                                MotivationBinding bind3 = MotivationBinding.bind(findViewById4);
                                                i = R.id.progress_bar;
                                                ProgressBar progressBar = (ProgressBar) findViewById.findViewById(R.id.progress_bar);
                                                if (progressBar != null) {
                                                    i = R.id.save_cta;
                                                    MaterialButton materialButton = (MaterialButton) findViewById.findViewById(R.id.save_cta);
                                                    if (materialButton != null) {
                                                        i = R.id.subheading;
                                                        TextView textView4 = (TextView) findViewById.findViewById(R.id.subheading);
                                                        if (textView4 != null) {
                                                            // The same scroll view is passed twice, once as the
                                                            // root and once as the named content view.
                                                            ScrollFormBinding layoutBinding = new ScrollFormBinding(scrollView, imageView, appCompatImageView, constraintLayout, scrollView, textView, textView2, bind, bind2, textView3, imageView2, bind3, progressBar, materialButton, textView4);
                                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutBinding, "HabitBreakerConfiguratio\u2026tent_parent_scroll_view))");
                                                            this.views = layoutBinding;
                                                            // Launched only after views is assigned, so the
                                                            // binding already exists for anything this coroutine
                                                            // triggers.
                                                            app.base.CoroutineUtils.launch(getViewLifecycleScope(), null, null, new BreakerInitCoroutine(this, view, null), 3, null);
                                                            ScrollFormBinding viewsBinding = this.views;
                                                            // views was assigned just above, so the throwing
                                                            // branch is not taken on this path.
                                                            if (viewsBinding != null) {
                                                                viewsBinding.avatar.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public final void onClick(View view2) {
                                                                        HabitBreakerConfigFragment.this.dismissFromActivity();
                                                                    }
                                                                });
                                                                return;
                                                            } else {
                                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                                                                throw null;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i then holds the ID of the first missing view,
        // so a layout without save_cta fails naming that resource.
        String resourceName = findViewById.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs the lazy factory on the first call and returns the same instance after that.
     */
    public final ComponentOneItem getViewModel() {
        return (ComponentOneItem) this.viewModel.getValue();
    }

    /**
     * Throws rather than return null, so a read before injection fails at once.
     */
    public final Gson getGson() {
        Gson gson2 = this.gson;
        if (gson2 != null) {
            return gson2;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gson");
        throw null;
    }

    public final LocalDataRepository getLocalDataRepository() {
        LocalDataRepository localDataRepository2 = this.localDataRepository;
        if (localDataRepository2 != null) {
            return localDataRepository2;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localDataRepository");
        throw null;
    }

    /**
     * Static, so list callbacks can redraw the card with only the fragment. Each call creates a
     * new view holder in the binding's secondRow frame and binds a RichCardItem built from the
     * current badHabitText, along with a ShowBadHabitEditorFunction for this fragment.
     */
    public static final void showBadHabitCard(HabitBreakerConfigFragment habitBreakerConfigFragment) {
        ComponentOneItem viewModel = habitBreakerConfigFragment.getViewModel();
        ComponentOneItem viewModel2 = habitBreakerConfigFragment.getViewModel();
        ScrollFormBinding binding = habitBreakerConfigFragment.views;
        if (binding != null) {
            FrameLayout frameLayout = binding.secondRow.info0Tuple;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "views.habitsToBreak.info0Tuple");
            // 65128 marks which constructor arguments take their defaults
            viewModel.bindViewHolder(viewModel2.createViewHolder(frameLayout), new RichCardItem(R.drawable.ic_edit_themed_24dp, R.string.bad_habit_you_want_to_quit, R.string.tap_to_configure, null, habitBreakerConfigFragment.habitBreakerInfo.getBadHabitText(), 0, 0, ContentPosition.CONTENT, new ShowBadHabitEditorFunction(habitBreakerConfigFragment), null, null, 0.0f, 0, null, null, false, 65128));
            return;
        }
        // Reached when called before onViewCreated has assigned views.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }

    /**
     * Same steps as showBadHabitCard, but it uses the firstRow frame, the good-habit icon and
     * strings, goodHabitText and a ShowGoodHabitEditorFunction.
     */
    public static final void showGoodHabitCard(HabitBreakerConfigFragment habitBreakerConfigFragment) {
        ComponentOneItem viewModel = habitBreakerConfigFragment.getViewModel();
        ComponentOneItem viewModel2 = habitBreakerConfigFragment.getViewModel();
        ScrollFormBinding binding = habitBreakerConfigFragment.views;
        if (binding != null) {
            FrameLayout frameLayout = binding.firstRow.info0Tuple;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "views.goodHabitToReplace.info0Tuple");
            viewModel.bindViewHolder(viewModel2.createViewHolder(frameLayout), new RichCardItem(R.drawable.ic_smile_shape_filled_black_24dp, R.string.good_habit_you_want_to_adapt, R.string.tap_to_configure, null, habitBreakerConfigFragment.habitBreakerInfo.getGoodHabitText(), 0, 0, ContentPosition.CONTENT, new ShowGoodHabitEditorFunction(habitBreakerConfigFragment), null, null, 0.0f, 0, null, null, false, 65128));
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }
}
