/*
 * Builds a toolbar by inflating one layout into this LinearLayout, then configures a back icon,
 * back text, title, right text, two right icons and a divider line from XML attributes. All three
 * constructors funnel into initEmptyView, which looks up the seven children, attaches click
 * handlers that forward to an optional listener, and then calls initEmptyTipsAttribute. That
 * method applies every attribute through the same public setters that callers can use later, so
 * inflation must finish before any setter runs. Icon paddings are taken in dp and converted with
 * dpToPx, text sizes are in sp, and colors are passed as resource ids and resolved when applied.
 */
package com.brivenor.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class YDSTopBar extends LinearLayout {
    /**
     * Child views assigned once in initEmptyView; every setter dereferences them, so none may be
     * called before inflation.
     */
    private ImageView ivTopBarLeftBack, ivTopBarRightMore, ivTopBarRightMore2;
    private TextView tvTopBarLeftBack, tvTopBarTitle, tvTopBarRightMore;
    private View vSplitLine;
    /**
     * Stays null until setOnTopBarClickListener is called; each click handler checks it, so clicks
     * before then do nothing.
     */
    private OnTopBarClickListener mOnTopBarClickListener;

    /**
     * Per-side dp paddings read from XML; the left-back ones are only used while attributes are
     * applied.
     */
    private float ivLeftBackPaddingLeft = 0, ivLeftBackPaddingTop = 0, ivLeftBackPaddingRight = 0, ivLeftBackPaddingBottom = 0;
    /**
     * Kept because setIvTopBarRightMoreStyle reapplies these four values after changing the icon.
     */
    private float ivRightMorePaddingLeft = 0, ivRightMorePaddingTop = 0, ivRightMorePaddingRight = 0, ivRightMorePaddingBottom = 0;
    private float ivRightMore2PaddingLeft = 0, ivRightMore2PaddingTop = 0, ivRightMore2PaddingRight = 0, ivRightMore2PaddingBottom = 0;

    public YDSTopBar(Context context) {
        this(context, null);
    }

    public YDSTopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YDSTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation runs in the constructor so the child fields exist before
        // initEmptyTipsAttribute calls the setters.
        initEmptyView(context, attrs);
    }

    private void initEmptyView(Context context, AttributeSet attrs) {
        // With attachToRoot true the inflated children are added directly to this view, and the
        // returned view is this bar itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_yds_top_bar, this, true);
        ivTopBarLeftBack = view.findViewById(R.id.ivTopBarLeftBack);
        tvTopBarLeftBack = view.findViewById(R.id.tvTopBarLeftBack);
        tvTopBarTitle = view.findViewById(R.id.tvTopBarTitle);
        tvTopBarRightMore = view.findViewById(R.id.tvTopBarRightMore);
        ivTopBarRightMore = view.findViewById(R.id.ivTopBarRightMore);
        ivTopBarRightMore2 = view.findViewById(R.id.ivTopBarRightMore2);
        vSplitLine = view.findViewById(R.id.vSplitLine);
        // Each handler reads the listener field at click time, so a listener set after
        // construction still receives events.
        ivTopBarLeftBack.setOnClickListener(v -> {
            if (mOnTopBarClickListener != null) {
                mOnTopBarClickListener.onImageViewLeftBackClick();
            }
        });
        tvTopBarLeftBack.setOnClickListener(v -> {
            if (mOnTopBarClickListener != null) {
                mOnTopBarClickListener.onTextViewLeftBackClick();
            }
        });
        tvTopBarRightMore.setOnClickListener(v -> {
            if (mOnTopBarClickListener != null) {
                mOnTopBarClickListener.onTextViewRightMoreClick();
            }
        });
        ivTopBarRightMore.setOnClickListener(v -> {
            if (mOnTopBarClickListener != null) {
                mOnTopBarClickListener.onImageViewRightMoreClick();
            }
        });
        ivTopBarRightMore2.setOnClickListener(v -> {
            if (mOnTopBarClickListener != null) {
                mOnTopBarClickListener.onImageViewRightMore2Click();
            }
        });
        initEmptyTipsAttribute(context, attrs);
    }

    private void initEmptyTipsAttribute(Context context, AttributeSet attrs) {
        // With the one-argument constructor attrs is null, and every get call below then returns
        // its given default.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.YDSTopBar);
        setIvTopBarLeftBackVisible(ta.getBoolean(R.styleable.YDSTopBar_topBarLeftBackImgVisible, true));
        setIvTopBarLeftBackStyle(ta.getString(R.styleable.YDSTopBar_topBarLeftBackImgStyle));
        int resourceId;
        // A value of 0 means no resource was given; otherwise it is applied after the style, so an
        // explicit image overrides the image picked by topBarLeftBackImgStyle.
        resourceId = ta.getResourceId(R.styleable.YDSTopBar_topBarLeftBackImgResource, 0);
        if (resourceId != 0) {
            setIvTopBarLeftBackImgResource(resourceId);
        }
        // A uniform padding of 0 falls back to the per-side paddings
        float padding = ta.getFloat(R.styleable.YDSTopBar_topBarLeftBackImgPadding, 13);
        setIvTopBarLeftBackPadding(padding, padding, padding, padding);
        ivLeftBackPaddingLeft = ta.getFloat(R.styleable.YDSTopBar_topBarLeftBackImgPaddingLeft, 13);
        ivLeftBackPaddingTop = ta.getFloat(R.styleable.YDSTopBar_topBarLeftBackImgPaddingTop, 13);
        ivLeftBackPaddingRight = ta.getFloat(R.styleable.YDSTopBar_topBarLeftBackImgPaddingRight, 13);
        ivLeftBackPaddingBottom = ta.getFloat(R.styleable.YDSTopBar_topBarLeftBackImgPaddingBottom, 13);
        if (padding == 0) {
            setIvTopBarLeftBackPadding(ivLeftBackPaddingLeft, ivLeftBackPaddingTop, ivLeftBackPaddingRight, ivLeftBackPaddingBottom);
        }

        setTvTopBarLeftBackVisible(ta.getBoolean(R.styleable.YDSTopBar_topBarLeftBackTxtVisible, false));
        setTvTopBarLeftBackContent(ta.getString(R.styleable.YDSTopBar_topBarLeftBackTxtContent));
        setTvTopBarLeftBackStyle(ta.getString(R.styleable.YDSTopBar_topBarLeftBackTxtStyle));
        setTvTopBarLeftBackSize(ta.getFloat(R.styleable.YDSTopBar_topBarLeftBackTxtSize, 14));
        // Colors are read as resource ids, not color values, because the setters resolve them
        // through getColor.
        setTvTopBarLeftBackColor(ta.getResourceId(R.styleable.YDSTopBar_topBarLeftBackTxtColor, R.color.black));

        setTvTopBarTitleVisible(ta.getBoolean(R.styleable.YDSTopBar_topBarTitleVisible, true));
        setTvTopBarTitle(ta.getString(R.styleable.YDSTopBar_topBarTitle));
        setTvTopBarTitleStyle(ta.getString(R.styleable.YDSTopBar_topBarTitleStyle));
        setTvTopBarTitleSize(ta.getFloat(R.styleable.YDSTopBar_topBarTitleSize, 16));
        setTvTopBarTitleColor(ta.getResourceId(R.styleable.YDSTopBar_topBarTitleColor, R.color.black));

        setTvTopBarRightMoreVisible(ta.getBoolean(R.styleable.YDSTopBar_topBarRightMoreTxtVisible, false));
        setTvTopBarRightMoreContent(ta.getString(R.styleable.YDSTopBar_topBarRightMoreTxtContent));
        setTvTopBarRightMoreStyle(ta.getString(R.styleable.YDSTopBar_topBarRightMoreTxtStyle));
        setTvTopBarRightMoreSize(ta.getFloat(R.styleable.YDSTopBar_topBarRightMoreTxtSize, 14));
        setTvTopBarRightMoreColor(ta.getResourceId(R.styleable.YDSTopBar_topBarRightMoreTxtColor, R.color.black));

        setIvTopBarRightMoreVisible(ta.getBoolean(R.styleable.YDSTopBar_topBarRightMoreImgVisible, true));
        setIvTopBarRightMoreStyle(ta.getString(R.styleable.YDSTopBar_topBarRightMoreImgStyle));
        resourceId = ta.getResourceId(R.styleable.YDSTopBar_topBarRightMoreImgResource, 0);
        if (resourceId != 0) {
            setIvTopBarRightMoreImgResource(resourceId);
        }
        // Unlike the back icon, the uniform padding defaults to 0, so with no attributes the
        // per-side defaults of 13dp are what end up applied.
        padding = ta.getFloat(R.styleable.YDSTopBar_topBarRightMoreImgPadding, 0);
        setIvTopBarRightMorePadding(padding, padding, padding, padding);
        ivRightMorePaddingLeft = ta.getFloat(R.styleable.YDSTopBar_topBarRightMoreImgPaddingLeft, 13);
        ivRightMorePaddingTop = ta.getFloat(R.styleable.YDSTopBar_topBarRightMoreImgPaddingTop, 13);
        ivRightMorePaddingRight = ta.getFloat(R.styleable.YDSTopBar_topBarRightMoreImgPaddingRight, 13);
        ivRightMorePaddingBottom = ta.getFloat(R.styleable.YDSTopBar_topBarRightMoreImgPaddingBottom, 13);
        if (padding == 0) {
            setIvTopBarRightMorePadding(ivRightMorePaddingLeft, ivRightMorePaddingTop, ivRightMorePaddingRight, ivRightMorePaddingBottom);
        }

        // The second right icon has no style attribute; its image comes only from
        // topBarRightMore2ImgResource or the layout.
        setIvTopBarRightMore2Visible(ta.getBoolean(R.styleable.YDSTopBar_topBarRightMore2ImgVisible, false));
        resourceId = ta.getResourceId(R.styleable.YDSTopBar_topBarRightMore2ImgResource, 0);
        if (resourceId != 0) {
            setIvTopBarRightMore2ImgResource(resourceId);
        }
        padding = ta.getFloat(R.styleable.YDSTopBar_topBarRightMore2ImgPadding, 0);
        setIvTopBarRightMore2Padding(padding, padding, padding, padding);
        ivRightMore2PaddingLeft = ta.getFloat(R.styleable.YDSTopBar_topBarRightMore2ImgPaddingLeft, 13);
        ivRightMore2PaddingTop = ta.getFloat(R.styleable.YDSTopBar_topBarRightMore2ImgPaddingTop, 13);
        ivRightMore2PaddingRight = ta.getFloat(R.styleable.YDSTopBar_topBarRightMore2ImgPaddingRight, 13);
        ivRightMore2PaddingBottom = ta.getFloat(R.styleable.YDSTopBar_topBarRightMore2ImgPaddingBottom, 13);
        if (padding == 0) {
            setIvTopBarRightMore2Padding(ivRightMore2PaddingLeft, ivRightMore2PaddingTop, ivRightMore2PaddingRight, ivRightMore2PaddingBottom);
        }

        setVSplitLineVisible(ta.getBoolean(R.styleable.YDSTopBar_topBarSplitLineVisible, false));
        // The divider color is also a resource id; the default is R.color.black.
        setVSplitLineBackground(ta.getResourceId(R.styleable.YDSTopBar_topBarSplitLineBackground, R.color.black));

    }

    /**
     * Hidden uses GONE, so the view gives up its layout space rather than leaving a gap.
     */
    public void setIvTopBarLeftBackVisible(boolean visible) {
        ivTopBarLeftBack.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Null or empty style, or any value other than the three listed, leaves the current image
     * unchanged.
     */
    public void setIvTopBarLeftBackStyle(String style) {
        if (TextUtils.isEmpty(style)) {
            return;
        }
        if (style.equals("android")) {
            setIvTopBarLeftBackImgResource(R.drawable.ic_baseline_arrow_back_android);
        } else if (style.equals("ios")) {
            setIvTopBarLeftBackImgResource(R.mipmap.icon_left_back_ios);
        } else if (style.equals("normal")) {
            setIvTopBarLeftBackImgResource(R.mipmap.icon_left_back_normal);
        }
    }

    public void setIvTopBarLeftBackImgResource(int resourceId) {
        ivTopBarLeftBack.setImageResource(resourceId);
    }

    /**
     * Arguments are dp and are rounded to pixels by dpToPx before setPadding.
     */
    public void setIvTopBarLeftBackPadding(float left, float top, float right, float bottom) {
        ivTopBarLeftBack.setPadding(dpToPx(left), dpToPx(top), dpToPx(right), dpToPx(bottom));
    }

    public void setTvTopBarLeftBackVisible(boolean visible) {
        tvTopBarLeftBack.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Null or empty text is ignored, so this cannot clear the label; the layout's existing text
     * remains.
     */
    public void setTvTopBarLeftBackContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        tvTopBarLeftBack.setText(content);
    }

    /**
     * Only "normal" and "bold" change the typeface; any other value is ignored.
     */
    public void setTvTopBarLeftBackStyle(String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (type.equals("normal")) {
            tvTopBarLeftBack.setTypeface(Typeface.DEFAULT);
        } else if (type.equals("bold")) {
            tvTopBarLeftBack.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public void setTvTopBarLeftBackSize(float textSize) {
        // Size is in sp, so it follows the user's font scale; the XML default is 14.
        tvTopBarLeftBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * colorId must be a color resource id; passing a raw ARGB value here would be looked up as a
     * resource.
     */
    public void setTvTopBarLeftBackColor(int colorId) {
        tvTopBarLeftBack.setTextColor(getContext().getResources().getColor(colorId));
    }

    public void setTvTopBarTitleVisible(boolean visible) {
        tvTopBarTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * As with the other text setters, empty titles are skipped, so an absent topBarTitle keeps
     * whatever text the layout provides.
     */
    public void setTvTopBarTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        tvTopBarTitle.setText(title);
    }

    public void setTvTopBarTitleStyle(String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (type.equals("normal")) {
            tvTopBarTitle.setTypeface(Typeface.DEFAULT);
        } else if (type.equals("bold")) {
            tvTopBarTitle.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public void setTvTopBarTitleSize(float textSize) {
        // The XML default for the title is 16sp, larger than the 14sp used for the side texts.
        tvTopBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setTvTopBarTitleColor(int colorId) {
        tvTopBarTitle.setTextColor(getContext().getResources().getColor(colorId));
    }

    public void setTvTopBarRightMoreVisible(boolean visible) {
        tvTopBarRightMore.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Null or empty content is skipped, keeping the previous text.
     */
    public void setTvTopBarRightMoreContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        tvTopBarRightMore.setText(content);
    }

    public void setTvTopBarRightMoreStyle(String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (type.equals("normal")) {
            tvTopBarRightMore.setTypeface(Typeface.DEFAULT);
        } else if (type.equals("bold")) {
            tvTopBarRightMore.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public void setTvTopBarRightMoreSize(float textSize) {
        tvTopBarRightMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setTvTopBarRightMoreColor(int colorId) {
        tvTopBarRightMore.setTextColor(getContext().getResources().getColor(colorId));
    }

    public void setIvTopBarRightMoreVisible(boolean visible) {
        ivTopBarRightMore.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Recognized names map to four built-in icons; an unrecognized non-empty name keeps the image
     * but still reaches the padding step below.
     */
    public void setIvTopBarRightMoreStyle(String style) {
        if (TextUtils.isEmpty(style)) {
            return;
        }
        if (style.equals("dot_horizontal")) {
            setIvTopBarRightMoreImgResource(R.mipmap.icon_right_more_horiz);
        } else if (style.equals("dot_vertical")) {
            setIvTopBarRightMoreImgResource(R.drawable.ic_baseline_more_vert);
        } else if (style.equals("setting")) {
            setIvTopBarRightMoreImgResource(R.drawable.ic_baseline_settings);
        } else if (style.equals("add")) {
            setIvTopBarRightMoreImgResource(R.mipmap.icon_right_more_add);
        }
        // Reapplies the stored per-side paddings after any non-empty style, replacing any uniform
        // padding set earlier.
        setIvTopBarRightMorePadding(ivRightMorePaddingLeft, ivRightMorePaddingTop, ivRightMorePaddingRight, ivRightMorePaddingBottom);
    }

    public void setIvTopBarRightMoreImgResource(int resourceId) {
        ivTopBarRightMore.setImageResource(resourceId);
    }

    /**
     * Values are dp; these calls do not update the stored per-side fields.
     */
    public void setIvTopBarRightMorePadding(float left, float top, float right, float bottom) {
        ivTopBarRightMore.setPadding(dpToPx(left), dpToPx(top), dpToPx(right), dpToPx(bottom));
    }

    public void setIvTopBarRightMore2Visible(boolean visible) {
        ivTopBarRightMore2.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setIvTopBarRightMore2ImgResource(int resourceId) {
        ivTopBarRightMore2.setImageResource(resourceId);
    }

    /**
     * Same dp conversion as the other icon padding setters; nothing is stored.
     */
    public void setIvTopBarRightMore2Padding(float left, float top, float right, float bottom) {
        ivTopBarRightMore2.setPadding(dpToPx(left), dpToPx(top), dpToPx(right), dpToPx(bottom));
    }

    public void setVSplitLineVisible(boolean visible) {
        vSplitLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * bgId is a color resource id resolved to a color before it becomes the solid background.
     */
    public void setVSplitLineBackground(int bgId) {
        vSplitLine.setBackgroundColor(getResources().getColor(bgId));
    }

    /**
     * Replaces any previous listener; passing null stops forwarding because every handler checks
     * for null.
     */
    public void setOnTopBarClickListener(OnTopBarClickListener listener) {
        mOnTopBarClickListener = listener;
    }

    /**
     * Converts dp to pixels using the screen density, adding 0.5 before the int cast to round; for
     * example at density 2.75, 13dp gives 35.75 + 0.5 = 36.25, cast to 36 pixels.
     */
    public int dpToPx(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }

    /**
     * Only onImageViewLeftBackClick is abstract, so the interface can be implemented with a
     * lambda; the other four callbacks default to doing nothing.
     */
    public interface OnTopBarClickListener {
        void onImageViewLeftBackClick();

        default void onTextViewLeftBackClick() {
        }

        default void onTextViewRightMoreClick() {
        }

        default void onImageViewRightMoreClick() {
        }

        default void onImageViewRightMore2Click() {
        }
    }

}
