package app.base

import app.navigation2.FeatureRouter
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.other.FEATURES

/** Opens the feature's screen through FeatureRouter (its intent code is the target). */
fun BaseActivity.openFeature(feature: FEATURES) =
    FeatureRouter.navigate(FeatureRouter.INSTANCE, feature.intentCode, this, feature, null, 8)
