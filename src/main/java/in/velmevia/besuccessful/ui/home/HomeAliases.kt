/*
 * Maps the names HomeViewModel uses onto members of UserManager, MusicPlayer, AppRecipeViewModel,
 * BaseViewModel and NotificationAssistantModel. Each is a one-line forward with no logic of its
 * own, so a caller's name and its target member can change independently.
 */
package `in`.velmevia.besuccessful.ui.home

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ads.UserManager
import app.music.player.MusicPlayer
import app.music.player.MusicPlayerState
import app.music.player.MusicState
import app.recipe.AppRecipeViewModel
import app.recipe.Recipe
import app.viewmodel.BaseViewModel
import `in`.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel

/**
 * The forms HomeViewModel calls its collaborators by, written onto their members.
 */

/** Runs the view model's job; [safe] as for startJob. */
fun BaseViewModel.runOperation(safe: Boolean) = startJob(safe)

/**
 * Reads isPremium once, at the moment of the call; observePro follows later changes.
 */
fun UserManager.isPro(): Boolean = isPremium()

/** Observes the premium state. */
fun UserManager.observePro(owner: LifecycleOwner, observer: Observer<in Boolean>) = premiumLiveData.observe(owner, observer)

/** Days since the account was created. */
val UserManager.daysActive: Int get() = daysSinceCreated


/** Observes the player's state. */
fun MusicPlayer.observe(owner: LifecycleOwner, observer: Observer<MusicPlayerState>) = playerState.observe(owner, observer)

fun MusicPlayer.isPlaying(): Boolean = isAnyPlaying()

/** The music now set to play. */
val MusicPlayer.currentSession: MusicState? get() = currentModel

/** Adds the cards of [recipe] to [items]. */
suspend fun AppRecipeViewModel.addRecipes(recipe: Recipe, items: MutableList<Any>) = addRecipeContent(recipe, items)

/**
 * Inside, isOn resolves to the member property, not to this extension, so the call does not
 * recurse.
 */
fun NotificationAssistantModel.isOn(): Boolean = isOn

/** Posts isOn whenever the settings change. */
fun NotificationAssistantModel.getObservable(): MutableLiveData<Boolean> = observable

/** The pro-expired banner goes to users who were pro and are not any more. */
fun UserManager.shouldShowProBanner(): Boolean = wasPro()

/** The pro trial card goes to plain free users (as on the recipe screen). */
fun UserManager.isProgressCardEnabled(): Boolean = isPlainFreeUser()

/**
 * Whether the recipe cards carry their own pro upsell. The home list has its own trial card, so
 * the home view model turns this off for the recipes it splices in.
 */
var AppRecipeViewModel.active: Boolean
    get() = showProUpsell
    set(value) {
        // There is no backing field: active always reads and writes showProUpsell on the same view
        // model.
        showProUpsell = value
    }
