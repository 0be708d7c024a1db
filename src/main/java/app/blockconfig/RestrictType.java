/*
 * Links each kind of usage restriction to its Configuration of icon, title, description and view
 * id. In every constant, typeOrdinal equals the constant's ordinal, from NO_CONFIG at 0 to
 * LAUNCH_COUNT at 6. Reordering or inserting constants therefore breaks that match unless the
 * numbers are changed too. ConfigCatalog picks the subset that the picker shows.
 */
package app.blockconfig;

import in.goodapp.productivity.R;

public enum RestrictType
{
	/**
	 * Zero in every field: this entry carries no resources and is not offered in the picker.
	 */
	NO_CONFIG(new Configuration(0, 0, 0, 0, 0)),

	DAILY_USAGE(new Configuration(R.drawable.ic_watch_accent_24dp,
			in.goodapp.productivity.R.string.daily_usage_limit,
			in.goodapp.productivity.R.string.daily_usage_limit_des,
			in.goodapp.productivity.R.id.daily_range, 1)),

	HOURLY_USAGE(new Configuration(R.drawable.hourly_usage_24dp,
			in.goodapp.productivity.R.string.hour_usage_limit,
			in.goodapp.productivity.R.string.hour_usage_limit_des,
			in.goodapp.productivity.R.id.hourly_range, 2)),

	TIME_RANGE(new Configuration(R.drawable.time_range_24dp,
			in.goodapp.productivity.R.string.time_range_usage_limit,
			in.goodapp.productivity.R.string.time_range_usage_limit_des,
			in.goodapp.productivity.R.id.time_range, 3)),

	DATE_RANGE(new Configuration(R.drawable.date_range_24dp,
			in.goodapp.productivity.R.string.date_range_usage_limit,
			in.goodapp.productivity.R.string.date_range_usage_limit_des,
			in.goodapp.productivity.R.id.date_range, 4)),

	DAYS_RANGE(new Configuration(R.drawable.ic_app_detox_themed_24dp,
			in.goodapp.productivity.R.string.days_usage_limit,
			in.goodapp.productivity.R.string.days_usage_limit_des,
			in.goodapp.productivity.R.id.days_range, 5)),

	LAUNCH_COUNT(new Configuration(R.drawable.ic_app_launch_count_24dp,
			in.goodapp.productivity.R.string.launch_count_usage_limit,
			in.goodapp.productivity.R.string.launch_count_usage_limit_des,
			in.goodapp.productivity.R.id.launch_count, 6));

	/**
	 * A single shared instance per constant, so ConfigCatalog and its callers see the same
	 * objects.
	 */
	public final Configuration config;

	RestrictType(Configuration config) {
		this.config = config;
	}
}
