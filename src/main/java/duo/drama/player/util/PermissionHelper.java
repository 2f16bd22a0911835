package duo.drama.player.util;

import android.app.Activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import d.c.a.d_2;
import d.c.a.j;

import java.util.List;

public class PermissionHelper {
  public static void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
    j.l(activity).g(permissions).h(new d_2() {
      // Per request, at most one dialog is shown, even when both callbacks report refusals.
      boolean hasHandled = false;

      @Override
      public void a(List<String> permissions, boolean isAll) {
        if (!hasHandled) {
          showPermissionDialog(activity, permissions);
          hasHandled = true;
        }
      }

      @Override
      public void b(List<String> permissions, boolean isAll) {
        // onGranted runs only when isAll is true in b. Otherwise the dialog is offered once, and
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
    QMUIDialog.a builder = new QMUIDialog.a(activity);
    builder.A("未授予相关权限，功能无法正常使用，是否去授权？");
    builder.c("否", (dialog, which) -> dialog.dismiss())
        .c("是", (dialog, which) -> {
          dialog.dismiss();
          j.j(activity, noGrantedPermission);
        }).u();
  }

  /**
   * Called only on full grant; there is no callback for refusal.
   */
  public interface PermissionCallback {
    void onGranted();
  }
}
