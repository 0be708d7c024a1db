/*
 * Builds and searches the notes list for the listing screen. initializeHomeState registers the
 * screen's observers and starts the job. The job's doOperation turns notes into display items,
 * collects their comma-separated tags, and publishes the list through itemsLiveData. uiState is
 * set to GameEvent before the build and to PreparationIdle after it. displayItems keeps the last
 * full build, and search reuses it when the query is cleared.
 */
package app.notes.editor

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads.UserManager
import app.alarm.data.NoteData
import app.alarm.data.NotesDao
import app.analytics.AnalyticsManager
import app.image.BackupResult
import app.image.DateFormatter
import app.image.GameEvent
import app.image.PreparationIdle
import app.model.ContentPosition
import app.model.IllustrationItem
import app.model.RichCardItem
import app.model.TextStyle
import app.prefs.SharedPrefs
import app.ui.explainer.ExplainerFactory
import app.viewmodel.BaseViewModel
import `in`.velmevia.besuccessful.other.FEATURES
import `in`.goodapp.productivity.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotesViewModel(
    @JvmField val context: Context,
    @JvmField val notesDao: NotesDao,
    val explainerModelFactory: ExplainerFactory,
    @JvmField val analytics: AnalyticsManager,
    private val user: UserManager,
    private val sharedPref: SharedPrefs
) : BaseViewModel("NotesViewModel") {
    @JvmField val uiState = MutableLiveData<BackupResult>()
    @JvmField val itemsLiveData = MutableLiveData<List<Any>>()
    /**
     * Last full list produced by doOperation, unfiltered; search restores it when the query is
     * empty.
     */
    @JvmField var displayItems = listOf<Any>()
    /**
     * Input to doOperation; an empty list yields only the illustration item.
     */
    @JvmField var notes = listOf<NoteData>()
    @JvmField var searchQuery = ""
    /**
     * Distinct non-empty comma-separated pieces of all note bodies, replaced on each build.
     */
    @JvmField var tags: List<String> = listOf()
    /**
     * Lazy, so the theme preference is read only once; theme_mod 2, which is also the default when
     * unset, picks dark_theme_four_text, and any other value picks grey_300.
     */
    val textColor by lazy {
        if (sharedPref.prefs.getInt("theme_mod", 2) == 2)
            context.getColor(R.color.dark_theme_four_text)
        else
            context.getColor(R.color.grey_300)

    }
    /**
     * The span runs from index 1 to the end, so the leading # is not highlighted.
     */
    val hashTagSpan by lazy {
        SpannableString("#NoHashTag").apply {
            setSpan(
                BackgroundColorSpan(textColor),
                1, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    /**
     * Read once when the view model is built; doOperation shows each note's category only when it
     * is true.
     */
    var showPreview = sharedPref.isUseImages()
    /** The base job runs on Dispatchers.Default; the list is built on the main thread (see doOperation). */
    override suspend fun runJob() = withContext(Dispatchers.Main) { doOperation() }

    /**
     * runJob moves this onto Dispatchers.Main because LiveData.value may only be set on the main
     * thread, while the span for each note is built on Dispatchers.IO.
     */
    override suspend fun doOperation() {
        uiState.value = GameEvent.instance
        val mutableList = mutableSetOf<String>()
        val foodItems = mutableListOf<Any>()

        // With no notes, the list is just the illustration item and tags ends up empty.
        if (notes.isEmpty()) {
            foodItems.add(
                IllustrationItem(
                    0,
                    R.drawable.illus_woman_with_pen_note,
                    R.string.notes,
                    R.string.notes_explainer,
                    actionRes = R.string.tap_on_plus_to_add,
                    actionIconRes = 0
                )
            )
        } else {
            // From 30 notes upward, a warning card heads the list before any note.
            if (notes.size >= 30) {
                foodItems.add(
                    RichCardItem(
                        R.drawable.ic_exclamation_error_24dp,
                        R.string.anti_productivity,
                        R.string.lot_of_notes_wanrning_description,
                        iconPosition = ContentPosition.NONE,
                        textStyle = TextStyle.WARNING
                    )
                )
            }
            for (note in notes) {
                // Example: the body a,,b,a splits into a, empty, b and a; the set keeps only a and
                // b, while the full split, empty piece included, goes to
                // spannedStringContinuation.
                val tagsFromNote = note.body.split(",")
                tagsFromNote.forEach {
                    if (it.isNotEmpty()) {
                        mutableList.add(it)
                    }
                }
                val title = note.title
                val body = withContext(Dispatchers.IO) { spannedStringContinuation(tagsFromNote) }
                val tag = if (showPreview) note.category else ""
                // hasCard reflects whether the note's file exists at the moment the list is built.
                val hasCard = note.getFile(context).exists()
                val timeStamp: String = DateFormatter.instance.formatDateTimeAMPM(note.timestamp)
                val noteContentModel =
                    NoteContentModel(note, title, body, tag, hasCard, timeStamp, 0)

                foodItems.add(noteContentModel)
            }

            // The pro item is appended last, after every note.
            if (user.isFeatureLocked(FEATURES.NOTES_FEATURE)) {
                foodItems.add(getBecomeProNoteModel())
            }
        }
        // Assigned in this order so that displayItems already holds the new list when
        // itemsLiveData observers run, and uiState returns to PreparationIdle only afterwards.
        tags = mutableList.toList()
        displayItems = foodItems
        itemsLiveData.value = foodItems
        uiState.value = PreparationIdle.instance
    }

    /**
     * Builds a placeholder note from an empty NoteData, with the pro-benefit strings, a #becomepro
     * body and no card.
     */
    private suspend fun getBecomeProNoteModel(): NoteContentModel {
        val fakeNoteData = NoteData()
        val title = context.getString(R.string.pro_user_benefit)
        val body = withContext(Dispatchers.IO) { spannedStringContinuation(listOf("#becomepro")) }
        val hasCard = false
        val timeStamp: String = context.getString(R.string.pro_user_benefit_notes)

        return NoteContentModel(
            fakeNoteData,
            title,
            body,
            "",
            hasCard,
            timeStamp,
            34
        )
    }

    /** The listing screen's observers (built list, loader state); then builds the list. */
    fun initializeHomeState(owner: androidx.lifecycle.LifecycleOwner, listObserver: androidx.lifecycle.Observer<in List<Any>>, loaderObserver: androidx.lifecycle.Observer<in BackupResult>) {
        itemsLiveData.observe(owner, listObserver)
        // notesDao must be a NotesDaoImpl, otherwise the cast on the next line throws
        // ClassCastException.
        uiState.observe(owner, loaderObserver)
        (notesDao as app.alarm.data.NotesDaoImpl).loadAllNotes().observe(owner, NotesListObserver<Any>(this))
        startJob(true)
    }

    /**
     * searchQuery is recorded before either branch, so clearing the query also resets it.
     */
    fun search(searchString: String) {
        searchQuery = searchString
        if (searchString.isEmpty()) {
            // An empty query reuses the cached full list instead of rebuilding it; the job is
            // started only when nothing has been built yet.
            if (displayItems.isNotEmpty())
                itemsLiveData.value = displayItems
            else
                startJob(true)
            return
        }

        // For a non-empty query, filterByHashTagContinuation runs on Dispatchers.IO.
        viewModelScope.launch(Dispatchers.IO) {
            filterByHashTagContinuation()
        }
    }
}
