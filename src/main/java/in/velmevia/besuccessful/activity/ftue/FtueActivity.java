/*
 * Runs the first-time onboarding carousel. onCreate injects dependencies, builds a paged view from
 * a lazily built list of slide groups, and cross-fades the content background to a color resolved
 * from each page's theme and cached per index. Bit 0 of the injected helper is read and then set,
 * so app preparation is observed only while that bit is clear, and the callback records readiness
 * in appPrepared. navigateAfterFtue reads that flag to pick the main screen or the splash screen,
 * and back press also leaves through it. CTA clicks and page changes go to listener classes that
 * receive this activity.
 */
package in.velmevia.besuccessful.activity.ftue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.image.Logger2;
import app.base.PreparationBaseActivity;
import app.base.CoroutineUtils;
import app.zalnotix.PageChangeListener;
import app.zalnotix.CtaClickListener;
import app.zalnotix.StartAppListener;
import app.zalnotix.OnboardingAdapter;
import app.analytics.AnalyticsManager;
import app.prep.PreparationUtil;
import app.prefs.SharedPrefs;
import app.prefs.BooleanHelper;
import app.model.LottieItem;
import app.model.TextSlide;
import app.model.ContentPosition;
import app.model.SlideGroup;
import app.model.PageDecoration;
import app.model.ActionSlide;
import app.model.ItemStyle;
import app.model.LayoutType;

import com.google.android.material.tabs.TabLayout;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.SplashActivity;

import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.AgeRangeSelectListener;

public final class FtueActivity
        extends PreparationBaseActivity {

    /**
     * Index of the first page shown; onCreate passes it to updateBackground before the pager is
     * set up.
     */
    public static final int START_INDEX = 0;
    /**
     * Lazy pages initialization.
     */
    public final Lazy pagesLazy;
    /**
     * One slot per slide group built by SlidesProvider (seven groups), holding each page's
     * resolved background color; null until updateBackground first resolves that index, so adding
     * a page means growing this array too.
     */
    public final Integer[] backgroundColors;
    /**
     * CTA button
     */
    public TextView ctaView;

    /**
     * Injected in onCreate; bit 0 is read before being set there, so it decides whether
     * preparation is observed.
     */
    public BooleanHelper booleanHelper;
    public PreparationUtil preparationUtil;

    /**
     * Set only by PreparedCallback and read by navigateAfterFtue; it stays false when preparation
     * is not observed.
     */
    public boolean appPrepared;
    /**
     * View lookups keyed by resource id, filled on demand by findCachedView.
     */
    public HashMap _$_findViewCache;

    {
        // Construction is deferred until getPages is first called, which happens inside onCreate
        // after injection, because SlidesProvider reads analytics and shared prefs from the
        // activity.
        pagesLazy = CoroutineUtils.lazy(new SlidesProvider());
        backgroundColors = new Integer[]{null, null, null, null, null, null, null};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before any field use; the null checks below
        // throw if it left booleanHelper or preparationUtil unset.
        getComponent().injectFtueActivity(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ftue_layout);
        // Needs R.id.content to exist, so it must follow setContentView; this first call also
        // triggers building the page list.
        updateBackground(START_INDEX);

        /*
         * Lay the content out behind the system bars.
         */
        ViewGroup contentLayout = (ConstraintLayout) findCachedView(R.id.content);
        Intrinsics.checkNotNullExpressionValue(contentLayout, "content");
        Intrinsics.checkNotNullParameter(contentLayout, "root");

        // These flags ask the system to lay content out under the status and navigation bars with
        // stable insets; any failure is printed and ignored so onboarding still starts.
        try {
            int flag =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

            contentLayout.setSystemUiVisibility(flag);
        } catch (Exception e) {
            e.printStackTrace();
        }

        View findViewById = findViewById(R.id.cta);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.cta)");
        ctaView = (TextView) findViewById;
        ctaView.setOnClickListener(new CtaClickListener(this));

        ViewPager viewPager = (ViewPager) findCachedView(R.id.viewpager);
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewpager");
        // Disabling padding clipping, with 60-pixel side padding, lets neighbouring pages show at
        // the edges; the 30-pixel page margin separates them.
        viewPager.setClipToPadding(false);
        ((ViewPager) findCachedView(R.id.viewpager)).setPadding(60, 0, 60, 0);
        ViewPager viewPager2 = (ViewPager) findCachedView(R.id.viewpager);
        Intrinsics.checkNotNullExpressionValue(viewPager2, "viewpager");
        viewPager2.setPageMargin(30);
        ViewPager viewPager3 = (ViewPager) findCachedView(R.id.viewpager);
        Intrinsics.checkNotNullExpressionValue(viewPager3, "viewpager");
        BooleanHelper booleanHelper = this.booleanHelper;
        if (booleanHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("booleanHelper");
            throw null;
        }
        ViewPager viewPager4 = (ViewPager) findCachedView(R.id.viewpager);
        Intrinsics.checkNotNullExpressionValue(viewPager4, "viewpager");
        List<SlideGroup> slides = getPages();
        // The adapter gets the helper, the pager, this activity and the same page list that
        // updateBackground indexes, so page positions and color slots line up.
        viewPager3.setAdapter(new OnboardingAdapter(booleanHelper, viewPager4, this, slides));
        ((TabLayout) findCachedView(R.id.tablayout)).setupWithViewPager((ViewPager) findCachedView(R.id.viewpager));
        ViewPager vp = (ViewPager) findCachedView(R.id.viewpager);
        // The listener is handed this activity so it can react to page changes.
        final PageChangeListener pageChangeListener = new PageChangeListener(this);
        vp.addOnPageChangeListener(pageChangeListener);

        BooleanHelper booleanHelper1 = this.booleanHelper;
        if (booleanHelper1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("booleanHelper");
            throw null;
        }
        // Preparation is observed only while bit 0 is clear; otherwise appPrepared stays false and
        // leaving goes to the splash screen.
        if(!booleanHelper1.isBitSet(0)) {
            PreparationUtil preparationUtil = this.preparationUtil;
            if (preparationUtil == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preprationUtil");
                throw null;
            }
            observePreparation(preparationUtil, new PreparedCallback());
        }
        // Recorded on every onCreate, including recreation after a configuration change.
        getSharedPref().setFtueStartTime(System.currentTimeMillis());

        BooleanHelper booleanHelper2 = this.booleanHelper;
        if (booleanHelper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("booleanHelper");
            throw null;
        }
        // Set after the check above, so later creations skip observing preparation.
        booleanHelper2.setBitValue(true, 0);
    }

    /**
     * On a miss it calls findViewById and stores the result; a null result is stored too, but
     * because get returns null for it, the lookup is repeated next time.
     */
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    /**
     * List of pages to load in FTUE.
     */
    public final List<SlideGroup> getPages() {
        // The first call runs SlidesProvider; later calls return the same list.
        return (List) pagesLazy.getValue();
    }

    /**
     * Leaves the FTUE: finishes when opened as dev view, loads MainActivity when the app is prepared,
     * otherwise passes control to SplashActivity.
     */
    public final void navigateAfterFtue() {
        Intent extras = getIntent();
        if (extras != null) {
            // When opened with dev_view set, the screen just closes and returns to its caller
            // without routing anywhere.
            if (extras.getBooleanExtra("dev_view", false)) {
                finish();
                return;
            }
        }

        if (appPrepared) {
            startMainActivity(null);
        } else {
            String tag = "PreparationActivity";
            String message = "Starting Splash..";
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(message, "message");
            // Logging happens only when enabled and a writer exists, producing lines like
            // "<millis> PreparationActivity :: Starting Splash.."; a write failure is reported and
            // does not stop navigation.
            if (Logger2.enabled) {
                try {
                    FileWriter writer = Logger2.writer;
                    if (writer != null) {
                        writer.write(System.currentTimeMillis() + " " + tag + " :: " + message + "\n");
                    }
                } catch (Exception e) {
                    Logger2.reportException(Logger2.instance, e, null, false, 6);
                }
            }
            Intrinsics.checkNotNullParameter(this, "activity");
            Intent splashIntent = new Intent(this, SplashActivity.class);
            // finish after starting the splash screen removes onboarding from the back stack.
            splashIntent.putExtra("dev_view", false);
            startActivity(splashIntent);
            finish();
        }
    }

    /**
     * Update background color by start transition. Backgrouds are cached in array.
     */
    public final void updateBackground(int index) {
        // The index must lie within the seven pages; a cached color skips theme resolution on
        // repeat visits.
        Integer color = backgroundColors[index];
        int newColorInt;
        if (color != null) {
            newColorInt = color;
        } else {
            final int themeId = getPages().get(index).themeId;
            // Wrapping the activity in the page's theme makes windowBackground resolve from that
            // theme rather than the activity's own.
            ContextThemeWrapper context = new ContextThemeWrapper(this, themeId);
            int colorAttr = CoroutineUtils.resolveColorAttr(context, R.attr.windowBackground, 0, 2);
            backgroundColors[index] = colorAttr;
            newColorInt = colorAttr;
        }
        ColorDrawable newColor = new ColorDrawable(newColorInt);
        Drawable[] layers = new Drawable[2];
        ViewGroup contentLayout = (ConstraintLayout) findCachedView(R.id.content);
        Intrinsics.checkNotNullExpressionValue(contentLayout, "content");
        // The current background becomes the old layer, so each call wraps the previous
        // TransitionDrawable inside the new one.
        layers[0] = contentLayout.getBackground();
        layers[1] = newColor;
        TransitionDrawable transitionDrawable = new TransitionDrawable(layers);
        // With cross-fade enabled the old layer fades out while the new fades in over 300 ms,
        // instead of the new color being drawn over the old.
        transitionDrawable.setCrossFadeEnabled(true);
        ViewGroup contentLayout2 = (ConstraintLayout) findCachedView(R.id.content);
        Intrinsics.checkNotNullExpressionValue(contentLayout2, "content");
        contentLayout2.setBackground(transitionDrawable);
        transitionDrawable.startTransition(300);
    }

    @Override
    public void onBackPressed() {
        // Back press does not step back through pages; it leaves onboarding the same way and then
        // logs the event.
        navigateAfterFtue();
        analytics.logScreenEvent("FtueBackPress");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logged on every start, including a return from the background.
        analytics.logScreenEvent("FtueActivity");
    }


    /**
     * Builds seven slide groups, all using GoodAppTheme; each pairs a Lottie file with a title and
     * a subtitle, groups five and six add a PageDecoration, and the last adds three age-range
     * actions.
     */
    private final class SlidesProvider extends Lambda<List<SlideGroup>> implements kotlin.jvm.functions.Function0<List<SlideGroup>> {
        SlidesProvider() {
            super(0);
        }

        @Override
        public final List<SlideGroup> invoke() {
            List pages = new ArrayList();

            int count = R.style.GoodAppTheme;
            List card1 = CollectionsKt.listOf(new Object[]{new LottieItem("smiley_lottie_white.json", 0.3f, 100, LayoutType.LAYOUT_2),
                    new TextSlide(R.string.app_name, null, LayoutType.LAYOUT_1, null, null, 0, 58),
                    new TextSlide(R.string.what_is_good_app_description, null, LayoutType.LAYOUT_3, null, null, 0, 58)});
            pages.add(new SlideGroup(count, card1));

            int count1 = R.style.GoodAppTheme;
            List card2 = CollectionsKt.listOf(new Object[]{new LottieItem("seed_plant_grow_lottie.json", 0.35f, 100, LayoutType.LAYOUT_2),
                    new TextSlide(R.string.self_improvement_program, null, LayoutType.LAYOUT_1, null, null, 0, 58),
                    new TextSlide(R.string.self_improvement_program_presell_subtitle, null, LayoutType.LAYOUT_3, null, null, 0, 58)});
            pages.add(new SlideGroup(count1, card2));

            int count2 = R.style.GoodAppTheme;
            List card3 = CollectionsKt.listOf(new Object[]{new LottieItem("many_apps_lottie.json", 0.25f, 100, LayoutType.LAYOUT_2),
                    new TextSlide(R.string.digital_wellness, null, LayoutType.LAYOUT_1, null, null, 0, 58),
                    new TextSlide(R.string.digital_wellness_subheading, null, LayoutType.LAYOUT_3, null, null, 0, 58)});
            pages.add(new SlideGroup(count2, card3));

            int count3 = R.style.GoodAppTheme;
            List card4 = CollectionsKt.listOf(new Object[]{new LottieItem("floating_ninja_lottie.json", 0.12f, 100, LayoutType.LAYOUT_2),
                    new TextSlide(R.string.mental_wellness, null, LayoutType.LAYOUT_1, null, null, 0, 58),
                    new TextSlide(R.string.mental_wellness_subheading_ftue, null, LayoutType.LAYOUT_3, null, null, 0, 58)});
            pages.add(new SlideGroup(count3, card4));

            int count4 = R.style.GoodAppTheme;
            List card5 = CollectionsKt.listOf(new Object[]{new LottieItem("growth_and_success_lottie.json", 0.16f, 100, LayoutType.LAYOUT_2),
                    PageDecoration.INSTANCE,
                    new TextSlide(R.string.productivity_success, null, LayoutType.LAYOUT_1, null, null, 0, 58),
                    new TextSlide(R.string.what_is_productivity_success, null, LayoutType.LAYOUT_3, null, null, 0, 58)});
            pages.add(new SlideGroup(count4, card5));

            int count5 = R.style.GoodAppTheme;
            List card6 = CollectionsKt.listOf(new Object[]{new LottieItem("knowledge_motivation_lottie.json", 0.15f, 100, LayoutType.LAYOUT_2),
                    PageDecoration.INSTANCE,
                    new TextSlide(R.string.knowledge_and_motivation, null, LayoutType.LAYOUT_1, null, null, 0, 58),
                    new TextSlide(R.string.knowledge_and_motivation_ftue, null, LayoutType.LAYOUT_3, null, null, 0, 58)});
            pages.add(new SlideGroup(count5, card6));

            // Captured once when the list is built; all three age-range listeners share these and
            // the same StartAppListener.
            AnalyticsManager analytics = FtueActivity.this.analytics;
            SharedPrefs sharedPref = FtueActivity.this.getSharedPref();
            StartAppListener startAppListener = new StartAppListener(FtueActivity.this);
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(sharedPref, "sharedPref");
            Intrinsics.checkNotNullParameter(startAppListener, "startAppListener");

            int count6 = R.style.GoodAppTheme;
            // Only this group's item list is mutable; the ActionSlides carry listener indices 0, 1
            // and 2 matching the three age ranges.
            List card7 = CollectionsKt.mutableListOf(new Object[]{new LottieItem("habit_lottie.json", 0.125f, 100, LayoutType.LAYOUT_2),
                    new TextSlide(R.string.personalise_experience, null, LayoutType.LAYOUT_1, null, null, 0, 58),
                    new TextSlide(R.string.personalise_experience_subheading, null, LayoutType.LAYOUT_3, null, null, 0, 58),
                    new ActionSlide(R.drawable.ic_contact_outlined_balck_24dp, R.string.age_10_20, null, 0, ContentPosition.ATTENTION, new AgeRangeSelectListener(0, analytics, sharedPref, startAppListener), null, 0, null, ItemStyle.DEFAULT, 460),
                    new ActionSlide(R.drawable.ic_contact_outlined_balck_24dp, R.string.age_20_30, null, 0, ContentPosition.ATTENTION, new AgeRangeSelectListener(1, analytics, sharedPref, startAppListener), null, 0, null, ItemStyle.DEFAULT, 460),
                    new ActionSlide(R.drawable.ic_contact_outlined_balck_24dp, R.string.age_30, null, 0, ContentPosition.ATTENTION, new AgeRangeSelectListener(2, analytics, sharedPref, startAppListener), null, 0, null, ItemStyle.DEFAULT, 460)});
            pages.add(new SlideGroup(count6, card7));

            // Pages are returned in insertion order, which is the index used by the pager and
            // backgroundColors.
            return pages;
        }
    }

    /**
     * On app is prepared.
     */
    private final class PreparedCallback extends Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        public PreparedCallback() {
            super(0);
        }

        @Override
        public final kotlin.Unit invoke() {
            String tag = "FtueActivity";
            String message = "App Prepared ..";
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(message, "message");
            if (Logger2.enabled) {
                try {
                    FileWriter writer = Logger2.writer;
                    if (writer != null) {
                        writer.write(System.currentTimeMillis() + " " + tag + " :: " + message + "\n");
                    }
                } catch (Exception e) {
                    Logger2.reportException(Logger2.instance, e, null, false, 6);
                }
            }
            // Once set, navigateAfterFtue opens the main activity; before this fires, it routes to
            // the splash screen.
            FtueActivity.this.appPrepared = true;
            return kotlin.Unit.INSTANCE;
        }
    }
}
