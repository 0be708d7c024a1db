/*
 * Click listener shared by the home category buttons. It first tells the fragment that a category
 * view was clicked, then maps the view's id to an AppCategory and opens that category.
 */
package app.home;

import android.view.View;

import app.image.AppCategory;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.ui.home.HomeFragment;

public final class HomeCategoryClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeCategoryClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        HomeFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        // onCategoryClicked runs on every click, including clicks whose id matches no case below.
        fragment.onCategoryClicked(it);
        // Each known id opens one category. The names do not pair up one to one: action_features
        // opens GoodApp and action_knowledge_motivation opens MindFeeder.
        switch (it.getId()) {
            case R.id.action_digital_wellness:
                HomeFragment.openCategory$default(this.fragment, AppCategory.DigitalWellness, false, 2);
                return;
            case R.id.action_features:
                HomeFragment.openCategory$default(this.fragment, AppCategory.GoodApp, false, 2);
                return;
            case R.id.action_growth_success:
                HomeFragment.openCategory$default(this.fragment, AppCategory.GrowthSuccess, false, 2);
                return;
            case R.id.action_info:
                HomeFragment.openCategory$default(this.fragment, AppCategory.InfoAnnouncement, false, 2);
                return;
            case R.id.action_knowledge_motivation:
                HomeFragment.openCategory$default(this.fragment, AppCategory.MindFeeder, false, 2);
                return;
            case R.id.action_mental_wellness:
                HomeFragment.openCategory$default(this.fragment, AppCategory.MentalWellness, false, 2);
            // Any other id returns without opening a category, after onCategoryClicked has already
            // run.
            default:
                return;
        }
    }
}
