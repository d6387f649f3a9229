/*
 * List adapter that shows each OfficiaBean's name as a row and highlights the selected row.
 * Selection is read from each bean's isSelect flag; the adapter keeps no selection state of its
 * own and only reflects that flag. Rows are reused through a ViewHolder kept in the view's tag.
 */
package com.syvovan.benteng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvovan.benteng.https.entity.OfficiaListBean;
import com.syvovan.education.besteng.R;

import java.util.List;

public class ClassPageListViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference and must be non-null when getCount runs.
     */
    private List<OfficiaListBean.OfficiaBean> goodsTypeBeans;

    public ClassPageListViewAdapter(Context context, List<OfficiaListBean.OfficiaBean> goodsTypeBeans) {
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
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_class_listview_item, null);
            hodler = new ViewHolder();
            hodler.name = (TextView) convertView.findViewById(R.id.item_class_listview_name);
            hodler.view = (RelativeLayout) convertView.findViewById(R.id.item_class_listview_view);
            hodler.flag = (ImageView) convertView.findViewById(R.id.flag);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHolder) convertView.getTag();
        }
        OfficiaListBean.OfficiaBean goodsTypeBean = goodsTypeBeans.get(position);
        // The flag icon shows only when the name equals the literal "品牌"; any other name hides it.
        // Both branches set visibility so a recycled row never keeps the previous row's flag. The
        // name must be non-null here.
        if (goodsTypeBean.getName().equals("品牌")) {
            hodler.flag.setVisibility(View.VISIBLE);
        } else {
            hodler.flag.setVisibility(View.GONE);
        }
        hodler.name.setText(goodsTypeBean.getName());
        // Both branches set the background and the bold state, because a recycled row may still
        // carry the previous row's look. Selected rows get an opaque white background and
        // fake-bold text.
        if (goodsTypeBean.isSelect()) {
            hodler.view.setBackgroundColor(Color.parseColor("#ffffffff"));
            hodler.name.getPaint().setFakeBoldText(true);
        } else {
            hodler.view.setBackgroundColor(Color.parseColor("#fff5f7fb"));
            hodler.name.getPaint().setFakeBoldText(false);
        }
        return convertView;
    }

    class ViewHolder {
        TextView name;
        RelativeLayout view;
        ImageView flag;
    }
}
