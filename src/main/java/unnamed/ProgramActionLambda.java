/*
 * Runs one of two no-argument actions for a self-improvement program view, using three values
 * fixed at construction: a payload, a ProgramViewController and a ProgramIndexItem. Kind 0 acts
 * only when the item's index equals the program's current task index: it then starts
 * CompleteTaskCoroutine, closes the permission dialog, routes to the task's action and plays a
 * confetti animation; on a mismatch it closes the dialog and writes a line to Logger2. Kind 1
 * shows a loaded interstitial and pushes the payload list into the permission dialog's adapter.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.FileWriter;
import java.util.List;
import java.util.Objects;

import app.base.CoroutineUtils;
import app.image.Logger2;
import app.navigation2.FeatureRouter;
import app.ui.adapter.FeatureAdapter;
import app.ui.adapter.ProgramIndexItem;
import app.dialog.PermissionDialogFragment;
import app.selfimprovement.HideOnAnimationEndListener;
import app.selfimprovement.SelfImpProgram;
import app.selfimprovement.TaskLabel;
import app.selfimprovement.ProgramViewController;
import app.selfimprovement.SelfImprovementProgramViewModel;
import app.selfimprovement.CompleteTaskCoroutine;

import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function0 of arity 0; payload is cast to TaskLabel for kind 0 and to List for kind 1.
 */
public final class ProgramActionLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    // Selects which of the merged actions invoke() runs.
    public final int kind;
    public final Object payload;
    public final Object controller;
    /**
     * Read only by kind 0, as a ProgramIndexItem holding the index and its program.
     */
    public final Object taskItem;

    public ProgramActionLambda(int i, Object obj, Object obj2, Object obj3) {
        super(0);
        this.kind = i;
        this.payload = obj;
        this.controller = obj2;
        this.taskItem = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // Kinds other than 0 and 1 throw NullPointerException.
                throw null;
            }
            InterstitialAd interstitialAd = ((ProgramViewController) this.controller).interstitialAd;
            // A null ad means none is held; the dialog update below still runs.
            if (interstitialAd != null) {
                interstitialAd.show();
            }
            PermissionDialogFragment permissionDialogFragment = ((ProgramViewController) this.controller).permissionDialog;
            if (permissionDialogFragment != null) {
                List list = (List) this.payload;
                Intrinsics.checkNotNullParameter(list, "items");
                FeatureAdapter featureAdapter = permissionDialogFragment.adapter;
                // The list is stored only when the adapter exists, so with no adapter the items
                // are dropped.
                if (!(featureAdapter == null)) {
                    permissionDialogFragment.items = list;
                    featureAdapter.setItems(list);
                }
            }
        } else if (((ProgramIndexItem) this.taskItem).index == ((ProgramIndexItem) this.taskItem).program.state.getTaskIndex()) {
            // Example: index 2 against a state task index of 2 reaches this branch; 3 against 2
            // takes the logging branch.
            SelfImprovementProgramViewModel programViewModel = ((ProgramViewController) this.controller).viewModel;
            TaskLabel programTask = (TaskLabel) this.payload;
            SelfImpProgram programModel = ((ProgramIndexItem) this.taskItem).program;
            Objects.requireNonNull(programViewModel);
            Intrinsics.checkNotNullParameter(programTask, "task");
            Intrinsics.checkNotNullParameter(programModel, "program");
            // The coroutine runs on the view model's scope on the IO dispatcher, so the dialog,
            // navigation and animation steps below run before it finishes.
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(programViewModel), kotlinx.coroutines.Dispatchers.getIO(), null, new CompleteTaskCoroutine(programViewModel, programModel, null), 2, null);
            DialogFragment dialogFragment = ((ProgramViewController) this.controller).permissionDialog;
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
            int i2 = ((TaskLabel) this.payload).action;
            // An action of 0 means no navigation; any other value is routed through FeatureRouter
            // on the controller's activity.
            if (i2 != 0) {
                FeatureRouter.navigate(FeatureRouter.INSTANCE, i2, ((ProgramViewController) this.controller).activity, null, null, 12);
            }
            ProgramViewController programViewController = (ProgramViewController) this.controller;
            // Loads the asset, shows the view, starts playback and adds a
            // HideOnAnimationEndListener built from the controller.
            programViewController.topAnimation.setAnimation("confetti_blast_2_lottie.json");
            programViewController.topAnimation.setVisibility(0);
            programViewController.topAnimation.playAnimation();
            LottieAnimationView lottieAnimationView = programViewController.topAnimation;
            HideOnAnimationEndListener listener = new HideOnAnimationEndListener(programViewController);
            lottieAnimationView.addAnimatorListener(listener);
        } else {
            PermissionDialogFragment permissionDialogFragment2 = ((ProgramViewController) this.controller).permissionDialog;
            if (permissionDialogFragment2 != null) {
                permissionDialogFragment2.dismiss();
            }
            Intrinsics.checkNotNullParameter("SelfImpProgramViewController", "tag");
            Intrinsics.checkNotNullParameter("Task index is not same as program state index", "message");
            // Nothing is written when Logger2 is disabled or its writer is null; the line is the
            // current millis, then tag and message.
            if (Logger2.enabled) {
                try {
                    FileWriter fileWriter = Logger2.writer;
                    if (fileWriter != null) {
                        fileWriter.write(System.currentTimeMillis() + " SelfImpProgramViewController :: Task index is not same as program state index\n");
                    }
                } catch (Exception e) {
                    // A failed write is logged as a GoodAppException line, with fixed text when
                    // the exception has no message, and sent to Crashlytics.
                    Intrinsics.checkNotNullParameter(e, "e");
                    Intrinsics.checkNotNullParameter("GoodAppException", "tag");
                    // Any exception in this recovery path is swallowed, so a logging failure never
                    // escapes invoke().
                    try {
                        String message = e.getMessage();
                        if (message == null) {
                            message = "No Message In Exception";
                        }
                        if (Logger2.enabled) {
                            try {
                                FileWriter fileWriter2 = Logger2.writer;
                                if (fileWriter2 != null) {
                                    fileWriter2.write(System.currentTimeMillis() + " GoodAppException :: " + message + "\n");
                                }
                            } catch (Exception e2) {
                                // A failure of the second write goes to Logger2.errorLogger, and
                                // Crashlytics still records the first exception.
                                Logger2.errorLogger.log(e2, "GoodAppException");
                            }
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return unit;
    }
}
