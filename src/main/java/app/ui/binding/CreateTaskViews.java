/*
 * Binds a task-creation layout by id and exposes six of its views: the heading, two image views,
 * the save button and two text inputs. bind checks ten ids in order, then hands the root twice to
 * the constructor as a ConstraintLayout, along with the ten views. The constructor drops the root,
 * the title, the subtitle, the error text and the first-input subtitle. The root cast runs only
 * after every lookup succeeds, so a root of another type throws ClassCastException only when all
 * ten children exist.
 */
package app.ui.binding;

import in.goodapp.productivity.R;

public final class CreateTaskViews {

    public final android.widget.TextView heading;

    public final androidx.appcompat.widget.AppCompatImageView icon;

    public final androidx.appcompat.widget.AppCompatImageView illus;

    public final android.widget.Button saveBtn;

    public final android.widget.EditText taskDescriptionEt;

    public final android.widget.EditText taskNameEt;

    /**
     * Mapping goes by position. The field taskDescriptionEt receives firstInput and taskNameEt
     * receives secondInput, which matches bind passing task_description_et before task_name_et.
     */
    public CreateTaskViews(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.constraintlayout.widget.ConstraintLayout content,
            android.widget.TextView headerText,
            androidx.appcompat.widget.AppCompatImageView iconStart,
            android.widget.TextView title,
            androidx.appcompat.widget.AppCompatImageView iconEnd,
            android.widget.TextView subtitle,
            android.widget.Button submitButton,
            android.widget.TextView errorText,
            android.widget.EditText firstInput,
            android.widget.TextView firstInputSubtitle,
            android.widget.EditText secondInput) {
        this.heading = headerText;
        this.icon = iconStart;
        this.illus = iconEnd;
        this.saveBtn = submitButton;
        this.taskDescriptionEt = firstInput;
        this.taskNameEt = secondInput;
    }

    /** Looks up each view by its id; the first one missing throws, naming its id. */
    public static CreateTaskViews bind(android.view.View rootView) {
        // Holds the id of the lookup in progress. When a check breaks out, it still names the
        // missing view for the message below.
        int id;
        // Leaving this block by break is the only way to reach the throw; the success path returns
        // from inside the block.
        missingId:
        {
            id = R.id.heading;
            android.widget.TextView heading = rootView.findViewById(id);
            if (heading == null) {
                break missingId;
            }
            id = R.id.icon;
            androidx.appcompat.widget.AppCompatImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;
            android.widget.TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.illus;
            androidx.appcompat.widget.AppCompatImageView illus = rootView.findViewById(id);
            if (illus == null) {
                break missingId;
            }
            id = R.id.subtitle;
            android.widget.TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.save_btn;
            android.widget.Button saveBtn = rootView.findViewById(id);
            if (saveBtn == null) {
                break missingId;
            }
            // error_text, title, subtitle and first_input_subtitle are required here even though
            // the built object keeps none of them. Removing any one from the layout still makes
            // bind fail.
            id = R.id.error_text;
            android.widget.TextView errorText = rootView.findViewById(id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.task_description_et;
            android.widget.EditText taskDescriptionEt = rootView.findViewById(id);
            if (taskDescriptionEt == null) {
                break missingId;
            }
            id = R.id.first_input_subtitle;
            android.widget.TextView firstInputSubtitle = rootView.findViewById(id);
            if (firstInputSubtitle == null) {
                break missingId;
            }
            id = R.id.task_name_et;
            android.widget.EditText taskNameEt = rootView.findViewById(id);
            if (taskNameEt == null) {
                break missingId;
            }
            // Both ConstraintLayout slots receive rootView, so no separate child fills the content
            // slot.
            return new CreateTaskViews((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                (androidx.constraintlayout.widget.ConstraintLayout) rootView, heading, icon, title,
                illus, subtitle, saveBtn, errorText, taskDescriptionEt, firstInputSubtitle,
                taskNameEt);
        }
        // Example: a layout lacking save_btn stops at that check with id equal to the save_btn id,
        // and the message ends with id/save_btn. The later ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
