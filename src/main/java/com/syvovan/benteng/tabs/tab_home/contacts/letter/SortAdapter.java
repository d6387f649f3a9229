/*
 * Binds a list of SortModel groups to rows that show a letter header, a group name and a nested
 * list of users that can be expanded. getView uses the two section helpers to show the header only
 * on the first row whose sort letters start with a given character. It compares the row's position
 * with selcetPos to decide whether that row's nested list is expanded. Callers replace the data
 * with updateListView and expand a row with updatePos, and both refresh the list. Tapping any
 * person in a nested list opens a dialog.
 */
package com.syvovan.benteng.tabs.tab_home.contacts.letter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syvovan.benteng.https.entity.ContactsBean;
import com.syvovan.benteng.views.InnerListView;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zhy.adapter.abslistview.CommonAdapter;

import java.util.List;

//通讯录适配器adapter(BaseAdapter)
public class SortAdapter extends BaseAdapter implements SectionIndexer {

    /**
     * Every count and lookup reads this list, and it must be non-null because getCount calls
     * size() on it directly.
     */
    private List<SortModel> mList = null;
    private Context mContext;
    /**
     * Position of the one expanded row. -1 means no row is expanded, since no adapter position is
     * negative.
     */
    private int selcetPos=-1;

    public SortAdapter(Context mContext, List<SortModel> mList) {

        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Stores the caller's list reference instead of copying into it, so later changes to that list
     * appear on the next refresh.
     */
    public void updateListView(List<SortModel> list){
        this.mList = list;
        notifyDataSetChanged();
    }
    /**
     * Only one row can be expanded at a time, so a new position collapses the previous row when
     * the list rebuilds. Passing -1 collapses every row.
     */
    public void updatePos(int pos){
        this.selcetPos = pos;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.mList.size();
    }

    public Object getItem(int position) {
        return mList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder viewHolder;
        final SortModel mContent = mList.get(position);

        // Child views are inflated and looked up only for a fresh row. A recycled row already
        // carries its ViewHolder in the tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_adapter_contacts, null);
            viewHolder.tvLetter = view.findViewById(R.id.tv_contacts_letter);
            //城市
            viewHolder.tvTitle = view.findViewById(R.id.tv_contacts_city);
            //箭头
            viewHolder.iv_contacts_arrow = view.findViewById(R.id.iv_contacts_arrow);
            //人员列表
            viewHolder.lv_contacts_person= view.findViewById(R.id.lv_contacts_person);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        //根据position获取分类的首字母的Char ascii值
        final int section = getSectionForPosition(position);

        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if(position == getPositionForSection(section)){
            // With sort letters A, A, B, rows 0 and 2 show their letter and row 1 hides it.
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.getSortLetters());
        }else{
            // GONE rather than INVISIBLE, so a row without a header leaves no empty gap where the
            // letter would be.
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        viewHolder.tvTitle.setText(this.mList.get(position).getName());
        // Both branches set the arrow and the nested list's visibility on every bind, so a
        // recycled row doesn't keep the state of the row it showed last.
        if(selcetPos == position){
            viewHolder.iv_contacts_arrow.setImageResource(R.mipmap.icon_mendian_down);
            viewHolder.lv_contacts_person.setVisibility(View.VISIBLE);
        }else{
            viewHolder.iv_contacts_arrow.setImageResource(R.mipmap.icon_mendian_left);
            viewHolder.lv_contacts_person.setVisibility(View.GONE);
        }
        final List<ContactsBean.DataBean.UserlistBean> userlist = mList.get(position).getUserlist();

        // A new nested adapter is built on each bind, so the nested list always shows this row's
        // userlist even when the row view is recycled.
        CommonAdapter<ContactsBean.DataBean.UserlistBean> adapter=new CommonAdapter<ContactsBean.DataBean.UserlistBean>(mContext,
                R.layout.layout_item_adapter_contacts_person,userlist) {
            @Override
            protected void convert(com.zhy.adapter.abslistview.ViewHolder viewHolder, ContactsBean.DataBean.UserlistBean item, int position) {
                viewHolder.setText(R.id.tv_contacts_name,item.getTruename());
                viewHolder.setText(R.id.tv_contacts_content,item.getPost());
                // The avatar loads only when a URL is present, and Glide crops it to a circle.
                if (!TextUtils.isEmpty(item.getHead_img())) {
                    Glide.with(mContext).load(item.getHead_img()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into((ImageView) viewHolder.getView(R.id.iv_contacts_avatar));
                }
            }
        };
        viewHolder.lv_contacts_person.setAdapter(adapter);
        // Every person row shows the same dialog, whose single action only dismisses it.
        viewHolder.lv_contacts_person.setOnItemClickListener(new AdapterView.OnItemClickListener() {
              @Override
              public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                  new QMUIDialog.MessageDialogBuilder(mContext)
                          .setMessage("\u804a\u804a\u529f\u80fd\u6682\u4e0d\u53ef\u7528")
                          .addAction("\u786e\u5b9a", (dialog, index) -> {
                              dialog.dismiss();
                          })
                          .show();
              }
        });

        return view;

    }

    /**
     * Returns the first character of the sort letters as its int code, so "B" gives 66.
     * getPositionForSection compares this number.
     */
    public int getSectionForPosition(int position) {
        return mList.get(position).getSortLetters().charAt(0);
    }

    /**
     * Scans from the top for the first row whose uppercased sort letters start with section, and
     * returns -1 when no row matches. With letters A, B, B and section 66, it returns 1.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = mList.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;

            }
        }
        return -1;
    }
    /**
     * Maps text to its uppercased first non-blank character when that is A to Z, and to "#"
     * otherwise. " bob" gives "B" and "3x" gives "#". Input must contain a non-blank character,
     * because substring(0, 1) throws on an empty trimmed string.
     */
    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();

        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }
    /**
     * No section array is supplied, so only the two position lookups of SectionIndexer are served.
     */
    @Override
    public Object[] getSections() {
        return null;
    }
    /**
     * Holds one row's child views, so a recycled row skips repeated findViewById calls.
     */
    final static class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
        ImageView iv_contacts_arrow;
        InnerListView lv_contacts_person;

    }

}
