package app.image;

import android.net.Uri;

import r1.p.b.j;

/**
 * Pairs a picked image uri with its location path; neither may be null.
 */
public final class ImageSelection {
    public final String imagePath;
    public final Uri uri;

    public ImageSelection(Uri uri, String imageLocationPath) {
        j.e(uri, "uri");
        j.e(imageLocationPath, "imageLocationPath");
        this.uri = uri;
        this.imagePath = imageLocationPath;
    }
}
