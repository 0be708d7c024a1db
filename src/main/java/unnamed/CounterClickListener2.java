/*
 * Maps clicks on a counter screen to four actions by kind. Kind 0 closes the screen, kind 1 passes
 * the add click to IxroMexListFragment, and kinds 2 and 3 shift the shown period back or forward
 * by one. Kinds 1 to 3 cast the owner to IxroMexListFragment, so in those cases the owner must be
 * one.
 */
package unnamed;

import android.view.View;

import app.ui.base.BaseFragment;
import app.ixromex.CounterController;
import app.ixromex.IxroMexListFragment;

public final class CounterClickListener2 implements View.OnClickListener {
  public final int kind;
  public final Object owner;

  public CounterClickListener2(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        BaseFragment counterController = (CounterController) this.owner;
        counterController.closeScreen();
        return;
      case 1:
        CounterController counterController1 = (CounterController) this.owner;
        IxroMexListFragment.onAddClicked((IxroMexListFragment) counterController1);
        return;
      case 2:
        IxroMexListFragment.shiftPeriod((IxroMexListFragment) this.owner, -1);
        return;
      case 3:
        IxroMexListFragment.shiftPeriod((IxroMexListFragment) this.owner, 1);
        return;
      // Other kinds throw a NullPointerException.
      default:
        throw null;
    }
  }
}
