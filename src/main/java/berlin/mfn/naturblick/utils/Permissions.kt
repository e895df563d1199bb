package berlin.mfn.naturblick.utils

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Asks for the permissions when none of them is held; the callback hears the granted ones and
 * whether any is.
 */
fun Fragment.registerRequestedOneOfPermission(permissions: List<String>, callback: RequestedPermissionsCallback) =
    OneOfPermissionChecker(permissions, registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        callback.permissionResult(it.filterValues { granted -> granted }.keys.toList(), it.containsValue(true))
    })

/** Asks for the permission to read local media; the callback hears whether it was granted. */
fun Fragment.registerLocalMediaReadPermissionRequest(callback: RequestedPermissionsCallback): PermissionChecker {
    val permission = android.Manifest.permission.READ_EXTERNAL_STORAGE
    return PermissionChecker(permission, registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        callback.permissionResult(listOf(permission), it)
    })
}
