// Part of the XXPermissions replacement: a fragment without a view that asks the system for
// permissions on its activity's behalf, gets the result, removes itself and tells the callback.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 1025;
    private static final String KEY_PERMISSIONS = "permissions";

    private OnPermissionCallback mCallback;

    static void request(Activity activity, ArrayList<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_PERMISSIONS, permissions);
        fragment.setArguments(args);
        fragment.mCallback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept across a configuration change, so the result still reaches the callback.
        setRetainInstance(true);
        ArrayList<String> permissions = getArguments().getStringArrayList(KEY_PERMISSIONS);
        requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Read back from the system, which also covers a request that was cancelled.
        ArrayList<String> requested = getArguments().getStringArrayList(KEY_PERMISSIONS);
        ArrayList<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : requested) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
                never |= !shouldShowRequestPermissionRationale(permission);
            }
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        // A partial grant goes only to onDenied here, while XXPermissions also calls onGranted
        // with the granted ones and all false.
        if (denied.isEmpty()) {
            mCallback.onGranted(requested, true);
        } else {
            mCallback.onDenied(denied, never);
        }
    }
}
