/*
 * Backs a grid with a list of drawable resource ids. The count and items come straight from that
 * list, and an item's id is its position. getView reuses a recycled cell by binding to it instead
 * of inflating a new one.
 */
package com.syvovan.benteng.tabs.tab_course.live.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syvovan.education.besteng.databinding.AdapterEmojiItemBinding;

import java.util.List;

/**
 * 表情面板的网格：每格显示一个表情图片（drawable 资源 id）。
 */
public class EmojiAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<Integer> mEmojiList;

    public EmojiAdapter(Context context, List<Integer> emojiList) {
        mContext = context;
        mEmojiList = emojiList;
    }

    @Override
    public int getCount() {
        return mEmojiList.size();
    }

    @Override
    public Integer getItem(int position) {
        return mEmojiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Binding an existing convertView looks up its child views again but avoids inflating. A
        // new cell is inflated without being attached, because the grid adds it itself.
        AdapterEmojiItemBinding binding = convertView == null
                ? AdapterEmojiItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : AdapterEmojiItemBinding.bind(convertView);
        binding.ivEmojiItem.setImageResource(mEmojiList.get(position));
        return binding.getRoot();
    }
}
