/*
 * Holds the list of routine content entries as a single wrapper object.
 */
package `in`.velmevia.besuccessful.features.todo_checklist

import `in`.velmevia.besuccessful.interfaces.ProguardSafe

data class RoutineList(var listing:List<RoutineContentModel>): ProguardSafe
