/*
 * Fixes which restriction types the picker offers, and in what order: daily usage, time range,
 * days range, then date range. Hourly usage, launch count and NO_CONFIG are left out.
 */
package app.blockconfig;

import java.util.List;

public final class ConfigCatalog
{
	public static final ConfigCatalog INSTANCE = null;
	public static final List<Configuration> ALL_CONFIGS = kotlin.collections.CollectionsKt.listOf(new Configuration[] {
			RestrictType.DAILY_USAGE.config,
			RestrictType.TIME_RANGE.config,
			RestrictType.DAYS_RANGE.config,
			RestrictType.DATE_RANGE.config
	});
}
