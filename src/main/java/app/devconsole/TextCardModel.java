/*
 * A one-argument Kotlin function object with a shared INSTANCE; invoking it with any activity
 * throws a RuntimeException at once, so it never returns Unit.
 */
package app.devconsole;

import in.velmevia.besuccessful.activity.BaseActivity;

/**
 * Dev console "crash app" action: throws, so crash reporting can be tried out.
 */
public final class TextCardModel extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<BaseActivity, kotlin.Unit> {
    public static final TextCardModel INSTANCE = new TextCardModel();

    public TextCardModel() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(BaseActivity baseActivity) {
        throw new RuntimeException("Dev console crash");
    }
}
