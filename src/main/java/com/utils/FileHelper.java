/*
 * Saves streams as files in one cache folder per instance and hands back File handles for them.
 * The constructor chooses and creates the folder once. putFile copies a stream there, renaming on
 * a clash, and returns the name actually used. getFile then resolves that name to a File in the
 * same folder.
 */
package com.utils;

import android.content.Context;
import android.os.Environment;

import com.crashlytics.android.Crashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileHelper {

    /**
     * Ends in "/" so the constructor can append the subfolder name directly.
     */
    public static String FOLDER_NAME = "beldaNor_Files" + "/";
    public static String SUB_FOLDER_NAME_DOC = "documents";

    private File fileDir;

    public FileHelper(Context context, String folder) {
        // With external storage mounted, files go in a subfolder of the external cache directory.
        // Otherwise the internal cache directory root is used and the folder argument is ignored.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            fileDir = new File(context.getExternalCacheDir(),FileHelper.FOLDER_NAME+folder);
        } else {
            fileDir = context.getCacheDir();
        }
        // The folder is created only if missing, and the result of mkdirs is not checked.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
    }

    public String putFile(String filename, InputStream input) {
        return putFile(filename,input,0);
    }

    public String putFile(String filename, InputStream input, int version) {
        OutputStream output = null;
        // listFiles returns null when the folder cannot be listed, and that case is treated as an
        // empty folder.
        File[] files = fileDir.listFiles();
        for (File f : files != null ? files : new File[0]) {
            if (f.getName().equals(filename)) {
                // Name taken: swap the previous "(n)" suffix for the next one and try again
                if ((version-1)>=0) {
                    filename = filename.replace("("+(version-1)+")","");
                }
                // The suffix goes before the first dot, or at the end if there is none. Trace with
                // cv.pdf present: version 0 gives cv(0).pdf; if that is taken too, version 1
                // strips "(0)" and gives cv(1).pdf.
                int dotIndex = filename.indexOf(".");
                if (dotIndex < 0) {
                    dotIndex = filename.length();
                }
                filename = new StringBuilder(filename).insert(dotIndex, "("+version+")").toString();
                return putFile(filename, input, version+1);
            }
        }
        // The input is closed in finally whether or not copying succeeds, so callers must not
        // reuse it. On an IOException the method returns null, possibly leaving a partial file
        // behind.
        try {
            output = new FileOutputStream(new File(fileDir, filename));
            byte[] buffer = new byte[1024];
            int len1 = 0;
            while ((len1 = input.read(buffer)) != -1) {
                output.write(buffer, 0, len1);
            }
            System.out.println("Done!");
            return filename;
        }
        catch(IOException e){
            Crashlytics.logException(e);
            e.printStackTrace();
        }
        finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    Crashlytics.logException(e);
                    e.printStackTrace();
                }
            }
            if (output != null) {
                try {
                    output.flush();
                    output.close();
                } catch (IOException e) {
                    Crashlytics.logException(e);
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public File getFile(String filename) {
        // Builds the path only and does not check that the file exists.
        File f = new File(fileDir, filename);
        LogHelper.logd("FileHelper","GetFile "+filename);
        return f;
    }
}
