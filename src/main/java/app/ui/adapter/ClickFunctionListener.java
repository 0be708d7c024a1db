/*
 * Adapts a Kotlin one-argument function to an Android click listener, passing each clicked view
 * straight to that function.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ClickFunctionListener implements View.OnClickListener {
	public final Function1 listener;

	public ClickFunctionListener(Function1 listener) {
		this.listener = listener;
	}

	@Override
	public final void onClick(final View it) {
		this.listener.invoke(it);
	}
}
