/*
 * Seek bar that draws a background image and a time label, both of which slide along with the
 * progress. It registers itself as its own change listener: each progress change formats the value
 * with FormatHourMinuteSecondUtil.formatMS and calls updateSeekProgress. That method stores the
 * text and the label's left edge x, and onDraw then paints the image and text at x. Calling
 * setOnSeekBarChangeListener from outside replaces this listener, and the label stops following
 * the progress.
 */
package com.syvovan.benteng.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.syvovan.education.besteng.R;
import com.brivenor.customize.audio.FormatHourMinuteSecondUtil;

public class SeekBarWithProgress extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {
    private String   currentProgress = "00:00";
    /**
     * Left edge of the label image in pixels, ranging from 0 to the view width minus the image
     * width.
     */
    private int      x;
    /**
     * Label text size in pixels, the unit Paint.setTextSize takes.
     */
    private int      fontSize        = 30;
    private Bitmap   bitmap; //进度时间的背景图
    private Paint    paint;
    private Paint    paintBitmap;

    public SeekBarWithProgress(Context context) {
        this(context, null);
    }

    public SeekBarWithProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(this);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paintBitmap = new Paint();
        paintBitmap.setStyle(Paint.Style.STROKE);
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.seekbar_thumb_time_bg);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // x can be negative when the view is narrower than the image. For example, width 80 with
        // an image 100 wide gives a negative ratio in updateSeekProgress.
        if (x < 0) {
            x = 0;
        }
        // The image is centred vertically in the view.
        canvas.drawBitmap(bitmap, x, getHeight() / 2 - bitmap.getHeight() / 2, paintBitmap);

        paint.setTextSize(fontSize);
        paint.setColor(Color.WHITE);
        Rect rectext = new Rect();
        paint.getTextBounds(currentProgress, 0, currentProgress.length(), rectext);
        int text_width = getTextWidth(paint);
        int text_height = rectext.height();
        // The text is centred horizontally in the image, with its baseline half the text height
        // below the centre line. For "00:00" it moves down by a further fontSize / (text_height /
        // 2) in integer maths; a text height of 22 gives 30 / 11 = 2 extra pixels.
        canvas.drawText(currentProgress,
                        x + (bitmap.getWidth() - text_width) / 2,
                        currentProgress.equals("00:00")?getHeight() / 2 + text_height / 2+fontSize / (text_height / 2):getHeight() / 2 + text_height / 2,
                        paint);

    }

    public void updateSeekProgress(String current) {

        // Reads the progress from getProgress rather than taking it as an argument, and does not
        // request a redraw itself.
        int progress = getProgress();
        // The image's left edge runs from 0 to the width minus the image width. Example: width
        // 600, image 100 and max 250 give a ratio of 2.0, so progress 125 gives x = 250.
        float width_ratio = 1.0f * (getWidth() - bitmap.getWidth ()) / getMax();
        currentProgress = current;
        x = (int) (progress * width_ratio);

    }

    // 获得当前显示进度的长度
    public int getTextWidth(Paint mPaint) {
        // Adds each character's width rounded up, so the result can exceed the measured text width
        // by up to one pixel per character. Null or empty text gives 0.
        int iRet = 0;
        if (currentProgress != null && currentProgress.length() > 0) {
            int len = currentProgress.length();
            float[] widths = new float[len];
            mPaint.getTextWidths(currentProgress, widths);
            for (int j = 0; j < len; j++) {
                iRet += (int) Math.ceil(widths[j]);
            }
        }
        return iRet;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for user drags and for changes made from code alike, since fromUser is ignored.
        String progressTime = FormatHourMinuteSecondUtil.formatMS(progress);
        updateSeekProgress(progressTime);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
