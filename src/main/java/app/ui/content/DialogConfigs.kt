package app.ui.content

import app.model.HighMomentModel
import app.model.PermissionDialogConfig

/**
 * A high-moment model showing [illustration]; the heading and subheading take their defaults (a
 * random cheer and "hope you are enjoying").
 */
fun HighMomentModel(illustration: Int): HighMomentModel =
    app.model.HighMomentModel(0, 0, illustration, null, null, 1 or 2 or 8 or 16)

/**
 * An explainer dialog config under the names the content screens use: [title] and [content] are
 * the heading and subheading resources, [positiveString] and [negativeString] the two buttons,
 * [illustration] and [featureIcon] the images, and [listener] runs on the positive button. As in
 * the same dialog built from Java (PracticeStartClickListener), [illustrationMargin] goes in the
 * intent slot, so the positive button opens that feature, and [isFullScreenDialog] in the themed
 * background flag.
 */
fun PermissionDialogConfig(
    title: Int,
    content: Int,
    positiveString: Int,
    negativeString: Int,
    illustration: Int = 0,
    featureIcon: Int = 0,
    illustrationMargin: Int = 0,
    isFullScreenDialog: Boolean = true,
    listener: (() -> Unit)? = null
): PermissionDialogConfig = app.model.PermissionDialogConfig(
    title, content, positiveString, null, 0, 0f, featureIcon, illustration, negativeString, illustrationMargin,
    isFullScreenDialog, listener, null, null, 8 or 16 or 32 or 4096 or 8192
)
