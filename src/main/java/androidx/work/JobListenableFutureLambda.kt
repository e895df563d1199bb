/*
 * Provides one single-argument callback object that performs one of many UI actions, chosen by
 * classId and applied to owner. Each branch casts both the parameter and owner to the types that
 * action expects, then updates a view, a list, navigation, an activity result or a button. The
 * same class can therefore stand in for many different listeners, as long as each instance pairs a
 * classId with an owner of the matching type. Every branch returns Unit except classId 22, which
 * returns a derived LiveData.
 */
package androidx.work

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.content.ContextCompat
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import berlin.mfn.naturblick.NaturblickApplication
import berlin.mfn.naturblick.databinding.FragmentCharacterBinding
import berlin.mfn.naturblick.databinding.FragmentDeleteAccountBinding
import berlin.mfn.naturblick.databinding.FragmentForgotPasswordBinding
import berlin.mfn.naturblick.databinding.FragmentResetPasswordBinding
import berlin.mfn.naturblick.databinding.FragmentSignUpBinding
import berlin.mfn.naturblick.ui.character.CharacterGroupsFragment
import berlin.mfn.naturblick.ui.character.CharacterGroupsFragmentDirections
import berlin.mfn.naturblick.ui.data.Group
import berlin.mfn.naturblick.ui.fieldbook.CreateObservationResult
import berlin.mfn.naturblick.ui.fieldbook.fieldbookmap.FieldbookMapFragment
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationActivity
import berlin.mfn.naturblick.ui.idresult.IdResultWithSpecies
import berlin.mfn.naturblick.ui.info.about.AboutFragment
import berlin.mfn.naturblick.ui.info.accessibility.AccessibilityFragment
import berlin.mfn.naturblick.ui.info.account.AccountViewModel
import berlin.mfn.naturblick.ui.info.account.ForgotPasswordFragment
import berlin.mfn.naturblick.ui.info.account.SignUpFragment
import berlin.mfn.naturblick.ui.info.feedback.FeedbackFragment
import berlin.mfn.naturblick.ui.info.settings.Settings
import berlin.mfn.naturblick.utils.RecoverableError
import com.github.razir.progressbutton.ProgressParams
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import com.snowplowanalytics.snowplow.event.Structured
import de.cketti.mailto.EmailIntentBuilder
import java.util.UUID

/**
 * Single-argument callback shared by several owners; [classId] selects the behaviour applied to [owner].
 */
class JobListenableFutureLambda(
    val classId: Int,
    val owner: Any
) : (Any?) -> Any? {

    /**
     * The casts are checked only at run time, so a classId paired with an owner or parameter of
     * another type throws ClassCastException at the first cast in its branch.
     */
    override fun invoke(parameter: Any?): Any? {
        return when (classId) {
            14 -> {
                val count = parameter as Int
                val binding = this.owner as FragmentCharacterBinding
                // Example: a count of 3 expands the bottom sheet, while 0 or any negative count
                // collapses it.
                BottomSheetBehavior.from(binding.bottomSheet).state = if (count > 0) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
                Unit
            }
            15 -> {
                val g = parameter as Group
                val fragment = this.owner as CharacterGroupsFragment
                (fragment.requireActivity().application as NaturblickApplication).tracker.track(
                    Structured("UI", "pickSpeciesMKey").apply {
                        label = g.id
                        property = g.name
                    }
                )
                // The same id and name from the group are passed as navigation arguments to the
                // characters screen.
                fragment.findNavController().navigate(
                    CharacterGroupsFragmentDirections.actionNavCharacterGroupsToNavCharacters(g.id, g.name)
                )
                Unit
            }
            16 -> {
                val u = parameter as UUID
                val selected = this.owner as SnapshotStateList<UUID>
                // Toggles membership, so calling twice with the same UUID leaves the list as it
                // was; SnapshotStateList changes are observed by Compose, so readers of the
                // selection recompose.
                if (selected.contains(u)) {
                    selected.remove(u)
                } else {
                    selected.add(u)
                }
                Unit
            }
            17 -> {
                val gesturesPlugin = parameter as GesturesPlugin
                val fieldbookMapFragment = this.owner as FieldbookMapFragment
                // Each call registers the fragment's move listener again on the given gestures
                // plugin.
                gesturesPlugin.addOnMoveListener(fieldbookMapFragment.onMoveListener)
                Unit
            }
            18 -> {
                val success = parameter as Boolean
                val observationActivity = this.owner as ObservationActivity
                // On success the caller receives the observation's occurence id under the
                // create_observation_result key; otherwise it receives the same result code with
                // no extras.
                if (success) {
                    val resultIntent = Intent()
                    resultIntent.putExtra(
                        "create_observation_result",
                        CreateObservationResult(observationActivity.model.occurenceId)
                    )
                    observationActivity.setResult(Activity.RESULT_OK, resultIntent)
                } else {
                    observationActivity.setResult(Activity.RESULT_OK)
                }
                // finish comes after setResult so the result set above is the one delivered to the
                // launching screen.
                observationActivity.finish()
                Unit
            }
            19 -> {
                val it = parameter as View
                val idResult = this.owner as IdResultWithSpecies
                // The clicked view is not used; the action depends only on the owner.
                idResult.agreeClick()
                Unit
            }
            20 -> {
                val it = parameter as View
                val aboutFragment = this.owner as AboutFragment
                aboutFragment.sendFeedback()
                Unit
            }
            21 -> {
                val it = parameter as View
                val accessibilityFragment = this.owner as AccessibilityFragment
                // Builds a mailto intent from the fragment's host activity with a single recipient
                // and starts it right away.
                val intent = EmailIntentBuilder.from(accessibilityFragment.requireActivity())
                // add a TO address
                    .to("contact@app.example")
                intent.start()
                Unit
            }
            22 -> {
                val source = parameter as String
                val vm = this.owner as AccountViewModel
                // Returns a new LiveData that is true only while no token is held and Settings
                // reports that this source never signed in; for example, hasToken true always maps
                // to false.
                vm.hasToken.map { !it && Settings.neverSignedIn(vm.getApplication(), source) }
            }
            23 -> {
                val error = parameter as RecoverableError
                val binding = this.owner as FragmentDeleteAccountBinding
                // Hides the loading indicator and shows the loaded content, so the screen is
                // usable again after the failure.
                binding.loading.visibility = View.GONE
                binding.deleteAccountLoaded.visibility = View.VISIBLE
                Unit
            }
            24 -> {
                val btn = parameter as ProgressParams
                val forgotFragment = this.owner as ForgotPasswordFragment
                // Sets the progress button's in-progress text and a white spinner color taken from
                // the fragment's context.
                btn.buttonTextRes = R.string.in_progress
                btn.progressColor = ContextCompat.getColor(forgotFragment.requireContext(), R.color.white)
                Unit
            }
            25 -> {
                val it = parameter as Boolean
                val binding = this.owner as FragmentForgotPasswordBinding
                // The reset button's enabled state follows the boolean exactly, true enabling and
                // false disabling it.
                binding.resetPassword.isEnabled = it
                Unit
            }
            26 -> {
                val it = parameter as Boolean
                val binding = this.owner as FragmentResetPasswordBinding
                // Same rule as the forgot-password screen, applied to this screen's reset button.
                binding.resetPassword.isEnabled = it
                Unit
            }
            27 -> {
                val btn = parameter as ProgressParams
                val signUpFragment = this.owner as SignUpFragment
                // Same progress styling as the forgot-password branch, resolved against the
                // sign-up fragment's context.
                btn.buttonTextRes = R.string.in_progress
                btn.progressColor = ContextCompat.getColor(signUpFragment.requireContext(), R.color.white)
                Unit
            }
            28 -> {
                val it = parameter as Boolean
                val binding = this.owner as FragmentSignUpBinding
                // The sign-up button's enabled state mirrors the boolean passed in.
                binding.signUp.isEnabled = it
                Unit
            }
            else -> {
                // Any classId outside 14 to 28 reaches this branch, which expects a View parameter
                // and a FeedbackFragment owner.
                val it = parameter as View
                val feedbackFragment = this.owner as FeedbackFragment
                feedbackFragment.sendFeedback()
                Unit
            }
        }
    }
}
