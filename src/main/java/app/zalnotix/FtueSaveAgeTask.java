/*
 * Coroutine body that turns a chosen age into an order of explore categories and saves it. It
 * picks one of three fixed category lists by age range. It joins the chosen list into a
 * comma-separated string and writes it to the profile store. create and invoke copy the age and
 * store into a fresh instance for each run. The body never suspends, so invoke runs it at once and
 * returns Unit.
 */
package app.zalnotix;

import app.base.CoroutineUtils;
import app.prefs.SharedPrefs;

import in.velmevia.besuccessful.other.ExploreCategory;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

@DebugMetadata(c = "in.velmevia.besuccessful.activity.ftue.FtueContentFactory$saveAge$1", f = "FtueContentFactory.kt", l = {}, m = "invokeSuspend")
public final class FtueSaveAgeTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public CoroutineScope scope;
  // Age as chosen by the user; its value picks which of the three lists is saved.
  public final int age;
  public final SharedPrefs profileStore;

  public FtueSaveAgeTask(int i, SharedPrefs sharedPrefs, Continuation completion) {
    super(2, completion);
    this.age = i;
    this.profileStore = sharedPrefs;
  }

  @Override
  public final Continuation create(Object value, Continuation<?> completion) {
    FtueSaveAgeTask ftueSaveAgeTask = new FtueSaveAgeTask(this.age, this.profileStore, completion);
    ftueSaveAgeTask.scope = (CoroutineScope) value;
    return (Continuation<Unit>) (Continuation) ftueSaveAgeTask;
  }

  @Override
  public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
    FtueSaveAgeTask ftueSaveAgeTask = new FtueSaveAgeTask(this.age, this.profileStore, completion);
    ftueSaveAgeTask.scope = coroutineScope;
    Unit unit = Unit.INSTANCE;
    // The body always yields Unit, so its return value is not needed here.
    ftueSaveAgeTask.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineUtils.throwIfFailure(result);
    // Ranges traced: 1 to 19 puts KNOWLEDGE_BYTES first, 20 to 29 puts SELF_IMPROVEMENT first, and
    // 30 or more, 0 or a negative age puts PRODUCTIVITY first; LIVE_DISTRACTION_FREE and
    // DIGITAL_WELLNESS stay last in all three lists.
    int i = this.age;
    // Explore categories are ordered by age group: under 20, 20 to 29, everyone else
    List order = (1 > i || 20 <= i) ? (20 > i || 30 <= i) ? CollectionsKt.listOf(new String[]{ExploreCategory.PRODUCTIVITY.name(), ExploreCategory.STAY_ORGANISED.name(), ExploreCategory.STRESS_BUSTER.name(), ExploreCategory.SELF_IMPROVEMENT.name(), ExploreCategory.KNOWLEDGE_BYTES.name(), ExploreCategory.MOTIVATION.name(), ExploreCategory.LIVE_DISTRACTION_FREE.name(), ExploreCategory.DIGITAL_WELLNESS.name()}) : CollectionsKt.listOf(new String[]{ExploreCategory.SELF_IMPROVEMENT.name(), ExploreCategory.PRODUCTIVITY.name(), ExploreCategory.STAY_ORGANISED.name(), ExploreCategory.STRESS_BUSTER.name(), ExploreCategory.KNOWLEDGE_BYTES.name(), ExploreCategory.MOTIVATION.name(), ExploreCategory.LIVE_DISTRACTION_FREE.name(), ExploreCategory.DIGITAL_WELLNESS.name()}) : CollectionsKt.listOf(new String[]{ExploreCategory.KNOWLEDGE_BYTES.name(), ExploreCategory.MOTIVATION.name(), ExploreCategory.STRESS_BUSTER.name(), ExploreCategory.SELF_IMPROVEMENT.name(), ExploreCategory.STAY_ORGANISED.name(), ExploreCategory.PRODUCTIVITY.name(), ExploreCategory.LIVE_DISTRACTION_FREE.name(), ExploreCategory.DIGITAL_WELLNESS.name()});
    // Joined with ", " and limit -1, so no truncation; age 25 stores "SELF_IMPROVEMENT,
    // PRODUCTIVITY, STAY_ORGANISED, ..." with all eight names.
    this.profileStore.setExploreOrder(CollectionsKt.joinToString(order, ", ", "", "", -1, "...", null));
    return Unit.INSTANCE;
  }
}
