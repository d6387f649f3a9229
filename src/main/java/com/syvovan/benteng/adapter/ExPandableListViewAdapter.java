/*
 * Two-level list adapter: each UserListBeanX is a group row showing its name and a
 * user_give/studen_give figure, and each entry of that group's user list is a child row with an
 * avatar, a name and a credit. flashData swaps in a new group list and refreshes the view. The
 * counts report zero for a null group list or a null user list. Group rows and child rows each use
 * their own holder class, stored in the row's tag and reused when the row is recycled.
 */
package com.syvovan.benteng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvovan.benteng.https.entity.MenDianTJBean;
import com.syvovan.benteng.utils.GlideUtils;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class ExPandableListViewAdapter extends BaseExpandableListAdapter {

    private Context context;
    //设置分组的列表数据
    private List<MenDianTJBean.DataBean.UserListBeanX> data_list = new ArrayList<>();
    private LayoutInflater mInflater;


    /**
     * The LayoutInflater is created once from the context and reused for every row.
     */
    public ExPandableListViewAdapter(Context context, List<MenDianTJBean.DataBean.UserListBeanX> data_list) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.data_list = data_list;
    }

    // 刷新数据
    public void flashData(List<MenDianTJBean.DataBean.UserListBeanX> data_list) {
        // Replaces the list reference rather than copying it; notifyDataSetChanged makes the list
        // view re-query counts and rows.
        this.data_list = data_list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        if (data_list == null) return 0;
        // For a non-null list this is simply its size, and an empty list gives 0.
        return data_list.size() > 0 ? data_list.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Assumes data_list is non-null here. A group whose user list is null has no children, so
        // expanding it shows nothing.
        if (data_list.get(groupPosition).getUser_list() == null) return 0;
        return data_list.get(groupPosition).getUser_list().size() > 0 ? data_list.get(groupPosition).getUser_list().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data_list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data_list.get(groupPosition).getUser_list().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions reported as stable; getChildId returns only the child position, so a
        // child id is unique only within its group.
        return true;
    }

    /**
     * 设置分组视图的数据
     */
    @Override
    public View getGroupView(int groupPosition,
                             boolean isExpanded, View convertView, ViewGroup parent) {
        HodlerViewFather hodler = null;
        if (convertView == null) {
            hodler = new HodlerViewFather();
            // Inflating against parent with attachToRoot false applies the row's layout params
            // without adding the row to the parent; the list view adds it itself.
            convertView = mInflater.inflate(R.layout.item_fragment_mendain_father, parent,
                    false);
            hodler.titlev = (TextView) convertView.findViewById(R.id.tv_name);
            hodler.tvCredit = (TextView) convertView.findViewById(R.id.tv_credit);
            hodler.group_state = (ImageView) convertView.findViewById(R.id.group_state);

            convertView.setTag(hodler);
        } else {
            hodler = (HodlerViewFather) convertView.getTag();
        }
        // The arrow icon is set on every bind so that a recycled row shows this group's expanded
        // state, not the previous group's.
        if (isExpanded) {
            hodler.group_state.setImageResource(R.mipmap.icon_mendian_down);
        } else {
            hodler.group_state.setImageResource(R.mipmap.icon_mendian_left);
        }
        hodler.titlev.setText(data_list.get(groupPosition).getName());
        // Example: user_give 12 and studen_give 30 display as "12/30".
        hodler.tvCredit.setText(data_list.get(groupPosition).getUser_give() + "/" + data_list.get(groupPosition).getStuden_give());
        return convertView;
    }

    /**
     * 设置成员视图的数据
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        HolderView hodler = null;

        if (convertView == null) {
            hodler = new HolderView();
            convertView = mInflater.inflate(
                    R.layout.item_fragment_mendain_child, parent, false);

            hodler.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            hodler.tvCredit = (TextView) convertView.findViewById(R.id.tv_credit);
            hodler.ivAvatar = (QMUIRadiusImageView) convertView.findViewById(R.id.iv_avatar);
            convertView.setTag(hodler);
        } else {
            hodler = (HolderView) convertView.getTag();
        }

        GlideUtils.setJoinPersonImg(hodler.ivAvatar, data_list.get(groupPosition).getUser_list().get(childPosition).getHead_img());
        // A null or empty true name shows as empty text.
        hodler.tvName.setText(TextUtils.isEmpty(data_list.get(groupPosition).getUser_list().get(childPosition).getTruename()) ? "" : data_list.get(groupPosition).getUser_list().get(childPosition).getTruename());

        // A null or empty user_give shows as "0".
        hodler.tvCredit.setText(TextUtils.isEmpty(data_list.get(groupPosition).getUser_list().get(childPosition).getUser_give()) ? "0" : data_list.get(groupPosition).getUser_list().get(childPosition).getUser_give());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        return true;
    }

    private class HolderView {
        QMUIRadiusImageView ivAvatar;
        TextView tvName, tvCredit;
    }

    private class HodlerViewFather {
        TextView titlev, tvCredit;
        ImageView group_state;
    }


}
