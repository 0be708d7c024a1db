/*
 * Turns each stored key-value entry into the view model's interval list and asks the view model to
 * refresh its items. A missing entry, a null value or JSON that Gson cannot parse all produce an
 * empty list, so the view model always receives a usable list.
 */
package app.intervaltimer.viewmodel;

import app.alarm.data.KeyValueEntry;

import androidx.lifecycle.Observer;

import in.velmevia.besuccessful.features.pomodoro.IntervalTimerModelList;

public final class IntervalListObserver<T> implements Observer {
    public final IntervalTimerViewModel viewModel;

    public IntervalListObserver(IntervalTimerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object o) {
        KeyValueEntry entry = (KeyValueEntry) o;
        IntervalTimerModelList modelList;
        try {
            modelList =
                    viewModel.gson.fromJson(
                            entry != null ? entry.value : null,
                            IntervalTimerModelList.class
                    );
        } catch (Exception e) {
            modelList = null;
        }

        // Gson returns null for a null input string, and the catch above also yields null, so both
        // cases end here.
        if (modelList == null) {
            modelList = new IntervalTimerModelList();
        }

        viewModel.modelList = modelList;
        viewModel.updateItems(true);
    }
}
