/*
 * Permission result callback; AppUtils calls onGranted at once when nothing needs requesting.
 */
package app.util4;

public interface PermissionCallback {

  /**
   * 权限被授予时调用
   */
  void onGranted();

  void onDenied();
}
