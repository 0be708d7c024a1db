/*
 * Dialog fragment for the habit breaker feature. Once its view exists, it injects dependencies,
 * removes the habit breaker overlay, and loads the first stored entity of the habit breaker
 * category on the IO dispatcher. HabitBreakerBinder binds a found entity into the achievement card
 * under content_frame, with callbacks that dismiss the dialog or open a tapped image in
 * ImagePreviewDialog. A missing entity shows an error and dismisses.
 */
package app.ui.habitbuilder.reminders

import android.os.Bundle
import android.view.View
import app.db.LocalDataRepository
import app.prefs.SharedPrefs
import app.screentime.overlay.HabitBreakerOverlay.instance as HabitBreakerOverlay
import app.tags.ImagePreviewDialog
import app.ui.binding.AchievementCardBinding
import app.ui.dialog.FeatureDialogFragment
import com.google.gson.Gson
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.other.FEATURES
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HabitBreakerDetailsFragment : FeatureDialogFragment(R.layout.fragment_habit_breaker_details, 2, false, "HabitBreakerDetailsFragment", FEATURES.HABIT_BREAKER_FEATURE) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @Inject
    lateinit var localDataRepository: LocalDataRepository

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var sharedPref: SharedPrefs

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseBindings() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection comes before super so that localDataRepository, gson and sharedPref are set
        // before the load below reads them.
        presenter.injectHabitBreakerDetailsFragment(this)
        super.onViewCreated(view, savedInstanceState)
        HabitBreakerOverlay.remove()
        // Tied to the view lifecycle, so the load ends with the view. Binding happens after
        // withContext returns to the launching context.
        viewLifecycleScope.launch {
            val entity = withContext(Dispatchers.IO) {
                // The category is matched by HABIT_BREAKER's order value; only the first match is
                // used.
                localDataRepository.alneNixDao.getFirstByCategory(HandlerType.HABIT_BREAKER.order)
            }
            if (entity != null) {
                val binding = AchievementCardBinding.bind(view.findViewById(R.id.content_frame))
                // The first callback closes this dialog through its activity. The second opens the
                // image URI in a preview dialog.
                HabitBreakerBinder.instance.bind(this@HabitBreakerDetailsFragment.baseActivity, entity, localDataRepository.reminderTaskDao, localDataRepository.alneNixDao, binding, gson, sharedPref, {
                    dismissFromActivity()
                }) { imageUri ->
                    ImagePreviewDialog().also { it.imageUri = imageUri }.show(this@HabitBreakerDetailsFragment.baseActivity.supportFragmentManager, "image")
                    false
                }
            } else {
                // With no stored habit breaker entity there is nothing to bind, so the dialog
                // reports the key and closes.
                showErrorAndDismiss("habit_breaker_missing")
            }
        }
    }

}
