/*
 * List adapter that shows each TopicBean's title as a single text row, reusing row views through a
 * ViewHolder kept in the view's tag. The constructor always replaces the initial empty list with
 * the caller's list, which is held by reference and must be non-null for getCount.
 */
package com.syvovan.benteng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvovan.benteng.https.entity.TopicListBean;
import com.syvovan.education.besteng.R;

import java.util.ArrayList;
import java.util.List;

public class TopicListViewAdapter extends BaseAdapter {
    private Context context;
    private List<TopicListBean.TopicBean> goodsTypeBeans = new ArrayList<>();

    public TopicListViewAdapter(Context context, List<TopicListBean.TopicBean> goodsTypeBeans) {
        this.context = context;
        this.goodsTypeBeans = goodsTypeBeans;
    }

    @Override
    public int getCount() {
        return goodsTypeBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsTypeBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder hodler = null;
        if (convertView == null){
            // A row is inflated and its TextView looked up only when no convertView is offered;
            // recycled rows skip straight to setting the title.
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_topic_list, null);
            hodler = new ViewHolder();
            hodler.name=(TextView) convertView.findViewById(R.id.item_topic_name);
            convertView.setTag(hodler);
        }else {
            hodler= (ViewHolder) convertView.getTag();
        }
        // The title is set on every bind, so a recycled row always shows the current position's
        // topic.
        hodler.name.setText(goodsTypeBeans.get(position).getTitle());
        return convertView;
    }

    class ViewHolder{
        TextView name;
    }
}
