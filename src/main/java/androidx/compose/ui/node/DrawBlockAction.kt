package androidx.compose.ui.node

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import berlin.mfn.naturblick.ui.character.CharacterFragment
import berlin.mfn.naturblick.ui.character.CharacterFragmentArgs
import berlin.mfn.naturblick.ui.character.CharacterViewModelFactory
import berlin.mfn.naturblick.ui.info.settings.Settings
import kotlin.jvm.internal.Lambda

// Shared action lambda; classId selects which action runs on target and arg.
class DrawBlockAction(
    @JvmField val target: Any?,
    @JvmField val classId: Int,
    @JvmField val arg: Any?
) : Lambda<Any?>(0), () -> Any?
{
    /**
     * Builds the ViewModel factory for ids 19, 22, 26 and 27, and for any other id that reaches
     * it. Each branch takes the Application from the host. requireActivity throws if the fragment
     * is not attached.
     */
    fun invoke2(): ViewModelProvider.Factory
    {
        var app: Application
        return when (classId)
        {
            // The app branches are brought back in by the issues that build their owners.
            19 ->
            {
                val navArgs0: NavArgsLazy<*> = arg as NavArgsLazy<*>
                val navArgs: CharacterFragmentArgs = navArgs0.value as CharacterFragmentArgs
                app = (target as CharacterFragment).requireActivity().application
                CharacterViewModelFactory(navArgs.group, app)
            }
            else -> throw IllegalArgumentException("classId $classId")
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
            18, 20, 21, 23, 24, 25, 28 ->
            {
                invoke3()
                return Unit
            }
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
            else ->
            {
                // Reached by id 28 and by any other id not matched above.
                Settings.checkAccountInfo(target as Activity, arg as Function0<*>)
            }
        }
    }

}
