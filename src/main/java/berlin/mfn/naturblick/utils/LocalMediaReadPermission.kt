package berlin.mfn.naturblick.utils

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * The permission to read the device's media, for a fragment that is told the answer (as
 * [RequestedPermissionsCallback]). Registered while the fragment is made.
 */
fun <F> registerLocalMediaReadPermissionRequest(fragment: F): PermissionChecker where F : Fragment, F : RequestedPermissionsCallback =
    PermissionChecker(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            fragment.permissionResult(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), granted)
        }
    )
