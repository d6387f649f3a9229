/*
 * Draws a half-transparent black text watermark, repeated across the view at fixed spots and
 * rotated 45 degrees. The text comes from the application's watermarkEncryptStr field. Each
 * constructor and setUserName re-read that field, so an updated value shows after the next draw.
 * The spot layout depends on screen orientation and, in portrait, on the view's height.
 */
package com.syvovan.benteng.views;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.syvovan.benteng.BaseApplication;
import com.brivenor.utils.YDSDpHelper;
import com.brivenor.utils.YDSLogHelper;

public class WaterMarkView extends View{

	private String name;
	private String waterMark;
	
	public WaterMarkView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initWaterMark();
	}

	public WaterMarkView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWaterMark();
	}

	public WaterMarkView(Context context) {
		super(context);
		initWaterMark();
	}

	private void initWaterMark() {
		waterMark = BaseApplication.getApplication().watermarkEncryptStr;
	}

	public void setUserName(String name) {
		this.name = name;
		initWaterMark();
		// Schedules onDraw so the re-read watermark is drawn.
		this.invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int width = getWidth();
		int height = getHeight();
		boolean isHorizontal = false;
		int screenWidth = YDSDpHelper.getScreenSize()[0];
		int screenHeight = YDSDpHelper.getScreenSize()[1];
		// A square screen counts as portrait.
		if(screenWidth > screenHeight) {
			isHorizontal = true;
		}
		YDSLogHelper.i("height = "+height+"   -   "+YDSDpHelper.getScreenSize()[1]);
		TextPaint paint = new TextPaint();
		// Alpha 128 of 255 gives roughly half opacity.
		paint.setARGB(128, 0, 0, 0);
		paint.setTextSize(40);
		paint.setAntiAlias(true);
		// Wraps the text at the view's width, so long text spans several lines.
		StaticLayout myStaticLayout = new StaticLayout(waterMark, paint, width,
				Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

		int count;
		float xVal[];
		float yVal[];
		if(isHorizontal) {
			count = 8;
			// Four columns at quarter widths, offset by 100; for width 1000 the x values are 100,
			// 350, 600 and 850. There are two rows.
			xVal = new float[] { 100, width/4+100, width/2+100, width*3/4+100,
					100, width/4+100, width/2+100, width*3/4+100 };
			yVal = new float[] { 100, 100, 100, 100,
					height*3/5, height*3/5, height*3/5, height*3/5 };
		}else {
			// Short portrait views get two rows of two copies instead of four rows.
			if(height < screenHeight/2){//视图高度小于屏幕高度的一半
				count = 4;
				xVal = new float[] { width/4-36, width*3/4-36, 
						width/4-36, width*3/4-36 };
				yVal = new float[] { 50, 50, 
						height*3/4-24, height*3/4-24 };
			}else {
				count = 8;
				xVal = new float[] { width/4-36, width*3/4-36, 
						width/4-36, width*3/4-36, 
						width/4-36, width*3/4-36, 
						width/4-36, width*3/4-36};
				yVal = new float[] { 50, 50, 
						height/4-24, height/4-24,
						height/2-24, height/2-24,
						height*3/4-24, height*3/4-24};
			}
		}

		for (int i = 0; i < count; i++) {
			// Save and restore keep each translate and rotate to one copy; without them the
			// offsets would add up.
			canvas.save();
			canvas.translate(xVal[i], yVal[i]);
			canvas.rotate(45);
			myStaticLayout.draw(canvas);
			canvas.restore();
		}
	}
}
