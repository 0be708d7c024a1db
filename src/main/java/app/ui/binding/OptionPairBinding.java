package app.ui.binding;

import in.velmevia.besuccessful.view.QAButton;

public final class OptionPairBinding {
  public final QAButton button;

  /**
   * The root button is accepted but not stored. Only the second argument is kept.
   */
  public OptionPairBinding(QAButton rootView, QAButton button) {
    this.button = button;
  }
}
