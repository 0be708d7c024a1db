/*
 * Caches the child views of an illustration row once, at construction, so a delegate can bind them
 * and attach click listeners without searching the view tree again.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.goodapp.productivity.R;

import org.jetbrains.annotations.NotNull;

public class TodoItemHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final ImageView icon;

    @NotNull
    public final ImageView image;

    @NotNull
    public final TextView heading;

    @NotNull
    public final TextView subheading;

    @NotNull
    public final ViewGroup contentParent;

    @NotNull
    public final ViewGroup actionContentParent;

    @NotNull
    public final TextView actionText;

    @NotNull
    public final Button ctaButton;

    public TodoItemHolder(@NotNull View view) {
        super(view);
        // findViewById results are stored without a null check, so an id absent from the layout
        // leaves the field null until it is used. A view of another type throws ClassCastException
        // here.
        View child = view.findViewById(R.id.icon);
        this.icon = (ImageView)child;
        child = view.findViewById(R.id.imageView);
        this.image = (ImageView)child;
        child = view.findViewById(R.id.heading);
        this.heading = (TextView)child;
        child = view.findViewById(R.id.subheading);
        this.subheading = (TextView)child;
        child = view.findViewById(R.id.content_parent_cons_lay);
        this.contentParent = (ViewGroup)child;
        child = view.findViewById(R.id.action_content_parent);
        this.actionContentParent = (ViewGroup)child;
        child = view.findViewById(R.id.action_tv);
        this.actionText = (TextView)child;
        child = view.findViewById(R.id.cta);
        // The cta view must be a Button; TaskCalendarHeaderItem sets its text from a string
        // resource and its tag from the bound item.
        this.ctaButton = (Button)child;
    }
}
