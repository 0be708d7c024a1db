/*
 * Seeds one named database through PermissionController when invoked with a BaseActivity, with the
 * mode choosing which: 0 is facts_db, 1 is quotes_db and 2 is word_wizard_db.
 */
package unnamed;

import app.devconsole.PermissionController;

import in.velmevia.besuccessful.activity.BaseActivity;

public final class DatabaseSeedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Object target;

    public DatabaseSeedAction(int mode, Object obj) {
        // Arity 1 matches Function1's single-argument invoke.
        super(1);
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.mode;
        if (i == 0) {
            // The cast makes an argument that is not a BaseActivity fail with ClassCastException
            // before any seeding starts.
            BaseActivity activity = (BaseActivity) obj;
            PermissionController.seedDatabase((PermissionController) this.target, "facts_db");
            // Returns Unit, the value a Kotlin function with no result yields.
            return unit;
        } else if (i == 1) {
            BaseActivity activity = (BaseActivity) obj;
            PermissionController.seedDatabase((PermissionController) this.target, "quotes_db");
            return unit;
        } else if (i == 2) {
            BaseActivity activity = (BaseActivity) obj;
            PermissionController.seedDatabase((PermissionController) this.target, "word_wizard_db");
            return unit;
        } else {
            throw null;
        }
    }
}
