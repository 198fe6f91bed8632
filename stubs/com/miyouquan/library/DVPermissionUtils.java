// Stand-in for the small permission helper library (com.miyouquan.library, API as the app calls it):
// checks runtime permissions with the platform and asks for missing ones through a headless fragment
// it adds to the activity, so the outcome comes back to its own listener (granted only when every
// permission was given) without the activity forwarding anything.
package com.miyouquan.library;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DVPermissionUtils {
    public static final String[] PERMISSION_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    };
    private static final int REQUEST_CODE = 0x2D5;
    private static final String TAG = "DVPermissionUtils";

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    private DVPermissionUtils() {
    }

    /** The given permission groups as one array. */
    public static String[] arrayConcatAll(String[]... groups) {
        List<String> all = new ArrayList<>();
        for (String[] group : groups) {
            if (group != null) {
                all.addAll(Arrays.asList(group));
            }
        }
        return all.toArray(new String[0]);
    }

    /** True when every permission is held. */
    public static boolean verifyHasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, String[] permissions, OnPermissionListener listener) {
        if (verifyHasPermission(activity, permissions)) {
            if (listener != null) {
                listener.onPermissionGranted();
            }
            return;
        }
        if (activity instanceof FragmentActivity) {
            SupportRequestFragment fragment = new SupportRequestFragment();
            fragment.mPermissions = permissions;
            fragment.mListener = listener;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, TAG).commitNowAllowingStateLoss();
            fragment.requestPermissions(permissions, REQUEST_CODE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PlatformRequestFragment fragment = new PlatformRequestFragment();
            fragment.mPermissions = permissions;
            fragment.mListener = listener;
            activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            activity.getFragmentManager().executePendingTransactions();
            fragment.requestPermissions(permissions, REQUEST_CODE);
        } else if (listener != null) {
            // below Android 6 permissions come with the install: one not held was not declared
            listener.onPermissionDenied();
        }
    }

    private static void report(OnPermissionListener listener, int[] grantResults) {
        boolean all = grantResults != null && grantResults.length > 0;
        if (all) {
            for (int result : grantResults) {
                all &= result == PackageManager.PERMISSION_GRANTED;
            }
        }
        if (listener == null) {
            return;
        }
        if (all) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }

    /** Asks on behalf of an androidx activity and removes itself once answered. */
    public static class SupportRequestFragment extends androidx.fragment.app.Fragment {
        String[] mPermissions;
        OnPermissionListener mListener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mPermissions == null) {
                // recreated by the system without its request: nothing to answer
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            report(mListener, grantResults);
        }
    }

    /** Asks on behalf of a plain platform activity and removes itself once answered. */
    @SuppressWarnings("deprecation")
    public static class PlatformRequestFragment extends android.app.Fragment {
        String[] mPermissions;
        OnPermissionListener mListener;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            if (isAdded()) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            report(mListener, grantResults);
        }
    }
}
