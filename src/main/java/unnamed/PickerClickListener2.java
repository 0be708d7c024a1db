/*
 * A click listener for a ConnectDotsFragment owner. Kind 0 hands the click to the fragment's own
 * onPickerClick. Kind 1 builds a picker list from every DotStyle and shows it in an
 * IconPickerDialog titled with the connect-the-dots string. A DotPickedListener bound to the same
 * fragment is passed to that dialog.
 */
package unnamed;

import android.view.View;

import core.app.main.model.CardStyle;
import core.app.main.model.DividerItem;
import core.app.main.model.DividerItem2;
import core.app.main.model.ListItem2;
import app.ui.base.ItemViewDelegate;
import app.ui.adapter.PermissionContentModel;
import core.app.main.ui.common.picker.IconPickerDialog;
import core.app.main.ui.games.dots.ConnectDotsFragment;
import core.app.main.ui.games.dots.DotConfig;
import core.app.main.ui.games.dots.DotPickedListener;
import core.app.main.ui.games.dots.DotStyle;
import kotlin.jvm.internal.Intrinsics;

import in.goodapp.productivity.R;

import java.util.ArrayList;

public final class PickerClickListener2 implements View.OnClickListener {
  public final int kind;
  public final Object owner;

  public PickerClickListener2(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        ConnectDotsFragment.onPickerClick((ConnectDotsFragment) this.owner);
        return;
      case 1:
        ConnectDotsFragment lanvaLiaFragment = (ConnectDotsFragment) this.owner;
        DotStyle selectedStyle = ConnectDotsFragment.DEFAULT_STYLE;
        ItemViewDelegate delegate = new PermissionContentModel(null, null);
        // The list starts with DividerItem2 and ends with DividerItem, with one ListItem2 per
        // DotStyle between them in enum order; for example, three styles give five entries.
        ArrayList list = new ArrayList();
        list.add(DividerItem2.INSTANCE);
        for (DotStyle value : DotStyle.values()) {
          int i = value.iconRes;
          int i2 = value.labelRes;
          int i3 = value.colorRes;
          CardStyle cardStyle2 = CardStyle.DEFAULT;
          // Each item takes the style's icon, label and colour resources, and is passed the
          // DotStyle itself.
          ListItem2 item = new ListItem2(i, i2, i3, false, false, value, null, null, null, null, cardStyle2, null, null, false, 15296);
          list.add(item);
        }
        list.add(DividerItem.INSTANCE);
        int pickerId = lanvaLiaFragment.getPickerId();
        DotConfig preference = DotConfig.INSTANCE;
        DotPickedListener dotPickedListener = new DotPickedListener(lanvaLiaFragment);
        kotlin.collections.EmptyList emptyItems = kotlin.collections.EmptyList.INSTANCE;
        String title = lanvaLiaFragment.getString(R.string.connect_the_dots);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.connect_the_dots)");
        // The dialog gets the fragment's picker id, DotConfig, an empty list and the
        // PermissionContentModel delegate. It is shown on the activity's fragment manager under
        // the tag "PICKER".
        new IconPickerDialog(pickerId, preference, dotPickedListener, list, emptyItems, 1, title, new ItemViewDelegate[] { delegate }).show(lanvaLiaFragment.getBaseActivity().getSupportFragmentManager(), "PICKER");
        return;
      default:
        throw null;
    }
  }
}
