package org.cocos2dx.javascript.permission;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Answer to a permission request: onGranted once every permission asked for is granted,
 * onDenied at the first one refused.
 */
public abstract class PermissionsResultAction {

    private final Set<String> mPermissions = new HashSet<>();

    public abstract void onGranted();

    public abstract void onDenied(String permission);

    /** The permissions this action still waits for. */
    synchronized void registerPermissions(String[] permissions) {
        Collections.addAll(mPermissions, permissions);
    }

    /**
     * Takes one result; returns true once the action has been answered.
     */
    synchronized boolean onResult(String permission, Permissions result) {
        if (!mPermissions.remove(permission)) {
            return false;
        }
        if (result == Permissions.DENIED) {
            mPermissions.clear();
            onDenied(permission);
            return true;
        }
        if (mPermissions.isEmpty()) {
            onGranted();
            return true;
        }
        return false;
    }
}
