/*
 * Appends a line to a text file, creating missing directories and the file first, and reads a file
 * whose name ends in txt back as one string. Errors are only logged: the writer returns silently,
 * and the reader returns whatever text it had gathered, or an empty string.
 */
package com.brivenor.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

public class YDSFileHelper {

    /**
     * 将字符串追加写入文件
     */
    public static void writeTxtToFile(String content, String filePath, String fileName) {
        // Each write ends with CRLF, so repeated calls add one line apiece.
        content = content + "\r\n";//换行符为 "\r\n"
        try {
            // The path and name are joined without a separator, so filePath must end with one.
            File file = new File(filePath + fileName);
            if (!file.exists()) {//文件不存在，先创建文件目录
                file.getParentFile().mkdirs();
                file.createNewFile();
            }

            //在文件末尾追加
            RandomAccessFile raf = new RandomAccessFile(file, "rwd");
            // Seeking to the current length makes the write append; mode rwd also writes file
            // content synchronously to storage.
            raf.seek(file.length());
            // The bytes use the platform default charset, while the reader decodes as UTF-8.
            raf.write(content.getBytes());
            raf.close();

        } catch (Exception e) {
            Log.e("Rowan", "writeTxtToFile Exception = " + e.getMessage());
        }
    }

    /**
     * 读取 txt 文件中的字符串
     */
    public static String readTxtFromFile(File file) {
        String content = "";
        if (!file.isDirectory()) {
            // Only the name suffix is checked, so a directory or a file not ending in txt returns
            // an empty string.
            if (file.getName().endsWith("txt")) {
                try {
                    InputStream inputStream = new FileInputStream(file);
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    String line = "";
                    while ((line = bufferedReader.readLine()) != null) {
                        // Lines are rejoined with \n, so CRLF written above comes back as \n and
                        // the result always ends with a newline.
                        content += line + "\n";
                    }
                    inputStream.close();
                } catch (Exception e) {
                    Log.d("Rowan", "readTxtFromFile Exception = " + e.getMessage());
                }
            }
        }
        return content;
    }
}
