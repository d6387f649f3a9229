/*
 * Shows already answered single-choice questions from a TestPaperBean list in read-only form.
 * newInstance stores the list and an int flag in the arguments, and onCreate restores them.
 * onActivityCreated then builds the RecyclerView around an ExamSingleChoiceHistoryAdapter, reusing
 * the single-choice layout. The fragment offers no way to read answers back.
 */
package com.syvovan.benteng.tabs.tab_course.exam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.https.entity.TestPaperBean;
import com.syvovan.benteng.tabs.tab_course.exam.adapter.ExamSingleChoiceHistoryAdapter;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.FragmentExamSingleChoiceBinding;

import java.io.Serializable;
import java.util.List;

public class ExamSingleChoiceHistoryFragment extends BaseFragment {

    /**
     * Keys shared by newInstance and onCreate; both must use the same strings.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private FragmentExamSingleChoiceBinding binding;

    private List<TestPaperBean.DataBean.SingleChoiceBean> singleChoiceQuBeans;
    /**
     * Only forwarded to the ExamSingleChoiceHistoryAdapter constructor.
     */
    private int isView;

    /**
     * Assigned in initRecyclerView and not read anywhere else in this class.
     */
    private ExamSingleChoiceHistoryAdapter mExamSingleChoiceHistoryAdapter;

    /**
     * singleChoiceBeans must be Serializable, such as an ArrayList, or the cast throws
     * ClassCastException.
     */
    public static ExamSingleChoiceHistoryFragment newInstance(List<TestPaperBean.DataBean.SingleChoiceBean> singleChoiceBeans, int isView) {
        ExamSingleChoiceHistoryFragment fragment = new ExamSingleChoiceHistoryFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, (Serializable) singleChoiceBeans);
        args.putInt(ARG_PARAM2, isView);

        fragment.setArguments(args);
        return fragment;
    }

    public ExamSingleChoiceHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the list stays null and isView stays 0.
        if (getArguments() != null) {
            singleChoiceQuBeans = (List<TestPaperBean.DataBean.SingleChoiceBean>) getArguments().getSerializable(ARG_PARAM1);
            isView = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exam_single_choice, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has inflated the binding.
        binding.setLifecycleOwner(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);
        mExamSingleChoiceHistoryAdapter = new ExamSingleChoiceHistoryAdapter(getContext(), isView);
        // Set before setAdapter, because stable-id mode cannot change after observers are
        // registered.
        mExamSingleChoiceHistoryAdapter.setHasStableIds(true);
        binding.mRecyclerView.setAdapter(mExamSingleChoiceHistoryAdapter);
        binding.mRecyclerView.setHasFixedSize(true);
        // Data is supplied after the adapter is attached.
        mExamSingleChoiceHistoryAdapter.addList(singleChoiceQuBeans);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding so its views can be released.
        binding = null;
    }
}
