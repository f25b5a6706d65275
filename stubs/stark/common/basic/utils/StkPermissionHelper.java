// Stand-in for the maker's StkPermissionHelper (stark.common.basic.utils): a permission request
// builder over utilcode's served PermissionUtils.
package stark.common.basic.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StkPermissionHelper {

    /**
     * Pseudo permission standing for the picture and video read permissions of the running SDK.
     */
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    private final String[] mPermissions;
    private String mReqPermissionDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = expand(permissions);
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /**
     * Keeps the text that explains why the permissions are needed; it is shown before the system
     * asks.
     */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        mReqPermissionDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    /**
     * Calls onGranted at once when every permission is already granted; otherwise asks through
     * utilcode's PermissionUtils (after showing the description, if any) and forwards its answer.
     */
    public void request() {
        if (isAllGranted()) {
            if (mCallback != null) {
                mCallback.onGranted();
            }
            return;
        }
        PermissionUtils request = PermissionUtils.permission(mPermissions);
        if (mReqPermissionDesc != null && !mReqPermissionDesc.isEmpty()) {
            request.explain((activity, denied, shouldRequest) -> new AlertDialog.Builder(activity)
                    .setMessage(mReqPermissionDesc)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> shouldRequest.start(true))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> shouldRequest.start(false))
                    .show());
        }
        request.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (mCallback != null) {
                    mCallback.onGranted();
                }
            }

            @Override
            public void onDenied() {
                if (mCallback != null) {
                    mCallback.onDenied();
                }
            }
        }).request();
    }

    private boolean isAllGranted() {
        Context context = Utils.getApp();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static String[] expand(String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (ACCESS_IMAGE_VIDEO.equals(permission)) {
                // 33 is Android 13, where the media read permissions replaced the storage one.
                if (Build.VERSION.SDK_INT >= 33) {
                    Collections.addAll(list, "android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_MEDIA_VIDEO");
                } else {
                    list.add("android.permission.READ_EXTERNAL_STORAGE");
                }
            } else if (!list.contains(permission)) {
                list.add(permission);
            }
        }
        return list.toArray(new String[0]);
    }
}
