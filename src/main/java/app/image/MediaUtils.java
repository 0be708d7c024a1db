package app.image;

import android.content.Intent;
import android.provider.MediaStore;

import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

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
