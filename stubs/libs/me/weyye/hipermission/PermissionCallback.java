/*
 * Stand-in for PermissionCallback of HiPermission (permission-request UI), which no registry
 * serves: the outcomes of a permission request.
 */
package me.weyye.hipermission;

public interface PermissionCallback {

    void onClose();

    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
