package app.screentime.overlay;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;

import app.base.CoroutineUtils;
import app.tags.ActionClickListener;
import app.ui.binding.BlurredImageBinding;

import d1.a.j0;
import d1.a.t0;
import d1.a.z;

import in.goodapp.productivity.R;

import r1.k;
import r1.m.d;
import r1.m.k.a.e;
import r1.m.k.a.h;
import r1.p.a.p;
import r1.p.b.j;

@SuppressWarnings("NullableProblems")
@e(c = "in.velmevia.besuccessful.navigation.windowOverlay.ImageOnlyOverlay$show$1", f = "ImageOnlyOverlay.kt", l = {}, m = "invokeSuspend")
public final class ShowImageOnlyTask extends h
                implements p<z, d<? super k>, Object> {
    public final Uri imageUri;
    public final ImageOnlyOverlay overlay;
    public final LayoutInflater inflater;

    public z scope;

    public ShowImageOnlyTask(
                    ImageOnlyOverlay imageOnlyOverlay,
                    LayoutInflater layoutInflater,
                    Uri uri,
                    d dVar) {
        super(2, dVar);
        overlay = imageOnlyOverlay;
        inflater = layoutInflater;
        imageUri = uri;
    }

    @Override
    public final d<k> create(Object obj, d<?> dVar) {
        j.e(dVar, "completion");
        ShowImageOnlyTask
                        showImageTask =
                        new ShowImageOnlyTask(overlay, inflater, imageUri,
                                        dVar);
        showImageTask.scope = (z) obj;
        return (d<k>) (d) showImageTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d completion = (d) obj2;
        j.e(completion, "completion");
        ShowImageOnlyTask
                        showImageTask =
                        new ShowImageOnlyTask(overlay, inflater, imageUri,
                                        completion);
        showImageTask.scope = (z) obj;
        k unit = k.a;
        showImageTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object objectResult) {
        CoroutineUtils.throwOnFailure(objectResult);

        final r1.p.b.p shown = new r1.p.b.p();
        shown.a = false;

        // The view is inflated only once per overlay. While it stays visible, later runs reuse it.
        if (overlay.overlayView == null) {
            overlay.overlayView = inflater.inflate(R.layout.full_screen_image_layout, null);
            shown.a = true;
        }

        View view = overlay.overlayView;
        if (view != null) {
            BlurredImageBinding
                            views =
                            BlurredImageBinding.bind(
                                            view.findViewById(R.id.content_parent_cons_lay));
            j.d(views, "FullScreenImageLayoutBin\u2026content_parent_cons_lay))");

            // addView runs only for a newly inflated view, so a view already on screen is never
            // added twice.
            if (shown.a) {
                overlay.addView(view);
            }

            // Image and button are rebound on every run. A second URI replaces the picture inside
            // the existing overlay.
            Uri uri = imageUri;
            AppCompatImageView image = views.image;
            j.d(image, "views.image");
            Button cta = views.cta;
            j.d(cta, "views.cta");

            CloseAction closeAction = new CloseAction(shown);

            j.e(uri, "uri");
            j.e(image, "imageView");
            j.e(cta, "cta");
            j.e(closeAction, "listener");
            image.setImageURI(uri);
            cta.setOnClickListener(new ActionClickListener(closeAction));

        }

        return k.a;
    }

    // Schedules RemoveImageOnlyTask for this same overlay instance when the cta is clicked.
    private final class CloseAction extends r1.p.b.k implements r1.p.a.a<k> {
        public CloseAction(r1.p.b.p shown) {
            super(0);
        }

        @Override
        public k invoke() {
            ImageOnlyOverlay imageOnlyOverlay = overlay;
            t0 globalScope = t0.a;
            d1.a.x dispatcher = j0.a;
            CoroutineUtils.launch(globalScope, d1.a.a.m.b, null, new RemoveImageOnlyTask(imageOnlyOverlay, null),
                            2, null);
            return k.a;
        }
    }
}
