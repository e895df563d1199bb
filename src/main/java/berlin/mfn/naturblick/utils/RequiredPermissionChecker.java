/*
 * Contract for checking permissions against a Context and reporting success through a
 * RequiredPermissionCallback.
 */
package berlin.mfn.naturblick.utils;

import android.content.Context;

public interface RequiredPermissionChecker {

    void requirePermission(Context context, RequiredPermissionCallback requiredPermissionCallback);
}
