// Replacement for the XXPermissions library's XXPermissions: asks the system for permissions and
// answers once per request. Permissions already granted are answered at once; otherwise the
// system asks the user through a PermissionFragment added to the activity.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class XXPermissions {

    private final Activity mActivity;
    private final ArrayList<String> mPermissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        mPermissions.add(permission);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                PermissionFragment.request(mActivity, mPermissions, callback);
                return;
            }
        }
        callback.onGranted(new ArrayList<>(mPermissions), true);
    }
}
