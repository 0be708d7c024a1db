/*
 * Image view that shows the heart favourite selector drawable from construction on, built with
 * style attribute 0 and the XML attributes it was inflated with.
 */
package in.velmevia.besuccessful.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import in.goodapp.productivity.R;

public final class LittleHeartFavAnimationView extends AppCompatImageView {
    public static final int DEFAULT_STYLE = 0;

    public LittleHeartFavAnimationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setImageResource(R.drawable.selector_fav_unfav_heart);
    }
}
