/*
 * Builds a dialog where the user picks a practice or quiz mode, optional categories and a sound
 * setting, then starts a general knowledge session. onViewCreated looks up and binds every view,
 * seeds them from the injected GkQuestionRepository and wires the listener classes of this package
 * back to this fragment. Category choices flow from openCategoryPicker through the picker's
 * callback into repo.answers, and updateCategoryText shows them on the select button.
 * UsageStateObserver keeps quotaReached current and PracticeStartClickListener reads it, and views
 * must be bound before any listener or update method runs.
 */
package app.facts.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.model.ComponentCheckable0ContentModel;
import app.quiz.gkquestions.GkQuestionRepository;
import app.quiz.gkquestions.QuizCategory;
import app.base.CoroutineUtils;
import app.ui.adapter.AppPickerDelegate;
import app.ui.base.ItemViewDelegate;
import app.ui.binding.ModeToggleBinding;
import app.ui.contract.SelectionHolder;
import app.ui.dialog.FeatureDialogFragment;
import app.ui.picker.IconPickerDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.application.AutoTaskTrackerManager;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.common.PlayPauseLottieAnim;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GeneralKnowledgeConfigFragment extends FeatureDialogFragment {

  /**
   * 0 << 2 evaluates to 0, so combining this with other flags changes nothing.
   */
  public static final int NO_FLAGS = 0 << 2;
  /**
   * Holds the chosen categories (answers), the sound switch state (isLoading) and the session mode
   * (limit), all shared with the listener classes.
   */
  public GkQuestionRepository repo;
  /**
   * Assigned only once every view lookup in onViewCreated succeeds; the listeners and update
   * methods read it without null checks.
   */
  public ModeToggleBinding views;
  public AutoTaskTrackerManager taskTrackerManager;
  /**
   * Written by UsageStateObserver on each emission; PracticeStartClickListener reads it as the
   * first check before starting a session.
   */
  public boolean quotaReached;

  public GeneralKnowledgeConfigFragment() {
    super(R.layout.general_knowledge_config_layout, 2, true,
        "GeneralKnowledgeConfigDialogFragment", FEATURES.GENERAL_KNOWLEDGE_FEATURE);
  }

  @Override public void releaseBindings() {
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Injection runs before the binding code so that repo and taskTrackerManager are set when they
    // are read further down.
    getPresenter().injectGeneralKnowledgeConfigFragment(this);
    // views are bound one by one; the id of the first missing one is reported
    View rootView = view.findViewById(R.id.content_parent_scroll_view);
    // missingId is updated just before each lookup, so when a lookup returns null control falls to
    // the throw below carrying the id of the view that was not found.
    int missingId = R.id.action_menu;
    AppCompatImageView actionMenu = (AppCompatImageView) rootView.findViewById(R.id.action_menu);
    if (actionMenu != null) {
      missingId = R.id.category_heading;
      TextView categoryHeading = (TextView) rootView.findViewById(R.id.category_heading);
      if (categoryHeading != null) {
        missingId = R.id.category_type_btn;
        MaterialButtonToggleGroup categoryTypeBtn = (MaterialButtonToggleGroup) rootView.findViewById(R.id.category_type_btn);
        if (categoryTypeBtn != null) {
          missingId = R.id.close_cta;
          ImageView closeCta = (ImageView) rootView.findViewById(R.id.close_cta);
          if (closeCta != null) {
            missingId = R.id.content_parent_cons_lay;
            ConstraintLayout contentParentConsLay = (ConstraintLayout) rootView.findViewById(R.id.content_parent_cons_lay);
            if (contentParentConsLay != null) {
              // The root is the same view as the content scroll view, which is why scrollView is
              // passed to the binding twice.
              ScrollView scrollView = (ScrollView) rootView;
              missingId = R.id.custom_category_btn;
              MaterialButton customCategoryBtn = (MaterialButton) rootView.findViewById(R.id.custom_category_btn);
              if (customCategoryBtn != null) {
                missingId = R.id.heading;
                TextView heading = (TextView) rootView.findViewById(R.id.heading);
                if (heading != null) {
                  missingId = R.id.loader;
                  ProgressBar loader = (ProgressBar) rootView.findViewById(R.id.loader);
                  if (loader != null) {
                    missingId = R.id.lottie;
                    ImageView lottie = (ImageView) rootView.findViewById(R.id.lottie);
                    if (lottie != null) {
                      missingId = R.id.music_toggle;
                      SwitchCompat musicSwitch = (SwitchCompat) rootView.findViewById(R.id.music_toggle);
                      if (musicSwitch != null) {
                        missingId = R.id.play_game_heading_tv;
                        TextView playGameHeading = (TextView) rootView.findViewById(R.id.play_game_heading_tv);
                        if (playGameHeading != null) {
                          missingId = R.id.play_pause_lottie;
                          PlayPauseLottieAnim playPauseLottie = (PlayPauseLottieAnim) rootView.findViewById(R.id.play_pause_lottie);
                          if (playPauseLottie != null) {
                            missingId = R.id.practice_btn;
                            MaterialButton practiceBtn = (MaterialButton) rootView.findViewById(R.id.practice_btn);
                            if (practiceBtn != null) {
                              missingId = R.id.quiz_btn;
                              MaterialButton quizBtn = (MaterialButton) rootView.findViewById(R.id.quiz_btn);
                              if (quizBtn != null) {
                                missingId = R.id.random_category_btn;
                                MaterialButton randomCategoryBtn = (MaterialButton) rootView.findViewById(R.id.random_category_btn);
                                if (randomCategoryBtn != null) {
                                  missingId = R.id.select_category_btn;
                                  MaterialButton selectCategoryBtn = (MaterialButton) rootView.findViewById(R.id.select_category_btn);
                                  if (selectCategoryBtn != null) {
                                    missingId = R.id.subheading;
                                    TextView subheading = (TextView) rootView.findViewById(R.id.subheading);
                                    if (subheading != null) {
                                      missingId = R.id.type_btn_grp;
                                      MaterialButtonToggleGroup typeBtnGrp = (MaterialButtonToggleGroup) rootView.findViewById(R.id.type_btn_grp);
                                      if (typeBtnGrp != null) {
                                        ModeToggleBinding binding = new ModeToggleBinding(scrollView, actionMenu, categoryHeading,
                                            categoryTypeBtn, closeCta, contentParentConsLay, scrollView,
                                            customCategoryBtn, heading, loader, lottie, musicSwitch, playGameHeading,
                                            playPauseLottie, practiceBtn, quizBtn, randomCategoryBtn,
                                            selectCategoryBtn, subheading, typeBtnGrp);
                                        this.views = binding;

                                        CoroutineUtils.setTextRes(binding.label, R.string.general_knowledge_affirmation);

                                        binding.playPauseAnim.play();
                                        // Clicking the animation is what starts a session; see
                                        // PracticeStartClickListener.
                                        binding.playPauseAnim.setOnClickListener(new PracticeStartClickListener(this));

                                        // Runs before the picker listener is attached so the
                                        // button already shows the stored categories, or the
                                        // prompt text when none are stored.
                                        updateCategoryText();
                                        binding.rightButton.setOnClickListener(new PickerOpenClickListener(this));
                                        SwitchCompat musicToggle = binding.switchView;
                                        GkQuestionRepository repo = this.repo;
                                        // The switch is set from the repository before its
                                        // listener is attached, so restoring the state neither
                                        // shows a toast nor writes back to the repository.
                                        musicToggle.setChecked(repo.isLoading);
                                        binding.switchView.setOnCheckedChangeListener(new SoundToggleListener(this));
                                        binding.modeToggleGroup
                                            .addOnButtonCheckedListener(new CategoryToggleListener(this));
                                        // Applies the initial visibility, since the toggle
                                        // listener only reacts to later changes.
                                        updateSelectButtonVisibility();
                                        binding.icon.setOnClickListener(new ActionClickListener(0, this));
                                        binding.image.setOnClickListener(new ActionClickListener(1, this));
                                        AutoTaskTrackerManager autoTaskTrackerManager = this.taskTrackerManager;
                                        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                        // Ties the observer to the view lifecycle, so quotaReached
                                        // stops being updated once the view is destroyed.
                                        autoTaskTrackerManager.observeTaskTracking(viewLifecycleOwner,
                                            new UsageStateObserver<Object>(this), -19, -13);
                                        return;
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its resource name, giving a readable error
    // message.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Lets the listener classes and the picker callback reach the shared repository.
   */
  public final GkQuestionRepository getRepository() {
    GkQuestionRepository gkQuestionRepository = this.repo;
    return gkQuestionRepository;
  }

  /**
   * Opens a two-column picker listing every QuizCategory, with the categories already in
   * repo.answers pre-checked. On confirm, the selection replaces repo.answers and the button text
   * is refreshed.
   */
  public final void openCategoryPicker() {
    GkQuestionRepository repo = this.repo;
    final Iterable preselected = repo.answers;

    List<ComponentCheckable0ContentModel>
        array = new ArrayList<>(QuizCategory.values().length);
    for (final QuizCategory category : QuizCategory.values()) {
      // first preselected category with the same id, if any
      Iterator iterator = preselected.iterator();
      Object match;
      while (true) {
        if (!iterator.hasNext()) {
          match = null;
          break;
        }
        match = iterator.next();
        if (category.categoryId == ((QuizCategory) match).categoryId) {
          break;
        }
      }
      // The QuizCategory itself is stored as the item payload; the callback reads it back through
      // getSelection.
      array.add(new ComponentCheckable0ContentModel(
          category.iconRes,
          category.titleRes,
          (match != null),
          category, null, 16));
    }

    int themeId = getThemeId();

    final class SelectionCallback extends Lambda<Unit>
        implements Function1<List<? extends SelectionHolder<QuizCategory>>, Unit> {
      public SelectionCallback() {
        super(1);
      }

      @Override
      public Unit invoke(List<? extends SelectionHolder<QuizCategory>> it) {
        GkQuestionRepository repository = getRepository();
        // The list is presized from the selection's size, or 10 when that size is unknown.
        ArrayList list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(it, 10));
        for (SelectionHolder holder : it) {
          list.add((QuizCategory) holder.getSelection());
        }
        // The selection is copied into a new list, so the repository does not hold the mutable
        // working list.
        List selected = CollectionsKt.toList(list);
        // The old answers are replaced, not merged, so unchecking an item removes it from the
        // stored categories.
        repository.answers = selected;
        updateCategoryText();
        return Unit.INSTANCE;
      }
    }

    SelectionCallback callback = new SelectionCallback();
    AcceptAllPredicate predicate = AcceptAllPredicate.INSTANCE;
    // The items that start checked are collected separately and passed as the picker's initial
    // selection.
    ArrayList selected = new ArrayList<>();
    for (ComponentCheckable0ContentModel item : array) {
      if (item.checked) {
        selected.add(item);
      }
    }
    String string = getString(R.string.select_3_5_categories);
    ItemViewDelegate[] delegates = {new AppPickerDelegate()};
    IconPickerDialog picker = new IconPickerDialog<>(themeId, callback, predicate, array, selected, 5,
        string, delegates);
    picker.setGridSpanCount(2);
    // The picker is shown on the activity's fragment manager under the tag "PICKER", not on this
    // fragment's child manager.
    picker.show(getBaseActivity().getSupportFragmentManager(),
        "PICKER");
  }

  /**
   * 0 and 8 are View.VISIBLE and View.GONE, so rightButton is shown only while button is checked.
   */
  public final void updateSelectButtonVisibility() {
    MaterialButton customCategoryBtn = views.button;
    View selectCategoryBtn = views.rightButton;
    selectCategoryBtn.setVisibility(
        (customCategoryBtn.isChecked() ? 0 : 8));
  }

  public final void updateCategoryText() {
    GkQuestionRepository repo = this.repo;
    if (repo.answers.isEmpty()) {
      // An empty answers list shows the selection prompt instead of an empty label.
      views.rightButton.setText((int) (R.string.select_3_5_categories));
    } else {
      Button button2 = views.rightButton;
      GkQuestionRepository repo2 = this.repo;
      Iterable it = repo2.answers;

      final class CategoryNameFunction extends Lambda<CharSequence> implements Function1<QuizCategory, CharSequence> {
        public CategoryNameFunction() {
          super(1);
        }

        @Override
        public CharSequence invoke(QuizCategory category) {
          String string = getString(category.titleRes);
          return string;
        }
      }

      // A limit of -1 means no limit, so every category title is joined and the "..." marker never
      // appears; History and Science become "History, Science".
      String text = CollectionsKt.joinToString(it, ", ", "", "", -1,
          "...", new CategoryNameFunction());
      button2.setText(text);
    }
  }

}
