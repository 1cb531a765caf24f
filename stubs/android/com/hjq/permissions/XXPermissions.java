/*
 * Stand-in for XXPermissions (com.hjq.permissions): asks the platform for runtime permissions.
 * Permissions already granted are not asked again; the rest are requested through a headless
 * androidx Fragment added to the FragmentActivity, which gets onRequestPermissionsResult. With
 * constantRequest(), denied permissions the platform may still ask for are requested again.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks permissions with ContextCompat and asks for the missing ones through an androidx
 * Fragment, so request() needs a FragmentActivity and throws ClassCastException for any other
 * Activity. Special permissions such as SYSTEM_ALERT_WINDOW or REQUEST_INSTALL_PACKAGES go through
 * the plain runtime request here, unlike the library, which opens their settings screen.
 */
public final class XXPermissions {

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private boolean constant;

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    /** Keep asking for what is denied, as long as the platform may still show its dialog. */
    public XXPermissions constantRequest() {
        constant = true;
        return this;
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermission callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.hasPermission(granted, true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.granted = granted;
        fragment.toAsk = denied;
        fragment.constant = constant;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName())
                .commitAllowingStateLoss();
    }

    /** Headless: it only asks the platform and reports the answer. */
    public static final class PermissionFragment extends Fragment {

        private static final int REQUEST_CODE = 0x5EE;

        List<String> granted;
        List<String> toAsk;
        final List<String> denied = new ArrayList<>();
        boolean constant;
        OnPermission callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Recreated by the system after the request was made: nobody waits for it.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(toAsk.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            List<String> askAgain = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else if (constant && shouldShowRequestPermissionRationale(permissions[i])) {
                    askAgain.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                }
            }
            if (!askAgain.isEmpty()) {
                requestPermissions(askAgain.toArray(new String[0]), REQUEST_CODE);
                return;
            }
            boolean quick = false;
            for (String permission : denied) {
                if (!shouldShowRequestPermissionRationale(permission)) {
                    quick = true;
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) {
                callback.hasPermission(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.noPermission(denied, quick);
            }
        }
    }
}
