/*
 * Diff callback that treats two items as the same item, and as having the same contents, exactly
 * when they are equal by equals, with two nulls counting as equal.
 */
package app.ui.adapter;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TodoDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> {

	@Override
	public boolean areContentsTheSame(Object oldItem, Object newItem) {
		return Objects.equals(oldItem, newItem);
	}

	@Override
	public boolean areItemsTheSame(Object oldItem, Object newItem) {
		return Intrinsics.areEqual(oldItem, newItem);
	}
}
