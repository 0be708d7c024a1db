/*
 * Adapts a Kotlin no-argument function into a View click listener; each click calls the function
 * and ignores its result.
 */
package app.tags;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
  public final Function0 listener;

  public ActionClickListener(Function0 listener) {
    this.listener = listener;
  }

  @Override
  public final void onClick(View view) {
    this.listener.invoke();
  }
}
