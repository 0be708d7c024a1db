/*
 * Shows one image full screen from a URI passed in the fragment arguments, with a button that
 * closes the dialog. onCreate parses the "uri" argument into imageUri and logs and swallows any
 * failure. onViewCreated then either binds the image and button or, when no URI was set, shows the
 * "uri_missing" error and dismisses. This relies on the framework running onCreate before
 * onViewCreated.
 */
package app.tags;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;

import app.image.Logger2;
import app.ui.binding.BlurredImageBinding;
import app.ui.dialog.FeatureDialogFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.goodapp.productivity.R;

import java.io.FileWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImagePreviewDialog extends FeatureDialogFragment {
  public static final int defaultIndex = 0;

  public Uri imageUri;

  public BlurredImageBinding binding;

  public ImagePreviewDialog() {
    super(R.layout.full_screen_image_layout, 2, false, "FullScreenImageDialogFragment", null, 16);
  }

  @Override
  public void releaseBindings() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try {
            Bundle bundle = getArguments();
            // With no arguments or no "uri" key, imageUri stays null and onViewCreated reports it
            // as missing.
            if (bundle != null && bundle.containsKey("uri")) {
                Bundle bundle2 = getArguments();
                this.imageUri = Uri.parse(bundle2.getString("uri"));
            }
        } catch (Exception e) {
            try {
                String message = e.getMessage();
                if (message == null) {
                    message = "No Message In Exception";
                }
                // The file log line is the current time in milliseconds, then " GoodAppException
                // :: " and the message; a failed write is passed to Logger2 instead of being
                // thrown.
                if (Logger2.fileLoggingEnabled) {
                    try {
                        FileWriter writer = Logger2.logWriter;
                        if (writer != null) {
                            writer.write(System.currentTimeMillis() + " GoodAppException :: " + message + "\n");
                        }
                    } catch (Exception writeError) {
                        Logger2.logException$default(Logger2.INSTANCE, writeError, null, false, 6);
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception ignored) {
            }
        }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    final Uri uri = this.imageUri;
        if (uri != null) {
            BlurredImageBinding bind = BlurredImageBinding.bind(view.findViewById(R.id.content_parent_cons_lay));
            this.binding = bind;
            AppCompatImageView appCompatImageView = bind.image;
            BlurredImageBinding blurredImageBinding = this.binding;
            Button button = blurredImageBinding.cta;
            Function0<Unit> aVar = new Function0<Unit>(){
              @Override
              public Unit invoke() {
                ImagePreviewDialog.this.closeDialog();
                return Unit.INSTANCE;
              }
            };
            appCompatImageView.setImageURI(uri);
            // The close button runs closeDialog through ActionClickListener.
            button.setOnClickListener(new ActionClickListener(aVar));
            return;
        }
        showErrorAndDismiss("uri_missing");
  }
}
