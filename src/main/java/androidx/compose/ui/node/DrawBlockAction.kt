/*
 * One object holds a target, an integer id and an argument, and calling it runs the small action
 * that the id selects. invoke sorts ids onto three paths: ids that give no value run through
 * invoke3 and yield Unit, ids 16 and 17 do file I/O inline, and every other id goes to invoke2.
 * invoke2 builds a ViewModelProvider.Factory from the target and an Application, which it takes
 * from an activity or a fragment's activity. What target and arg must be depends on the id and is
 * enforced only by casts, so a mismatched pair throws ClassCastException when the lambda runs.
 */
package androidx.compose.ui.node

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import berlin.mfn.naturblick.ui.character.CharacterFragment
import berlin.mfn.naturblick.ui.character.CharacterFragmentArgs
import berlin.mfn.naturblick.ui.character.CharacterViewModelFactory
import berlin.mfn.naturblick.ui.idresult.IdResultActivity
import berlin.mfn.naturblick.ui.idresult.IdResultFragment
import berlin.mfn.naturblick.ui.idresult.IdResultViewModelFactory
import berlin.mfn.naturblick.ui.idresult.IdentifySpecies
import berlin.mfn.naturblick.ui.info.settings.Settings
import berlin.mfn.naturblick.ui.photo.ConfirmPhotoFragment
import berlin.mfn.naturblick.ui.photo.CropAndIdentifyPhotoRequest
import berlin.mfn.naturblick.ui.photo.ImageIdViewModelFactory
import kotlin.jvm.internal.Lambda
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import berlin.mfn.naturblick.backend.Chunk
import berlin.mfn.naturblick.backend.UploadMediaOperation
import berlin.mfn.naturblick.ui.fieldbook.ObservationAction
import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookActivity
import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookViewModel
import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookRefresh
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationActivity
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationEditFragment
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationEditCallback
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationViewFragment
import berlin.mfn.naturblick.ui.fieldbook.observation.ShowMediaFullscreen
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationViewModel
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationViewModelFactory
import berlin.mfn.naturblick.utils.Media
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// Shared action lambda; classId selects which action runs on target and arg.
class DrawBlockAction(
    @JvmField val target: Any?,
    @JvmField val classId: Int,
    @JvmField val arg: Any?
) : Lambda<Any?>(0), () -> Any?
{
    /**
     * Each branch takes the Application from an activity or from a fragment's hosting activity.
     * The fragment branches (19, 27 and else) throw from requireActivity if they run while the
     * fragment is detached.
     */
    fun invoke2(): ViewModelProvider.Factory
    {
        var app: Application
        return when (classId)
        {
            19 ->
            {
                // Reading value parses the navigation arguments on first access and reuses them
                // afterwards.
                val navArgs0: NavArgsLazy<*> = arg as NavArgsLazy<*>
                val navArgs: CharacterFragmentArgs = navArgs0.value as CharacterFragmentArgs
                app = (target as CharacterFragment).requireActivity().application
                CharacterViewModelFactory(navArgs.group, app)
            }
            22 ->
            {
                val action = target as ObservationAction
                app = (arg as ObservationActivity).application
                ObservationViewModelFactory(action, app)
            }
            26 ->
            {
                val species = target as IdentifySpecies
                app = (arg as IdResultActivity).application
                IdResultViewModelFactory(species, app)
            }
            // Builds the same factory as id 26, but takes the Application through a fragment
            // instead of an activity.
            27 ->
            {
                val species = target as IdentifySpecies
                app = (arg as IdResultFragment).requireActivity().application
                IdResultViewModelFactory(species, app)
            }
            else ->
            {
                // Reached by every id other than 19, 22, 26 and 27, including ids that invoke does
                // not list, such as 2, 4, 5 and 10.
                val request = target as CropAndIdentifyPhotoRequest
                app = (arg as ConfirmPhotoFragment).requireActivity().application
                ImageIdViewModelFactory(request, app)
            }
        }
    }

    /**
     * Ids that return Unit run in invoke3 and give back Unit. Ids 16 and 17 return values
     * from here. Every other id, listed or not, falls through to invoke2, whose else branch casts
     * target to CropAndIdentifyPhotoRequest, so a new Unit action must be added to the list below
     * as well as to invoke3.
     */
    override fun invoke(): Any?
    {
        when (classId)
        {
            0, 1, 3, 6, 7, 8, 9, 11, 12, 13, 14, 15, 18, 20, 21, 23, 24, 25, 28 ->
            {
                invoke3()
                return Unit
            }
            // arg is a file name relative to the app's private files directory; the whole file is
            // read into memory, and a missing file throws FileNotFoundException.
            16 -> return FileInputStream(File((target as Context).filesDir, arg as String)).use { s -> s.readBytes() }
            17 ->
            {
                val file = target as File
                try
                {
                    // The false result for an existing file is ignored; FileOutputStream truncates
                    // the file either way.
                    file.createNewFile()
                    // use closes only the output stream; the input stream in arg is left open.
                    FileOutputStream(file).use { o -> (arg as InputStream).copyTo(o) }
                    return file
                }
                catch (e: Exception)
                {
                    // On an Exception the partly written file is removed and the exception is
                    // rethrown, so no half-written File is returned.
                    file.delete()
                    throw e
                }
            }
            // Same call as the else branch; invoke2 tells these ids apart itself.
            19, 26, 27 ->
                return invoke2()
            22 ->
                return invoke2()
            else ->
                return invoke2()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke3()
    {
        when (classId)
        {
            // Deletes the local copy of each media file named by the chunk's upload operations; a
            // false result from delete is ignored.
            18 ->
            {
                (target as Chunk).operations
                    .filterIsInstance<UploadMediaOperation>()
                    .forEach { op -> File((arg as Context).filesDir, op.filename).delete() }
            }
            20 ->
            {
                // Flips the flag. For example, true becomes false, which stops tracking below;
                // false becomes true and only sets the flag.
                val trackLocation = target as MutableState<Boolean>
                trackLocation.value = !trackLocation.value
                if (!trackLocation.value) {
                    // The view model is resolved only on the path that turns tracking off.
                    val viewModel = (arg as Lazy<FieldbookViewModel>).value
                    viewModel.mutableLocationEnabled.value = false
                    viewModel.stopTrackingListener?.invoke()
                }
            }
            21 ->
            {
                val prefs: SharedPreferences = Settings.sharedPreferences((target as FieldbookActivity))
                // When an email is stored but no token is, the activity goes through onSignedOut
                // instead of refreshing.
                if (prefs.getString("current-token", null) == null &&
                    prefs.getString("current-email", null) != null
                ) {
                    FieldbookActivity.onSignedOut((target as FieldbookActivity))
                } else {
                    val viewModel = (arg as Lazy<FieldbookViewModel>).value

                    // The refresh flag is set before the coroutine starts, so the waiting state is
                    // visible at once.
                    viewModel.mutableRefreshState.value = true
                    viewModel.viewModelScope.launch(
                        block = FieldbookRefresh(viewModel, null)
                    )
                }
            }
            23 ->
            {
                // The cast smart-casts target, so model can be read on the next line.
                target as ObservationActivity
                target.model.save(
                    arg as (Boolean) -> Unit
                )
            }
            // The view model is resolved only when this action runs.
            24 ->
            {
                (target as Lazy<ObservationViewModel>).value.save(
                    ObservationEditCallback(arg as ObservationEditFragment, 2)
                )
            }
            25 ->
            {
                val fragment = target as ObservationViewFragment
                // Shows progress before the fullscreen coroutine starts; because the coroutine
                // runs in the fragment's lifecycleScope, it is cancelled when that lifecycle is
                // destroyed.
                fragment.binding.include.progressDownloadMedia.visibility =
                    View.VISIBLE
                fragment.lifecycleScope.launch(
                    block = ShowMediaFullscreen(arg as Media, fragment, null)
                )
            }
            else ->
            {
                // Every id not matched above lands here, including 0, 1, 3, 6 to 15 and 28; arg is
                // passed on as a function with no parameters.
                Settings.checkAccountInfo(target as Activity, arg as Function0<*>)
            }
        }
    }

}
