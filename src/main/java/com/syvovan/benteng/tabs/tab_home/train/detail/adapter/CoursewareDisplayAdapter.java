/*
 * Binds courseware entries to list rows, each showing its down_title and a short label derived
 * from its numeric type code. The base adapter holds the item list (mList) and the context; this
 * class only names the row layout and fills each bound row.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail.adapter;

import android.content.Context;

import com.syvovan.benteng.https.entity.TDTeacherVideosBean;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.AdapterCoursewareDisplayItemBinding;
import com.brivenor.views.adapterx.YDSRecyclerViewXAdapter;

public class CoursewareDisplayAdapter extends YDSRecyclerViewXAdapter<TDTeacherVideosBean.DataBean.CoursewareBean, AdapterCoursewareDisplayItemBinding> {
    public CoursewareDisplayAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        // Every row uses this one layout, and viewType is not consulted.
        return R.layout.adapter_courseware_display_item;
    }

    @Override
    public void onBindViewHolderX(AdapterCoursewareDisplayItemBinding binding, int position) {
        TDTeacherVideosBean.DataBean.CoursewareBean list = mList.get(position);
        binding.mTextViewTitle.setText(list.down_title);
        String type = "";
        // Maps the type codes 1 to 8 to a label. Any other code, including 0, matches no case and
        // leaves the label text empty.
        switch (list.type) {
            case 1:
                type = "DOC";
                break;
            case 2:
                type = "XSL";
                break;
            case 3:
                type = "PDF";
                break;
            case 4:
                type = "PPT";
                break;
            case 5:
                type = "IMAGE";
                break;
            case 6:
                type = "MP4";
                break;
            case 7:
                type = "MP3";
                break;
            case 8:
                type = "其他";
                break;
        }
        binding.mTextViewType.setText(type);
    }
}
