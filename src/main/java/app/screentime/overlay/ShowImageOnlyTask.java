/*
 * Coroutine body that shows an image from a Uri full screen in an ImageOnlyOverlay. It inflates
 * the full-screen layout only if the overlay has no view, and adds that new view to the window at
 * once. On every run it then sets the image and wires the call-to-action button to close the
 * overlay. The overlay, inflater and Uri given to the constructor are copied into each instance
 * that create and invoke build.
 */
package app.screentime.overlay;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;

import app.base.CoroutineUtils;
import app.tags.ActionClickListener;
import app.ui.binding.BlurredImageBinding;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineScope;

import in.goodapp.productivity.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("NullableProblems")
@DebugMetadata(c = "in.velmevia.besuccessful.navigation.windowOverlay.ImageOnlyOverlay$show$1", f = "ImageOnlyOverlay.kt", l = {}, m = "invokeSuspend")
public final class ShowImageOnlyTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Image to display; it replaces whatever a reused view showed before.
    public final Uri imageUri;
    public final ImageOnlyOverlay overlay;
    // Themed inflater supplied by the caller, used only when a new view is needed.
    public final LayoutInflater inflater;

    public CoroutineScope scope;

    public ShowImageOnlyTask(
                    ImageOnlyOverlay imageOnlyOverlay,
                    LayoutInflater layoutInflater,
                    Uri uri,
                    Continuation dVar) {
        super(2, dVar);
        overlay = imageOnlyOverlay;
        inflater = layoutInflater;
        imageUri = uri;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        Intrinsics.checkNotNullParameter(dVar, "completion");
        ShowImageOnlyTask
                        showImageTask =
                        new ShowImageOnlyTask(overlay, inflater, imageUri,
                                        dVar);
        showImageTask.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) showImageTask;
    }

    // Builds a copy for the scope and runs it to the end at once, returning Unit.
    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        Continuation completion = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        ShowImageOnlyTask
                        showImageTask =
                        new ShowImageOnlyTask(overlay, inflater, imageUri,
                                        completion);
        showImageTask.scope = (CoroutineScope) obj;
        Unit unit = Unit.INSTANCE;
        showImageTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object objectResult) {
        CoroutineUtils.throwOnFailure(objectResult);

        // Marks whether this run inflated the view, which is the only case in which it is added to
        // the window.
        final kotlin.jvm.internal.Ref.BooleanRef shown = new kotlin.jvm.internal.Ref.BooleanRef();
        shown.element = false;

        // An overlay already showing an image is reused, so a second tap only swaps the picture.
        if (overlay.overlayView == null) {
            overlay.overlayView = inflater.inflate(R.layout.full_screen_image_layout, null);
            shown.element = true;
        }

        View view = overlay.overlayView;
        if (view != null) {
            // Binds the views under content_parent_cons_lay to reach the image and the button.
            BlurredImageBinding
                            views =
                            BlurredImageBinding.bind(
                                            view.findViewById(R.id.content_parent_cons_lay));
            Intrinsics.checkNotNullExpressionValue(views, "FullScreenImageLayoutBin\u2026content_parent_cons_lay))");

            // A reused view is already in the window, so adding it again is skipped.
            if (shown.element) {
                overlay.addView(view);
            }

            Uri uri = imageUri;
            AppCompatImageView image = views.image;
            Intrinsics.checkNotNullExpressionValue(image, "views.image");
            Button cta = views.cta;
            Intrinsics.checkNotNullExpressionValue(cta, "views.cta");

            CloseAction closeAction = new CloseAction(shown);

            // These checks throw on null before the image or listener is set, though a new view
            // has already been added above.
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intrinsics.checkNotNullParameter(image, "imageView");
            Intrinsics.checkNotNullParameter(cta, "cta");
            Intrinsics.checkNotNullParameter(closeAction, "listener");
            image.setImageURI(uri);
            // The button's listener is replaced on every run, and each one closes this same
            // overlay.
            cta.setOnClickListener(new ActionClickListener(closeAction));

        }

        return Unit.INSTANCE;
    }

    // Closes the image by launching RemoveImageOnlyTask for this task's overlay on the main
    // dispatcher.
    private final class CloseAction extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
        public CloseAction(kotlin.jvm.internal.Ref.BooleanRef shown) {
            super(0);
        }

        @Override
        public Unit invoke() {
            ImageOnlyOverlay imageOnlyOverlay = overlay;
            GlobalScope globalScope = GlobalScope.INSTANCE;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            CoroutineUtils.launch(globalScope, kotlinx.coroutines.Dispatchers.getMain(), null, new RemoveImageOnlyTask(imageOnlyOverlay, null),
                            2, null);
            return Unit.INSTANCE;
        }
    }
}
