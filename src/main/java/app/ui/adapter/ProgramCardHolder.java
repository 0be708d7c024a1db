/*
 * Resolves every child view of a program card item into a RecyclerCardBinding when the holder is
 * created, so the menu, content area, nested grid, texts, images and guideline are reached through
 * one object. Lookups run in a fixed order and stop at the first absent id, which is reported in a
 * NullPointerException. The root item view itself must be a CardView.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerCardBinding;

import in.goodapp.productivity.R;

import org.jetbrains.annotations.NotNull;

public class ProgramCardHolder extends RecyclerView.ViewHolder {

    public final RecyclerCardBinding binding;
    /**
     * Refers to the same RecyclerCardBinding instance as binding, so either name reaches identical
     * views.
     */
    public final RecyclerCardBinding views;

    public ProgramCardHolder(@NotNull View view) {
        super(view);
        // Looks up every child view and fails on the first one that is missing.
        int missingId = R.id.action_menu;
        AppCompatImageView actionMenu = (AppCompatImageView) view.findViewById(R.id.action_menu);
        if (actionMenu != null) {
            missingId = R.id.content_parent_cons_lay;
            ConstraintLayout contentParent = (ConstraintLayout) view.findViewById(R.id.content_parent_cons_lay);
            if (contentParent != null) {
                missingId = R.id.grid;
                RecyclerView grid = (RecyclerView) view.findViewById(R.id.grid);
                if (grid != null) {
                    missingId = R.id.heading;
                    AppCompatTextView heading = (AppCompatTextView) view.findViewById(R.id.heading);
                    if (heading != null) {
                        missingId = R.id.icon;
                        AppCompatImageView icon = (AppCompatImageView) view.findViewById(R.id.icon);
                        if (icon != null) {
                            missingId = R.id.imageView;
                            AppCompatImageView image = (AppCompatImageView) view.findViewById(R.id.imageView);
                            if (image != null) {
                                missingId = R.id.mid_guide;
                                Guideline midGuide = (Guideline) view.findViewById(R.id.mid_guide);
                                if (midGuide != null) {
                                    missingId = R.id.subheading;
                                    AppCompatTextView subheading = (AppCompatTextView) view.findViewById(R.id.subheading);
                                    if (subheading != null) {
                                        // The root is cast to CardView only after all children
                                        // resolve. A root of another type therefore throws
                                        // ClassCastException instead of the missing-view
                                        // exception.
                                        this.binding = new RecyclerCardBinding((CardView) view, actionMenu, contentParent,
                                                grid, heading, icon, image, midGuide, subheading);
                                        this.views = this.binding;
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:id/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
