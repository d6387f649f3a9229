/*
 * Passes content, directory path and file name unchanged to YDSFileHelper.writeTxtToFile.
 */
package com.brivenor.customize.util;

import com.brivenor.utils.YDSFileHelper;

/**
 * 同 YDSFileHelper.writeTxtToFile：把一行文字追加到文件末尾
 */
public class TextFileUtil {

    public static void writeTxtToFile(String content, String filePath, String fileName) {
        YDSFileHelper.writeTxtToFile(content, filePath, fileName);
    }
}
