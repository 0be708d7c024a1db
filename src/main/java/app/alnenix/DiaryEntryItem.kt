package app.alnenix

/**
 * A diary row is a dashboard entry row: TaskListAdapter shows both.
 */
typealias DiaryEntryItem = AlneNixListContentModel
