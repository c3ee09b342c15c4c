/*
 * Stand-in for EasyPermissions (runtime-permission helper; the served 3.0.0 needs AndroidX). The
 * app calls only onRequestPermissionsResult, with a receiver that takes no permission callbacks,
 * so there is no one to hand the result on to.
 */
package pub.devrel.easypermissions;

public final class EasyPermissions {

    private EasyPermissions() {
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Object... receivers) {
    }
}
