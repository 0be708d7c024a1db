/*
 * Defines four difficulty levels for the connect-dots game. Each level pairs an icon, title and
 * subtitle resource with a dot-count range and a grid size. The grid listener reads these values
 * from the companion's current difficulty to set the bonus indicator, scoring and hints.
 */
package app.lanvalia.game;

import in.goodapp.productivity.R;

public enum ConnectDotLevel {
    EASY(R.drawable.ic_connect_dot_level_easy_black_14dp, R.string.easy, R.string.connect_easy_subheading, 3,5,6),
    MEDIUM(R.drawable.ic_connect_dot_level_medium_black_14dp, R.string.medium, R.string.connect_medium_subheading, 4,6,6),
    DIFFICULT(R.drawable.ic_connect_dot_level_diff_black_14dp, R.string.difficult, R.string.connect_difficult_subheading,5,7,6),
    MASTER(R.drawable.ic_connect_dot_level_master_black_14dp, R.string.master, R.string.connect_master_subheading, 5,7,7);

    public final int iconRes;

    public final int titleRes;

    public final int subtitleRes;

    /**
     * LanvaLiaGridListener shows minDots in the header after a failed connect, shows the bonus
     * indicator once a streak reaches maxDots, and adds extra points only above maxDots.
     */
    public final int minDots;
    public final int maxDots;
    public final int gridSize;

    private ConnectDotLevel(int iconRes, int titleRes, int subtitleRes, int minDots, int maxDots, int gridSize) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.minDots = minDots;
        this.maxDots = maxDots;
        this.gridSize = gridSize;
    }
}
