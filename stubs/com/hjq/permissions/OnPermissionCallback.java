// Stand-in for the XXPermissions library's OnPermissionCallback: the result of one request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** The permissions asked for, all of them granted. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions refused; never is true when one was refused for good ("don't ask again"). */
    void onDenied(List<String> permissions, boolean never);
}
