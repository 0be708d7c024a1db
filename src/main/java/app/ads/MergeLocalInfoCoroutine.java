package app.ads;

import app.base.CoroutineUtils;
import app.image.Logger2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.FileWriter;

@r1.m.k.a.e(c = "in.velmevia.besuccessful.application.User$saveRemoteUserInfoAsync$1", f = "User.kt", l = {}, m = "invokeSuspend")
public final class MergeLocalInfoCoroutine extends r1.m.k.a.h implements r1.p.a.p<d1.a.z, r1.m.d<? super r1.k>, Object> {
    public d1.a.z p$;
    public final User user;

    public MergeLocalInfoCoroutine(User user, r1.m.d completion) {
        super(2, completion);
        this.user = user;
    }

    @Override
    public final r1.m.d<r1.k> create(Object obj, r1.m.d<?> completion) {
        r1.p.b.j.e(completion, "completion");
        MergeLocalInfoCoroutine mergeLocalInfoCoroutine = new MergeLocalInfoCoroutine(this.user, completion);
        mergeLocalInfoCoroutine.p$ = (d1.a.z) obj;
        return (r1.m.d<r1.k>) (r1.m.d) mergeLocalInfoCoroutine;
    }

    @Override
    public final Object invoke(d1.a.z scope, r1.m.d<? super r1.k> completion) {
        r1.p.b.j.e(completion, "completion");
        MergeLocalInfoCoroutine mergeLocalInfoCoroutine = new MergeLocalInfoCoroutine(this.user, completion);
        mergeLocalInfoCoroutine.p$ = scope;
        r1.k unit = r1.k.a;
        mergeLocalInfoCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        try {
            String json = this.user.gson.toJson(this.user.userInfo);
            if (json == null) {
                json = "{}";
            }
            this.user.saveUserInfoRemote(json);
        } catch (Exception e) {
            r1.p.b.j.e(e, "e");
            r1.p.b.j.e("AcmeException", "tag");
            try {
                String message = e.getMessage();
                if (message == null) {
                    message = "No Message In Exception";
                }
                if (Logger2.enabled) {
                    try {
                        FileWriter fileWriter = Logger2.writer;
                        if (fileWriter != null) {
                            fileWriter.write(System.currentTimeMillis() + " AcmeException :: " + message + "\n");
                        }
                    } catch (Exception writeError) {
                        Logger2.logException$default(Logger2.INSTANCE, writeError, null, false, 6);
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception ignored) {
            }
        }
        return r1.k.a;
    }
}
