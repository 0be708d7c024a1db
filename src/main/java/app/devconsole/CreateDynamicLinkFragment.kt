/*
 * Reads three UTM fields and an optional query from a dialog layout, passes them to
 * adHolder.createShortLink, and shares the returned link as plain text through the system chooser.
 * Nothing happens until the user taps the cta button, and that tap only proceeds when all three
 * UTM fields have text.
 */
package app.devconsole

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.binding.CreateDynamicLinkLayoutBinding
import app.ui.dialog.FeatureDialogFragment
import `in`.goodapp.productivity.R
import kotlinx.coroutines.launch

class CreateDynamicLinkFragment : FeatureDialogFragment(
    R.layout.create_dynamic_link_layout,
    1,
    true,
    "CreateDynamicLinkFragment"
) {
    private lateinit var views: CreateDynamicLinkLayoutBinding

    public override fun releaseBindings() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.injectCreateDynamicLinkFragment(this)
        super.onViewCreated(view, savedInstanceState)
        // The binding is attached to the content_parent_cons_lay subview, not to the fragment's
        // root view.
        views = CreateDynamicLinkLayoutBinding.bind(view.findViewById<View>(R.id.content_parent_cons_lay))
        views.also {
            it.cta.setOnClickListener {
                val utmSource = views.utmSourceEt.text.toString().trim()
                val utmMedium = views.utmMediumEt.text.toString().trim()
                val utmCampaign = views.utmCampaignEt.text.toString().trim()
                val query = views.editQuery.text.toString().trim()
                // All three UTM values must be non-empty after trimming, but the query may be
                // empty; for example, a source of "  " trims to "" and shows the toast instead.
                if (utmSource.length == 0 || utmMedium.length == 0 || utmCampaign.length == 0) {
                    // The toast is shown only while the fragment is visible.
                    if (isVisible) {
                        showToast("Content can not be empty")
                    }
                } else {
                    // Running in lifecycleScope ties the link request and the share to the
                    // fragment's lifecycle, so the work is cancelled when that lifecycle is
                    // destroyed.
                    lifecycleScope.launch {
                        val link = adHolder.createShortLink(utmCampaign,utmSource,utmMedium,query)
                        // For source "news", medium "email" and campaign "spring", the shared text
                        // is "news email spring " followed by the link.
                        val txt =
                            utmSource + " " + utmMedium + " " + utmCampaign + " " + link
                        val sharingIntent = Intent(Intent.ACTION_SEND)
                        sharingIntent.type = "text/plain"
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, txt)
                        baseActivity.startActivity(Intent.createChooser(sharingIntent, "Link"))
                    }
                }
            }
        }
    }
}
