/*
 * Another FragmentHolderActivity subclass, with no fields or overrides of its own.
 */
package in.velmevia.besuccessful.activity;

public final class TodayTodoSingleTopActivity extends FragmentHolderActivity {}
