package app.reminder.create;

import app.image.ImageSelection;

import in.velmevia.besuccessful.ui.reminder.ReminderMetaData;

/**
 * Observes the shared MediaUtils image stream on behalf of one presenter.
 */
public final class MotivationImageObserver<T> implements k1.r.y {

    public final MotivationPresenter presenter;

    public MotivationImageObserver(MotivationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Object value) {
        ImageSelection selection = (ImageSelection) value;
        // A selection is applied only when its path matches the one this presenter last requested,
        // so results of other requests are ignored.
        if (r1.p.b.j.a(selection.path, this.presenter.imagePath)) {
            this.presenter.analytics.logEvent("task_moti_image_added");
            ReminderMetaData reminderMetaData = this.presenter.metaData;
            String uri = selection.uri.toString();
            r1.p.b.j.d(uri, "it.uri.toString()");
            reminderMetaData.setMotivationImage(uri);
            this.presenter.updateMotivationImage();
        }
    }
}
