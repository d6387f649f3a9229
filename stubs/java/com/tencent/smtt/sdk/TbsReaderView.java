// Stand-in for the X5 (TBS) document reader view: every served TBS SDK throws "Current SDK not support TbsReaderView"; this one shows the opened file's name.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class TbsReaderView extends FrameLayout {
    private static final List<String> FORMATS = Arrays.asList("doc", "docx", "ppt", "pptx", "xls", "xlsx", "pdf", "txt", "epub");
    private final TextView mText;

    /**
     * callback is kept nowhere in this stub, so it is never called, while the SDK's reader reports
     * its actions through it.
     */
    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Whether the reader can show files of this format (the text after the name's last dot). */
    public boolean preOpen(String format, boolean unused) {
        return format != null && FORMATS.contains(format.toLowerCase());
    }

    public void openFile(Bundle bundle) {
        mText.setText(new File(bundle.getString("filePath", "")).getName());
    }

    public void onStop() {
        mText.setText(null);
    }

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }
}
