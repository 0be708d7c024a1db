/*
 * Turns a FEATURES value into a RichCardItem card that shows its icon, heading and subheading.
 */
package app.ui.becomepro;

import app.model.CardStyle;
import app.model.ContentPosition;
import app.model.RichCardItem;

import in.velmevia.besuccessful.other.FEATURES;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureModelFactory
{

   public static final RichCardItem toFeatureModel(FEATURES feature) {
      Intrinsics.checkNotNullParameter(feature, "feature");
      // Apart from the three feature values, these are the same arguments OptionsMenuHandler uses
      // for its hand-built backup card.
      return new RichCardItem(feature.getIcon(), feature.getHeading(), feature.getSubHeading(), null, null, 0, 0, ContentPosition.CONTENT_MID, null, null, null, 0.0F, 0, null, CardStyle.instance, false, 49016);
   }
}
