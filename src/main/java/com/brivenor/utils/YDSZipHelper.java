/*
 * Zips a folder into the shared Downloads directory, or extracts an archive into a folder there.
 * Each job runs on an AsyncTask: doInBackground does the stream work, and onPostExecute passes the
 * result to a listener on the main thread. ZipFolder checks the path, then ZipFiles walks the
 * folder recursively and writes its files into one ZipOutputStream, reporting progress per
 * directory. UnZipFile builds a target folder from the archive name, writes the file entries flat
 * into it and reports that folder. Invalid input ends either entry point with a toast and no
 * listener call.
 */
package com.brivenor.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * 解压缩文件
 */
@SuppressWarnings("BlockingMethodInNonBlockingContext")
public class YDSZipHelper {

    /**
     * zipProgress is called from ZipFiles inside doInBackground, so it runs on the worker thread;
     * zipResult is called from onPostExecute on the main thread.
     */
    public interface ZipListener {
        void zipProgress(int progress);

        void zipResult(boolean result);
    }

    /**
     * Receives the parent folder of the last extracted file, or an empty string when extraction
     * throws.
     */
    public interface UnZipListener {
        void unZipResult(String path);
    }

    /**
     * Resolved once when the class loads and ends with a separator, so names are appended
     * directly, as in basePath + "Docs.zip".
     */
    private static String basePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator;
    /**
     * Written by every UnZipFile task and read back to build its result; all tasks share this
     * field and unZipFileName.
     */
    private static String unZipFilePath = "";
    private static String unZipFileName = "";

    /**
     * 压缩文件
     *
     * @param folderPath 压缩文件目录地址
     */
    @SuppressLint("StaticFieldLeak")
    public static void ZipFolder(String folderPath, ZipListener zipListener) {
        // Empty, missing or non-directory paths show a toast and return before any task starts, so
        // zipListener gets no zipResult in those cases.
        if (TextUtils.isEmpty(folderPath)) {
            YDSToastHelper.getInstance().showShortToast("压缩文件夹地址无效!");
            return;
        }

        File zipInputFolder = new File(folderPath);
        if (!zipInputFolder.exists()) {
            YDSToastHelper.getInstance().showShortToast("压缩文件夹不存在!");
            return;
        }
        if (zipInputFolder.isFile()) {
            YDSToastHelper.getInstance().showShortToast("仅支持压缩文件夹!");
            return;
        }

        //以文件名命名
        File zipOutputFile = new File(basePath + parseFileName(folderPath) + ".zip");
        // The archive is named from the last path segment, so "/sdcard/Docs" gives basePath +
        // "Docs.zip"; with a trailing slash that segment is empty and parseFileName substitutes
        // the current time in milliseconds.
        new AsyncTask<Void, Integer, Boolean>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                Log.i("Robin", "压缩文件-开始");
            }

            @Override
            protected Boolean doInBackground(Void... params) {
                try {
                    ZipOutputStream zipOutputSteam = new ZipOutputStream(new FileOutputStream(zipOutputFile));
                    // The parent plus a separator is passed as the fixed prefix and the folder
                    // name as the starting name, so every entry name begins with the folder, e.g.
                    // "Docs/a.txt".
                    ZipFiles(zipInputFolder.getParent() + File.separator, zipInputFolder.getName(), zipOutputSteam, zipListener);
                    // finish writes the zip central directory, and true is reached only after
                    // every entry and that directory are written.
                    zipOutputSteam.finish();
                    zipOutputSteam.close();
                    return true;
                } catch (Exception e) {
                    // Any exception during zipping, including a read failure on a source file, is
                    // reported as false through zipResult.
                    e.printStackTrace();
                    Log.i("Robin", "压缩文件-Exception" + e.toString());
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);
                Log.i("Robin", "压缩文件-结束");
                if (zipListener != null) {
                    zipListener.zipResult(result);
                }
            }
        }.execute();
    }


    /**
     * 压缩文件夹
     *
     * @param srcFileParentName 父目录
     * @param srcFileName       文件名
     * @param zipOutputSteam    输出流
     * @throws Exception 抛出异常
     */
    private static void ZipFiles(String srcFileParentName, String srcFileName, ZipOutputStream zipOutputSteam, ZipListener zipListener) throws Exception {
        if (zipOutputSteam == null) {
            return;
        }
        File file = new File(srcFileParentName + srcFileName);
        if (file.isFile()) {
            // Each file is stored under its path relative to the source folder's parent.
            ZipEntry zipEntry = new ZipEntry(srcFileName);
            FileInputStream inputSteam = new FileInputStream(file);
            zipOutputSteam.putNextEntry(zipEntry);
            byte[] buffer = new byte[2 * 1024 * 1024];
            int len;
            while ((len = inputSteam.read(buffer)) != -1) {
                zipOutputSteam.write(buffer, 0, len);
            }
            inputSteam.close();
            zipOutputSteam.closeEntry();
        } else {
            // 文件夹
            String fileList[] = file.list();
            // 名称中含有"."的目录不压缩
            if (file.getName().contains(".")) {
                // This check runs before the empty-folder step, so a dotted directory produces no
                // entry at all; it also applies to the starting folder, so zipping "Docs.v2"
                // yields an archive with no entries.
                return;
            }
            // 没有子文件时写入空目录
            if (fileList.length <= 0) {
                // A name ending in the separator marks a directory entry, e.g. "Docs/empty/".
                ZipEntry zipEntry = new ZipEntry(srcFileName + File.separator);
                zipOutputSteam.putNextEntry(zipEntry);
                zipOutputSteam.closeEntry();
            }
            // 如果有子文件夹，递归
            for (int i = 0; i < fileList.length; i++) {
                // The parent prefix stays fixed while the relative name grows by one "/" segment
                // per level.
                ZipFiles(srcFileParentName, srcFileName + "/" + fileList[i], zipOutputSteam, zipListener);
                // Progress is the share of this directory's children finished, e.g. 3 of 4 gives
                // 75; nested directories report their own 0 to 100 runs, so the values the
                // listener sees can drop back.
                if (zipListener != null) {
                    zipListener.zipProgress((i + 1) * 100 / fileList.length);
                }
            }
        }
    }

    /**
     * @param zipFile 解压文件地址
     */
    @SuppressLint("StaticFieldLeak")
    public static void UnZipFile(Context context, String zipFile, UnZipListener unZipListener) {
        if (TextUtils.isEmpty(zipFile)) {
            YDSToastHelper.getInstance().showShortToast("解压文件地址无效!");
            return;
        }

        File file = new File(zipFile);
        if (!file.exists()) {
            YDSToastHelper.getInstance().showShortToast("解压文件不存在!");
            return;
        }
        new AsyncTask<String, Integer, String>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                Log.i("Robin", "解压文件-开始");
            }

            @Override
            protected String doInBackground(String... strings) {
                String zipFile = strings[0];
                // String.replace changes every ".rar" in the path, e.g. "/x/a.rar" becomes
                // "/x/a.zip", and that .zip path is what gets read.
                if (zipFile.endsWith(".rar")) {
                    zipFile = zipFile.replace(".rar", ".zip");
                }
                try {
                    // parseFolderName("/x/a.zip") gives "a", so files go to basePath + "a", which
                    // is created with any missing parents.
                    unZipFilePath = basePath + parseFolderName(zipFile);
                    File unZipFB = new File(unZipFilePath);
                    if (!unZipFB.exists()) {
                        unZipFB.mkdirs();
                    }
                    InputStream inputStream = new FileInputStream(zipFile);
                    ZipInputStream zipInputStream = new ZipInputStream(inputStream);
                    Log.i("Robin", "inputStream = " + inputStream.available());
                    ZipEntry zipEntry = zipInputStream.getNextEntry();
                    final int BUFF_SIZE = 1024 * 1024;
                    byte[] buffer = new byte[BUFF_SIZE];
                    int len;
                    while (null != zipEntry) {
                        if (!zipEntry.isDirectory()) {
                            // Only the last name segment is kept, so "Docs/sub/b.txt" is written
                            // as basePath + "a/b.txt"; same-named files from different folders
                            // land on one path, and FileOutputStream truncates the earlier one.
                            unZipFileName = parseFileName(zipEntry.getName());
                            File unZipFile = new File(unZipFilePath + File.separator + unZipFileName);
                            unZipFile.createNewFile();
                            FileOutputStream fos = new FileOutputStream(unZipFile);
                            while (-1 != (len = zipInputStream.read(buffer, 0, buffer.length))) {
                                if (len <= 0) {
                                    break;
                                }
                                fos.write(buffer, 0, len);
                            }
                            fos.close();
                        }
                        zipEntry = zipInputStream.getNextEntry();
                    }
                    zipInputStream.close();
                    // The result names the last file entry written; for an archive holding only
                    // directory entries, unZipFileName keeps its value from an earlier run or
                    // stays empty.
                    return unZipFilePath + "/" + unZipFileName;
                } catch (Exception e) {
                    // Any failure, such as a missing .zip after the .rar rename or a name without
                    // a dot in parseFolderName, returns an empty path.
                    e.printStackTrace();
                    Log.i("Robin", "解压文件-Exception" + e.toString());
                    return "";
                }
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
            }

            @Override
            protected void onPostExecute(String path) {
                super.onPostExecute(path);
                Log.i("Robin", "解压文件-结束");
                if (unZipListener != null) {
                    // 解压失败时返回空路径
                    File parentFile = new File(path).getParentFile();
                    // The parent of the returned file is the extraction folder, e.g. basePath +
                    // "a/b.txt" gives basePath + "a"; new File("") has no parent, so failure
                    // yields "".
                    unZipListener.unZipResult(parentFile == null ? "" : parentFile.getAbsolutePath());
                }
            }
        }.execute(zipFile);
    }

    /**
     * 解析fileName
     *
     * @param url 文件URL
     * @return filename
     */
    public static String parseFileName(String url) {
        // With no "/" in the string, lastIndexOf returns -1 and the whole string is kept; e.g.
        // "b.txt" stays "b.txt".
        String fileName = null;
        try {
            fileName = url.substring(url.lastIndexOf("/") + 1);
        } finally {
            // An empty result, such as from "dir/", becomes the current time in milliseconds; a
            // null url still throws its NullPointerException after this finally runs.
            if (TextUtils.isEmpty(fileName)) {
                fileName = String.valueOf(System.currentTimeMillis());
            }
        }
        return fileName;
    }

    /**
     * 解析文件夹路径
     *
     * @param url 文件URL
     * @return folderName
     */
    private static String parseFolderName(String url) {
        // "/x/a.zip" gives "a.zip" and then "a"; ".zip" gives "" and falls back to the timestamp,
        // while a name with no dot makes substring(0, -1) throw, which this finally does not stop.
        String fileName = null;
        String folderName = null;
        try {
            fileName = url.substring(url.lastIndexOf("/") + 1);
            folderName = fileName.substring(0, fileName.lastIndexOf("."));
        } finally {
            if (TextUtils.isEmpty(folderName)) {
                folderName = String.valueOf(System.currentTimeMillis());
            }
        }
        return folderName;
    }
}
