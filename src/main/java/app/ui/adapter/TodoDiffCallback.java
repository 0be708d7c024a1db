package app.ui.adapter;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TodoDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> {

	/**
	 * Both checks use null-safe equality, so two nulls count as equal.
	 */
	@Override
	public boolean a(Object oldItem, Object newItem) {
		return Objects.equals(oldItem, newItem);
	}

	@Override
	public boolean b(Object oldItem, Object newItem) {
		return Intrinsics.areEqual(oldItem, newItem);
	}
}
