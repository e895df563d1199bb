/*
 * Inflates the dialog layout and fills its text from the cc_info string with the image's text,
 * owner, licence and source. The text is passed to autoLink, and the dialog is shown with an OK
 * button. An observer on the fragment's view lifecycle then dismisses it.
 */
package berlin.mfn.naturblick.ui.species.portrait

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import berlin.mfn.naturblick.databinding.DialogCcInfoBinding
import berlin.mfn.naturblick.room.PortraitImage
import berlin.mfn.naturblick.utils.autoLink
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

/**
 * Shows whose the image is, under which licence and where it comes from, for as long as the
 * fragment's view lives.
 */
fun showCcInfo(fragment: Fragment, inflater: LayoutInflater, image: PortraitImage, context: Context) {
    val binding = DataBindingUtil.inflate<DialogCcInfoBinding>(inflater, R.layout.dialog_cc_info, null, false)
    binding.ccInfoText.text = context.getString(R.string.cc_info, image.text, image.owner, image.license, image.source)
    autoLink(binding.ccInfoText)
    // A null listener means OK just closes the dialog.
    val dialog = MaterialAlertDialogBuilder(context).setView(binding.root)
        .setPositiveButton(android.R.string.ok, null).show()
    // viewLifecycleOwner throws when the fragment has no view, so this may only be called while
    // the view exists. The dialog is dismissed when that view is destroyed.
    fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = dialog.dismiss()
    })
}
