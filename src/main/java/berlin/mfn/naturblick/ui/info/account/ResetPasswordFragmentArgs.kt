/*
 * Reads the reset link's token from the navigation arguments and names the single action that
 * leads from the reset screen to sign-in.
 */
package berlin.mfn.naturblick.ui.info.account

import android.os.Bundle
import androidx.navigation.NavArgs

/** The token of the reset link (the deep link to nav_reset_password). */
data class ResetPasswordFragmentArgs(val token: String) : NavArgs {
    companion object {
        /**
         * The !! throws when the bundle carries no token.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ResetPasswordFragmentArgs(bundle.getString("token")!!)
    }
}

object ResetPasswordFragmentDirections {
    fun actionNavResetPasswordToNavSignIn() =
        androidx.navigation.ActionOnlyNavDirections(com.mfn_berlin_stadtnatur_entdecken.naturblick.R.id.action_nav_reset_password_to_nav_sign_in)
}
