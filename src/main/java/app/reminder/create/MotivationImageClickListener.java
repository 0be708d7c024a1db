/*
 * Handles taps on the motivation image. With no image stored it opens the picker at once.
 * Otherwise it shows an edit menu, whose choice either picks a new image or clears the stored one.
 */
package app.reminder.create;

import android.view.View;

import app.base.CoroutineUtils;

import in.goodapp.productivity.R;

public final class MotivationImageClickListener implements View.OnClickListener {

    public final MotivationPresenter presenter;

    public MotivationImageClickListener(MotivationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        // An empty string means no image here, matching the test in updateMotivationImage.
        if (this.presenter.metaData.getMotivationImage().length() == 0) {
            MotivationPresenter.launchCamera(this.presenter);
        } else {
            CoroutineUtils.showEditMenu(this.presenter.activity, new MotivationImageMenuAction());
        }
    }

    final class MotivationImageMenuAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
        MotivationImageMenuAction() {
            super(1);
        }

        @Override
        public kotlin.Unit invoke(Integer num) {
            // Any item other than action_edit clears the image, not only a dedicated delete item.
            if (num == R.id.action_edit) {
                MotivationPresenter.launchCamera(MotivationImageClickListener.this.presenter);
            } else {
                // After clearing, the next tap skips the menu and goes straight to the picker, and
                // updateMotivationImage falls back to the placeholder.
                MotivationImageClickListener.this.presenter.metaData.setMotivationImage("");
                MotivationImageClickListener.this.presenter.updateMotivationImage();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
