package app.focus

import app.focus.playlist.FocusMode
import app.model.ContentPosition
import app.model.HorizontalScrollSelectionViewContentModel

/**
 * A strip of focus modes under a heading (title) and subheading (subtitle), drawn by
 * RecyclerSnapHelper. With showOptions the modes can be tapped; id is the mode shown selected.
 * Picking stays single even when multiSelect is asked for, as the strip has one selected index.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SectionHeader(
    id: Int,
    title: Int,
    subtitle: Int,
    modes: Array<FocusMode>,
    contentPosition: ContentPosition,
    showOptions: Boolean,
    multiSelect: Boolean
) = HorizontalScrollSelectionViewContentModel(
    selectedIndex = id,
    spacing = title,
    padding = 0,
    items = modes,
    presentation = contentPosition,
    gap = subtitle,
    wrapContent = !showOptions
)
