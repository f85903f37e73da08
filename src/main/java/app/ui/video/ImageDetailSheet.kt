/*
 * Lists video entries in a bottom sheet that opens at full display height, or shows an empty-state
 * text when there are none. The list is kept in the fragment arguments as parcelables. The dialog
 * sizing and the white container are set up as in ImageBottomSheet. onCreateView builds a
 * RecyclerTextBinding. onViewCreated then switches the empty state and attaches a VideoAdapter,
 * whose item clicks go to a VideoItemClickHandler given the same list and this fragment. It also
 * sends clicks on the binding's imageView to ReplayClickListener.
 */
package app.ui.video

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.plantid.picturethis.plantin.plantsnap.natureid.R
import com.pridanix.app.data.model.response.VideoResponse
import app.ui.binding.RecyclerTextBinding
import app.ui.detail.image.VideoAdapter

/**
 * The fragment manager calls this no-argument constructor when it re-creates the sheet, so the
 * list must come from the arguments.
 */
class ImageDetailSheet() : BottomSheetDialogFragment() {
  private lateinit var binding: RecyclerTextBinding

  // Kept in the arguments, so the sheet the fragment manager re-creates after a rotation or a
  // process restore lists the same videos.
  constructor(videos: List<VideoResponse>) : this() {
    // putParcelableArrayList takes an ArrayList, so the entries are copied into a new one, and
    // each VideoResponse is written as a Parcelable.
    arguments = Bundle().apply { putParcelableArrayList("videos", ArrayList(videos)) }
  }

  /**
   * The list is read from the arguments on each access and throws when the arguments or the videos
   * key are missing.
   */
  private val videos: List<VideoResponse>
    get() = requireArguments().getParcelableArrayList("videos")!!
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val bottomSheetDialog = BottomSheetDialog(activity!!, theme)
    // The sheet opens expanded, and because the peek height equals the display height, a collapse
    // keeps it at full height.
    bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    bottomSheetDialog.behavior.skipCollapsed = false
    bottomSheetDialog.behavior.let {
      val displayMetrics = DisplayMetrics()
      activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
      it.peekHeight = displayMetrics.heightPixels
    }
    return bottomSheetDialog
  }

  override fun setupDialog(dialog: Dialog, style: Int) {
    val contentView = View.inflate(context, R.layout.detail_bottom_sheet, null)
    // The parent cast below holds because setContentView has already placed the content inside the
    // dialog's sheet container, which is the view painted white.
    dialog.setContentView(contentView)
    (contentView.parent as View).setBackgroundColor(resources.getColor(R.color.white))
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.detail_bottom_sheet, container, false)
    // Binds every view of the layout, remembering the id of the first missing one
    var missingId = R.id.flIndicator
    val flIndicator = view.findViewById<LinearLayout>(R.id.flIndicator)
    if (flIndicator != null) {
      missingId = R.id.imgClose
      val imgClose = view.findViewById<ImageView>(R.id.imgClose)
      if (imgClose != null) {
        missingId = R.id.rvVideo
        val rvVideo = view.findViewById<RecyclerView>(R.id.rvVideo)
        if (rvVideo != null) {
          missingId = R.id.tvEmpty
          val tvEmpty = view.findViewById<TextView>(R.id.tvEmpty)
          if (tvEmpty != null) {
            // binding is assigned here, before onViewCreated reads it.
            return RecyclerTextBinding(view as RelativeLayout, flIndicator, imgClose, rvVideo, tvEmpty).run {
              binding = this
              root
            }
          }
        }
      }
    }
    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The empty text shows only for an empty list, and the list view takes the opposite state.
    // With 0 videos the text is VISIBLE and the list GONE. With 3 videos the text is GONE and the
    // list VISIBLE.
    binding.emptyText.visibility = if (videos.isEmpty()) View.VISIBLE else View.GONE
    binding.recyclerView.visibility = if (binding.emptyText.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    val recyclerView = binding.recyclerView

    // The suppression only hides the compiler warning. At runtime the cast checks that the handler
    // is a Function1 and throws ClassCastException if it is not.
    @Suppress("UNCHECKED_CAST")
    val videoAdapter = VideoAdapter(videos, VideoItemClickHandler(videos, this) as (Int) -> Unit)
    // A fixed size lets RecyclerView skip measuring itself again when the adapter contents change.
    recyclerView.setHasFixedSize(true)
    // With nested scrolling off, the list does not dispatch its scrolls to nested-scrolling
    // parents.
    recyclerView.isNestedScrollingEnabled = false
    recyclerView.layoutManager = LinearLayoutManager(activity!!)
    recyclerView.adapter = videoAdapter

    binding.imageView.setOnClickListener(ReplayClickListener(this))
  }
}
