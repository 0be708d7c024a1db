/*
 * Builds a mixed feed of content cards for the timepass screen. A call to doOperation either
 * republishes the list cached in companion-object fields while it is under 30 minutes old, or
 * builds a fresh one. A fresh list holds today's events, quotes, facts, affirmations and life
 * hacks, plus three randomly chosen feature cards, all shuffled, with info cards placed on top.
 * The cache lives in the companion object, so every instance of this view model shares it.
 * stateLiveData is set to GameEvent before a fresh build and to PreparationIdle after it.
 */
package app.ui.goodtimepass

import androidx.lifecycle.MutableLiveData
import app.ads.AdManager
import app.image.BackupResult
import app.image.GameEvent.INSTANCE as GameEvent
import app.image.NotificationIds
import app.image.PreparationIdle.INSTANCE as PreparationIdle
import app.model.FeatureCardContentModel
import app.model.ItemStyle
import app.model.LayoutType
import app.model.Presentation
import app.model.RichCardItem
import app.model.TextStyle
import app.quote.repository.MotivationQuoteRepository
import app.repo.affirmation.AffirmationQuoteRepository
import app.repo.fact.FactRepository
import app.repository.knowledge.TodayKnowledgeRepository
import app.repository.soldefen.SoldeFenRepository
import app.ui.adapter.ContentCardModel
import app.viewmodel.BaseViewModel
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.other.FEATURES
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class GoodTimepassMixContentViewModel(
    private val quoteRepository: MotivationQuoteRepository,
    private val affirmationRepository: AffirmationQuoteRepository,
    private val factRepository: FactRepository,
    private val hackRepository: SoldeFenRepository,
    private val todayKnowledgeRepository: TodayKnowledgeRepository,
    private val adManager: AdManager
) : BaseViewModel("GoodTimepassMixContentViewModel") {

    /**
     * Holds a mix of ContentCardModel, FeatureCardContentModel and RichCardItem objects, which is
     * why the element type is Any.
     */
    val itemsLiveData = MutableLiveData<List<Any>>()
    /**
     * Only a fresh build changes this value; a cache hit leaves it as it was.
     */
    val stateLiveData = MutableLiveData<BackupResult>()

    /**
     * All work runs on Dispatchers.IO, so results are published with postValue rather than
     * setValue.
     */
    override suspend fun doOperation() {
        withContext(Dispatchers.IO) {
            // Reuse the cached items while they are younger than 30 minutes
            if ((TimeUnit.MILLISECONDS.toMinutes(
                    System.currentTimeMillis() - lastFetchTime
                ) < 30) && cachedItems.isNotEmpty()
            ) {
                // On a cache hit the same list object built earlier is posted again, including its
                // earlier shuffle order and info cards.
                itemsLiveData.postValue(
                    cachedItems
                )
                return@withContext
            }

            stateLiveData.postValue(GameEvent)

            // These four loads run concurrently as children of the withContext scope. If one
            // throws, the exception surfaces at await, the siblings are cancelled and nothing is
            // posted.
            val quotes = async { getQuotes() }
            val facts = async { getFacts() }
            val affirmations = async { getAffirmations() }
            val hacks = async { getLifehacks() }

            val result = ArrayList<Any>()
            // Today's events load on the current coroutine while the async loads proceed. The
            // order of the addAll calls does not matter, because the list is shuffled later.
            result.addAll(getTodayKnowledge())
            result.addAll(quotes.await())
            result.addAll(facts.await())
            result.addAll(affirmations.await())
            result.addAll(hacks.await())

            // Add featured game cards
            val featuredFeatures = listOf(
                FEATURES.TWOZERO_FOUREIGHT,
                FEATURES.WORD_TAP_GAME_FEATURE,
                FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE,
                FEATURES.TICTACTOE_GAME_FEATURE,
                FEATURES.VOCAB_BUILDER_FEATURE,
                FEATURES.GENERAL_KNOWLEDGE_FEATURE
            )
            // Picks 3 of the 6 features: shuffled() returns a reordered copy, and subList(0, 3)
            // takes its first three entries.
            result.addAll(
                featuredFeatures.shuffled().subList(0, 3).map { feature ->
                    FeatureCardContentModel(
                        typeIllusRes = feature.illus,
                        heading = feature.heading,
                        description = feature.subHeading,
                        intent = feature.intentCode,
                        layoutType = LayoutType.LAYOUT_2,
                        style = ItemStyle.DEFAULT
                    )
                }
            )

            // The shuffle runs before the info cards are inserted, so those cards always stay at
            // the top.
            result.shuffle()
            result.add(
                0,
                RichCardItem(
                    iconRes = R.drawable.ic_info_accent_24dp,
                    heading = R.string.info,
                    description = R.string.digest_update_time_info,
                    presentation = Presentation.NONE
                )
            )
            // Pro users get a second info card, inserted at index 0 above the digest card. The
            // final order is then the ad card, the digest card, then the shuffled content.
            if (adManager.isProUser()) {
                result.add(
                    0,
                    RichCardItem(
                        iconRes = R.drawable.ic_info_accent_24dp,
                        heading = R.string.info,
                        description = R.string.ad_will_load_for_free,
                        presentation = Presentation.NONE
                    )
                )
            }
            // The time is stamped after the list is complete, so the next call within 30 minutes
            // reuses exactly this list.
            lastFetchTime = System.currentTimeMillis()
            cachedItems = result
            itemsLiveData.postValue(result)
            stateLiveData.postValue(PreparationIdle)
        }
    }

    /**
     * Returns an empty list when the repository gives null, and at most NO_OF_ITEMS events
     * otherwise.
     */
    private suspend fun getTodayKnowledge(): List<Any> {
        val todayKnowledge = todayKnowledgeRepository.loadTodayKnowledge()
        if (todayKnowledge == null) {
            return emptyList()
        }
        return todayKnowledge.todayEvents
            .take(NO_OF_ITEMS)
            .map {
                ContentCardModel(
                    type = R.string.what_is_today,
                    body = it.title,
                    title = "",
                    illus = NotificationIds.randomIllustration(),
                    style = TextStyle.DEFAULT
                )
            }
    }

    /**
     * Unlike the other sources, a quote's text goes into title and its author into body.
     */
    private suspend fun getQuotes(): List<ContentCardModel> {
        return quoteRepository.getMultiple(
            1 * NO_OF_ITEMS
        ).map {
            ContentCardModel(
                type = R.string.motivation_quote,
                title = it.textUs,
                body = it.author,
                illus = NotificationIds.randomIllustration(),
                style = ItemStyle.DEFAULT
            )
        }
    }

    private suspend fun getFacts(): List<ContentCardModel> {
        return factRepository.getMultiple(
            1 * NO_OF_ITEMS
        ).map {
            ContentCardModel(
                type = R.string.interesting_facts,
                body = it.fact,
                title = "",
                illus = NotificationIds.randomIllustration(),
                style = ItemStyle.DEFAULT
            )
        }
    }

    private suspend fun getAffirmations(): List<ContentCardModel> {
        return affirmationRepository.getMultiple(
            1 * NO_OF_ITEMS
        ).map {
            ContentCardModel(
                type = R.string.positive_affirmation,
                body = it.name,
                title = "",
                illus = NotificationIds.randomIllustration(),
                style = ItemStyle.DEFAULT
            )
        }
    }

    /**
     * The hack text goes into body and its category into title.
     */
    private suspend fun getLifehacks(): List<ContentCardModel> {
        return hackRepository.getMultiple(
            1 * NO_OF_ITEMS
        ).map {
            ContentCardModel(
                type = R.string.soldefen_tips,
                body = it.hack,
                title = it.category,
                illus = NotificationIds.randomIllustration(),
                style = ItemStyle.DEFAULT
            )
        }
    }

    companion object {
        /**
         * Per-source count. If every source returns 4 items, a fresh list has 4 × 5 + 3 = 23 cards
         * plus 1 info card, or 2 for pro users.
         */
        private const val NO_OF_ITEMS = 4
        /**
         * Starting at 0 makes the elapsed time huge and cachedItems empty, so the first call
         * always builds a fresh list.
         */
        private var lastFetchTime = 0L
        private var cachedItems = emptyList<Any>()
    }
}
