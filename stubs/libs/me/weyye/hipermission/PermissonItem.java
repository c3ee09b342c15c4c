/*
 * Stand-in for PermissonItem (sic) of HiPermission (permission-request UI), which no registry
 * serves: a permission with its display name and icon.
 */
package me.weyye.hipermission;

public class PermissonItem {

    private final String permission;
    private final String permissionName;
    private final int permissionIconRes;

    public PermissonItem(String permission, String permissionName, int permissionIconRes) {
        this.permission = permission;
        this.permissionName = permissionName;
        this.permissionIconRes = permissionIconRes;
    }
}
