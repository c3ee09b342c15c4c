/*
 * Stand-in for Luban (image compression), which no registry serves; written from the app's calls.
 * launch() does no compression: it hands the loaded file itself to onSuccess, or a copy of it when
 * a target directory is set, and reports a missing or uncopyable file to onError. The listener is
 * called at once on the calling thread. ignoreBy is accepted and not used.
 */
package top.zibin.luban;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Luban {

    private String path;
    private String targetDir;
    private OnCompressListener listener;

    private Luban() {
    }

    public static Luban with(Context context) {
        return new Luban();
    }

    public Luban load(String path) {
        this.path = path;
        return this;
    }

    public Luban ignoreBy(int sizeKb) {
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        listener.onStart();
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            listener.onError(new FileNotFoundException(path));
            return;
        }
        File copy = targetDir == null ? file : new File(targetDir, file.getName());
        if (!copy.getAbsoluteFile().equals(file.getAbsoluteFile())) {
            copy.getParentFile().mkdirs();
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                listener.onError(e);
                return;
            }
        }
        listener.onSuccess(copy);
    }
}
