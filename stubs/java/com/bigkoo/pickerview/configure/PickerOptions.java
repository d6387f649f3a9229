// Stand-in for com.bigkoo.pickerview.configure.PickerOptions (Android-PickerView): the settings a builder hands its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;
    public String textContentTitle = "", textContentConfirm = "确定", textContentCancel = "取消";
    public int textColorTitle = Color.BLACK, textColorConfirm = 0xFF057DFF, textColorCancel = 0xFF057DFF;
    /** Sizes in sp. */
    public int textSizeTitle = 18, textSizeSubmitCancel = 17, textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public int option1;
    public boolean cancelable = true, isDialog, isRestoreItem;
    /** Which of year, month, day, hour, minute, second the time picker shows. */
    public boolean[] type = {true, true, true, false, false, false};

    public PickerOptions(Context context) {
        this.context = context;
    }
}
