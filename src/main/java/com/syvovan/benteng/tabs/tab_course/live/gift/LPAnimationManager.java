/*
 * All state is static and shared: a main-thread Handler, a queue of waiting messages, the current
 * Activity, and the row container. Callers call init first, then addGiftContainer once the
 * container exists, then addAnimalMessage for each gift. showNext moves messages from the queue
 * into rows while fewer than MAX_SHOWING rows exist. Each row's dismissal fades it out, removes it
 * and calls showNext again, so the queue drains as rows leave. A row keeps its message and its
 * pending dismiss Runnable as view tags, which is how merging and timer resets find them.
 */
package com.syvovan.benteng.tabs.tab_course.live.gift;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.brivenor.utils.image.YDSImageLoadHelper;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.LpItemGiftAnimalBinding;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 直播间送礼动画：消息排队，容器里同时最多显示 MAX_SHOWING 条；每条从左侧滑入，停留 SHOW_MS 后淡出，
 * 再显示下一条。同一人连送同一礼物时合并到正在显示（或排队中）的那条，数量累加并重新计时。
 */
public class LPAnimationManager {
    private static final int MAX_SHOWING = 2;
    private static final long SHOW_MS = 3000;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static final LinkedList<AnimMessage> sQueue = new LinkedList<>();
    private static Activity sActivity;
    private static LinearLayout sContainer;

    /** 进入新的直播间：清掉上一个页面的队列与动画。 */
    public static void init(Activity activity) {
        // Removing every pending callback drops the dismissals scheduled for the previous screen's
        // rows, so they never fire after the reset.
        sHandler.removeCallbacksAndMessages(null);
        sQueue.clear();
        if (sContainer != null) sContainer.removeAllViews();
        // Stays null until addGiftContainer; showNext returns early meanwhile, so new messages
        // wait in the queue.
        sContainer = null;
        sActivity = activity;
    }

    public static void addGiftContainer(LinearLayout container) {
        sContainer = container;
        // Shows whatever was queued before the container existed.
        showNext();
    }

    public static void addAnimalMessage(AnimMessage message) {
        if (sContainer != null) {
            for (int i = 0; i < sContainer.getChildCount(); i++) {
                View row = sContainer.getChildAt(i);
                AnimMessage showing = (AnimMessage) row.getTag(R.id.giftNum);
                // Only a fully visible row merges; a row already fading has alpha below 1, so the
                // gift goes on to the queue check. For example, a row showing x3 that receives x2
                // becomes x5 and gets a fresh three seconds.
                if (message.isSameGift(showing) && row.getAlpha() == 1f) {
                    showing.setGiftNum(showing.getGiftNum() + message.getGiftNum());
                    LpItemGiftAnimalBinding.bind(row).giftNum.setText("x" + showing.getGiftNum());
                    popNumber(LpItemGiftAnimalBinding.bind(row));
                    // Restarts the timer by replacing the row's pending dismiss.
                    scheduleDismiss(row);
                    return;
                }
            }
        }
        // The gift is not on screen, so its count joins an earlier queued entry from the same
        // sender for the same gift, and that entry keeps its place in line.
        for (AnimMessage queued : sQueue) {
            if (message.isSameGift(queued)) {
                queued.setGiftNum(queued.getGiftNum() + message.getGiftNum());
                return;
            }
        }
        sQueue.add(message);
        showNext();
    }

    private static void showNext() {
        if (sContainer == null || sActivity == null || sActivity.isFinishing()) return;
        Iterator<AnimMessage> it = sQueue.iterator();
        // Stops at MAX_SHOWING children. For example, with one row up and three queued, only one
        // is taken and the other two wait for a dismissal.
        while (sContainer.getChildCount() < MAX_SHOWING && it.hasNext()) {
            AnimMessage message = it.next();
            // Removing through the iterator is required while walking the LinkedList; calling
            // sQueue.remove here would make the next it.next() throw.
            it.remove();
            show(message);
        }
    }

    private static void show(AnimMessage message) {
        LpItemGiftAnimalBinding binding = LpItemGiftAnimalBinding.inflate(LayoutInflater.from(sActivity), sContainer, false);
        View row = binding.getRoot();
        // The message is stored on the row so addAnimalMessage can find and update it.
        // R.id.giftNum serves only as a tag key here.
        row.setTag(R.id.giftNum, message);
        binding.mTextViewGiftUsername.setText(message.getUserName());
        binding.mTextViewGiftName.setText("送出 " + message.getGiftName());
        binding.giftNum.setText("x" + message.getGiftNum());
        YDSImageLoadHelper.load().displayRoundImage(sActivity, message.getUserAvatar(), binding.mImageViewGiftAvatar, R.mipmap.default_avatar, R.mipmap.default_avatar);
        YDSImageLoadHelper.load().display(sActivity, message.getGiftPicUrl(), binding.mImageViewGift, R.mipmap.default_or_error, R.mipmap.default_or_error);
        sContainer.addView(row);
        // The row starts one screen width to the left and slides in over 300 ms, and the count
        // pops once it lands.
        row.setTranslationX(-sContainer.getResources().getDisplayMetrics().widthPixels);
        row.animate().translationX(0).setDuration(300).withEndAction(() -> popNumber(binding)).start();
        scheduleDismiss(row);
    }

    private static void popNumber(LpItemGiftAnimalBinding binding) {
        binding.giftNum.setScaleX(1.6f);
        binding.giftNum.setScaleY(1.6f);
        binding.giftNum.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
    }

    private static void scheduleDismiss(final View row) {
        // Any earlier dismiss Runnable for this row is cancelled, so only one timer per row is
        // ever pending.
        Runnable old = (Runnable) row.getTag(R.id.mImageViewGift);
        if (old != null) sHandler.removeCallbacks(old);
        Runnable dismiss = () -> row.animate().alpha(0f).setDuration(300).withEndAction(() -> {
            // The parent check skips removal when init has since cleared or replaced the
            // container. showNext still runs and returns early if there is no container.
            if (row.getParent() == sContainer && sContainer != null) sContainer.removeView(row);
            showNext();
        }).start();
        row.setTag(R.id.mImageViewGift, dismiss);
        sHandler.postDelayed(dismiss, SHOW_MS);
    }
}
