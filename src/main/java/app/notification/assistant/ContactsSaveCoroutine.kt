/*
 * Saves the section's assistant model in a new coroutine scope on the IO dispatcher and returns
 * the launched Job.
 */
package app.notification.assistant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun InstantContactsSection.saveContacts() = CoroutineScope(Dispatchers.IO).launch { assistantModel.save() }
