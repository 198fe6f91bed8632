// Stand-in for the permission library (Permissions4M API as the app calls it). It asks for runtime
// permissions through the platform (ContextCompat.checkSelfPermission, ActivityCompat /
// Fragment.requestPermissions) and tells the outcome to the request's listener, or else to the
// target's generated proxy, found by the target's class name + "$$PermissionsProxy":
// - all permissions already held: granted at once, without asking;
// - the platform says an explanation is due: rationale first, then the request (unless the proxy's
//   customRationale answers true);
// - the result (the activity or fragment forwards it through onRequestPermissionsResult): granted
//   when every permission was given; else, when an explanation was due before asking and no longer
//   is (the user refused for good), the proxy's intent() with the settings page (a listener gets
//   denied); else denied.
package com.joker.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.joker.api.wrapper.AnnotationWrapper;
import com.joker.api.wrapper.ListenerWrapper;

import java.util.HashMap;
import java.util.Map;

public final class Permissions4M {
    /** Requests waiting for their platform result, by request code. */
    private static final Map<Integer, Request> sPending = new HashMap<>();

    private Permissions4M() {
    }

    public static Request get(Activity activity) {
        return new Request(activity);
    }

    public static Request get(Fragment fragment) {
        return new Request(fragment);
    }

    /**
     * Asks for one permission for target (an Activity or a Fragment). The generated proxies pass the
     * placeholder "null" when there is nothing to ask for synchronously; that asks nothing.
     */
    public static void requestPermission(Object target, String permission, int requestCode) {
        if (permission == null || "null".equals(permission)) {
            return;
        }
        new Request(target).requestPermissions(permission).requestCodes(requestCode).request();
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
        deliverResult(activity, requestCode, grantResults);
    }

    public static void onRequestPermissionsResult(Fragment fragment, int requestCode, int[] grantResults) {
        deliverResult(fragment, requestCode, grantResults);
    }

    private static void deliverResult(Object target, int requestCode, int[] grantResults) {
        Request request = sPending.get(requestCode);
        if (request == null || request.mTarget != target) {
            return;
        }
        sPending.remove(requestCode);
        boolean all = grantResults != null && grantResults.length > 0;
        if (all) {
            for (int result : grantResults) {
                all &= result == PackageManager.PERMISSION_GRANTED;
            }
        }
        if (all) {
            request.granted();
        } else if (request.mRationaleShown && !request.rationaleDue()) {
            request.refusedForGood();
        } else {
            request.denied();
        }
    }

    /** One permission request, built by chained calls and sent by request(). */
    public static final class Request {
        private final Object mTarget;
        private boolean mUnderM;
        private String[] mPermissions = new String[0];
        private int mRequestCode;
        private int mPageType;
        private ListenerWrapper.PermissionRequestListener mListener;
        private boolean mRationaleShown;

        Request(Object target) {
            mTarget = target;
        }

        /** Also checks the permissions below Android 6, where they are granted at install. */
        public Request requestUnderM(boolean underM) {
            mUnderM = underM;
            return this;
        }

        public Request requestPermissions(String... permissions) {
            mPermissions = permissions == null ? new String[0] : permissions;
            return this;
        }

        /** The code the outcome is reported with (the first one when several are given). */
        public Request requestCodes(int... codes) {
            if (codes != null && codes.length > 0) {
                mRequestCode = codes[0];
            }
            return this;
        }

        /** The settings page handed over after a refusal for good: 0 the app's own page, else the phone's settings. */
        public Request requestPageType(int pageType) {
            mPageType = pageType;
            return this;
        }

        public Request requestListener(ListenerWrapper.PermissionRequestListener listener) {
            mListener = listener;
            return this;
        }

        public void request() {
            Context context = context();
            if (context == null) {
                return;
            }
            if (mPermissions.length == 0 || (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !mUnderM) || allHeld(context)) {
                granted();
                return;
            }
            if (rationaleDue()) {
                mRationaleShown = true;
                rationale();
                AnnotationWrapper.PermissionsProxy<Object> proxy = proxy();
                if (mListener == null && proxy != null && proxy.customRationale(mTarget, mRequestCode)) {
                    return;
                }
            }
            sPending.put(mRequestCode, this);
            if (mTarget instanceof Fragment) {
                ((Fragment) mTarget).requestPermissions(mPermissions, mRequestCode);
            } else {
                ActivityCompat.requestPermissions((Activity) mTarget, mPermissions, mRequestCode);
            }
        }

        private Context context() {
            if (mTarget instanceof Fragment) {
                return ((Fragment) mTarget).getActivity();
            }
            return mTarget instanceof Activity ? (Activity) mTarget : null;
        }

        private boolean allHeld(Context context) {
            for (String permission : mPermissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }

        boolean rationaleDue() {
            for (String permission : mPermissions) {
                boolean due = mTarget instanceof Fragment
                        ? ((Fragment) mTarget).shouldShowRequestPermissionRationale(permission)
                        : mTarget instanceof Activity && ActivityCompat.shouldShowRequestPermissionRationale((Activity) mTarget, permission);
                if (due) {
                    return true;
                }
            }
            return false;
        }

        @SuppressWarnings("unchecked")
        private AnnotationWrapper.PermissionsProxy<Object> proxy() {
            for (Class<?> c = mTarget.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                try {
                    Class<?> proxyClass = Class.forName(c.getName() + "$$PermissionsProxy", true, c.getClassLoader());
                    return (AnnotationWrapper.PermissionsProxy<Object>) proxyClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException | ClassCastException ignored) {
                    // no proxy for this class: try its superclass
                }
            }
            return null;
        }

        void granted() {
            if (mListener != null) {
                mListener.permissionGranted(mRequestCode);
            } else if (proxy() != null) {
                proxy().granted(mTarget, mRequestCode);
            }
        }

        void denied() {
            if (mListener != null) {
                mListener.permissionDenied(mRequestCode);
            } else if (proxy() != null) {
                proxy().denied(mTarget, mRequestCode);
            }
        }

        private void rationale() {
            if (mListener != null) {
                mListener.permissionRationale(mRequestCode);
            } else if (proxy() != null) {
                proxy().rationale(mTarget, mRequestCode);
            }
        }

        void refusedForGood() {
            AnnotationWrapper.PermissionsProxy<Object> proxy = proxy();
            if (mListener != null || proxy == null) {
                denied();
                return;
            }
            Context context = context();
            Intent intent;
            if (mPageType == 0 && context != null) {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null));
            } else {
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
            proxy.intent(mTarget, mRequestCode, intent);
        }
    }
}
