/*
 * Checks a list of Android runtime permissions and either reports what is already granted or asks
 * the system for them through an ActivityResultLauncher. checkPermission passes when at least one
 * listed permission is granted, while requirePermission passes only when every one is. When a
 * check fails, the launcher receives the whole list and no callback is called here, so the
 * request's outcome is not reported through these methods.
 */
package berlin.mfn.naturblick.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;



public final class OneOfPermissionChecker implements RequiredPermissionChecker {
    public final List permissions;
    public final ActivityResultLauncher launcher;

    // Reports the granted permissions, or requests all of them when none is granted.
    public void checkPermission(Context context, RequestedPermissionsCallback result) {
        // Collects only the granted names; for example, with [A, B] where only B is granted, the
        // callback receives [B] with true.
        ArrayList granted = new ArrayList();
        Iterator iterator = this.permissions.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (ContextCompat.checkSelfPermission(context, (String) element) == PackageManager.PERMISSION_GRANTED) {
                granted.add(element);
            }
        }

        if (!granted.isEmpty()) {
            // The flag here is always true, because this branch runs only when at least one
            // permission is granted.
            result.permissionResult(granted, true);
        } else {
            // The request names every listed permission, not just the missing ones.
            this.launcher.launch(this.permissions.toArray(new String[0]));
        }

    }

    @Override
    public void requirePermission(Context context, RequiredPermissionCallback success) {
        boolean allGranted = true;
        // Stops at the first permission that is not granted; an empty list leaves allGranted true,
        // so success is called at once.
        for (Object element : this.permissions) {
            if (ContextCompat.checkSelfPermission(context, ((Permission) element).permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }

        if (allGranted) {
            success.requiredPermissionGranted();
        } else {
            // The list is sized to the number of permissions before each one is mapped to its
            // name.
            ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.permissions, 10));
            for (Object element : this.permissions) {
                names.add(((Permission) element).permission);
            }
            // Again the full set is requested, and success is not called in this branch.
            this.launcher.launch(names.toArray(new String[0]));
        }

    }

    public OneOfPermissionChecker(List permissions, ActivityResultLauncher launcher) {
        this.permissions = permissions;
        this.launcher = launcher;
    }
}
