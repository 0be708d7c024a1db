/*
 * Fills the splash layout's fourteen icon views with a shuffled selection of icon drawables, and
 * performs dependency injection in setupContent.
 */
package in.velmevia.besuccessful.activity;

import android.widget.ImageView;

import app.base.SplashActivity2;
import app.image.DrawableUtils;

import in.goodapp.productivity.R;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SplashActivity extends SplashActivity2 {

  @Override public void setupContent() { (this.getComponent()).injectSplashActivity(this); }

  public final List<Integer> iconDrawables = DrawableUtils.iconResIds;

  public final List<Integer> iconViewIds =
    CollectionsKt.listOf(new Integer[]{R.id.splash_icons_1, R.id.splash_icons_2, R.id.splash_icons_3, R.id.splash_icons_4,
        R.id.splash_icons_5, R.id.splash_icons_6, R.id.splash_icons_7, R.id.splash_icons_8, R.id.splash_icons_9,
        R.id.splash_icons_10, R.id.splash_icons_11, R.id.splash_icons_12, R.id.splash_icons_13, R.id.splash_icons_14
    });

  @Override public void showPreparingScreen() {
    this.setContentView(R.layout.activity_splash);
    // iconDrawables refers to the same list as DrawableUtils.iconResIds, so the shuffle reorders
    // that shared list in place, and the list must be modifiable.
    Collections.shuffle(this.iconDrawables);
    int size = this.iconViewIds.size();

    for (int index = 0; index < size; index++) {
      ImageView iv = (ImageView) this.findViewById(((Number) this.iconViewIds.get(index)).intValue());
      List<Integer> drawables = this.iconDrawables;
      // The modulo wraps when there are fewer drawables than views: with 10 drawables, view index
      // 12 gets drawable 2. An empty list makes the modulo throw ArithmeticException.
      iv.setImageResource(((Number) drawables.get(index % drawables.size())).intValue());
    }
  }
}
