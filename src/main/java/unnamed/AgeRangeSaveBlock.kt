package unnamed

import app.prefs.SharedPrefs
import app.zalnotix.FtueSaveAgeTask
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stores the lower bound of the age range picked in the onboarding (AgeRangeSelectListener) as the
 * user's age, and the explore order for that age (FtueSaveAgeTask).
 */
class AgeRangeSaveBlock(private val age: Int, private val prefs: SharedPrefs) : suspend (CoroutineScope) -> Unit {

    /** The form AgeRangeSelectListener launches; completion is unused. */
    constructor(age: Int, prefs: SharedPrefs, completion: Continuation<*>?) : this(age, prefs)

    override suspend fun invoke(scope: CoroutineScope) {
        prefs.setAge(age)
        FtueSaveAgeTask(age, prefs, null).invokeSuspend(Unit)
    }
}
