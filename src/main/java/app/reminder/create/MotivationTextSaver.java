/*
 * Save callback for the motivation text dialog. It stores the entered string on the metadata, logs
 * an analytics event and redraws the text.
 */
package app.reminder.create;

public final class MotivationTextSaver extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<String, Boolean> {

    public final MotivationPresenter presenter;

    public MotivationTextSaver(MotivationPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Boolean invoke(String str) {
        String str2 = str;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "it");
        this.presenter.metaData.setMotivationText(str2);
        this.presenter.analytics.logEvent("task_moti_text_added");
        this.presenter.updateMotivationText();
        // Returns true for every input, so no text is rejected. An empty string clears the stored
        // text and brings back the placeholder.
        return true;
    }
}
