/*
 * Shows a past fill-in-the-blank section read-only, reusing the live fill layout. newInstance
 * stores the question list and review status in the arguments and onCreate reads them back. Once
 * the view exists, initRecyclerView seeds missing blanks with "-1" and hands the list to
 * ExamFillHistoryAdapter along with isView; no answers are read back from it.
 */
package com.syvovan.benteng.tabs.tab_course.exam;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvovan.benteng.https.entity.TestPaperBean;
import com.syvovan.benteng.tabs.tab_course.exam.adapter.ExamFillHistoryAdapter;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.FragmentExamFillBinding;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 *
 * 填空题
 */
public class ExamFillHistoryFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private List<TestPaperBean.DataBean.FillBean> fillBeans;
    /**
     * Received from ExamDetailActivity and only passed on to the adapter.
     */
    private int isView;//批阅状态
    private FragmentExamFillBinding binding; //布局变量

    /**
     * The list travels as a Serializable argument, so the caller must pass a serializable List
     * implementation.
     */
    public static ExamFillHistoryFragment newInstance(List<TestPaperBean.DataBean.FillBean> fillBeans, int isView) {
        ExamFillHistoryFragment fragment = new ExamFillHistoryFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, (Serializable) fillBeans);
        args.putInt(ARG_PARAM2, isView);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fillBeans = (List<TestPaperBean.DataBean.FillBean>) getArguments().getSerializable(ARG_PARAM1);
            isView = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=DataBindingUtil.inflate(inflater,R.layout.fragment_exam_fill, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setLifecycleOwner(this);
        initRecyclerView();
    }

    /**
     * 填空列表
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives isView in place of a score; stable ids are set before setAdapter,
        // as RecyclerView requires.
        ExamFillHistoryAdapter mExamFillHistoryAdapter=new ExamFillHistoryAdapter(getContext(), isView);
        mExamFillHistoryAdapter.setHasStableIds(true);
        binding.mRecyclerView.setAdapter(mExamFillHistoryAdapter);
        //列表大小固定
        binding.mRecyclerView.setHasFixedSize(true);

        //设置填空题答案
        for (TestPaperBean.DataBean.FillBean fillBean : fillBeans) {
            Map<Integer, String> hashMap = fillBean.getIsAnswer();
            List<String> choices = fillBean.getChoices();
            // Each blank index below choices.size() that is absent or empty gets "-1" in place, so
            // every blank has a value to display; for example, two choices with an empty map
            // become {0:"-1",1:"-1"}.
            for(int i=0;i<choices.size();i++){
                if (hashMap.isEmpty()||TextUtils.isEmpty(hashMap.get(i))) {
                    //-1代表是没有选择
                    hashMap.put(i, "-1");
                    fillBean.setIsAnswer(hashMap);
                }
            }
        }

        mExamFillHistoryAdapter.addList(fillBeans);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding=null;
    }
}
