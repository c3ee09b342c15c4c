package com.oblevik.app.merchant_manager.widget;

import android.support.v4.content.FileProvider;

/**
 * 自定义文件提供者
 */

public class MyProvider extends FileProvider {
}
