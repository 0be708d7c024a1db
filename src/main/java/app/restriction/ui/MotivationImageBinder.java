/*
 * Fills an image view and a caption view that remind the user of a motivation. When both uri and
 * text are empty, both views are hidden. Otherwise, the image shows either the content at a valid
 * uri, with a click listener that can open it, or a placeholder drawable picked at random. The
 * caption shows a fixed reminder string plus the optional text. Errors while loading the image are
 * logged and reported, and the caption is still set afterwards.
 */
package app.restriction.ui;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.CoroutineUtils;
import app.image.AppLogger;
import app.image.MediaUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.goodapp.productivity.R;

import java.io.FileWriter;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MotivationImageBinder {
    /**
     * This shared instance is created in the static initializer, and the binder keeps no state
     * between calls.
     */
    public static final MotivationImageBinder INSTANCE;
    /**
     * Holds the placeholder drawable ids, which PlaceholderIdsProvider builds when getValue is
     * first called.
     */
    public static final Lazy placeholderIds$delegate;

    public final void bind(Context context, String uri, String text, ImageView imageView, TextView textView, Function1<? super Uri, Boolean> imageClickListener) {
        if (uri.length() == 0 && text.length() == 0) {
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // Clips drawing to the view's outline, so a rounded background shape also rounds the
            // image.
            imageView.setClipToOutline(true);
            try {
                // The uri must be non-empty and pass MediaUtils.isValidUri. An empty uri with
                // non-empty text falls through to the placeholder branch.
                if (uri.length() > 0 && MediaUtils.instance.isValidUri(uri)) {
                    Uri parse = Uri.parse(uri);
                    // only reload the image when the shown uri changed
                    if (!Intrinsics.areEqual(imageView.getTag(R.id.motivation_image), parse)) {
                        imageView.setTag(R.id.motivation_image, parse);
                        imageView.setImageURI(parse);
                        // The raw uri string is passed on along with the parsed Uri, because the
                        // listener puts the string into the intent it starts.
                        imageView.setOnClickListener(new UriClickListener(imageClickListener, parse, context, uri));
                    }
                } else {
                    // Clearing the tag makes the next valid uri load again, even if it equals the
                    // one shown before the placeholder.
                    imageView.setTag(R.id.motivation_image, null);
                    imageView.setOnClickListener(null);
                    // A new random placeholder is picked on every such bind, so rebinding with the
                    // same empty uri can change the picture.
                    Object placeholderId = kotlin.collections.CollectionsKt.random((List) placeholderIds$delegate.getValue(), kotlin.random.Random.Default);
                    imageView.setImageResource(((Number) placeholderId).intValue());
                }
            } catch (Exception e) {
                // write the failure to the log file when enabled and report it to Crashlytics
                try {
                    String message = e.getMessage();
                    if (message == null) {
                        // This fallback gives the log line some text when getMessage returns null.
                        message = "No Message In Exception";
                    }
                    // The file write happens only when AppLogger is enabled and its writer is
                    // non-null. A failure while writing is logged the same way one level down and
                    // recorded to Crashlytics, and the outer catch swallows anything that the
                    // reporting itself throws.
                    if (AppLogger.enabled) {
                        try {
                            FileWriter writer = AppLogger.writer;
                            if (writer != null) {
                                writer.write(System.currentTimeMillis() + " GoodAppException :: " + message + "\n");
                            }
                        } catch (Exception writeException) {
                            try {
                                String writeMessage = writeException.getMessage();
                                if (writeMessage == null) {
                                    writeMessage = "No Message In Exception";
                                }
                                if (AppLogger.enabled) {
                                    try {
                                        FileWriter writer = AppLogger.writer;
                                        if (writer != null) {
                                            writer.write(System.currentTimeMillis() + " GoodAppException :: " + writeMessage + "\n");
                                        }
                                    } catch (Exception nestedException) {
                                        AppLogger.logException(AppLogger.INSTANCE, nestedException, null, false, 6);
                                    }
                                }
                                FirebaseCrashlytics.getInstance().recordException(writeException);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    // This is recorded whether or not file logging is enabled.
                    FirebaseCrashlytics.getInstance().recordException(e);
                } catch (Exception ignored) {
                }
            }

            textView.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder(context.getString(R.string.remember_your_motivation));
            String suffix;
            // Non-empty text goes on a new line after the reminder. For example, text "Stay
            // focused" yields the reminder string, a space, a line break, and then "Stay focused".
            if (text.length() == 0) {
                suffix = "";
            } else {
                suffix = " \n" + text;
            }
            builder.append(suffix);
            textView.setText(builder.toString());
        }
    }

    static {
        INSTANCE = new MotivationImageBinder();
        placeholderIds$delegate = CoroutineUtils.lazy(PlaceholderIdsProvider.INSTANCE);
    }
}
