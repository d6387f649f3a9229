/*
 * Grid adapter that renders each GroupListBean as a cell with its title and a Glide-loaded cover
 * image. A cell is inflated and its views looked up once, then the holder stored in the view's tag
 * is reused whenever the grid recycles that cell.
 */
package com.syvovan.benteng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syvovan.benteng.https.entity.OfficiaListBean;
import com.syvovan.education.besteng.R;

import java.util.ArrayList;
import java.util.List;

public class ClassPageGridViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor always replaces this empty list with the caller's list, which is then read
     * by reference, so changes to it appear after notifyDataSetChanged.
     */
    public List<OfficiaListBean.OfficiaBean.GroupListBean> childMenuListBeans = new ArrayList<>();

    public ClassPageGridViewAdapter(Context context, List<OfficiaListBean.OfficiaBean.GroupListBean> childMenus) {
        this.context = context;
        this.childMenuListBeans = childMenus;
    }

    @Override
    public int getCount() {
        return childMenuListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return childMenuListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than the items
        // themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder hodler = null;
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_class_gridview_item, null);
            hodler = new ViewHolder();
            hodler.name = (TextView) convertView.findViewById(R.id.item_class_gridview_name);
            hodler.img = (ImageView) convertView.findViewById(R.id.item_class_gridview_img);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHolder) convertView.getTag();
        }
        OfficiaListBean.OfficiaBean.GroupListBean bean = childMenuListBeans.get(position);

        hodler.name.setText(bean.getTitle());

        // The cover is loaded on every bind, including recycled cells, so a reused cell shows the
        // new item's image.
        Glide.with(context).load(bean.getCover())
                .into(hodler.img);
        return convertView;
    }

    class ViewHolder {
        TextView name;
        ImageView img;
    }
}
