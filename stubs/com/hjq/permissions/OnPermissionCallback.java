/* Small working replacement for XXPermissions (not served here): only the members the app calls. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all is true only when every asked permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never is true when a refused permission can no longer be asked for at run time. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
