package app.image;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The picker state is held in statics, shared by every caller.
 */
public final class MediaUtils {
    public static final MediaUtils instance = new MediaUtils();
    public static androidx.lifecycle.MutableLiveData<ImageSelection> images = new androidx.lifecycle.MutableLiveData<>();
    public static String imageLocationPath = "";
    public static Set<String> selectedUris = new LinkedHashSet<>();

    public final boolean isSelected(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return selectedUris.contains(uri);
    }

    /** An image uri the app can show: one picked here, whose read grant is kept. */
    public final boolean isValidUri(String uri) {
        return selectedUris.contains(uri);
    }

    public static boolean isImageUri(String uri) {
        Uri parsed = Uri.parse(uri);
        // A copy made by saveImage is a file; a picked image is one whose grant is kept.
        if ("file".equals(parsed.getScheme())) {
            return parsed.getPath() != null && new File(parsed.getPath()).exists();
        }
        return selectedUris.contains(uri);
    }

    /**
     * Media events for the note editor: (1, uri) an image picked to save, (2, file path) a
     * recording to make into that file.
     */
    public static final androidx.lifecycle.MutableLiveData<kotlin.Pair<Integer, String>> liveData = new androidx.lifecycle.MutableLiveData<>();

    /** Opens the image picker; the picked image comes back as a (1, uri) event. */
    public static void pickImage(BaseActivity activity) {
        instance.openImagePicker(activity, imageLocationPath);
    }

    /** Asks for a recording into path: a (2, path) event. */
    public static void record(BaseActivity activity, String path) {
        liveData.postValue(new kotlin.Pair<>(2, path));
    }

    /**
     * Copies the image at uri into the app's files (images/<millis>.jpg) and hands the copy's uri
     * to observer, or Uri.EMPTY when it could not be read or written.
     */
    public static void saveImage(BaseActivity activity, String uri, androidx.lifecycle.Observer<Uri> observer) {
        Uri saved;
        try {
            File dir = new File(activity.getFilesDir(), "images");
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(uri));
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
            }
            saved = Uri.fromFile(file);
        } catch (Exception e) {
            Logger2.logException(e);
            saved = Uri.EMPTY;
        }
        observer.onChanged(saved);
    }

    public final void openImagePicker(BaseActivity baseActivity, String locationPath) {
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        Intrinsics.checkNotNullParameter(locationPath, "imageLocationPath");
        // Each call overwrites the path, so only the latest request's path is kept.
        imageLocationPath = locationPath;
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT", MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        // 67 is 64 | 2 | 1: a persistable URI grant plus write and read grants.
        intent.setFlags(67);
        intent.setType("image/*");
        intent.addCategory("android.intent.category.OPENABLE");
        // Request code 4 identifies this result in the activity's result handler.
        baseActivity.startActivityForResult(intent, 4);
    }
}
