/*
 * Confirm action of the "no apps found" dialog. It starts MainActivity from the held activity and
 * then ends the whole process with System.exit.
 */
package app.base;

import android.content.Intent;

import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Restarts the app from the main activity.
 */
public final class RestartLauncherAction extends Lambda<Unit> implements Function0<Unit> {

    public final PreparationBaseActivity activity;

    public RestartLauncherAction(PreparationBaseActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        BaseActivity context = activity;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(67108864);
        context.startActivity(intent);
        // The throw after exit runs only if exit returns, and it lets invoke end without a return
        // value.
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
