/*
 * Lets a mode selector read each choice through three int getters.
 */
package app.model;

/**
 * One choice of a horizontal mode selector: the view id, icon and title it shows.
 */
public interface ModeItem {
    int getId();

    int getIcon();

    int getTitle();
}
