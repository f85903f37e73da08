/*
 * Shows one picture, loaded from a URL, in a bottom sheet that opens at full display height, with
 * a toolbar. The URL is kept in the fragment arguments. onCreateDialog sizes the sheet and
 * setupDialog puts in a content view on a white container. onCreateView builds the
 * ToolbarImageBinding, and onViewCreated, which runs after it, hands toolbar navigation clicks to
 * PlayClickListener and starts the image load.
 */
package app.ui.video

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.plantid.picturethis.plantin.plantsnap.natureid.R
import app.ui.binding.ToolbarImageBinding

/**
 * The empty primary constructor is the one the fragment manager calls when it re-creates the
 * sheet.
 */
class ImageBottomSheet() : BottomSheetDialogFragment() {
  /**
   * This field is assigned in onCreateView, and reading it any earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: ToolbarImageBinding

  // Kept in the arguments, so the sheet the fragment manager re-creates after a rotation or a
  // process restore shows the same picture.
  constructor(imageUrl: String) : this() {
    arguments = Bundle().apply { putString("imageUrl", imageUrl) }
  }

  /**
   * Throws when the sheet has no arguments or the arguments have no imageUrl key.
   */
  private val imageUrl: String
    get() = requireArguments().getString("imageUrl")!!

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val bottomSheetDialog = BottomSheetDialog(activity!!, theme)
    // The sheet opens expanded, and because the peek height below equals the display height, a
    // collapse stays at full height: a 2400 px tall display gives a 2400 px peek.
    bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    bottomSheetDialog.behavior.skipCollapsed = false
    bottomSheetDialog.behavior.run {
      val displayMetrics = DisplayMetrics()
      activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
      peekHeight = displayMetrics.heightPixels
    }
    return bottomSheetDialog
  }

  override fun setupDialog(dialog: Dialog, style: Int) {
    val contentView = View.inflate(context, R.layout.detail_bottom_sheet, null)
    dialog.setContentView(contentView)
    // After setContentView, the content sits inside the sheet container of BottomSheetDialog, so
    // the cast holds and that container is what turns white.
    val parentView = contentView.parent as View
    parentView.setBackgroundColor(resources.getColor(R.color.white))
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.bottom_sheet_image_viewer, container, false)
    // Binds every view of the layout, remembering the id of the first missing one
    var missingId = R.id.imgViewer
    val imgViewer = view.findViewById<ImageView>(R.id.imgViewer)
    if (imgViewer != null) {
      missingId = R.id.toolbar
      val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
      if (toolbar != null) {
        // binding is assigned here, before onViewCreated reads it.
        return ToolbarImageBinding(view as RelativeLayout, imgViewer, toolbar).run {
          binding = this
          root
        }
      }
    }
    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.toolbar.setNavigationOnClickListener(PlayClickListener(this))
    // Glide.with(activity) ties the load to the activity's lifecycle rather than the fragment's.
    Glide.with(activity!!).
    load(imageUrl)
      .placeholder(R.drawable.ic_loading_place_holder)
      .error(R.drawable.img_noimage).
      centerCrop().into(binding.imageView)

  }


}
