/*
 * Runs the app's self-update: checkUpdate calls isUpdate on a worker thread, which queries the
 * version endpoint, stores the parsed reply in hashMap and posts GET_VERSION to the handler. On
 * the handler's thread the result either opens the update prompt or, when showflag is set, a
 * toast; accepting the prompt opens the progress dialog and starts downloadApkThread. That thread
 * writes the APK under sdcardURL, posting DOWN for each chunk and DOWN_FINISH at end of stream,
 * after which installAPK_copy launches the package installer. hashMap, progress, fileSavePath and
 * cancelUpdate are the state shared between the worker threads and the handler.
 */
package com.oblevik.app.merchant_manager.utils.version;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.oblevik.app.merchant_manager.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

@SuppressLint("InflateParams")
public class UpdateVersionService {
    /* 下载中 */
    private static final int DOWN = 1;
    /* 下载结束 */
    private static final int DOWN_FINISH = 0;
    /*查询是否更新*/
    private static final int GET_VERSION = 2;
    /**
     * Filled by isUpdate on the worker thread and null until a check parses; its keys are message,
     * loadUrl, fileName, downFlag and length.
     */
    private HashMap<String, String> hashMap;//存放从服务器获取的更新信息
    /**
     * Set to sdcardURL by the download thread; the installers rebuild the APK path from it.
     */
    private String fileSavePath;//下载文件存放位置
    /**
     * Percentage written by the download thread and read by the handler when a DOWN message is
     * processed.
     */
    private int progress;//下载进度
    /**
     * Only ever set to true, by the cancel button; the download loop checks it after each written
     * chunk.
     */
    private boolean cancelUpdate = false;//是否取消更新
    private Context context;
    /**
     * Created in showDownloadDialog and dismissed by the download thread at end of stream.
     */
    private Dialog downLoadDialog;//下载进度对应dialog
    private SeekBar sk;//下载进度条
    //保存安装包的路径
    String sdcardURL = Environment.getExternalStorageDirectory() + File.separator + "snxy" + File.separator;
    //已是最新版本时是否提示
    private boolean showflag = false;

    /**
     * The no-argument constructor binds it to the Looper of the thread that builds this object, so
     * dialogs and toasts run there; that thread needs a Looper, normally the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DOWN_FINISH:
                    Toast.makeText(context, "文件下载完成,正在安装更新", Toast.LENGTH_SHORT).show();
                    installAPK_copy();
                    break;
                case DOWN:
                    // progress is read when the message is handled, not when it was sent, so
                    // queued DOWN messages can show the same latest value.
                    sk.setProgress(progress);
                    break;
                case GET_VERSION:
                    // arg1 is 1 for an available update, 0 for up to date, and stays -1 when the
                    // check failed.
                    if (msg.arg1 == 1) {
                        showUpdateVersionDialog();
                    } else {
                        // With showflag false, nothing is shown unless an update exists.
                        if (showflag) {
                            Toast.makeText(context, msg.arg1 == 0 ? "当前是最新版本" : "检查更新失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public UpdateVersionService(Activity context, boolean showflag) {
        this.context = context;
        this.showflag = showflag;
    }

    /*检查软件是否有更新
     *
    */
    public void checkUpdate() {
        // The network request runs off the calling thread; its result comes back only through the
        // handler.
        new Thread(() -> {
            isUpdate();
        }).start();
    }

    /*
    *
    * 显示Toast消息
    * */
    private void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /* 显示软件更新对话框
    *
    */
    private void showUpdateVersionDialog() {
        // Any exception while building or showing the prompt is swallowed, and the user then sees
        // nothing.
        try {
            //构造软件更新对话框
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("软件更新");
            builder.setMessage("检测到新版本,是否下载更新");
            //更新
            builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // An empty download URL, or an exception reading the map, ends with a failure
                    // toast instead of the download dialog.
                    try {
                        //判断是否有下载地址
                        if ("".equals(hashMap.get("loadUrl"))) {
                            showMessage("下载失败");
                            return;
                        }
                    } catch (Exception e) {
                        showMessage("下载失败");
                        return;
                    }
                    //显示下载对话框
                    showDownloadDialog();
                }
            });
            // Any downFlag other than "0" or "1", including null, gets neither the later button
            // nor the non-cancelable settings below.
            String downFlag = hashMap.get("downFlag");
            if ("0".equals(downFlag)) {//是否强制更新，1强制更新，0不强制,不强制更新的会显示取消按钮
                builder.setNegativeButton("稍后更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }

            Dialog dialog = builder.create();
            // A forced update has no negative button and ignores Back and outside touches, leaving
            // the update button as the only way out.
            if ("1".equals(downFlag)) {
                builder.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
            }
            dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * 显示正在下载进度的对话框
     */
    protected void showDownloadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("正在更新");

        // The null parent is what the class-level InflateParams suppression covers.
        View v = LayoutInflater.from(context).inflate(R.layout.downloaddialog, null);
        sk = (SeekBar) v.findViewById(R.id.seekBar1);
        // Disabled and scaled to 0–100 so the bar only displays the percentage computed in the
        // download loop.
        sk.setEnabled(false);
        sk.setMax(100);
        builder.setView(v);
        String downFlag = hashMap.get("downFlag");
        // For a forced update the button has an empty label and its guard is false for "1", so it
        // never sets cancelUpdate; otherwise 取消 dismisses and stops the download.
        if ("1".equals(downFlag)) {
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (!"1".equals(downFlag)) {
                        dialog.dismiss();
                        //设置停止下载
                        cancelUpdate = true;
                    }
                }
            });
        } else {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (!"1".equals(downFlag)) {
                        dialog.dismiss();
                        //设置停止下载
                        cancelUpdate = true;
                    }
                }
            });
        }
        downLoadDialog = builder.create();
        // Forced updates keep the progress dialog up until the download thread dismisses it at end
        // of stream.
        if ("1".equals(downFlag)) {
            builder.setCancelable(false);
            downLoadDialog.setCanceledOnTouchOutside(false);
            downLoadDialog.setCancelable(false);
        }
        //显示下载对话框
        downLoadDialog.show();
        //下载apk文件
        downloadApk();
    }

    /* 下载新版本的APK
    *
    */
    private void downloadApk() {
        // The download runs on its own thread while the progress dialog shown just before stays
        // open.
        new downloadApkThread().start();
    }

    /**
     * 下载文件的线程
     */
    public class downloadApkThread extends Thread {

        @Override
        public void run() {
            super.run();
            // Declared outside try so the finally block can release whatever was opened before a
            // failure.
            HttpURLConnection conn = null;
            InputStream input = null;
            FileOutputStream fos = null;
            // When external storage isn't mounted, nothing is downloaded and no message is sent.
            try {
                //判断sdcard是否存在
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    //文件保存路径
                    fileSavePath = sdcardURL;


                    // loadUrl is in the map only when an update was reported, which is the only
                    // path that leads here.
                    String loadUrl = hashMap.get("loadUrl");
                    URL url = new URL(loadUrl);
                    //创建连接
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setReadTimeout(5 * 1000);//设置超时间为5秒
                    conn.setRequestMethod("GET");//设置请求方式为get请求
                    conn.setRequestProperty("Charser", "GBK,utf-8;q=0.7,*;q=0.3");
                    // The expected size comes from the update reply in hashMap, not from the HTTP
                    // response.
                    Integer length = Integer.parseInt(hashMap.get("length"));//获取文件大小
                    //取得inputStream，并进行读取
                    input = conn.getInputStream();
                    File file = new File(fileSavePath);
                    if (file.exists()) {
                        file.delete();
                    }
                    // Makes sure the save directory exists before the APK file is opened in it.
                    if (!file.exists()) {
                        file.mkdir();
                    }

                    // Saved as fileName plus ".apk", the same path the installers rebuild from
                    // fileSavePath and hashMap.
                    File ApkFile = new File(fileSavePath,
                            hashMap.get("fileName") + ".apk");
                    fos = new FileOutputStream(ApkFile);
                    byte[] buffer = new byte[1024];

                    //循环读取
                    int len = 0;
                    int count = 0;
                    do {
                        len = input.read(buffer);
                        count = count + len;
                        // Example: with length 4096 after two 1024-byte reads, count is 2048 and
                        // progress is (2048/4096)*100 = 50; the final read of -1 lowers count by
                        // one.
                        progress = (int) (((float) count / length) * 100);
                        //返回更新进度
                        Message msg = new Message();
                        msg.what = DOWN;
                        handler.sendMessage(msg);
                        // End of stream ends the loop and queues DOWN_FINISH so the handler
                        // installs; leaving through cancelUpdate sends no DOWN_FINISH, so nothing
                        // is installed.
                        if (len <= 0) {
                            //下载完毕消除进度对话框
                            downLoadDialog.dismiss();

                            //通知下载完成
                            Message msg1 = new Message();
                            msg1.what = DOWN_FINISH;
                            handler.sendMessage(msg1);
                            break;
                        }
                        fos.write(buffer, 0, len);
                    } while (!cancelUpdate);//点击取消终止下载
                    fos.close();
                    input.close();
                }
            } catch (MalformedURLException e) {
                // Connection and write failures are only logged; the progress dialog stays open
                // and no message is sent.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fos != null) fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (input != null) input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (conn != null) conn.disconnect();
            }
        }
    }

    /*查询APK是否需要更新
     *
    */
    private void isUpdate() {
        Message msg = new Message();
        msg.what = GET_VERSION;
        // arg1 starts at -1 so any failure below reaches the handler as the check-failed case.
        msg.arg1 = -1;
        try {
            // Only versionCode and versionName are read from the result; GET_CONFIGURATIONS is
            // just the flags argument.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            int version = packageInfo.versionCode;

            String versionName = packageInfo.versionName;

            // versionName is appended as it stands, followed by the fixed type=1; versionCode is
            // not sent.
            String urlPath = UpdateMain.updateUrl() + "?version=" + versionName + "&" + "type=" + 1;
            URL url = new URL(urlPath);
            //创建连接
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(5 * 1000);//设置超时间为5秒
            conn.setRequestMethod("GET");//设置请求方式为get请求
            conn.connect();
            //创建输入流读取文件
            InputStream is = conn.getInputStream();
            ParseStreamService updateService = new ParseStreamService();
            // parseToMap closes the stream; on any exception hashMap keeps its earlier value,
            // which is null on a first check.
            hashMap = updateService.parseToMap(is);//获取服务器软件更新信息集合
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null map, or a message other than "0" or "1", leaves arg1 at -1.
        if (hashMap != null) {
            //根据服务器返回结果判断是否需要更新
            if ("0".equals(hashMap.get("message"))) {
                msg.arg1 = 0;
            } else if ("1".equals(hashMap.get("message"))) {
                msg.arg1 = 1;
            }
        }
        // Sent from the worker thread; the handler processes it on its own Looper.
        handler.sendMessage(msg);
    }

    //安装
    private void installAPK() {
        // Returns without doing anything if the saved APK is missing.
        File file = new File(fileSavePath, hashMap.get("fileName") + ".apk");
        if (!file.exists())
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //开启一个新的activity
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 执行的数据类型
        String type = "application/vnd.android.package-archive";
        intent.setDataAndType(Uri.parse("file://" + file.toString()), type);
        context.startActivity(intent);
        // Kills the app process right after handing the APK to the installer, so the app doesn't
        // keep running alongside it.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    //安装
    private void installAPK_copy() {
        // Called from the handler on DOWN_FINISH; returns silently when the APK file isn't there.
        File file = new File(fileSavePath, hashMap.get("fileName") + ".apk");
        if (!file.exists())
            return;
        Log.e("apkFile=", "-====" + file.toString());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        //版本在7.0以上是不能直接通过uri访问的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //provider authorities
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // setFlags replaces all flags, dropping the NEW_TASK added above and leaving only the
            // read grant that lets the installer open the content URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority has to match a FileProvider declared in the app manifest, and the file
            // must lie under a path it exposes, or getUriForFile throws IllegalArgumentException.
            Uri apkUri = FileProvider.getUriForFile(context, "com.oblevik.app.merchant_manager.myprovider",
                    file);
            intent.setDataAndType(apkUri,
                    "application/vnd.android.package-archive");
        } else {
            // Below Android 7.0 a plain file URI is passed to the installer.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
        }
        // Re-adds NEW_TASK, which setFlags cleared on the 7.0+ path; starting an activity from the
        // application context needs it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplicationContext().startActivity(intent);
    }

    public void uninstallAPK() {
        // Opens the system uninstall screen for the fixed package name written in this URI.
        Uri packageURI = Uri.parse("package:com.example.updateversion");
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
        context.startActivity(uninstallIntent);
    }
}
