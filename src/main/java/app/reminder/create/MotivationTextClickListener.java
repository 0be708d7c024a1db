/*
 * Handles taps on the motivation section. With no text stored it opens the text dialog at once.
 * Otherwise it shows an edit menu whose edit item reopens the dialog and whose other item clears
 * the text.
 */
package app.reminder.create;

import android.view.View;

import app.base.CoroutineUtils;

import in.goodapp.productivity.R;

public final class MotivationTextClickListener implements View.OnClickListener {

    public final MotivationPresenter presenter;

    public MotivationTextClickListener(MotivationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        if (this.presenter.metaData.getMotivationText().length() == 0) {
            MotivationPresenter.showMotivationDialog(this.presenter);
        } else {
            CoroutineUtils.showEditMenu(this.presenter.activity, new MotivationTextMenuAction());
        }
    }

    final class MotivationTextMenuAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
        MotivationTextMenuAction() {
            super(1);
        }

        @Override
        public kotlin.Unit invoke(Integer num) {
            // Any item other than action_edit clears the text.
            if (num == R.id.action_edit) {
                MotivationPresenter.showMotivationDialog(MotivationTextClickListener.this.presenter);
            } else {
                // Clearing to empty makes the next tap open the dialog directly and makes
                // updateMotivationText show the placeholder.
                MotivationTextClickListener.this.presenter.metaData.setMotivationText("");
                MotivationTextClickListener.this.presenter.updateMotivationText();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
