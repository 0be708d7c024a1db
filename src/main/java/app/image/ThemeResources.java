/*
 * Fixed, ordered arrays of 9 font ids and 15 theme style ids. An index into either array points at
 * the same resource only while that order stays unchanged.
 */
package app.image;

import in.goodapp.productivity.R;

public final class ThemeResources {
    public static final Integer[] fontIds = {R.font.inter_regular, R.font.titilliumweb_regular, R.font.abel_regular, R.font.bebas_neue_book, R.font.comfortaa, R.font.dancing_script_regular, R.font.ranchers_regular, R.font.shadows_into_light, R.font.redressed_regular};
    public static final Integer[] themeIds = {R.style.YellowTheme, R.style.BlueGreyTheme_Dark, R.style.IndigoTheme, R.style.BrownTheme, R.style.RedTheme, R.style.BlueTheme, R.style.PurpleTheme, R.style.DeepOrangeTheme, R.style.PinkTheme, R.style.BlueGreyTheme, R.style.OrangeTheme, R.style.Blue2Theme, R.style.DeepPurpleTheme, R.style.LimeTheme, R.style.PureWhiteTheme};

}
