/*
 * Callback with no arguments, called once a required permission check passes.
 */
package berlin.mfn.naturblick.utils;

public interface RequiredPermissionCallback {

    void requiredPermissionGranted();
}
