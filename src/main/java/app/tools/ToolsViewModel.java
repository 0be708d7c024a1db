package app.tools;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import k1.r.x;

public final class ToolsViewModel extends ViewModel {
    public final x<String> mutableText;
    public final LiveData<String> text;

    public ToolsViewModel() {
        super();
        x<String> liveData = new x();
        this.mutableText = liveData;
        // Both fields refer to the same object; text is the read-only view of it.
        this.text = liveData;
        this.mutableText.k("This is tools Fragment");
    }
}
