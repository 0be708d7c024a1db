/*
 * Hosts the notification assistant screen. After dependency injection, onViewCreated builds the
 * app bar, the on/off switch, the inbox and zen mode rows, and the schedule, instant-settings and
 * timing sections, then observes permission and model changes. The switch cannot be tapped
 * directly; taps on the status card go through AssistantSwitchClickListener, which sets the switch
 * in code so that onCheckedChanged stores the state in assistantModel and calls refreshState.
 * refreshState redraws the switch visibility and the status card from the current permission and
 * model state. Views are found through findView, which caches them per id until the view is
 * destroyed, and bit 1 of booleanHelper records whether the explainer has been shown.
 */
package app.notification.assistant;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import app.analytics.AnalyticsManager;
import app.model.ActionSlide;
import app.model.ContentModel;
import app.model.ContentPosition;
import app.model.ExplainerConfig;
import app.model.SpacerItem;
import app.navigation2.FeatureRouter;
import app.image.PermissionManager;
import app.prefs.BooleanChangeObserver;
import app.prefs.BooleanHelper;
import app.ui.base.BaseFragment;
import app.tags.ContentModelFactory;
import app.ui.adapter.ComponentOneItem;
import app.ui.adapter.PlainCardDelegate;
import app.ui.adapter.PlainIconViewHolder;
import app.ui.adapter.SubheadingViewHolder;
import app.ui.explainer.ExplainerDialogFragment2;
import app.ui.explainer.ExplainerFactory;
import app.base.CoroutineUtils;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel;
import in.velmevia.besuccessful.view.AppBarIllusImageView;

import java.util.HashMap;
import java.util.List;

import app.notification.assistant.FragmentStateObserver;

public final class NotificationAssistantFragment extends BaseFragment {
    public static final int DEFAULT_ARG = 0;
    /**
     * Maps view ids to views for findView; it is created on first lookup and cleared when the view
     * hierarchy goes away.
     */
    public HashMap viewCache;
    /**
     * These injected fields are null until injectNotificationAssistantFragment runs in
     * onViewCreated, and every read checks for null and throws through the Kotlin helper.
     */
    public PermissionManager permissionHelper;
    public BooleanHelper booleanHelper;
    public ExplainerFactory explainerModelFactory;
    public NotificationAssistantModel assistantModel;
    public ContentModelFactory contentModelFactory;
    /**
     * Created once in the constructor and attached to the switch again each time onViewCreated
     * runs.
     */
    public final kotlin.jvm.functions.Function2<CompoundButton, Boolean, kotlin.Unit> onCheckedChanged;
    /**
     * Both are created in onViewCreated: controller binds the status card in refreshState, and
     * viewController binds the inbox and zen mode rows.
     */
    public ComponentOneItem controller;
    public PlainCardDelegate viewController;

    public NotificationAssistantFragment() {
        super(R.layout.notification_assistant_fragment, "NotificationAssistantFragment", FEATURES.NOTIFICATION_ASSISTANT_FEATURE);
        // Turns the assistant on or off when access is granted, otherwise asks for the permission
        final class SwitchCheckedListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<CompoundButton, Boolean, kotlin.Unit> {
            SwitchCheckedListener() {
                super(2);
            }

            @Override
            public kotlin.Unit invoke(CompoundButton compoundButton, Boolean checked) {
                boolean isChecked = checked;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compoundButton, "compoundButton");
                PermissionManager permissionManager = NotificationAssistantFragment.this.permissionHelper;
                if (permissionManager == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
                    throw null;
                }
                // Without access the change is not stored; refreshState hides the switch and shows
                // the permission card, and then the permission flow starts.
                if (permissionManager.hasNotificationListenerAccess()) {
                    // With access the order is: log the event, store the new state, redraw the
                    // card, then launch AssistantToggleTask, so the card already reflects the
                    // stored state when the task is launched.
                    NotificationAssistantFragment.this.getAdManager().logNotifAssistantEvent(isChecked ? "turned_on" : "turned_off");
                    NotificationAssistantModel model = NotificationAssistantFragment.this.assistantModel;
                    if (model == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("assistantModel");
                        throw null;
                    }
                    model.setOn(isChecked);
                    refreshState(NotificationAssistantFragment.this);
                    // The task runs in the activity's lifecycle scope rather than the fragment
                    // view's.
                    CoroutineUtils.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(NotificationAssistantFragment.this.getBaseActivity()), null, null, new AssistantToggleTask(NotificationAssistantFragment.this, null), 3, null);
                } else {
                    refreshState(NotificationAssistantFragment.this);
                    NotificationAssistantFragment.this.requestPermission();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        this.onCheckedChanged = new SwitchCheckedListener();
    }

    @Override
    public void releaseViews() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        // Clearing after super.onDestroyView keeps findView from returning views of the destroyed
        // hierarchy once a new view is created.
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Injection must come first, because the fields read below are null until then and each
        // read throws if a field is still unset.
        this.getComponent().injectNotificationAssistantFragment(this);
        ((AppBarIllusImageView) this.findView(R.id.app_bar_right_image)).showLevel(3);
        ((AppCompatImageView) this.findView(R.id.action_secondary_menu)).setImageResource(R.drawable.ic_more_vert_secondary_24dp);
        ((AppCompatImageView) this.findView(R.id.action_secondary_menu)).setOnClickListener(new OptionsClickListener(this));
        ImageView mainMenu = (AppCompatImageView) this.findView(R.id.action_main_menu);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mainMenu, "action_main_menu");
        // 8 is View.GONE, which hides the main menu button and the plain header so that the two
        // heading lines set next are shown instead.
        mainMenu.setVisibility(8);
        TextView header = (TextView) this.findView(R.id.app_bar_header);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(header, "app_bar_header");
        header.setVisibility(8);
        ((TextView) this.findView(R.id.app_bar_heading_2)).setText(R.string.notification_assistant);
        ((TextView) this.findView(R.id.app_bar_heading_3)).setText(R.string.notification_assistant_tagline);
        ((SwitchCompat) this.findView(R.id.notification_assistant_switch)).setOnCheckedChangeListener(null);
        SwitchCompat assistantSwitch = (SwitchCompat) this.findView(R.id.notification_assistant_switch);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(assistantSwitch, "notification_assistant_switch");
        NotificationAssistantModel model = this.assistantModel;
        if (model == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("assistantModel");
            throw null;
        }
        assistantSwitch.setChecked(model.isOn());
        CompoundButton switchButton = (SwitchCompat) this.findView(R.id.notification_assistant_switch);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(switchButton, "notification_assistant_switch");
        // Direct taps on the switch are disabled; the status card's click path changes it instead.
        switchButton.setClickable(false);
        CompoundButton listenerButton = (SwitchCompat) this.findView(R.id.notification_assistant_switch);
        kotlin.jvm.functions.Function2<CompoundButton, Boolean, kotlin.Unit> checkedChanged = this.onCheckedChanged;
        Object listener = checkedChanged;
        // onCheckedChanged is final and set in the constructor, so the wrapping branch is the one
        // taken, and CheckChangeListener adapts the Kotlin function to Android's listener type.
        listenerButton.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) (listener != null ? new CheckChangeListener(checkedChanged) : listener));
        BaseActivity activity = this.getBaseActivity();
        // refreshState reads this status card controller and throws if it has not been created
        // yet.
        this.controller = new ComponentOneItem(activity, null, 2);
        BaseActivity cardActivity = this.getBaseActivity();
        PlainCardDelegate delegate = this.viewController = new PlainCardDelegate(cardActivity);
        View inboxView = this.findView(R.id.inbox_info_0_tuple);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inboxView, "inbox_info_0_tuple");
        PlainIconViewHolder holder = new PlainIconViewHolder(inboxView);
        int icon = FEATURES.NOTIFICATION_INBOX_FEATURE.getIcon();
        InboxClickAction inboxAction = new InboxClickAction(this);
        ContentPosition position = ContentPosition.CONTENT_PLAIN;
        // The inbox row is bound once here with the inbox feature's icon, and InboxClickAction
        // handles its tap.
        delegate.bindViewHolder(holder, new ActionSlide(icon, R.string.notif_inbox, null, 0, position, inboxAction, null, 0, null, null, 972));
        BooleanHelper helper = this.booleanHelper;
        if (helper == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("booleanHelper");
            throw null;
        }
        // Observes booleanHelper for this fragment: ZenModeCheck is given the helper, and
        // ZenModeRowBinder rebinds the zen mode row with the Boolean it is handed.
        ZenModeCheck valueObserver = new ZenModeCheck(helper);
        ZenModeRowBinder zenModeRowBinder = new ZenModeRowBinder(this);
        helper.observe(this, new BooleanChangeObserver("NotificationAssistantFragment", valueObserver, null, zenModeRowBinder));
        // Runs after the rows are bound, and shows the explainer dialog only while bit 1 is still
        // clear.
        this.showExplainerOnce();
        ViewGroup scheduleSection = (ViewGroup) view.findViewById(R.id.batch_notification_schedule);
        NotificationAssistantModel scheduleModel = this.assistantModel;
        if (scheduleModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("assistantModel");
            throw null;
        }
        BaseActivity scheduleActivity = this.getBaseActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scheduleSection, "scheduleSection");
        AnalyticsManager analyticsManager = this.getAnalyticsManager();
        // The schedule section holder gets the model, the activity, the section view and the
        // analytics manager; the instance is not kept in a field.
        new ScheduleSectionHolder(scheduleModel, scheduleActivity, scheduleSection, analyticsManager);
        View section = (ViewGroup) view.findViewById(R.id.instant_notification_settings);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(section, "section");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(section, "section");
        TextView heading = (TextView) section.findViewById(R.id.heading);
        TextView subheading = (TextView) section.findViewById(R.id.subheading);
        ImageView ctaImage = (ImageView) section.findViewById(R.id.ctaImage);
        LinearLayout settingParent = (LinearLayout) section.findViewById(R.id.setting_parent_ll);
        InstantSettingsClickAction clickAction = new InstantSettingsClickAction(this);
        // The instant-settings section is bound inline: the heading, subheading and icon are fixed
        // resources, and a tap runs InstantSettingsClickAction through SectionClickListener.
        heading.setText(R.string.instant_notification_settings_heading);
        subheading.setText(R.string.instant_notification_settings_subheading);
        ctaImage.setImageResource(R.drawable.ic_settings_filled_primary_24dp);
        section.setOnClickListener(new SettingSectionHolder.SectionClickListener(clickAction));
        View timingSection = view.findViewById(R.id.assistant_timing_settings);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timingSection, "view.findViewById<ViewGr…ssistant_timing_settings)");
        BaseActivity timingActivity = this.getBaseActivity();
        NotificationAssistantModel timingModel = this.assistantModel;
        if (timingModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("assistantModel");
            throw null;
        }
        // The timing section, like the schedule section, is built from the view, the activity and
        // the model and is not stored.
        new AssistantTimingSection(timingSection, timingActivity, timingModel);
        PermissionManager permissionManager = this.permissionHelper;
        if (permissionManager == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
            throw null;
        }
        // Permission changes are observed with the fragment as owner, while model changes below
        // use the view lifecycle owner; both observers are FragmentStateObserver on this fragment,
        // built with 0 for the permission source and 1 for the model source.
        permissionManager.observeNotificationPermission(this, new FragmentStateObserver<>(0, this));
        NotificationAssistantModel observedModel = this.assistantModel;
        if (observedModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("assistantModel");
            throw null;
        }
        observedModel.getObservable().observe(this.getViewLifecycleOwner(), new FragmentStateObserver<>(1, this));
    }

    /**
     * Returns the view for this id from the cache and looks it up in the root view on a miss.
     * Before the view exists or after it is gone, getView() is null, so the method returns null
     * without caching anything. A null from findViewById is stored, but it still reads as a miss
     * on the next call.
     */
    public View findView(final int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    // Shows the feature explainer the first time the screen is opened
    public final void showExplainerOnce() {
        // Bit 1 of booleanHelper is the shown flag. It is set before the dialog is built, so a
        // second call returns at once, and the menu's info item clears it to replay the explainer.
        BooleanHelper helper = this.booleanHelper;
        if (helper == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("booleanHelper");
            throw null;
        }
        if (!helper.isBitSet(1)) {
            BooleanHelper shownHelper = this.booleanHelper;
            if (shownHelper == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("booleanHelper");
                throw null;
            }
            shownHelper.setBitValue(true, 1);
            androidx.fragment.app.FragmentActivity activity = this.getBaseActivity();
            int theme = FEATURES.NOTIFICATION_ASSISTANT_FEATURE.getTheme();
            if (this.explainerModelFactory == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("explainerModelFactory");
                throw null;
            }
            // Tapping OK writes the shown flag again; it was already set above before the dialog
            // opened.
            final class ExplainerOkAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
                ExplainerOkAction() {
                    super(0);
                }

                @Override
                public kotlin.Unit invoke() {
                    BooleanHelper okHelper = NotificationAssistantFragment.this.booleanHelper;
                    if (okHelper == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("booleanHelper");
                        throw null;
                    }
                    okHelper.setBitValue(true, 1);
                    return kotlin.Unit.INSTANCE;
                }
            }
            ExplainerOkAction okAction = new ExplainerOkAction();
            ContentPosition position = ContentPosition.NONE;
            // The explainer content is the named animation asset with the focus title, the
            // assistant description and an OK button that runs okAction.
            ExplainerConfig model = new ExplainerConfig("notification_assistant_lottie.json",
                    R.string.more_focus_less_distractions,
                    R.string.notification_assistant_description, 0.8F, 0,
                    R.string.ok, okAction, null, position, null, null, null, 3728);
            // The explainer list holds two items in order: a "did you know" card with the
            // affirmation string, then a spacer.
            Object[] explainerItems = new Object[2];
            if (this.contentModelFactory == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("contentModelFactory");
                throw null;
            }
            explainerItems[0] = new app.model.RichCardItem(R.drawable.ic_info_accent_24dp,
                    R.string.did_you_know,
                    R.string.notification_assistant_affirmation, null, null, 0, 0, position, null,
                    null, null, 0.0F, 0, null, null, false, 65400);
            explainerItems[1] = SpacerItem.INSTANCE;
            List explainers = kotlin.collections.CollectionsKt.listOf(explainerItems);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(explainers, "explainers");
            ExplainerDialogFragment2 dialog = new ExplainerDialogFragment2(R.string.notification_assistant, model, explainers);
            Bundle arguments = new Bundle();
            // A theme of 0 is treated as none, so the argument is left out rather than stored as
            // 0.
            if (theme != 0) {
                arguments.putInt("theme_id", theme);
            }

            dialog.setArguments(arguments);
            dialog.show(activity.getSupportFragmentManager(), "explainer");
        }
    }

    public final void requestPermission() {
        // Routes to the assistant feature through FeatureRouter from the current activity; each
        // path in these files that finds listener access missing calls this method.
        FeatureRouter.invoke$default(FeatureRouter.INSTANCE,
                2,
                this.getBaseActivity(),
                FEATURES.NOTIFICATION_ASSISTANT_FEATURE,
                null,
                8);
    }

    // Updates the switch and the status card for the current permission and assistant state
    public static final void refreshState(NotificationAssistantFragment fragment) {
        // With access, the switch is shown (0 is View.VISIBLE) and the card is built from
        // model.isOn(). On gives the info icon, the active title, no message, the next scheduled
        // time and ATTENTION. Off gives the error icon, the inactive title, the attention message,
        // an empty subtitle and CONTENT_PLAIN.
        PermissionManager permissionManager = fragment.permissionHelper;
        if (permissionManager == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
            throw null;
        }
        if (permissionManager.hasNotificationListenerAccess()) {
            CompoundButton assistantSwitch = (SwitchCompat) fragment.findView(R.id.notification_assistant_switch);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(assistantSwitch, "notification_assistant_switch");
            assistantSwitch.setVisibility(0);
            NotificationAssistantModel model = fragment.assistantModel;
            if (model == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("assistantModel");
                throw null;
            }
            int icon = model.isOn() ? R.drawable.ic_info_accent_24dp : R.drawable.ic_error_24dp;
            int title = model.isOn() ? R.string.assistant_active : R.string.assistant_inactive;
            int message = !model.isOn() ? R.string.notificaiton_assistant_feature_off_attention : 0;
            String nextScheduledString;
            if (model.isOn()) {
                nextScheduledString = model.getNextScheduledString(fragment.getBaseActivity());
            } else {
                nextScheduledString = "";
            }
            ContentPosition position = model.isOn() ? ContentPosition.ATTENTION : ContentPosition.CONTENT_PLAIN;
            ContentModel contentModel = new app.model.RichCardItem(icon, title, message, null, nextScheduledString, 0, 0, position, null, null, null, 0.0F, 0,
                    null, null, false, 65384);
            ComponentOneItem controller = fragment.controller;
            if (controller == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            }
            View infoView = fragment.findView(R.id.info_1_tuple);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(infoView, "info_1_tuple");
            controller.bindViewHolder(new SubheadingViewHolder(infoView), contentModel);
        } else {
            // Without access, the switch is hidden (8 is View.GONE) and the card shows
            // contentModelFactory's permission card instead of the assistant state.
            CompoundButton assistantSwitch = (SwitchCompat) fragment.findView(R.id.notification_assistant_switch);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(assistantSwitch, "notification_assistant_switch");
            assistantSwitch.setVisibility(8);
            ComponentOneItem controller = fragment.controller;
            if (controller == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            }
            View infoView = fragment.findView(R.id.info_1_tuple);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(infoView, "info_1_tuple");
            SubheadingViewHolder holder = new SubheadingViewHolder(infoView);
            ContentModelFactory factory = fragment.contentModelFactory;
            if (factory == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("contentModelFactory");
                throw null;
            }
            controller.bindViewHolder(holder, factory.notificationPermissionCard());
        }

        // Whichever card is bound, a tap on it goes to AssistantSwitchClickListener, and a new
        // listener replaces the old one on each refresh.
        fragment.findView(R.id.info_1_tuple).setOnClickListener(new AssistantSwitchClickListener(fragment));
    }
}
