/*
 * Shows each Ambience as a row with title, icon, star, close icon and volume seek bar. Binding
 * stores the Ambience in the tags of the row, close icon and seek bar, so the one click handler
 * and the one seek bar listener shared by all rows can find the model of the view that fired.
 * Moving a bar writes the volume straight into that Ambience and passes it to volumeListener.
 */
package app.concentration.sound

import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import app.focus.playlist.Ambience
import app.ui.base.ItemViewDelegate
import `in`.goodapp.productivity.R

class ConcentrationSoundAdapter(
    private val volumeListener: (ambience: Ambience) -> Unit,
    private val clickListener: ((ambience: Ambience) -> Unit)? = null
) :
    ItemViewDelegate(R.layout.concentration_sound_tuple), SeekBar.OnSeekBarChangeListener {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, model: Any): Boolean {
        if (holder is ConcentrationSoundViewHolder && model is Ambience) {
            holder.itemView.tag = model
            holder.views.closeIcon.tag = model
            holder.views.closeIcon.visibility = if (model.enabled) View.VISIBLE else View.GONE
            // The selection mark shows only when no click listener was given and the sound is
            // enabled; with a listener it stays hidden whatever the state.
            holder.views.selection.visibility =
                if (clickListener == null && model.enabled) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            holder.views.star.visibility = if (model.starred) {
                View.VISIBLE
            } else {
                View.GONE
            }
            holder.views.seekBar.alpha = if (model.enabled) {
                1f
            } else {
                0.1f
            }
            holder.views.title.setText(model.labelRes)
            holder.views.icon.setImageResource(model.iconRes)
            holder.views.seekBar.isEnabled = model.enabled
            holder.views.seekBar.tag = model
            // The listener is detached while progress is set, so filling a recycled row does not
            // fire onProgressChanged and push this volume back through volumeListener.
            holder.views.seekBar.setOnSeekBarChangeListener(null)
            holder.views.seekBar.progress = model.volume.toInt()
            holder.views.seekBar.setOnSeekBarChangeListener(this)
            return true
        } else {
            return false
        }
    }

    override fun createViewHolder(view: View): RecyclerView.ViewHolder {
        val holder = ConcentrationSoundViewHolder(view)
        // Clicks are wired once per holder; the handler reads the Ambience from the tag set in
        // bindViewHolder, so it follows the row through recycling.
        clickListener?.let { lis ->
            holder.views.closeIcon.setOnClickListener {
                lis(it.tag as Ambience)
            }
        }
        return holder
    }

    override fun getViewType(model: Any): Int? {
        return if (model is Ambience) {
            layoutRes
        } else {
            null
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // The bar works in whole steps stored as a Float, e.g. progress 40 becomes volume 40f.
        val sound = seekBar?.tag as? Ambience
        if (sound != null) {
            sound.volume = seekBar.progress.toFloat()
            volumeListener(sound)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

}
