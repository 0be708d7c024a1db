/*
 * Holds what a reminder carries: an optional checklist model and three strings for data, a
 * motivation image and motivation text. The string fields start empty, and their setters store
 * whatever they get, null included, while each getter turns null back into an empty string.
 */
package in.velmevia.besuccessful.ui.reminder;

import in.velmevia.besuccessful.interfaces.ProguardSafe;
import in.velmevia.besuccessful.model.ChecklistModel;

public final class ReminderMetaData implements ProguardSafe {
    /**
     * Has no default, so getChecklistModel returns null until a model is set.
     */
    private ChecklistModel checklistModel;
    private String data = "";
    private String motivationImage = "";
    private String motivationText = "";

    public final ChecklistModel getChecklistModel() {
        return this.checklistModel;
    }

    public final void setChecklistModel(ChecklistModel checklistModel) {
        this.checklistModel = checklistModel;
    }

    public final String getData() {
        String data = this.data;
        // A setData(null) call therefore reads back as "" here.
        return data == null ? "" : data;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public final String getMotivationImage() {
        String motivationImage = this.motivationImage;
        return motivationImage == null ? "" : motivationImage;
    }

    public final void setMotivationImage(String motivationImage) {
        this.motivationImage = motivationImage;
    }

    public final String getMotivationText() {
        String motivationText = this.motivationText;
        return motivationText == null ? "" : motivationText;
    }

    public final void setMotivationText(String motivationText) {
        this.motivationText = motivationText;
    }
}
