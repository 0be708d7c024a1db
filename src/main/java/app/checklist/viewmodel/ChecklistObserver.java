/*
 * Keeps the view model's checklist listing in step with a stored key-value entry. Each change
 * parses the entry's value as JSON with the view model's Gson, falling back to an empty listing if
 * anything throws. It then sets position to the listing size and calls startJob(true).
 */
package app.checklist.viewmodel;

import androidx.lifecycle.Observer;

import app.alarm.data.KeyValueEntry;

import in.velmevia.besuccessful.model.ChecklistListing;

import kotlin.jvm.internal.Intrinsics;

public final class ChecklistObserver<T> implements Observer<KeyValueEntry> {
    public final ChecklistViewModel viewModel;

    public ChecklistObserver(ChecklistViewModel checklistViewModel) {
        this.viewModel = checklistViewModel;
    }

    @Override
    public final void onChanged(KeyValueEntry keyValueEntry) {
        KeyValueEntry keyValueEntry2 = keyValueEntry;
        ChecklistViewModel checklistViewModel = this.viewModel;
        ChecklistListing checklistListing;
        try {
            // A null value makes fromJson return null, so the null check throws inside the try and
            // the result is also an empty listing.
            Object fromJson = checklistViewModel.gson.fromJson(keyValueEntry2.value, ChecklistListing.class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(it.value, \u2026klistListing::class.java)");
            checklistListing = (ChecklistListing) fromJson;
        } catch (Exception unused) {
            checklistListing = new ChecklistListing();
        }
        checklistViewModel.listing = checklistListing;
        ChecklistViewModel checklistViewModel2 = this.viewModel;
        // position counts the checklists, so two entries give 2, the value the create limit in the
        // fab handlers compares against.
        checklistViewModel2.position = checklistViewModel2.listing.getList().size();
        // startJob runs only after listing and position hold the new values.
        checklistViewModel.startJob(true);
    }
}
