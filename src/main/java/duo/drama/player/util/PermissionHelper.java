/*
 * Requests runtime permissions through XXPermissions and calls PermissionCallback.onGranted only
 * when every requested permission is granted. If any is refused, a dialog offers to open the
 * permission settings page, and its no button just dismisses it. hasHandled belongs to each
 * request's callback object, so if onDenied and a partial onGranted both arrive, only the first
 * one shows the dialog.
 */
package duo.drama.player.util;

import android.app.Activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionHelper {
  public static void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
    XXPermissions.with(activity).permission(permissions).request(new OnPermissionCallback() {
      boolean hasHandled = false;

      @Override
      public void onDenied(List<String> permissions, boolean never) {
        if (!hasHandled) {
          showPermissionDialog(activity, permissions);
          hasHandled = true;
        }
      }

      @Override
      public void onGranted(List<String> permissions, boolean isAll) {
        // onGranted runs only when isAll is true here. Otherwise the dialog is offered once, and
        // the callback is not called.
        if (isAll) {
          if (callback != null) {
            callback.onGranted();
          }
        } else {
          if (!hasHandled) {
            showPermissionDialog(activity, permissions);
            hasHandled = true;
          }
        }
      }
    });
  }

  private static void showPermissionDialog(Activity activity, List<String> noGrantedPermission) {
    QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
    builder.setMessage("未授予相关权限，功能无法正常使用，是否去授权？");
    builder.addAction("否", (dialog, which) -> dialog.dismiss())
        .addAction("是", (dialog, which) -> {
          dialog.dismiss();
          XXPermissions.startPermissionActivity(activity, noGrantedPermission);
        }).show();
  }

  public interface PermissionCallback {
    void onGranted();
  }
}
