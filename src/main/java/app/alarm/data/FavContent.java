/*
 * A favourite content row. FavContentDaoImpl never stores selected; dismiss flips it and
 * isDismissible reports it, starting as false.
 */
package app.alarm.data;

import androidx.annotation.NonNull;

import app.ui.contract.Favouritable;

public final class FavContent implements Favouritable {

  public long id;

  public long contentId;

  @NonNull
  public String data = "";

  @NonNull
  public ContentType type = ContentType.UNKNOWN;

  public boolean selected = false;

  @Override
  public boolean isDismissible() {
    return selected;
  }

  @Override
  public void dismiss() {
    selected = !selected;
  }
}
