/*
 * Shows video entries as cards in a RecyclerView, each with a thumbnail, a title, an owner line
 * and a label made from the entry's kind. onCreateViewHolder inflates the item layout into a
 * ThreeTextCardBinding, and onBindViewHolder fills a holder from the entry at its position. A tap
 * on a card passes the card's current adapter position to onItemClick. The adapter only reads the
 * list it was given and has no method that changes it.
 */
package app.ui.detail.image

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ThreeTextCardBinding
import com.bumptech.glide.Glide
import com.plantid.picturethis.plantin.plantsnap.natureid.R
import com.pridanix.app.data.model.response.VideoResponse
import java.util.Locale

class VideoAdapter(
  private val videos: List<VideoResponse>,
  private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    // Passing the parent without attaching lets the item get layout params from the RecyclerView,
    // which adds the view itself.
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_video, parent, false)
    // Binds every view of the item layout, remembering the id of the first missing one
    var missingId = R.id.cardView
    val cardView = view.findViewById<CardView>(R.id.cardView)
    if (cardView != null) {
      missingId = R.id.cslInfoItem
      val cslInfoItem = view.findViewById<ConstraintLayout>(R.id.cslInfoItem)
      if (cslInfoItem != null) {
        missingId = R.id.guideline
        val guideline = view.findViewById<Guideline>(R.id.guideline)
        if (guideline != null) {
          missingId = R.id.imgThumb
          val imgThumb = view.findViewById<ImageView>(R.id.imgThumb)
          if (imgThumb != null) {
            missingId = R.id.rlName
            val rlName = view.findViewById<ConstraintLayout>(R.id.rlName)
            if (rlName != null) {
              missingId = R.id.tvKind
              val tvKind = view.findViewById<TextView>(R.id.tvKind)
              if (tvKind != null) {
                missingId = R.id.tvOwner
                val tvOwner = view.findViewById<TextView>(R.id.tvOwner)
                if (tvOwner != null) {
                  missingId = R.id.tvTitle
                  val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                  if (tvTitle != null) {
                    // The root cast needs the item layout's root to be a ConstraintLayout, and any
                    // other root throws ClassCastException here.
                    return VideoViewHolder(
                      ThreeTextCardBinding(
                        view as ConstraintLayout, cardView, cslInfoItem, guideline, imgThumb,
                        rlName, tvKind, tvOwner, tvTitle
                      )
                    )
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null, and getResourceName turns the remembered id into
    // its full resource name for the message.
    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    (holder as VideoViewHolder).bind(videos[position])
  }

  override fun getItemCount(): Int = videos.size

  inner class VideoViewHolder(private val binding: ThreeTextCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(videoResponse: VideoResponse) {
      binding.root.setOnClickListener {
        // The position is read at click time, so it stays correct after items move. NO_POSITION
        // means the holder has no current place in the adapter, and the click is then dropped.
        if (adapterPosition != RecyclerView.NO_POSITION) {
          onItemClick(adapterPosition)
        }
      }
      // The selected state is what lets a TextView with marquee ellipsizing scroll its text.
      binding.valueText.isSelected = true
      binding.valueText.text = videoResponse.title
      binding.subtitleText.text = "Channel: ${videoResponse.owner}"
      // Keeps the part of kind before the first '#' and capitalizes its first letter, so 'abc#x'
      // gives 'Abc'. kind must contain '#', because otherwise indexOf returns -1 and substring
      // throws.
      binding.titleText.text = videoResponse.kind.substring(0, videoResponse.kind.indexOf("#")).replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(
          Locale.getDefault()
        ) else it.toString()
      }
      // The loading drawable shows while the thumbnail loads, and the no-image drawable shows if
      // the load fails.
      Glide.with(itemView.context).load(videoResponse.thumb).centerCrop().placeholder(R.drawable.ic_loading_place_holder).error(R.drawable.img_noimage).into(binding.imageView)
    }
  }
}
