/*
 * Handles a single Android runtime permission: if the system reports it as denied, the launcher
 * requests it; otherwise the caller's callback runs at once. The one-argument constructor fixes
 * the permission to READ_EXTERNAL_STORAGE, while the two-argument one accepts any name.
 */
package berlin.mfn.naturblick.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;


public final class PermissionChecker implements RequiredPermissionChecker {

    public final ActivityResultLauncher launcher;
    public final String permission;

    public PermissionChecker(ActivityResultLauncher launcher) {
        this.launcher = launcher;
        this.permission = "android.permission.READ_EXTERNAL_STORAGE";
    }


    public void checkPermission(Context context, RequestedPermissionsCallback result) {
        // Any status other than PERMISSION_DENIED counts as granted, so the callback gets a
        // one-element list holding this permission, with true.
        if (ContextCompat.checkSelfPermission(context, this.permission) == PackageManager.PERMISSION_DENIED) {
            this.launcher.launch(this.permission);
        } else {
            result.permissionResult(CollectionsKt.listOf(this.permission), true);
        }

    }

    @Override
    public void requirePermission(Context context, RequiredPermissionCallback success) {
        if (ContextCompat.checkSelfPermission(context, this.permission) == PackageManager.PERMISSION_DENIED) {
            // When the permission is denied, success is not called here; launching the request is
            // the only action.
            this.launcher.launch(this.permission);
        } else {
            success.requiredPermissionGranted();
        }

    }

    public PermissionChecker(String permission, ActivityResultLauncher launcher) {
        this.permission = permission;
        this.launcher = launcher;
    }

}
