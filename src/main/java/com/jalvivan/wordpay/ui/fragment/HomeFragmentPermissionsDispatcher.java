/*
 * Gates two HomeFragment calls behind the external-storage write permission. Each
 * WithPermissionCheck method runs the fragment's method at once if the permission is already held.
 * Otherwise it asks the system with its own request code. onRequestPermissionsResult then maps
 * that code back to the same method and runs it only when every grant result is positive. The
 * fragment must forward its permission callback here, or a grant made in the system dialog never
 * reaches initPermisson or onPermissionDenied.
 */
package com.jalvivan.wordpay.ui.fragment;

import permissions.dispatcher.PermissionUtils;

final class HomeFragmentPermissionsDispatcher {
  /**
   * Codes 0 and 1 tell the two flows apart in the result callback; MineFragment's dispatcher uses
   * 2 and 3.
   */
  private static final int REQUEST_INITPERMISSON = 0;

  private static final String[] PERMISSION_INITPERMISSON = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_ONPERMISSIONDENIED = 1;

  private static final String[] PERMISSION_ONPERMISSIONDENIED = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private HomeFragmentPermissionsDispatcher() {
  }

  static void initPermissonWithPermissionCheck(HomeFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_INITPERMISSON)) {
      target.initPermisson();
    } else {
      target.requestPermissions(PERMISSION_INITPERMISSON, REQUEST_INITPERMISSON);
    }
  }

  static void onPermissionDeniedWithPermissionCheck(HomeFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ONPERMISSIONDENIED)) {
      target.onPermissionDenied();
    } else {
      target.requestPermissions(PERMISSION_ONPERMISSIONDENIED, REQUEST_ONPERMISSIONDENIED);
    }
  }

  /**
   * A refused request or an unknown code falls through without calling the fragment.
   */
  static void onRequestPermissionsResult(HomeFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_INITPERMISSON:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.initPermisson();
        }
        break;
      case REQUEST_ONPERMISSIONDENIED:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.onPermissionDenied();
        }
        break;
      default:
        break;
    }
  }
}
