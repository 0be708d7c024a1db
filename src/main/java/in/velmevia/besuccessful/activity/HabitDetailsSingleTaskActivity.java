package in.velmevia.besuccessful.activity;

/**
 * Hosts the habit details (fragment 9) that habit-reminder notifications open; single task, so a
 * second notification tap reuses the open screen.
 */
public final class HabitDetailsSingleTaskActivity extends FragmentHolderActivity {}
