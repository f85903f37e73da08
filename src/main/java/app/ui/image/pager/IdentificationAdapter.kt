/*
 * Shows a mixed list of plant identification results and native ads in a RecyclerView, with the
 * list held as untyped items in an AsyncListDiffer. getItemViewType maps each item's runtime type
 * to a view type, onCreateViewHolder inflates the matching layout for that type, and
 * onBindViewHolder passes the item to that holder's bind. Plant rows report taps through
 * onItemClick, while ad rows attach their asset views and register the ad. Lists must be submitted
 * through differ, because item count and binding both read differ.currentList.
 */
package app.ui.image.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.plantid.picturethis.plantin.plantsnap.natureid.R
import com.pridanix.app.data.model.response.IdentificationDetailResponse
import ads.fox.binding.ItemAdMediumBinding
import app.ui.binding.ItemPlantBinding
import kotlin.math.roundToInt

class IdentificationAdapter(
    private val context: Context,
    @JvmField val onItemClick: (IdentificationDetailResponse) -> Unit,
) :
    RecyclerView.Adapter<IdentificationAdapter.ItemViewHolder>() {

    private val diffCallback = ItemDiffCallback()
    /**
     * Callers update the list with differ.submitList; the diff runs in the background and
     * currentList changes only when it finishes, dispatching the resulting insert, remove and
     * change events to this adapter.
     */
    @JvmField
    val differ = AsyncListDiffer(this, diffCallback)

    fun getCurrentList() = differ.currentList

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Plant results get type 1 and native ads get type 2; any other item gets -1, which
     * onCreateViewHolder turns into an exception, so the list may hold only these two kinds.
     */
    override fun getItemViewType(position: Int): Int {
        val item = differ.currentList[position]
        return when {
            item is IdentificationDetailResponse -> {
                1
            }

            item is NativeAd -> {
                2
            }

            else -> {
                -1
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ItemPlantBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PlantViewHolder(binding)
            }

            2 -> {
                val binding = ItemAdMediumBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AdViewHolder(binding)
            }

            else -> {
                throw Exception("No view holder matching")
            }
        }
    }

    /**
     * Holders accept Any so one adapter type serves both row kinds; each subclass checks the
     * item's type and binds nothing on a mismatch.
     */
    abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: Any)
    }

    inner class PlantViewHolder(private val binding: ItemPlantBinding) :
        ItemViewHolder(binding.root) {
        override fun bind(item: Any) {
            with(binding) {
                if (item !is IdentificationDetailResponse) return
                tvNamePlant.text = item.name
                // The confidence is rounded to a whole percent, so a confidence of 87.6 shows as
                // "Match rate: 88%".
                tvScore.text =
                    "Match rate: ${item.confidence.roundToInt()}%"

                // The listener is set on every bind because holders are recycled, so a tap reports
                // the item the row shows now, not one bound earlier.
                root.setOnClickListener {
                    onItemClick.invoke(item)
                }
                // Only the first image is loaded; Glide shows the loading drawable until it
                // arrives and img_noimage if the load fails, and an empty image list shows
                // img_noimage at once.
                if (item.images.isNotEmpty()) {
                    Glide.with(itemView.context)
                        .load(item.images.first())
                        .placeholder(R.drawable.ic_loading_place_holder)
                        .centerCrop()
                        .error(R.drawable.img_noimage)
                        .into(imgItemPlant)
                } else {
                    imgItemPlant.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.img_noimage
                        )
                    )
                }
            }
        }
    }

    /**
     * Items count as the same only when equal, and for plant results their contents count as
     * unchanged whenever the ids match, so a changed name or score with the same id is not
     * rebound; ads compare by equality in both checks.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is IdentificationDetailResponse && newItem is IdentificationDetailResponse) {
                (newItem.id) == oldItem.id
            } else {
                oldItem == newItem
            }
        }

    }

    inner class AdViewHolder(val binding: ItemAdMediumBinding) :
        ItemViewHolder(binding.root) {
        override fun bind(item: Any) {
            when {
                item !is NativeAd -> return
                else -> {
                    val nativeAd = item
                    // Each asset view must be assigned to the NativeAdView before setNativeAd at
                    // the end, which registers the ad with those views.
                    binding.nativeView.mediaView =
                        binding.nativeView.findViewById<View>(R.id.ad_media) as MediaView?

                    // Set other ad assets.
                    binding.nativeView.headlineView =
                        binding.nativeView.findViewById(R.id.ad_headline)
                    binding.nativeView.bodyView =
                        binding.nativeView.findViewById(R.id.ad_body)
                    binding.nativeView.callToActionView =
                        binding.nativeView.findViewById(R.id.ad_call_to_action)
                    binding.nativeView.iconView =
                        binding.nativeView.findViewById(R.id.ad_app_icon)
                    binding.nativeView.starRatingView =
                        binding.nativeView.findViewById(R.id.ad_stars)
                    binding.nativeView.advertiserView =
                        binding.nativeView.findViewById(R.id.ad_advertiser)

                    (binding.nativeView.headlineView as TextView).text = nativeAd.headline

                    // A missing body or call to action is hidden with INVISIBLE, which keeps its
                    // space in the layout, while a missing icon or advertiser uses GONE and
                    // collapses it.
                    if (nativeAd.body == null) {
                        binding.nativeView.bodyView?.visibility = View.INVISIBLE
                    } else {
                        // Visibility is set back to VISIBLE because a recycled holder may have
                        // hidden this view for an earlier ad.
                        binding.nativeView.bodyView?.visibility = View.VISIBLE
                        (binding.nativeView.bodyView as TextView).text = nativeAd.body
                    }

                    if (nativeAd.callToAction == null) {
                        binding.nativeView.callToActionView?.visibility = View.INVISIBLE
                    } else {
                        binding.nativeView.callToActionView?.visibility = View.VISIBLE

                        (binding.nativeView.callToActionView as TextView).text =
                            nativeAd.callToAction
                    }

                    // The icon's drawable is copied into the ImageView directly, since the ad
                    // supplies it as an image object rather than a view.
                    if (nativeAd.icon == null) {
                        binding.nativeView.iconView?.visibility = View.GONE
                    } else {
                        (binding.nativeView.iconView as ImageView).setImageDrawable(
                            nativeAd.icon?.drawable
                        )
                        binding.nativeView.iconView?.visibility = View.VISIBLE
                    }

                    // The ad reports its star rating as a Double, converted here to the Float the
                    // RatingBar takes.
                    if (nativeAd.starRating == null) {
                        binding.nativeView.starRatingView?.visibility = View.INVISIBLE
                    } else {
                        (binding.nativeView.starRatingView as RatingBar).rating =
                            nativeAd.starRating?.toFloat() ?: 0f
                        binding.nativeView.starRatingView?.visibility = View.VISIBLE
                    }

                    if (nativeAd.advertiser == null) {
                        binding.nativeView.advertiserView?.visibility = View.GONE
                    } else {
                        (binding.nativeView.advertiserView as TextView).text = nativeAd.advertiser
                        binding.nativeView.advertiserView?.visibility = View.VISIBLE
                    }

                    // Register the populated view with this native ad.
                    binding.nativeView.setNativeAd(nativeAd)
                }
            }
        }
    }
}
