/*
 * Holds one row of a concentration sound list, with its six views found once, when the holder is
 * made.
 */
package app.concentration.sound

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.recyclerview.widget.RecyclerView
import `in`.goodapp.productivity.R

/**
 * A row of concentration_sound_tuple: one sound with its volume bar.
 */
class ConcentrationSoundViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Views looks up every id at construction. Each of the six ids must be in the row layout, or
     * assigning a missing view to its non-null property throws.
     */
    val views = Views(view)

    class Views(view: View) {
        val closeIcon: AppCompatImageView = view.findViewById(R.id.close_icon)
        val title: TextView = view.findViewById(R.id.heading)
        val icon: AppCompatImageView = view.findViewById(R.id.icon)
        val seekBar: AppCompatSeekBar = view.findViewById(R.id.seekBar)
        val selection: View = view.findViewById(R.id.selection)
        val star: ImageView = view.findViewById(R.id.star)
    }
}
