package com.syvovan.benteng.utils;

/**
 * The download helper under its other name; see DownloadUtil.downloadFile(id, url, type, index,
 * lastIndex) for the batch save its callers use.
 */
public class DownloadUtils extends DownloadUtil {
}
