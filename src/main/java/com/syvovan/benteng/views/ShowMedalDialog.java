/*
 * Shows a medal dialog with an image, a text and a level badge, plus a back button that closes it.
 * Callers set imgPath, content and level first. show applies them after super.show, and each later
 * show applies the current values again. The view is inflated once, in the constructor.
 */
package com.syvovan.benteng.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvovan.benteng.utils.GlideUtils;
import com.syvovan.education.besteng.R;

public class ShowMedalDialog extends Dialog {

    private ImageView imageView;
    private ImageView levelImg;
    private ImageView bgiImg;
    private com.flyco.roundview.RoundTextView button;
    private String imgPath;
    private TextView tvContent;

    public void setContent(String content) {
        this.content = content;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    private int level;
    private String content;


    public ShowMedalDialog(Context context) {
        super(context, R.style.custom_dialog);
        initView(context);
    }

    public ShowMedalDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_show_medal,null);
        imageView=view.findViewById(R.id.iv_medal);
        levelImg=view.findViewById(R.id.iv_level);
        bgiImg=view.findViewById(R.id.iv_bg);
        button=view.findViewById(R.id.tv_back);
        tvContent = view.findViewById(R.id.tv_content);
        setContentView(view);
        getWindow ().setGravity (Gravity.CENTER);
        button.setOnClickListener(v -> {
                dismiss();
        });

    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    @Override
    public void show() {
        super.show();
        // An empty path or empty content leaves the image or text from the layout or from an
        // earlier show.
        if(!TextUtils.isEmpty(imgPath)){
            GlideUtils.setNormalNoPathImg(imageView,imgPath);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }


        // Each case makes bgiImg visible and sets one badge image. Values outside 0 to 3 match no
        // case, so the badge image and the background's visibility stay as they were.
        switch (level) {
            case 0:
                bgiImg.setVisibility(View.VISIBLE);
                levelImg.setImageResource(R.mipmap.level_zero);
                break;
            case 1:
                bgiImg.setVisibility(View.VISIBLE);
                levelImg.setImageResource(R.mipmap.lev_tow);
                break;
            case 2:
                bgiImg.setVisibility(View.VISIBLE);
                levelImg.setImageResource(R.mipmap.level_three);
                break;
            case 3:
                bgiImg.setVisibility(View.VISIBLE);
                levelImg.setImageResource(R.mipmap.level_max);
                break;
        }
    }
}
