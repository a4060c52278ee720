package org.cocos2dx.javascript.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the system for permissions not yet granted and tells the waiting actions the results
 * that the activity passes to notifyPermissionsChange.
 */
public class PermissionsManager {

    private static final int REQUEST_CODE = 1;

    private static PermissionsManager sInstance;

    private final List<PermissionsResultAction> mPendingActions = new ArrayList<>();

    public static synchronized PermissionsManager getInstance() {
        if (sInstance == null) {
            sInstance = new PermissionsManager();
        }
        return sInstance;
    }

    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity,
            String[] permissions, PermissionsResultAction action) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (action != null) {
                action.onGranted();
            }
            return;
        }
        String[] request = missing.toArray(new String[0]);
        if (action != null) {
            action.registerPermissions(request);
            mPendingActions.add(action);
        }
        ActivityCompat.requestPermissions(activity, request, REQUEST_CODE);
    }

    /**
     * Called with the results from the activity's onRequestPermissionsResult.
     */
    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        for (int i = 0; i < permissions.length && i < results.length; i++) {
            Permissions result = results[i] == PackageManager.PERMISSION_GRANTED
                    ? Permissions.GRANTED : Permissions.DENIED;
            for (PermissionsResultAction action : new ArrayList<>(mPendingActions)) {
                if (action.onResult(permissions[i], result)) {
                    mPendingActions.remove(action);
                }
            }
        }
    }
}
