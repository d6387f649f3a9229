/*
 * Holds app-wide constants: server base addresses, paging and retry values, courseware media type
 * keys, preference keys and local download folders. Most fields are fixed, but time, isRelease and
 * APPNAME are mutable statics shared by every reader. The download paths are computed when the
 * class first loads.
 */
package com.syvovan.benteng.utils;

import com.syvovan.benteng.BaseApplication;

import java.io.File;

/**
 * 类描述： 公共的常量类
 */
public class Constants {

    public static final int OFFECT = 0;

    /**
     * Page size is stored as text, not as an int.
     */
    public static final String PAGING = "10";


    public static final String IMG_URL_BASE = "https://file.learning-portal.example/";

    public static final String MEDIA_URL_BASE="https://media-bucket.example/";

    //图片的类型
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;

    public static final String FILE_URL_BASE = "https://temp.learning-portal.example/";

    public static final String I18N = "i18n";

    public static final String LIVE = "live";

    public static final int MAX = 3;


    public static final String SP_NAME = "hskj_data";
    public static final String TOKEN = "token_t";
    public static final int REQUESTS_RECONNECT = 3;

    //    SUPPORT_VERSION, 支持的手机SDK
    public static final Double SUPPORT_VERSION = 4.4;

    //    时间 默认60s
    public static int time = 60;

    //下载文件夹名称
    public static final String BASE_DOWNLOAD_DIR = BaseApplication.getApplication().getFilesDir().getPath() + File.separator;

    //下载文件夹名称
    public static final String DOWNLOAD_PPT = BASE_DOWNLOAD_DIR + "/course_ppt/";
    /**
     * Each folder joins BASE_DOWNLOAD_DIR, which already ends in a separator, to a name that
     * starts with one, so a files dir of /data/x/files gives /data/x/files//course_pdf/. These
     * paths resolve on first load of Constants, so BaseApplication.getApplication() must already
     * return the application by then.
     */
    public static final String DOWNLOAD_PDF = BASE_DOWNLOAD_DIR + "/course_pdf/";
    public static final String DOWNLOAD_AUDIO = BASE_DOWNLOAD_DIR + "/course_audio/";
    public static final String DOWNLOAD_VEDIO = BASE_DOWNLOAD_DIR + "/course_vedio/";

    public static final String HOTLINE = "400-000-0000";


//   课件mediatype类型
    public static final String MEDIATYPE_PPT = "ppt";
    /**
     * PDF courseware is matched by the value doc, not pdf.
     */
    public static final String MEDIATYPE_PDF = "doc";
    public static final String MEDIATYPE_TEXT = "text";
    public static final String MEDIATYPE_AUDIO = "audio";
    public static final String MEDIATYPE_VIDEO = "video";
    public static final String MEDIATYPE_DISCUSS = "discuss";
    public static final String MEDIATYPE_DOCUMENT = "document";
    public static final String MEDIATYPE_H5 = "H5";
    public static final String MEDIATYPE_HOMEWORK = "homework";
    public static final String MEDIATYPE_TESTPAPER = "testpaper";
    public static final String MEDIATYPE_EXERCISE = "exercise";
    public static final String MEDIATYPE_WORD = "word";

    public static final String WHITE = "#484446";



    //   是否是发布版本
    public static boolean isRelease = true;

    //   包名
    public static String APPNAME = "com.syvovan.education.besteng";

    public static final String LOCALE_LANGUAGE = "locale_language";
}
