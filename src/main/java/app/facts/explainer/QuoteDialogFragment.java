/*
 * Shows a full-screen motivational quote card inside the base content fragment, which loads items
 * from the injected quote repository and passes each one to onContentChanged. onViewCreated
 * injects dependencies, wires the repository with QuoteFormatter and may show a one-time
 * explainer. setupViews must fill the views binding before beforeLoad, onContentChanged or
 * getContentView run, because each of them reads it. Extra toolbar actions open a web search for
 * the current quote or a troubleshooting dialog, and every other action id goes to the base class.
 */
package app.facts.explainer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import app.alarm.data.Quote;
import app.dialog.ActionItem;
import app.model.ExplainerConfig;
import app.model.PermissionDialogConfig;
import app.navigation2.ActivityNavigator;
import app.base.CoroutineUtils;
import app.image.Logger2;
import app.prefs.BooleanHelper;
import app.quote.repository.MotivationQuoteRepository;
import app.tags.BaseFragment;
import app.ui.binding.GenericLoaderBinding;
import app.ui.binding.QuoteDialogLayoutBinding;
import app.ui.binding.TextPairBinding;
import app.ui.callbacks.BackPressHandler;
import app.ui.content.BaseContentFragment;
import app.ui.dbtroubleshoot.TroubleshootListener;
import app.ui.explainer.ExplainerDialogFragment;
import app.ui.explainer.ExplainerDialogFragment2;
import app.ui.explainer.ExplainerFactory;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

public final class QuoteDialogFragment extends BaseContentFragment implements BackPressHandler {
   public static final int DEFAULT_VALUE = 0;
   @Inject
   public MotivationQuoteRepository quoteFavRepo;
   @Inject
   public BooleanHelper booleanHelper;
   @Inject
   public ExplainerFactory explainerFactory;
   /**
    * Built in setupViews and null until then, so the content callbacks below depend on setupViews
    * having run first.
    */
   public QuoteDialogLayoutBinding views;
   /**
    * Lazily created id-to-view cache for getViewById, emptied when the view hierarchy is
    * destroyed.
    */
   public HashMap viewCache4;

   @Override
   public boolean isNormalMode() {
      return true;
   }

   @Override
   public FEATURES getFeatures() {
      return FEATURES.MOTIVATION_QUOTES_FEATURE;
   }

   @Override
   public List<ActionItem> buildActionItems() {
      // The base items come first, then the web search, troubleshoot and swipe actions in that
      // order, and the same list object is returned.
      List<ActionItem> list = super.buildActionItems();
      ActionItem item = new ActionItem(R.string.web_search, R.drawable.ic_info_accent_24dp, R.id.action_web_search, null, null, 24);
      ArrayList<ActionItem> items = (ArrayList<ActionItem>) list;
      items.add(item);
      items.add(this.createTroubleshootAction());
      items.add(this.createSwipeAction());
      return list;
   }

   @Override
   public Object getContentView(Continuation c) {
      return this.views.quoteContentCl;
   }

   @Override
   public Object onContentChanged(Object data, Continuation c) {
      // A null quote skips the text update, so the previous quote and author stay on screen, but
      // both views are still faded back to full opacity, undoing the fade-out from beforeLoad.
      Quote quote = (Quote) data;
      if (quote != null) {
         CoroutineUtils.applyText(this.views.quoteTv, quote.textUs);
         // The author line gets a dash prefix, so author "Anon" shows as "- Anon".
         this.views.authorTv.setText("- " + quote.author);
      }

      CoroutineUtils.animateAlpha$default(this.views.quoteTv, 1.0F, 0L, null, null, 14);
      CoroutineUtils.animateAlpha$default(this.views.authorTv, 1.0F, 0L, null, null, 14);
      return Unit.INSTANCE;
   }

   @Override
   public void onActionSelected(int actionId) {
      // Ids other than troubleshoot and web search fall through to the base class handler.
      if (actionId != R.id.action_troubleshoot) {
         if (actionId != R.id.action_web_search) {
            super.onActionSelected(actionId);
         } else {
            Quote quote = (Quote) this.currentItem;
            String tag;
            if (quote != null) {
               String searchTerm = quote.author;
               String text = quote.textUs;
               // search with the author and the first 20 characters of the quote
               String substring = text.substring(0, Math.min(20, text.length()));
               // Math.min keeps the substring in range, so quotes shorter than 20 characters are
               // used whole; author "Anon" with text "Luck is what happens when preparation meets
               // opportunity" gives the search term "Anon Luck is what happens".
               tag = searchTerm + " " + substring;
               if (tag == null) {
                  tag = "";
               }
            } else {
               // With no current item the search runs with an empty term.
               tag = "";
            }

            ActivityNavigator.openWebSearch$default(ActivityNavigator.INSTANCE, tag, this.getBaseActivity(), false, 0, 12);
         }
      } else {
         BaseActivity activity = this.getBaseActivity();
         int themeId = this.getThemeId();
         Logger2 logger = Logger2.instance;
         // The troubleshoot dialog hands its confirm handling to a TroubleshootListener, which is
         // given the activity, the "quotes_db" name and the shared logger.
         PermissionDialogConfig config = new PermissionDialogConfig(R.string.troubleshoot, R.string.db_features_troubleshoot_description, R.string.restart_app, null, 0, 0.0F, R.drawable.ic_baseline_settings_power_primary_dark_24dp, 0, R.string.cancel, 0, true, new TroubleshootListener(activity, "quotes_db", logger), null, null, 12984);
         ExplainerDialogFragment dialog = new ExplainerDialogFragment(config, null);
         Bundle args = new Bundle();
         // Unlike the explainer in onViewCreated, this dialog always receives the theme id, even
         // when it is zero.
         args.putInt("theme_id", themeId);
         dialog.setArguments(args);
         dialog.show(activity.getSupportFragmentManager(), "troubleshoot");
      }
   }

   @Override
   public Object beforeLoad(Continuation c) {
      // Fades the quote and author out before a new item loads, and onContentChanged fades them
      // back in after the text is replaced.
      CoroutineUtils.fadeOut$default(this.views.quoteTv, null, null, 3);
      CoroutineUtils.fadeOut$default(this.views.authorTv, null, null, 3);
      return Unit.INSTANCE;
   }

   @Override
   public void onContentReady() {
      View sharedFromView = this.views.sharedFromGoodAppTv.sharedFromGoodAppTv;
      // 0 is View.VISIBLE, so the shared-from label is revealed only once content is ready.
      sharedFromView.setVisibility(0);
   }

   public void clearViewCache() {
      // The map is cleared rather than dropped, so getViewById reuses it for the next view
      // hierarchy.
      HashMap var1 = this.viewCache4;
      if (var1 != null) {
         var1.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clears the cached views after the base teardown, so getViewById cannot return views from
      // the destroyed hierarchy.
      this.clearViewCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Injection must come before initRepo and the flag check below, because quoteFavRepo and
      // booleanHelper are injected fields that are read right after.
      this.getPresenter().injectQuoteDialogFragment(this);
      // QuoteFormatter is handed to the base class as the quote-to-text function, and it yields
      // "text. By, author".
      this.initRepo(this.quoteFavRepo, true, 1000L, QuoteFormatter.INSTANCE);
      BaseFragment.inflateContentDefault(this, false, 1, null);
      // show the explainer until flag 9 is set
      if (!this.booleanHelper.isBitSet(9)) {
         FragmentActivity it = this.getBaseActivity();
         int themeId = this.getThemeId();
         HideExplainerFlagLambda onDone = new HideExplainerFlagLambda(this);
         ExplainerConfig info = new ExplainerConfig("colorful_leaves_lottie.json", R.string.motivation_quote, R.string.motivation_quote_explainer, 0.6F, 0, R.string.ok, onDone, null, null, null, null, null, 3984);
         EmptyList explainers = EmptyList.INSTANCE;
         ExplainerDialogFragment2 dialog = new ExplainerDialogFragment2(0, info, explainers);
         Bundle args = new Bundle();
         // A theme id of 0 is not forwarded, so the argument is absent from the bundle.
         if (themeId != 0) {
            args.putInt("theme_id", themeId);
         }

         dialog.setArguments(args);
         dialog.show(it.getSupportFragmentManager(), "explainer");
      }

   }

   public View getViewById(int id) {
      // The cache is created on the first lookup, so calls made before any view exists still work.
      if (this.viewCache4 == null) {
         this.viewCache4 = new HashMap();
      }

      View cached = (View) this.viewCache4.get(id);
      // A missing entry and a stored null look the same here, so ids that the layout lacks are
      // searched again on every call.
      if (cached == null) {
         View root = this.getView();
         // Without a root view there is nothing to search, and nothing is cached.
         if (root == null) {
            return null;
         }

         cached = root.findViewById(id);
         this.viewCache4.put(id, cached);
      }

      return cached;
   }

   /** The content text view, under the name the base fragment sets the font on. */
   @Override
   public TextView getTextView() { return getQuoteTextView(); }

   public TextView getQuoteTextView() {
      return this.views.quoteTv;
   }

   @Override
   public void setupViews(View view) {
      View contentView = view.findViewById(R.id.content_cl);
      // id of the view being looked up, reported when it is missing
      int viewId = R.id.author_tv;
      // Each successful lookup sets viewId to the next id before searching for it, so when the
      // chain stops early viewId names the first missing view; for example, a layout without
      // quote_tv makes the exception report quote_tv.
      TextView authorTv = (TextView) contentView.findViewById(R.id.author_tv);
      if (authorTv != null) {
         ConstraintLayout contentCl = (ConstraintLayout) contentView;
         viewId = R.id.counter_tv;
         AppCompatTextView counterTv = (AppCompatTextView) contentView.findViewById(R.id.counter_tv);
         if (counterTv != null) {
            viewId = R.id.generic_loader_parent;
            View loaderView = contentView.findViewById(R.id.generic_loader_parent);
            if (loaderView != null) {
               GenericLoaderBinding loaderBinding = GenericLoaderBinding.bind(loaderView);
               viewId = R.id.quote_content_cl;
               ConstraintLayout quoteContentCl = (ConstraintLayout) contentView.findViewById(R.id.quote_content_cl);
               if (quoteContentCl != null) {
                  viewId = R.id.quote_icon;
                  ImageView quoteIcon = (ImageView) contentView.findViewById(R.id.quote_icon);
                  if (quoteIcon != null) {
                     viewId = R.id.quote_tv;
                     AppCompatTextView quoteTv = (AppCompatTextView) contentView.findViewById(R.id.quote_tv);
                     if (quoteTv != null) {
                        viewId = R.id.shared_from_good_app_tv;
                        View sharedView = contentView.findViewById(R.id.shared_from_good_app_tv);
                        if (sharedView != null) {
                           TextView sharedTv = (TextView) sharedView;
                           // The same TextView serves as both the root and the text of the pair
                           // binding, because the shared-from label is a single view.
                           TextPairBinding sharedBinding = new TextPairBinding(sharedTv, sharedTv);
                           // The content layout is passed both as the binding root and as its
                           // content container.
                           QuoteDialogLayoutBinding binding = new QuoteDialogLayoutBinding(contentCl, authorTv, contentCl, counterTv, loaderBinding, quoteContentCl, quoteIcon, quoteTv, sharedBinding);
                           this.views = binding;
                           // Quote text auto-sizes between sizes 16 and 34, so long quotes shrink
                           // to fit the card.
                           CoroutineUtils.setAutoSizeRange(binding.quoteTv, 16, 34);
                           this.views.quoteIcon.setOnClickListener(new BackClickListener(this));
                           // The quote card itself is the drag target for swipes.
                           this.setupSwipeGesture(this.views.quoteContentCl);
                           // The base setup runs only after views is assigned, so anything it
                           // calls back into finds the binding ready.
                           super.setupViews(view);
                           return;
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null, and the resource name makes the message
      // identify the missing view.
      String resourceName = contentView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public QuoteDialogFragment() {
      super(R.layout.quote_dialog_layout, 2, "MoticationQuoteDialogFragment", FEATURES.MOTIVATION_QUOTES_FEATURE, -14);
   }
}
