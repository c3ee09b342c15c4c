/*
 * Supports the photo flow: a root directory and a time-stamped file name for new pictures, and the
 * file path behind a gallery result. handleImageOnKitkat resolves the returned URI by its kind:
 * media document, downloads document, plain content or file. It queries the DATA column through
 * getImagePath and shows the image with GlideUtil when it finds a path.
 */
package com.oblevik.app.merchant_manager.utils;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照文件名、存放目录，以及从相册返回的图片路径
 */
public class PictureUtils {

    /** 外部存储根目录 */
    public static String getSDPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** 以拍摄时间命名的照片文件名 */
    public static String getPhotoFileName() {
        // Names follow IMG_yyyyMMdd_HHmmss.jpg, so they change only once a second.
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".jpg";
    }

    /** 取相册返回的图片的文件路径并显示在 imageView 上；取不到时返回 null */
    public static String handleImageOnKitkat(Context context, Intent data, ImageView imageView) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        String imagePath = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String selection = MediaStore.Images.Media._ID + "=?";
                // A media document id has the form type:id, for example image:42, and the part
                // after the colon is the row _ID.
                imagePath = getImagePath(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection,
                        new String[]{docId.split(":")[1]});
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // A non-numeric document id makes parseLong throw NumberFormatException, which
                    // is an IllegalArgumentException, so the path stays null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.parseLong(docId));
                    imagePath = getImagePath(context, contentUri, null, null);
                } catch (IllegalArgumentException e) {
                    imagePath = null;
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Document URIs from any other provider never reach this branch and leave the path
            // null.
            imagePath = getImagePath(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imagePath = uri.getPath();
        }
        if (imagePath != null && imageView != null) {
            GlideUtil.loadImageView(context, imagePath, imageView);
        }
        return imagePath;
    }

    private static String getImagePath(Context context, Uri uri, String selection, String[] selectionArgs) {
        String path = null;
        // Only the first row's DATA column is read. getColumnIndexOrThrow throws if the provider
        // lacks that column, and no cursor or no rows give null.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA},
                selection, selectionArgs, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }
}
