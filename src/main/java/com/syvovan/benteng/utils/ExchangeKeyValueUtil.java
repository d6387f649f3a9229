/*
 * Delegates to the watermark download helper's singleton, so a code mapped there and a code
 * checked here always yield the same extension string.
 */
package com.syvovan.benteng.utils;

/**
 * Maps a download-center file_type to the file extension its downloads are saved with.
 */
public class ExchangeKeyValueUtil {

    /**
     * The same mapping WaterMarkDownloadHelper names its downloads with (1 .docx, 2 .xlsx, 3 .pdf,
     * 4 .pptx, 5 .jpg, 6 .mp4, 7 .mp3, otherwise ""), so the existence checks find those files.
     */
    public static String exchangeFileType(int fileType) {
        return WaterMarkDownloadHelper.getInstance().exchangeFileType(fileType);
    }
}
