/*
 * Builds OkHttp request parts for multipart uploads. Text fields become plain UTF-8 bodies, and
 * each file becomes a form-data part named by the given key and carrying the file's own name.
 */
package com.oblevik.app.merchant_manager.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传用的表单参数和文件
 */
public class TransformUtils {

    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
    private static final MediaType FILE = MediaType.parse("multipart/form-data");

    /** 文字参数；null 当作空文字 */
    public static RequestBody convertToRequestBody(String param) {
        return RequestBody.create(TEXT, param == null ? "" : param);
    }

    public static MultipartBody.Part fileToMultipartBody(String key, File file) {
        // The body reads the file only when the request is written, so the file must still exist
        // at that point.
        return MultipartBody.Part.createFormData(key, file.getName(), RequestBody.create(FILE, file));
    }

    public static MultipartBody.Part filePathToMultipartBody(String key, String filePath) {
        return fileToMultipartBody(key, new File(filePath));
    }

    /** 每个文件一个同名（key）的表单项 */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files, String key) {
        // An empty list gives an empty result; a null list throws here.
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            parts.add(fileToMultipartBody(key, file));
        }
        return parts;
    }
}
