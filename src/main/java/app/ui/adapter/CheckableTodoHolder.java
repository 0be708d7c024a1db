/*
 * Caches the child views of a checkable to-do row once, when the holder is created, so binding
 * code reaches them through fields instead of repeated view searches.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.goodapp.productivity.R;

import org.jetbrains.annotations.NotNull;

public final class CheckableTodoHolder extends RecyclerView.ViewHolder {

    /**
     * Each field takes whatever findViewById returns, with no null check. An id absent from the
     * inflated layout leaves that field null instead of failing here, and a view of another type
     * throws ClassCastException.
     */
    public final ImageView icon;

    public final TextView heading;

    public final TextView subheading;

    public final CompoundButton checkbox;

    public final AppCompatImageView actionMenu;

    public final ConstraintLayout contentParent;

    public CheckableTodoHolder(@NotNull View view) {
        super(view);
        View child = view.findViewById(R.id.icon);
        this.icon = (ImageView)child;
        child = view.findViewById(R.id.heading);
        this.heading = (TextView)child;
        child = view.findViewById(R.id.subheading);
        this.subheading = (TextView)child;
        child = view.findViewById(R.id.checkbox);
        this.checkbox = (CompoundButton)child;
        // The action menu is optional in this layout.
        this.actionMenu = (AppCompatImageView)view.findViewById(R.id.action_menu);
        child = view.findViewById(R.id.content_parent_cons_lay);
        this.contentParent = (ConstraintLayout)child;
    }
}
