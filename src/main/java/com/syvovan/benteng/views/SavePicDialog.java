/*
 * Shows one image in a centred dialog with a save button that passes the image path to a
 * PicSaveCallback and then closes the dialog. The caller sets imgPath and addPath and then calls
 * show, which loads the image with one of two GlideUtils loaders chosen by addPath. showImage sets
 * the path and shows the dialog in one call. The content view is built once, in the constructor.
 */
package com.syvovan.benteng.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.syvovan.benteng.utils.GlideUtils;
import com.syvovan.education.besteng.R;

public class SavePicDialog extends Dialog {


    public interface PicSaveCallback {
        void save( String path);
    }



    private ImageView imageView;
    private com.flyco.roundview.RoundTextView button;
    private String imgPath;
    /**
     * show reads this flag: true loads with setNormalImg, false with setNormalNoPathImg.
     */
    private boolean addPath;//增加途经的类型

    private PicSaveCallback picSaveCallback;



    public SavePicDialog(Context context) {
        super(context,R.style.custom_dialog);
        initView(context);
    }

    public SavePicDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_save_pic,null);
        imageView=view.findViewById(R.id.save_img);
        button=view.findViewById(R.id.save_btn);
        setContentView(view);
        getWindow ().setGravity (Gravity.CENTER);
        initListener();
    }

    private void initListener() {
        // The callback receives imgPath even when it is null or empty. The dialog closes whether
        // or not a callback is set.
        button.setOnClickListener(v -> {
            if(picSaveCallback!=null){
                picSaveCallback.save (imgPath);
            }
            dismiss();
        });
    }

    public void setAddPath(boolean addPath) {
        this.addPath = addPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    @Override
    public void show() {
        // The image loads after super.show. An empty path leaves whatever the image view showed
        // before.
        super.show();
        if(!TextUtils.isEmpty(imgPath)){
            if(addPath){
                GlideUtils.setNormalImg(imageView,imgPath);

            }else{
                GlideUtils.setNormalNoPathImg(imageView,imgPath);

            }
        }
    }




    /**
     * Calls show, which already loads imgPath according to addPath, and then loads it again with
     * setNormalImg. When addPath is false, both loaders run on the same view.
     */
    public void showImage(String imgPath){
        this.imgPath=imgPath;
        show();
        GlideUtils.setNormalImg(imageView,imgPath);
    }

    public void setPicSaveCallback(PicSaveCallback picSaveCallback) {
        this.picSaveCallback = picSaveCallback;
    }
}
