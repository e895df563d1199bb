/*
 * Binds an optional ImageWithSizes to a portrait layout. setImage stores the image and marks it
 * dirty. executeBindings later reads and clears the dirty flags under a lock, then sizes the image
 * view to the image's ratio and loads it through Glide with centered, rounded-corner transforms.
 * It also shows the image's text as visible text and as a content description. invalidateAll sets
 * its own flag bit so the first pass binds even before any image is set.
 */
package berlin.mfn.naturblick.databinding

import android.os.Build.VERSION.SDK_INT
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.adapters.TextViewBindingAdapter
import berlin.mfn.naturblick.room.ImageWithSizes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

class IncludePortraitImageBindingImpl private constructor(view: View, bindings: Array<Any?>) : IncludePortraitImageBinding(null, view, bindings[3] as FloatingActionButton, bindings[1] as ImageView, bindings[2] as MaterialTextView) {
  /**
   * Bit 0x1 marks a changed image and bit 0x2 a full rebind; executeBindings tests against 0x3, so
   * either bit triggers a pass.
   */
  var mDirtyFlags: Long = -1
  /**
   * mapBindings collects 4 views, and sViewsWithIds places button_cc at index 3, which the primary
   * constructor casts to FloatingActionButton.
   */
  constructor(view: View) : this(view, ViewDataBinding.mapBindings(view, 4, null, sViewsWithIds))
  init {
    (bindings[0] as ConstraintLayout).setTag(null)
    this.portraitImage.setTag(null)
    this.portraitImageText.setTag(null)
    setRootTag(view)
    invalidateAll()
  }
  public override fun invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing drops a pending 0x1, which is harmless because 0x2 alone
      // still passes the 0x3 check.
      mDirtyFlags = 0x2L
    }
    requestRebind()
  }
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return mDirtyFlags != 0L
    }
  }
  public override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
    return false
  }
  public override fun setImage(Image: ImageWithSizes?) {
    this.mImage = Image
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(14)
    super.requestRebind()
  }
  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      // Copying and clearing under the lock means a setImage call during binding sets a fresh bit
      // and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0x0
    }
    val image: ImageWithSizes? = mImage
    var imageTextText: String? = null
    var accImageTextImageTextCharSequence: CharSequence? = null
    if ((dirtyFlags and 0x3L) != 0L) {
      run {
        if (image != null) {
          run {
            imageTextText = image.image?.text
          }
        }
      }
      // With a null image or null text, imageTextText stays null and is passed as the format
      // argument.
      accImageTextImageTextCharSequence = portraitImageText.getResources().getString(
          R.string.acc_image_text, imageTextText)
    }
    if ((dirtyFlags and 0x3L) != 0L) {
      // A null image leaves the view's ratio and picture unchanged; only the text and description
      // are updated.
      if (image != null) {
        val params = portraitImage.getLayoutParams() as ConstraintLayout.LayoutParams
        params.dimensionRatio = image.ratio
        portraitImage.setLayoutParams(params)
        Glide.with(portraitImage.context).load(image)
            .transform(CenterInside(), RoundedCorners(16)).thumbnail().into(portraitImage)
      }
      TextViewBindingAdapter.setText(portraitImageText, imageTextText)
      if (SDK_INT >= 4) {
        portraitImageText.contentDescription = accImageTextImageTextCharSequence
      }
    }
  }
  companion object {
    val sViewsWithIds = SparseIntArray().apply {
      put(R.id.button_cc, 3)
    }
  }
}
