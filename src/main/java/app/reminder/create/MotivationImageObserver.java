/*
 * Observes the shared image-selection stream. It accepts a selection only when its path equals the
 * one the presenter recorded in launchCamera, so selections made for other requests are ignored.
 * An accepted selection is logged, its URI is stored on the metadata and the image is redrawn.
 */
package app.reminder.create;

import app.image.ImageSelection;

import in.velmevia.besuccessful.ui.reminder.ReminderMetaData;

public final class MotivationImageObserver<T> implements androidx.lifecycle.Observer {

    public final MotivationPresenter presenter;

    public MotivationImageObserver(MotivationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(Object value) {
        ImageSelection selection = (ImageSelection) value;
        if (kotlin.jvm.internal.Intrinsics.areEqual(selection.imagePath, this.presenter.imagePath)) {
            this.presenter.analytics.logEvent("task_moti_image_added");
            ReminderMetaData reminderMetaData = this.presenter.metaData;
            // The URI is stored as a string; updateMotivationImage parses it back with Uri.parse.
            String uri = selection.uri.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "it.uri.toString()");
            reminderMetaData.setMotivationImage(uri);
            this.presenter.updateMotivationImage();
        }
    }
}
