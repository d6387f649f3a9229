/*
 * Shows an already answered set of true/false questions read-only, from a TestPaperBean list.
 * newInstance stores the list and an int flag in the arguments, and onCreate reads them back.
 * onActivityCreated then builds the RecyclerView around an ExamJudgeHistoryAdapter. The fragment
 * reuses the judge layout and has no answer-collecting method.
 */
package com.syvovan.benteng.tabs.tab_course.exam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvovan.benteng.https.entity.TestPaperBean;
import com.syvovan.benteng.tabs.tab_course.exam.adapter.ExamJudgeHistoryAdapter;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.FragmentExamJudgeBinding;

import java.io.Serializable;
import java.util.List;

public class ExamJudgeHistoryFragment extends Fragment {

    /**
     * Keys shared by newInstance and onCreate; they must stay the same in both.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private List<TestPaperBean.DataBean.DetermineBean> determineBeans;
    /**
     * Only passed to the ExamJudgeHistoryAdapter constructor.
     */
    private int isView;

    private FragmentExamJudgeBinding binding;

    /**
     * The list must be Serializable, such as an ArrayList, or the cast throws ClassCastException.
     */
    public static ExamJudgeHistoryFragment newInstance(List<TestPaperBean.DataBean.DetermineBean> determineBeans, int isView) {
        ExamJudgeHistoryFragment fragment = new ExamJudgeHistoryFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, (Serializable) determineBeans);
        args.putInt(ARG_PARAM2, isView);
        fragment.setArguments(args);
        return fragment;
    }

    public ExamJudgeHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the list stays null and isView stays 0.
        if (getArguments() != null) {
            determineBeans = (List<TestPaperBean.DataBean.DetermineBean>) getArguments().getSerializable(ARG_PARAM1);
            isView = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exam_judge, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so binding is not null here.
        binding.setLifecycleOwner(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is local because nothing reads answers back from this screen.
        ExamJudgeHistoryAdapter mExamJudgeAdapter = new ExamJudgeHistoryAdapter(getContext(), isView);
        // Set before setAdapter, since stable-id mode cannot change after the adapter has
        // observers.
        mExamJudgeAdapter.setHasStableIds(true);
        binding.mRecyclerView.setAdapter(mExamJudgeAdapter);
        binding.mRecyclerView.setHasFixedSize(true);
        // The list is supplied only after the adapter is attached.
        mExamJudgeAdapter.addList(determineBeans);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding and the view tree it references.
        binding = null;
    }
}
