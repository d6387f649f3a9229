/*
 * Shows a centered, dimmed tip dialog with an icon, a title, content, an optional per-second
 * countdown bar and three button groups whose taps go to optional listeners. onCreate, which
 * Dialog runs on first show, inflates the layout, binds the views, sizes the window from the
 * screen size and the ratios, and turns off back-key and outside-touch cancel. The view setters
 * therefore work only after show(): each one checks isShowing, and otherwise shows a toast and
 * returns. A Handler advances the bar each second and dismisses the dialog once it runs past the
 * maximum; dismiss empties its queue.
 */
package com.syvovan.benteng.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.syvovan.benteng.views.RectImageView;
import com.syvovan.education.besteng.R;

/*
 *
 *   icon 图标是否显示                                              *
 *   icon 图标大小                                                 *
 *   icon 图标圆角                                                 *
 *
 *   title 标题是否显示                                             *
 *   title 标题字号大小                                             *
 *   title 标题字体颜色                                             *
 *
 *   content 内容                                                *
 *   content 内容大小                                             *
 *   content 内容颜色                                             *
 *   content 内容文字对齐方式                                      *
 *
 *   是否允许返回键取消                                             *
 *   progress 是否显示底部进度条                                   *
 *   progress 进度条背景色                                         *
 *   progress 进度条max值                                          *
 *   progress 秒                                                 *
 *   progress 秒 颜色                                             *
 *   progress 秒 字号                                             *
 *
 *   function 取消操作是否显示                                      *
 *   function 取消字体颜色 背景                                     *
 *   function 确定操作是否显示                                      *
 *   function 确定字体颜色 背景                                     *
 *   function 了解操作是否显示                                      *
 *   function 了解字体颜色 背景                                     *
 *   function 更多操作是否显示                                      *
 *   function 更多字体颜色 背景                                     *
 *
 * */

public class TipsDialog extends Dialog implements View.OnClickListener
{

    /**
     * Uses the caller's theme and keeps the default ratios: 0.75 of the screen width, and a height
     * of 0.0 that wraps content.
     */
    public TipsDialog(Context context, int themeResId)
    {
        super(context, themeResId);
    }

    /**
     * Falls back to the dialogFullscreen style, with the same default ratios.
     */
    public TipsDialog(Context context)
    {
        this(context, R.style.dialogFullscreen);
    }

    /**
     * The delegated constructor finishes field initialization first, so these assignments
     * overwrite the 0.75 and 0.0 defaults. The ratios are read only in initView during onCreate,
     * so a constructor is the only place to set them. A ratio of 0 means wrap content for that
     * side.
     */
    public TipsDialog(Context context,double mScaleWidthRatio,double mScaleHeightRatio)
    {
        this(context, R.style.dialogFullscreen);
        this.mScaleWidthRatio = mScaleWidthRatio;
        this.mScaleHeightRatio = mScaleHeightRatio;
    }

    private LinearLayout ll_dialog_tips_container;
    private RectImageView riv_dialog_tips_icon;/*圆角*/
    private TextView tv_dialog_tips_title;
    private TextView tv_dialog_tips_content;
    private ProgressBar pb_dialog_tips_progress;
    private LinearLayout ll_dialog_tips_progress;
    private TextView tv_dialog_tips_seconds;
    private TextView tv_dialog_tips_cancel;
    private TextView tv_dialog_tips_confirm;
    private TextView tv_dialog_tips_i_know;
    private TextView tv_dialog_tips_more;
    private LinearLayout ll_dialog_tips_cancel_confirm;
    private LinearLayout ll_dialog_tips_i_know;
    private LinearLayout ll_dialog_tips_more;

    /**
     * Fractions of the screen size applied in initView. 0 selects WRAP_CONTENT, so by default the
     * height follows the layout.
     */
    private double mScaleWidthRatio = 0.75;
    private double mScaleHeightRatio = 0.0;

    /**
     * Countdown state shared by setTipsDialogProgressMax and mHandler. maxProgress is the number
     * of one-second ticks. currentProgress counts the ticks so far and is never reset, so a later
     * countdown continues from where the previous one stopped.
     */
    private int maxProgress = 0;
    private int currentProgress = 0;

    private ConfirmAndCancelClickListener mConfirmAndCancelClickListener;
    private IKnowClickListener mIKnowClickListener;
    private MoreClickListener mMoreClickListener;

    /**
     * Callbacks fired from onClick. Each one is optional and held in its own field, so one dialog
     * may carry any mix of them.
     */
    public interface ConfirmAndCancelClickListener
    {
        void onCancelClick();

        void onConfirmClick();
    }

    public interface IKnowClickListener
    {
        void onIKnowClick();
    }

    public interface MoreClickListener
    {
        void onMoreClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * The views are looked up here, so until the first show the view fields are null. That is why
     * the view setters are guarded by checkIsShow.
     */
    private void initView()
    {
        // 获取Dialog布局
        setContentView(R.layout.dialog_layout_tips);

        ll_dialog_tips_container = (LinearLayout) findViewById(R.id.ll_dialog_tips_container);
        riv_dialog_tips_icon = (RectImageView) findViewById(R.id.riv_dialog_tips_icon);/*圆角*/
        pb_dialog_tips_progress = (ProgressBar) findViewById(R.id.pb_dialog_tips_progress);
        tv_dialog_tips_title = (TextView) findViewById(R.id.tv_dialog_tips_title);
        tv_dialog_tips_content = (TextView) findViewById(R.id.tv_dialog_tips_content);
        tv_dialog_tips_seconds = (TextView) findViewById(R.id.tv_dialog_tips_seconds);
        tv_dialog_tips_cancel = (TextView) findViewById(R.id.tv_dialog_tips_cancel);
        tv_dialog_tips_confirm = (TextView) findViewById(R.id.tv_dialog_tips_confirm);
        tv_dialog_tips_i_know = (TextView) findViewById(R.id.tv_dialog_tips_i_know);
        tv_dialog_tips_more = (TextView) findViewById(R.id.tv_dialog_tips_more);
        ll_dialog_tips_progress = (LinearLayout) findViewById(R.id.ll_dialog_tips_progress);
        ll_dialog_tips_cancel_confirm = (LinearLayout) findViewById(R.id.ll_dialog_tips_cancel_confirm);
        ll_dialog_tips_i_know = (LinearLayout) findViewById(R.id.ll_dialog_tips_i_know);
        ll_dialog_tips_more = (LinearLayout) findViewById(R.id.ll_dialog_tips_more);

        // One shared handler, onClick, tells the four buttons apart by view id.
        tv_dialog_tips_cancel.setOnClickListener(this);
        tv_dialog_tips_confirm.setOnClickListener(this);
        tv_dialog_tips_i_know.setOnClickListener(this);
        tv_dialog_tips_more.setOnClickListener(this);

        // 获取屏幕的宽和高
        WindowManager manager = getWindow().getWindowManager();
        int screenWidth = manager.getDefaultDisplay().getWidth();
        int screenHeight = manager.getDefaultDisplay().getHeight();

        // The flags field is assigned, not OR-ed, so only FLAG_DIM_BEHIND stays set in these
        // attributes. A dimAmount of 0.5 darkens what is behind the dialog by half.
        Window window = getWindow();
        //控制背景效果
        WindowManager.LayoutParams windowLp = window.getAttributes();
        //FLAG_BLUR_BEHIND 模糊背景； FLAG_DIM_BEHIND 变暗背景
        windowLp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        //背景暗度
        windowLp.dimAmount = (float) 0.5D;

        //控制宽高
        if (mScaleWidthRatio == 0){windowLp.width = WindowManager.LayoutParams.WRAP_CONTENT;}
        else if (screenWidth == 1){windowLp.width = WindowManager.LayoutParams.MATCH_PARENT;}
        else {windowLp.width = (int) (screenWidth*mScaleWidthRatio);}

        // Height is sized the same way as width. With the default width ratio 0.75, a 1080 px wide
        // screen gives (int)(1080*0.75) = 810 px. A height ratio of 0.5 on a 1920 px tall screen
        // gives 960 px, while the default 0.0 wraps content.
        if (mScaleHeightRatio == 0){windowLp.height = WindowManager.LayoutParams.WRAP_CONTENT;}
        else if (screenWidth == 1){windowLp.height = WindowManager.LayoutParams.MATCH_PARENT;}
        else {windowLp.height = (int) (screenHeight*mScaleHeightRatio);}

        // getAttributes hands back the params, and they take effect only once setAttributes is
        // called, so that call has to come after every edit to windowLp.
        window.setGravity(Gravity.CENTER);//居中显示 相对手机布局
        window.setAttributes(windowLp);

        // Blocks both back-key and outside-touch cancel, so the dialog closes through code: a
        // listener calling dismiss, or the end of the countdown.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View view)
    {
        // Each button calls its listener only when one is set. A tap on a button without a
        // listener does nothing.
        if (view.getId() == R.id.tv_dialog_tips_cancel){if (mConfirmAndCancelClickListener != null){mConfirmAndCancelClickListener.onCancelClick();}}
        else if (view.getId() == R.id.tv_dialog_tips_confirm){if (mConfirmAndCancelClickListener != null){mConfirmAndCancelClickListener.onConfirmClick();}}
        else if (view.getId() == R.id.tv_dialog_tips_i_know){if (mIKnowClickListener != null){mIKnowClickListener.onIKnowClick();}}
        else if (view.getId() == R.id.tv_dialog_tips_more){if (mMoreClickListener != null){mMoreClickListener.onMoreClick();}}
    }

    /**
     * Like every guarded setter below, it returns after the checkIsShow toast when called before
     * show. The change is then lost rather than deferred.
     */
    public void setTipsDialogBackground(int resourceId){if (!checkIsShow()){return;}
        ll_dialog_tips_container.setBackground(getContext().getResources().getDrawable(resourceId, null));
    }
    public void setTipsDialogIcon(Bitmap drawable){if (!checkIsShow()){return;}
        riv_dialog_tips_icon.setImageBitmap(drawable);
    }
    public void setTipsDialogIconCorner(int corner){if (!checkIsShow()){return;}
        riv_dialog_tips_icon.setRoundRectCorner(corner);
    }
    /**
     * Sizes are given in dp and converted with dpToPx; for example, 48 dp at density 2.0 gives 96
     * px. The layout params must be set back for the new size to take effect.
     */
    public void setTipsDialogIconSize(int widthDp, int heightDp){if (!checkIsShow()){return;}
        ViewGroup.LayoutParams layoutParams = riv_dialog_tips_icon.getLayoutParams();
        layoutParams.width = dpToPx(getContext(),widthDp);
        layoutParams.height = dpToPx(getContext(),heightDp);
        riv_dialog_tips_icon.setLayoutParams(layoutParams);
    }
    public void setTipsDialogTitle(String txt){if (!checkIsShow()){return;}
        tv_dialog_tips_title.setText(txt);
    }
    public void setTipsDialogTitleColor(int colorResId){if (!checkIsShow()){return;}
        tv_dialog_tips_title.setTextColor(getContext().getResources().getColor(colorResId,null));
    }
    /**
     * The single-argument setTextSize treats the value as sp, as do the other size setters.
     */
    public void setTipsDialogTitleSize(float sizeSp){if (!checkIsShow()){return;}
        tv_dialog_tips_title.setTextSize(sizeSp);
    }
    public void setTipsDialogContent(String txt){if (!checkIsShow()){return;}
        tv_dialog_tips_content.setText(txt);
    }
    /**
     * Takes a color resource id, not a color value. Resources.getColor resolves it with a null
     * theme.
     */
    public void setTipsDialogContentColor(int colorResId){if (!checkIsShow()){return;}
        tv_dialog_tips_content.setTextColor(getContext().getResources().getColor(colorResId,null));
    }
    public void setTipsDialogContentSize(float sizeSp){if (!checkIsShow()){return;}
        tv_dialog_tips_content.setTextSize(sizeSp);
    }
    public void setTipsDialogContentGravity(int gravity){if (!checkIsShow()){return;}
        tv_dialog_tips_content.setGravity(gravity);
    }
    /**
     * Uses GONE rather than INVISIBLE, so the hidden bar also gives up its space in the layout.
     */
    public void setTipsDialogProgressVisiable(boolean visiable){if (!checkIsShow()){return;}
        ll_dialog_tips_progress.setVisibility(visiable?View.VISIBLE:View.GONE);
    }
    /**
     * Starts the countdown. The first tick is posted one second later, and the seconds label keeps
     * its layout text until then.
     */
    public void setTipsDialogProgressMax(int maxProgress){if (!checkIsShow()){return;}
        this.maxProgress = maxProgress;
        pb_dialog_tips_progress.setMax(maxProgress);
        mHandler.sendEmptyMessageDelayed(0,1000);
    }

    /**
     * The no-argument Handler uses the Looper of the thread that builds the dialog, so ticks run
     * on that thread and can update the views.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            if (msg.what == 0)
            {
                // With maxProgress 3, the ticks at 1, 2 and 3 s set progress to 1, 2 and 3 and the
                // labels to "2s", "1s" and "0s". The tick at 4 s finds 4 > 3 and dismisses.
                currentProgress ++;
                // Dropping any other pending tick before posting the next one keeps a single
                // one-second chain alive, even if setTipsDialogProgressMax was called twice.
                mHandler.removeMessages(0);
                if (currentProgress <= maxProgress)
                {
                    pb_dialog_tips_progress.setProgress(currentProgress);
                    tv_dialog_tips_seconds.setText((maxProgress-currentProgress)+"s");
                    mHandler.sendEmptyMessageDelayed(0,1000);
                }else {
                    // Goes through the overridden dismiss, which empties the handler queue so no
                    // further tick runs.
                    dismiss();/*消失*/
                }
            }
        }
    };


    public void setTipsDialogProgressBackground(int resourceId){if (!checkIsShow()){return;}
        pb_dialog_tips_progress.setProgressDrawable(getContext().getResources().getDrawable(resourceId,null));
    }
    public void setTipsDialogProgressSecondsSize(float sizeSp){if (!checkIsShow()){return;}
        tv_dialog_tips_seconds.setTextSize(sizeSp);
    }
    public void setTipsDialogProgressSecondsColor(int colorResId){if (!checkIsShow()){return;}
        tv_dialog_tips_seconds.setTextColor(getContext().getResources().getColor(colorResId,null));
    }
    public void setTipsDialogCancelTxt(String cancelTxt){if (!checkIsShow()){return;}
        tv_dialog_tips_cancel.setText(cancelTxt);
    }
    public void setTipsDialogCancelTxtColor(int colorResId){if (!checkIsShow()){return;}
        tv_dialog_tips_cancel.setTextColor(getContext().getResources().getColor(colorResId,null));
    }
    public void setTipsDialogCancelTxtSize(float sizeSp){if (!checkIsShow()){return;}
        tv_dialog_tips_cancel.setTextSize(sizeSp);
    }
    public void setTipsDialogConfirmTxt(String confirmTxt){if (!checkIsShow()){return;}
        tv_dialog_tips_confirm.setText(confirmTxt);
    }
    public void setTipsDialogConfirmTxtColor(int colorResId){if (!checkIsShow()){return;}
        tv_dialog_tips_confirm.setTextColor(getContext().getResources().getColor(colorResId,null));
    }
    public void setTipsDialogConfirmTxtSize(float sizeSp){if (!checkIsShow()){return;}
        tv_dialog_tips_confirm.setTextSize(sizeSp);
    }
    public void setTipsDialogIKnowTxt(String txt){if (!checkIsShow()){return;}
        tv_dialog_tips_i_know.setText(txt);
    }
    public void setTipsDialogIKnowTxtColor(int colorResId){if (!checkIsShow()){return;}
        tv_dialog_tips_i_know.setTextColor(getContext().getResources().getColor(colorResId,null));
    }
    public void setTipsDialogIKnowTxtSize(float sizeSp){if (!checkIsShow()){return;}
        tv_dialog_tips_i_know.setTextSize(sizeSp);
    }
    public void setTipsDialogMoreTxt(String txt){if (!checkIsShow()){return;}
        tv_dialog_tips_more.setText(txt);
    }
    public void setTipsDialogMoreTxtColor(int colorResId){if (!checkIsShow()){return;}
        tv_dialog_tips_more.setTextColor(getContext().getResources().getColor(colorResId,null));
    }
    public void setTipsDialogMoreTxtSize(float sizeSp){if (!checkIsShow()){return;}
        tv_dialog_tips_more.setTextSize(sizeSp);
    }
    /**
     * Not guarded by checkIsShow, but initView calls setCancelable(false) at first show, so a call
     * made before show is overwritten. It changes only the back key, so outside touches stay
     * ignored.
     */
    public void setTipsDialogBackCancelable(boolean isBackCancelable){
        setCancelable(isBackCancelable);
    }

    public void setTipsDialogIconVisiable(boolean visiable){if (!checkIsShow()){return;}
        riv_dialog_tips_icon.setVisibility(visiable?View.VISIBLE:View.GONE);
    }
    public void setTipsDialogTitleVisiable(boolean visiable){if (!checkIsShow()){return;}
        tv_dialog_tips_title.setVisibility(visiable?View.VISIBLE:View.GONE);
    }
    public void setTipsDialogFunctionConfirmAndCancelVisiable(boolean visiable){if (!checkIsShow()){return;}
        ll_dialog_tips_cancel_confirm.setVisibility(visiable?View.VISIBLE:View.GONE);
    }
    public void setTipsDialogFunctionIKnowVisiable(boolean visiable){if (!checkIsShow()){return;}
        ll_dialog_tips_i_know.setVisibility(visiable?View.VISIBLE:View.GONE);
    }
    public void setTipsDialogFunctionMoreVisiable(boolean visiable){if (!checkIsShow()){return;}
        ll_dialog_tips_more.setVisibility(visiable?View.VISIBLE:View.GONE);
    }
    /**
     * setBackgroundResource takes a drawable or color resource id. Unlike the I-know and more
     * setters, confirm and cancel keep their layout margins.
     */
    public void setTipsDialogFunctionConfirmBackground(int resourceId){if (!checkIsShow()){return;}
        tv_dialog_tips_confirm.setBackgroundResource(resourceId);
    }
    public void setTipsDialogFunctionCancelBackground(int resourceId){if (!checkIsShow()){return;}
        tv_dialog_tips_cancel.setBackgroundResource(resourceId);
    }
    /**
     * Sets 15 px side and bottom margins (pixels, not dp) together with the new background. The
     * cast requires the button's parent to be a LinearLayout.
     */
    public void setTipsDialogFunctionIKnowBackground(int resourceId){if (!checkIsShow()){return;}
        tv_dialog_tips_i_know.setBackgroundResource(resourceId);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_dialog_tips_i_know.getLayoutParams();
        layoutParams.setMargins(15,0,15,15);
        tv_dialog_tips_i_know.setLayoutParams(layoutParams);
    }
    public void setTipsDialogFunctionMoreBackground(int resourceId){if (!checkIsShow()){return;}
        tv_dialog_tips_more.setBackgroundResource(resourceId);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_dialog_tips_more.getLayoutParams();
        layoutParams.setMargins(15,0,15,15);
        tv_dialog_tips_more.setLayoutParams(layoutParams);
    }

    /**
     * Returns isShowing(). When it is false, it also shows a long toast, so a call made too early
     * is visible on screen.
     */
    private boolean checkIsShow(){
        boolean isShow = isShowing();
        if (!isShow)
        {
            Toast.makeText(getContext(), "AlertDialog Error: Please put the attribute setting after SHOW", Toast.LENGTH_LONG).show();
        }
        return isShow;
    }

    /**
     * The listeners are read at click time, so they may be set before or after show.
     */
    public void setOnConfirmAndCancelClickListener(ConfirmAndCancelClickListener mConfirmAndCancelClickListener){
        this.mConfirmAndCancelClickListener = mConfirmAndCancelClickListener;
    }
    public void setOnIKnowClickListener(IKnowClickListener mIKnowClickListener){
        this.mIKnowClickListener = mIKnowClickListener;
    }
    public void setOnMoreClickListener(MoreClickListener mMoreClickListener){
        this.mMoreClickListener = mMoreClickListener;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 25 dp at density 1.5 gives 37.5
     * + 0.5 = 38 px.
     */
    public int dpToPx(Context context, float dp)
    {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Inverse of dpToPx with the same rounding: 38 px at density 1.5 gives 25.33 + 0.5, truncated
     * to 25 dp.
     */
    public int pxToDp(Context context, float px)
    {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * Clearing every handler message after dismissing stops the countdown, so a dismiss before it
     * ends cancels the remaining ticks.
     */
    @Override
    public void dismiss()
    {
        super.dismiss();
        mHandler.removeCallbacksAndMessages(null);
    }

}
