/*
 * Reads a file, a stream or a raw resource fully into a byte array, and writes a byte array to a
 * file with loosened permissions. Both readers copy in 4 KiB chunks into a ByteArrayOutputStream
 * until read returns -1, and close their stream in a finally block. readBinaryResource opens the
 * resource and hands it to the stream reader.
 */
package jp.co.velralio.advop.counterservice.data;

import android.content.res.Resources;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    private static final String TAG = "ApCo:F  ";

    public static byte[] readBinaryFile(String path) throws IOException {
        File file = new File(path);
        // length() gives 0 for a missing file, so the log can show 0 just before FileInputStream
        // throws FileNotFoundException.
        Log.d(TAG, "read bin from " + path + " size:" + file.length());
        InputStream is = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        try {
            is = new BufferedInputStream(new FileInputStream(file));

            final int DEFAULT_BUFFER_SIZE = 1024*4;
            byte[] buf = new byte[DEFAULT_BUFFER_SIZE];
            int length = 0;

            while((length = is.read(buf)) != -1) {
                bos.write(buf, 0, length);
            }
        } finally {
            if (is != null) {
                is.close();
            }
        }
        return bos.toByteArray();
    }

    public static byte[] readBinaryFile(InputStream ins) throws IOException {
        // available() is only an estimate and serves the log alone.
        Log.d(TAG, "read bin from stream size:" + ins.available());
        InputStream is = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        try {
            is = new BufferedInputStream(ins);

            final int DEFAULT_BUFFER_SIZE = 1024*4;
            byte[] buf = new byte[DEFAULT_BUFFER_SIZE];
            int length = 0;

            while((length = is.read(buf)) != -1) {
                bos.write(buf, 0, length);
            }
        } finally {
            // Closing the buffered wrapper also closes the caller's stream, so it cannot be read
            // again afterwards.
            if (is != null) {
                is.close();
            }
        }
        return bos.toByteArray();
    }

    public static byte[] readBinaryResource(Resources res, int resId)
            throws IOException {
        InputStream ins = null;
        try {
            ins = res.openRawResource(resId);
        }
        catch (Resources.NotFoundException e) {
            // The original NotFoundException is dropped, so callers see a missing resource as an
            // IOException subtype.
            throw new FileNotFoundException("Raw Resource not found.");
        }

        return readBinaryFile(ins);
    }

    public static void writeBinaryFile(File file, byte[] bytes) throws IOException {
        Log.d(TAG, "write bin to " + file.getAbsolutePath());
        File parent = file.getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
            // Only the innermost directory gets these bits: readable and executable by everyone,
            // writable only by the owner. Intermediate directories that mkdirs creates keep their
            // default permissions.
            parent.setReadable(true, false);
            parent.setWritable(true, true);
            parent.setExecutable(true, false);
        }
        OutputStream os = null;
        try {
            // FileOutputStream truncates an existing file, so the bytes replace any earlier
            // content.
            os = new BufferedOutputStream(new FileOutputStream(file));
            os.write(bytes);
        } finally {
            if (os != null) {
                os.close();
            }
        }
        // Reached only if the write and close succeed; the file ends up readable by everyone and
        // writable only by the owner.
        file.setReadable(true, false);
        file.setWritable(true, true);
    }

}
