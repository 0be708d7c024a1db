/*
 * Coroutine body that builds the item list for the purchase screen from the user's state. It
 * starts with a lifetime-access card and adds a remove-ads offer when ads are enabled. It then
 * adds one purchasable feature model per category whose SKU the user has not bought, with joined
 * feature headings, shortcut icons and the view model's SKU model. Categories already bought
 * follow under a header as plain cards, and FeatureHeadingMapper turns each feature into heading
 * text through this loader's context.
 */
package app.ui.becomepro;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.base.CoroutineUtils;
import app.model.HeaderItem;
import app.model.MediumMargin;
import app.model.ContentPosition;
import app.model.RichCardItem;
import app.model.TextStyle;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.ExploreCategory;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.ui.pro_user.BecomeProViewModel$getBuyFeatureProducts$2", f = "BecomeProViewModel.kt", l = {}, m = "invokeSuspend")
public final class BecomeProFeaturesLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Set by create or invoke; not read by the body.
    public kotlinx.coroutines.CoroutineScope scope;
    public final /* synthetic */ BecomeProViewModel viewModel;
    // Used for strings, drawables and the theme, so it has to stay valid while the body runs.
    public final /* synthetic */ Context context;

    public BecomeProFeaturesLoader(BecomeProViewModel becomeProViewModel, Context context, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = becomeProViewModel;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        BecomeProFeaturesLoader becomeProFeaturesLoader = new BecomeProFeaturesLoader(viewModel, context, completion);
        becomeProFeaturesLoader.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) becomeProFeaturesLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation<? super List<Object>> completion = (kotlin.coroutines.Continuation<? super List<Object>>) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        BecomeProFeaturesLoader becomeProFeaturesLoader = new BecomeProFeaturesLoader(viewModel, context, completion);
        becomeProFeaturesLoader.scope = (kotlinx.coroutines.CoroutineScope) obj;
        // Runs the body at once on the new copy; with no suspension point inside, the built list
        // itself is returned.
        return becomeProFeaturesLoader.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // Items of mixed types are collected here in display order and returned as is.
        ArrayList result = new ArrayList();

        // Always the first item, whatever the user owns.
        result.add(new RichCardItem(R.drawable.ic_medal_filled_white_24dp, R.string.lifetime_access, R.string.buy_selected_features_explanation, null, null, 0, 0, ContentPosition.NONE, null, null, null, 0.0f, 0, null, MediumMargin.DEFAULT_MARGIN, false, 49016));

        // The remove-ads offer is priced from the SKU model under the key pro_remove_ads and has
        // an empty icon strip.
        if (viewModel.user.isAdsEnabled()) {
            // Buy Remove Ads option
            String string = context.getString(R.string.enjoy_app_ad_free_explanation);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…_app_ad_free_explanation)");
            result.add(new BecomeProFeatureModel(R.string.enjoy_app_ad_free, string, R.drawable.ic_double_tick_black_24dp, kotlin.collections.EmptyList.INSTANCE, viewModel.getSkuModel("pro_remove_ads")));
        }

        ExploreCategory[] categories = ExploreCategory.values();
        ArrayList notBoughtCategories = new ArrayList();
        // Requires at least nine categories in ExploreCategory.values(); entries past the ninth
        // are never offered.
        for (int i = 0; i < 9; i++) {
            ExploreCategory exploreCategory = categories[i];
            // A category counts as not bought when its SKU is absent from the purchased SKUs; this
            // loop and the one below split the same nine categories into two disjoint groups.
            if (Boolean.valueOf(!viewModel.user.getPurchasedSkus()
                    .contains(exploreCategory.getSku()))) {
                notBoughtCategories.add(exploreCategory);
            }
        }
        Iterator it = notBoughtCategories.iterator();
        while (it.hasNext()) {
            ExploreCategory exploreCategory = (ExploreCategory) it.next();
            int title = exploreCategory.getTitle();
            // Headings are joined with ", " and limit -1, meaning no limit, so the "..."
            // truncation text is never used; e.g. features A and B give "A, B".
            String n = kotlin.collections.CollectionsKt.joinToString(exploreCategory.getItems(), ", ", "", "", -1, "...", new FeatureHeadingMapper(0, this, result)); // feature headings joined
            int icon = exploreCategory.getIcon();
            Iterable items = exploreCategory.getItems();
            ArrayList drawables = new ArrayList(CoroutineUtils.collectionSizeOrDefault(items, 10));
            Iterator it2 = items.iterator();
            while (it2.hasNext()) {
                FEATURES features = (FEATURES) it2.next();
                // Each feature's shortcut icon is loaded with the context's theme and wrapped as
                // an image item for the offer's strip.
                Drawable drawable = context.getResources().getDrawable(features.getShortcutIcon(), context.getTheme());
                Intrinsics.checkNotNullExpressionValue(drawable, "context.resources.getDra…rtcutIcon, context.theme)");
                drawables.add(new DrawableImageItem(drawable));
            }
            // Each offer is priced from the view model's SKU model for that category's SKU.
            result.add(new BecomeProFeatureModel(title, n, icon, drawables, viewModel.getSkuModel(exploreCategory.getSku())));
        }

        ExploreCategory[] allCategories = ExploreCategory.values();
        ArrayList boughtCategories = new ArrayList();
        for (int i2 = 0; i2 < 9; i2++) {
            ExploreCategory exploreCategory = allCategories[i2];
            if (Boolean.valueOf(viewModel.user.getPurchasedSkus()
                    .contains(exploreCategory.getSku()))) {
                boughtCategories.add(exploreCategory);
            }
        }
        // The header and owned cards are added only when at least one category is bought, so a
        // user with none sees no empty section.
        if (!boughtCategories.isEmpty()) {
            result.add(new HeaderItem(R.string.pro_categories, 0, null, null, 14));

            Iterator it3 = boughtCategories.iterator();
            while (it3.hasNext()) {
                ExploreCategory exploreCategory = (ExploreCategory) it3.next();
                int icon = exploreCategory.getIcon();
                int title = exploreCategory.getTitle();
                String n = kotlin.collections.CollectionsKt.joinToString(exploreCategory.getItems(), ", ", "", "", -1, "...", new FeatureHeadingMapper(1, this, result)); // feature headings joined
                ContentPosition presentation = ContentPosition.CONTENT;
                TextStyle textStyle = TextStyle.DEFAULT;
                // Owned categories are added as RichCardItems carrying the joined headings as
                // content, not as BecomeProFeatureModels, so no SKU model is attached.
                result.add(new RichCardItem(icon, title, 0, null, n, 0, 0, presentation, null, null, null, 0.0f, 0, null, textStyle, false, 49004));
            }
        }

        return result;
    }
}
