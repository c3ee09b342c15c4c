package com.oblevik.app.merchant_manager.utils.permission;

/**
 * 权限申请帮助类：DriverAuthSuccessActivity、LeaveNoteActivity 只声明了这个类型的字段，没有调用其成员
 */
public class PermissionHelper {
}
