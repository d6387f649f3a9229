/*
 * Plain serializable settings so they can travel to the scan page as an Intent extra; every flag
 * defaults to false, which is what a fresh instance gives when the extra is missing.
 */
package com.syvovan.benteng.utils.zxing.bean;

import java.io.Serializable;

/**
 * 扫码页设置（Intent 额外数据 "zxingConfig"）：扫到后是否响铃、是否震动，是否也识别条形码，
 * 是否整幅画面识别（否则只识别扫描框内）。
 */
public class ZxingConfig implements Serializable {
    private boolean playBeep;
    private boolean shake;
    private boolean decodeBarCode;
    private boolean fullScreenScan;

    public boolean isPlayBeep() {
        return playBeep;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public boolean isShake() {
        return shake;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public boolean isDecodeBarCode() {
        return decodeBarCode;
    }

    public void setDecodeBarCode(boolean decodeBarCode) {
        this.decodeBarCode = decodeBarCode;
    }

    public boolean isFullScreenScan() {
        return fullScreenScan;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
