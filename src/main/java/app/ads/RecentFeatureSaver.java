/*
 * Coroutine body that records a feature as most recently used. It edits the user's recent-features
 * LiveData list, posts the list back and saves the names to SharedPreferences under
 * recent_usd_fturs. invoke and invokeSuspend carry the same steps, so a change to one must be
 * matched in the other. The stored text is the enum names joined by commas through
 * FeatureNameMapper.
 */
package app.ads;

import android.content.SharedPreferences;

import app.base.CoroutineUtils;
import app.prefs.SharedPrefs;

import in.velmevia.besuccessful.other.FEATURES;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.application.User$updateRecentUsed$1", f = "User.kt", l = {}, m = "invokeSuspend")
public final class RecentFeatureSaver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public kotlinx.coroutines.CoroutineScope scope;
    public final UserManager user;
    // The feature to move to the front; set at construction and passed to each instance that
    // create builds.
    public final FEATURES feature;

    public RecentFeatureSaver(UserManager user, FEATURES feature, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.user = user;
        this.feature = feature;
    }

    // Builds a fresh instance with the same user and feature and the given completion.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        RecentFeatureSaver instance = new RecentFeatureSaver(user, feature, completion);
        instance.scope = (kotlinx.coroutines.CoroutineScope) value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) instance;
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        UserManager user = this.user;
        FEATURES feature = this.feature;
        completion.getContext();
        kotlinx.coroutines.CoroutineScope typedScope = (kotlinx.coroutines.CoroutineScope) scope;
        CoroutineUtils.throwOnFailure(unit);
        // The list from getValue is changed in place before it is posted, so anyone holding the
        // old reference sees the edit too.
        List list = user.recentFeaturesLiveData.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        list.remove(feature);
        list.add(0, feature);
        // subList gives a view of the first five entries, not a copy.
        if (list.size() > 5) {
            list = list.subList(0, 5);
        }
        // A limit of -1 means no truncation, so the ... marker is never added; constants A and B
        // are stored as A,B.
        String names = kotlin.collections.CollectionsKt.joinToString(list, ",", "", "", -1, "...", FeatureNameMapper.instance);
        user.recentFeaturesLiveData.postValue(list);
        SharedPrefs prefs = user.sharedPref;
        Objects.requireNonNull(prefs);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(names, "featureNames");
        SharedPreferences.Editor editor = prefs.prefs.edit();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        editor.putString("recent_usd_fturs", names);
        // apply writes in the background and does not report failure.
        editor.apply();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // Move the feature to the front and keep at most five recent entries.
        List list = user.recentFeaturesLiveData.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        // remove drops an existing occurrence so the feature never appears twice: with
        // [A,B,C,D,E], adding C gives [C,A,B,D,E]; adding a new F gives [F,A,B,C,D,E], which is
        // trimmed to [F,A,B,C,D].
        list.remove(feature);
        list.add(0, feature);
        if (list.size() > 5) {
            list = list.subList(0, 5);
        }
        String names = kotlin.collections.CollectionsKt.joinToString(list, ",", "", "", -1, "...", FeatureNameMapper.instance);
        // postValue hands the list to the main thread later, so this can run on any dispatcher.
        user.recentFeaturesLiveData.postValue(list);
        SharedPrefs prefs = user.sharedPref;
        Objects.requireNonNull(prefs);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(names, "featureNames");
        prefs.prefs.edit().putString("recent_usd_fturs", names).apply();
        return kotlin.Unit.INSTANCE;
    }
}
