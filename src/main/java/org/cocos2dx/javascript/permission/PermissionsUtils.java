/*
 * Helpers to check and request runtime permissions. Generic requests go through the
 * PermissionsManager singleton, which is also handed grant results through
 * notifyPermissionsChange. The storage and recording helpers instead call
 * Activity.requestPermissions directly with a request code, so their results come back through the
 * Activity's onRequestPermissionsResult. The check-and-request methods return true only when the
 * SDK is below M or everything they need is already granted.
 */
package org.cocos2dx.javascript.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class PermissionsUtils {


    /**
     * Stops at the first permission that is not granted; an empty array returns true.
     */
    public static boolean checkPermissionsAllGrant(Context mContext, String[] perm) {
        boolean grant = true;
        for (String permission : perm) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                grant = false;
                break;
            }
        }
        return grant;
    }

    public static void requestPermissions(Activity mContext, String[] perm) {
        // Passes a null action, so no result callback is registered.
        requestPermissions(mContext, perm, null);
    }

    /**
     * 主动向系统申请运行时的权限<br>
     * -----------------------------------------------
     * @param mContext 当前的 Activity 上下文
     * @param perm 该权限对应的字符串数组
     * @param action 申请权限的回调
     */
    public static void requestPermissions(Activity mContext, String[] perm, PermissionsResultAction action) {
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(mContext,
                perm, action);
    }

    /**
     * 通知权限申请结果<br>
     * -----------------------------------------------
     * @param permissions 权限数组
     * @param grantResults 申请结果数组，里面都是int常量
     */
    public static void notifyPermissionsChange(String[] permissions, int[] grantResults) {
        // Both arrays are forwarded unchanged, index by index as given.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    /**
     * Request codes that tell the permission results apart.
     */
    public static final int REQ_PERMISSION_CAMERA = 2;
    public static final int REQ_PERMISSION_ALBUM = 3;
    public static final int REQ_PERMISSION_AUDIO = 4;
    public static final int REQ_PERMISSION_RECORD = 5;

    public static boolean checkStoragePermission(Activity activity) {
        // Below M there are no runtime checks, so this returns true; otherwise both read and write
        // storage must be granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean checkAndRequestStorage(Activity activity, int flag) {
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                result = false;
                // A flag of 0 maps to REQ_PERMISSION_ALBUM (3), and any other flag is used as the
                // code itself, so 7 gives 7. False is returned while the request is still pending.
                activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, flag == 0 ? REQ_PERMISSION_ALBUM : flag);
            }
        }
        return result;
    }

    public static boolean checkAndRequestRecording(Activity activity, int flag) {
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                result = false;
                // A flag of 0 maps to REQ_PERMISSION_RECORD (5); any other flag is used as the
                // request code.
                activity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, flag == 0 ? REQ_PERMISSION_RECORD : flag);
            }
        }
        return result;
    }
}
