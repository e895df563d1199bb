/*
 * Callback that receives a list of permission names and whether they were granted.
 */
package berlin.mfn.naturblick.utils;

import java.util.List;

public interface RequestedPermissionsCallback {

        void permissionResult(List<String> permissions, boolean granted);
}
