package app.ui.binding;

/**
 * Sleep reminder config binding with an action button, toolbar binding, toggle and two texts.
 */
public final class SleepReminderConfigLayout {

    public final android.widget.Button actionButton;

    public final app.ui.binding.GenericLoaderBinding toolbarBinding;

    public final androidx.appcompat.widget.SwitchCompat toggle;

    public final android.widget.TextView firstText;

    public final android.widget.TextView secondText;

    /**
     * firstText comes from wakeUpMsg and secondText from rateText. statusText, title, icon,
     * loadingStateContainer and rootView are not kept.
     */
    public SleepReminderConfigLayout(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.constraintlayout.widget.ConstraintLayout loadingStateContainer,
            android.widget.Button cancel,
            app.ui.binding.GenericLoaderBinding toolbar,
            android.widget.TextView title,
            androidx.appcompat.widget.AppCompatImageView icon,
            androidx.appcompat.widget.SwitchCompat toggle,
            android.widget.TextView wakeUpMsg,
            android.widget.TextView rateText,
            android.widget.TextView statusText) {
        this.actionButton = cancel;
        this.toolbarBinding = toolbar;
        this.toggle = toggle;
        this.firstText = wakeUpMsg;
        this.secondText = rateText;
    }
}
