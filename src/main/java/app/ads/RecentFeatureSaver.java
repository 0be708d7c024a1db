package app.ads;

import android.content.SharedPreferences;

import app.base.CoroutineUtils;
import app.prefs.SharedPrefs;

import in.velmevia.besuccessful.other.FEATURES;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Coroutine body that records the given feature as the most recently used one, both in the live
 * list and in shared preferences.
 */
@r1.m.k.a.e(c = "in.velmevia.besuccessful.application.User$updateRecentUsed$1", f = "User.kt", l = {}, m = "invokeSuspend")
public final class RecentFeatureSaver extends r1.m.k.a.h implements r1.p.a.p<d1.a.z, r1.m.d<? super r1.k>, Object> {
    public d1.a.z scope;
    public final UserManager user;
    public final FEATURES feature;

    public RecentFeatureSaver(UserManager user, FEATURES feature, r1.m.d completion) {
        super(2, completion);
        this.user = user;
        this.feature = feature;
    }

    @Override
    public final r1.m.d<r1.k> create(Object value, r1.m.d<?> completion) {
        r1.p.b.j.e(completion, "completion");
        RecentFeatureSaver instance = new RecentFeatureSaver(user, feature, completion);
        instance.scope = (d1.a.z) value;
        return (r1.m.d<r1.k>) (r1.m.d) instance;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        r1.k unit = r1.k.a;
        r1.m.d completion = (r1.m.d) continuation;
        r1.p.b.j.e(completion, "completion");
        UserManager user = this.user;
        FEATURES feature = this.feature;
        completion.getContext();
        d1.a.z typedScope = (d1.a.z) scope;
        CoroutineUtils.throwOnFailure(unit);
        List list = user.recentFeaturesLiveData.d();
        // The live list has no value until a first feature is saved, so an empty list is the
        // starting point.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Removing before inserting at the front keeps each feature at most once. For example, [B,
        // A, C] with A becomes [A, B, C]. A feature not yet present is simply added.
        list.remove(feature);
        list.add(0, feature);
        // Only the five newest entries are kept, so a sixth feature drops the oldest.
        if (list.size() > 5) {
            list = list.subList(0, 5);
        }
        String names = r1.l.f.n(list, ",", null, null, 0, null, FeatureNameMapper.instance, 30);
        user.recentFeaturesLiveData.i(list);
        SharedPrefs prefs = user.sharedPref;
        Objects.requireNonNull(prefs);
        r1.p.b.j.e(names, "featureNames");
        SharedPreferences.Editor editor = prefs.prefs.edit();
        r1.p.b.j.b(editor, "editor");
        // Values saved earlier can only be read back under this exact key, so it must not change.
        editor.putString("recent_usd_fturs", names);
        editor.apply();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // Move the feature to the front and keep at most five recent entries.
        List list = user.recentFeaturesLiveData.d();
        if (list == null) {
            list = new ArrayList<>();
        }
        list.remove(feature);
        list.add(0, feature);
        if (list.size() > 5) {
            list = list.subList(0, 5);
        }
        String names = r1.l.f.n(list, ",", null, null, 0, null, FeatureNameMapper.instance, 30);
        user.recentFeaturesLiveData.i(list);
        SharedPrefs prefs = user.sharedPref;
        Objects.requireNonNull(prefs);
        r1.p.b.j.e(names, "featureNames");
        m1.c.b.a.a.Q(prefs.prefs, "editor", "recent_usd_fturs", names);
        return r1.k.a;
    }
}
