/*
 * Saves the handler's section assistant model in a new coroutine scope on the IO dispatcher and
 * returns the launched Job.
 */
package app.notification.assistant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun KeywordsSubmitHandler.saveKeywordSection() = CoroutineScope(Dispatchers.IO).launch { section.assistantModel.save() }
