/*
 * Pairs a picked image's Uri with a location path string; both must be non-null and are fixed once
 * built.
 */
package app.image;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSelection {
    public final String imagePath;
    public final Uri uri;

    public ImageSelection(Uri uri, String imageLocationPath) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(imageLocationPath, "imageLocationPath");
        this.uri = uri;
        this.imagePath = imageLocationPath;
    }
}
