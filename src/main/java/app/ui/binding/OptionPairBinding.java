package app.ui.binding;

import in.velmevia.besuccessful.view.QAButton;

public final class OptionPairBinding {
  public final QAButton qaButton;

  /**
   * The root button is accepted but not stored. Only the second argument is kept.
   */
  public OptionPairBinding(QAButton rootView, QAButton button) {
    this.qaButton = button;
  }

  /** The root is itself the button, so it fills both arguments. */
  public static OptionPairBinding bind(android.view.View rootView) {
    java.util.Objects.requireNonNull(rootView, "rootView");
    QAButton qaButton = (QAButton) rootView;
    return new OptionPairBinding(qaButton, qaButton);
  }
}
