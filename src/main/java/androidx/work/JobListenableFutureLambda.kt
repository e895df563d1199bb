package androidx.work

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.DisposableSaveableStateRegistry
import androidx.compose.ui.platform.GlobalSnapshotManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.unit.Density
import androidx.compose.ui.window.`AndroidPopup_androidKt$Popup$2$invoke$$inlined$onDispose$1`
import androidx.core.content.ContextCompat
import androidx.core.view.`MenuHostHelper$$ExternalSyntheticLambda1`
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.paging.AccessorState.PendingRequest
import androidx.paging.HintHandler
import androidx.paging.LoadType
import androidx.paging.SimpleProducerScopeImpl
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
import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookMapFragment
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationActivity
import berlin.mfn.naturblick.ui.idresult.IdResultWithSpecies
import berlin.mfn.naturblick.ui.info.about.AboutFragment
import berlin.mfn.naturblick.ui.info.accessibility.AccessibilityFragment
import berlin.mfn.naturblick.ui.info.account.AccountViewModel
import berlin.mfn.naturblick.ui.info.account.ForgotPasswordFragment
import berlin.mfn.naturblick.ui.info.account.SignUpFragment
import berlin.mfn.naturblick.ui.info.feedback.FeedbackFragment
import berlin.mfn.naturblick.utils.RecoverableError
import com.github.razir.progressbutton.ProgressParams
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import com.snowplowanalytics.snowplow.event.Structured
import de.cketti.mailto.EmailIntentBuilder
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.text.`StringsKt__IndentKt$getIndentFunction$2`
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Single-argument callback shared by several owners; [classId] selects the behaviour applied to [owner].
 */
class JobListenableFutureLambda(
    val classId: Int,
    val owner: Any
) : (Any?) -> Any? {

    /**
     * Each branch casts parameter and owner to the types it expects; a mismatched pair for a
     * classId throws ClassCastException. Branches run only for their side effects and return Unit.
     */
    override fun invoke(parameter: Any?): Any? {
        return when (classId) {
            0 -> {
                val t = parameter as Throwable?
                val it = this.owner as JobListenableFuture

                // A null throwable means normal completion, so the underlying future must already
                // be done; otherwise require throws IllegalArgumentException.
                if (t == null) {
                    require(it.underlying.isDone)
                } else if (t is CancellationException) {
                    // cancel self without propagating cause
                    it.underlying.cancel(true)
                } else {
                    // Unwraps one level so the underlying future fails with the original cause
                    // rather than its wrapper; a throwable with no cause is used as is.
                    it.underlying.setException(t.cause ?: t)
                }
                Unit
            }
            1 -> {
                val newConfiguration = parameter as Configuration
                val configurationState = this.owner as MutableState<Configuration>
                // Stores a copy, so later changes to the incoming object do not alter the state,
                // and each update writes a new instance.
                configurationState.value = Configuration(newConfiguration)
                Unit
            }
            2 -> {
                val deposer = parameter as DisposableEffectScope
                val stateHolder = this.owner as DisposableSaveableStateRegistry
                `AndroidPopup_androidKt$Popup$2$invoke$$inlined$onDispose$1`(6, stateHolder)
            }
            3 -> {
                // compareAndSet lets only the first call send while sent stays true, so bursts of
                // calls collapse into one pending Unit on the channel until sent is set back to
                // false.
                if (GlobalSnapshotManager.sent.compareAndSet(false, true)) {
                    val channel = this.owner as Channel<Unit>
                    channel.trySend(Unit)
                }
                Unit
            }
            4 -> {
                val receiver = parameter as SemanticsPropertyReceiver
                val role = this.owner as Role
                receiver.role = role
                Unit
            }
            5 -> {
                val it = parameter as TypefaceRequest
                val resolver = this.owner as FontFamilyResolverImpl
                // Resolves the same request with the font family set to null, keeping weight,
                // style, synthesis and cache key, and returns the resolved value.
                resolver.resolve(
                    TypefaceRequest(null, it.fontWeight, it.fontStyle, it.fontSynthesis, it.resourceLoaderCacheKey)
                ).value
            }
            6 -> {
                throw NullPointerException()
            }
            7 -> {
                val density = parameter as Density
                val root = this.owner as LayoutNode
                root.density = density
                Unit
            }
            8 -> {
                val mediator = this.owner as MediatorLiveData<Any?>
                mediator.value = parameter
                Unit
            }
            9 -> {
                val it = parameter as String
                val deepLink = this.owner as NavDeepLink
                // True when the name is none of the link's path, query or fragment arguments. With
                // path args [id] and query args [q], "id" gives false and "x" gives true.
                deepLink.pathArgs.plus(deepLink.queryArgsMap.values.flatMap { it.arguments }).plus(deepLink.fragArgs).contains(it).not()
            }
            10 -> {
                val it = parameter as NavBackStackEntry
                val navigator = this.owner as FragmentNavigator
                `MenuHostHelper$$ExternalSyntheticLambda1`(navigator, 2, it)
            }
            11 -> {
                val it = parameter as PendingRequest
                val loadType = this.owner as LoadType
                // Matches only pending requests whose load type equals this owner's.
                it.loadType == loadType
            }
            12 -> {
                val it = parameter as Throwable?
                val state = this.owner as HintHandler.State
                (state.append as MutableSharedFlow<Any?>).tryEmit(null)
                Unit
            }
            13 -> {
                val it = parameter as Throwable?
                val scope = this.owner as SimpleProducerScopeImpl<*>
                // The scope is closed for every completion, with or without a throwable, and the
                // throwable is not passed to close.
                scope.close()
                Unit
            }
            14 -> {
                val count = parameter as Int
                val binding = this.owner as FragmentCharacterBinding
                // A count of zero or less collapses the sheet; any positive count expands it.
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
                fragment.findNavController().navigate(
                    CharacterGroupsFragmentDirections.actionNavCharacterGroupsToNavCharacters(g.id, g.name)
                )
                Unit
            }
            16 -> {
                val u = parameter as UUID
                val selected = this.owner as SnapshotStateList<UUID>
                // Toggles membership: a UUID already present is removed, otherwise it is added, so
                // repeated taps alternate between selected and unselected.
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
                gesturesPlugin.addOnMoveListener(fieldbookMapFragment.onMoveListener)
                Unit
            }
            18 -> {
                val success = parameter as Boolean
                val observationActivity = this.owner as ObservationActivity
                // Both outcomes report RESULT_OK; only success carries the result extra, so
                // callers must check for the extra rather than the result code.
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
                // Runs after setResult in both cases, so the result is set before the activity
                // closes.
                observationActivity.finish()
                Unit
            }
            19 -> {
                val it = parameter as View
                val idResult = this.owner as IdResultWithSpecies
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
                val intent = EmailIntentBuilder.from(accessibilityFragment.requireActivity())
                // add a TO address
                    .to("contact@app.example")
                intent.start()
                Unit
            }
            22 -> {
                val source = parameter as String
                val vm = this.owner as AccountViewModel
                vm.hasToken.map(`StringsKt__IndentKt$getIndentFunction$2`(source, 6))
            }
            23 -> {
                val error = parameter as RecoverableError
                val binding = this.owner as FragmentDeleteAccountBinding
                // The error is not inspected; any recoverable error hides the spinner and shows
                // the loaded content.
                binding.loading.visibility = View.GONE
                binding.deleteAccountLoaded.visibility = View.VISIBLE
                Unit
            }
            24 -> {
                val btn = parameter as ProgressParams
                val forgotFragment = this.owner as ForgotPasswordFragment
                // Applied while the button shows progress: its text becomes the in-progress string
                // and the spinner is white.
                btn.buttonTextRes = R.string.in_progress
                btn.progressColor = ContextCompat.getColor(forgotFragment.requireContext(), R.color.white)
                Unit
            }
            25 -> {
                val it = parameter as Boolean
                val binding = this.owner as FragmentForgotPasswordBinding
                // The button is enabled only while the observed value is true.
                binding.resetPassword.isEnabled = it
                Unit
            }
            26 -> {
                val it = parameter as Boolean
                val binding = this.owner as FragmentResetPasswordBinding
                binding.resetPassword.isEnabled = it
                Unit
            }
            27 -> {
                val btn = parameter as ProgressParams
                val signUpFragment = this.owner as SignUpFragment
                btn.buttonTextRes = R.string.in_progress
                btn.progressColor = ContextCompat.getColor(signUpFragment.requireContext(), R.color.white)
                Unit
            }
            28 -> {
                val it = parameter as Boolean
                val binding = this.owner as FragmentSignUpBinding
                binding.signUp.isEnabled = it
                Unit
            }
            else -> {
                // Every classId outside 0 to 28 lands here, so the pair must be a View and a
                // FeedbackFragment.
                val it = parameter as View
                val feedbackFragment = this.owner as FeedbackFragment
                feedbackFragment.sendFeedback()
                Unit
            }
        }
    }
}
