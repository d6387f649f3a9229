/*
 * Shows already answered multiple-choice questions from a TestPaperBean list in read-only form.
 * newInstance stores the list and an int flag in the arguments, and onCreate restores them.
 * onActivityCreated then builds the RecyclerView around an ExamMultipleChoiceHistoryAdapter,
 * reusing the multiple-choice layout. Nothing here reads answers back.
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
import com.syvovan.benteng.tabs.tab_course.exam.adapter.ExamMultipleChoiceHistoryAdapter;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.FragmentExamMultipleChoiceBinding;

import java.io.Serializable;
import java.util.List;

public class ExamMultipleChoiceHistoryFragment extends Fragment {

    /**
     * Keys shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private List<TestPaperBean.DataBean.ChoiceBean> choiceQuBeans;
    /**
     * Only forwarded to the ExamMultipleChoiceHistoryAdapter constructor.
     */
    private int isView;

    private FragmentExamMultipleChoiceBinding binding;
    /**
     * Assigned in initRecyclerView and not read anywhere else in this class.
     */
    private ExamMultipleChoiceHistoryAdapter mExamMultipleChoiceHistoryAdapter;

    /**
     * choiceBeans must be Serializable, such as an ArrayList, or the cast throws
     * ClassCastException.
     */
    public static ExamMultipleChoiceHistoryFragment newInstance(List<TestPaperBean.DataBean.ChoiceBean> choiceBeans, int isView) {
        ExamMultipleChoiceHistoryFragment fragment = new ExamMultipleChoiceHistoryFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, (Serializable) choiceBeans);
        args.putInt(ARG_PARAM2, isView);
        fragment.setArguments(args);
        return fragment;
    }

    public ExamMultipleChoiceHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the list stays null and isView stays 0.
        if (getArguments() != null) {
            choiceQuBeans = (List<TestPaperBean.DataBean.ChoiceBean>) getArguments().getSerializable(ARG_PARAM1);
            isView = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exam_multiple_choice, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so binding has been inflated.
        binding.setLifecycleOwner(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);
        mExamMultipleChoiceHistoryAdapter = new ExamMultipleChoiceHistoryAdapter(getContext(), isView);
        // Has to be set before setAdapter, while the adapter has no observers.
        mExamMultipleChoiceHistoryAdapter.setHasStableIds(true);
        binding.mRecyclerView.setAdapter(mExamMultipleChoiceHistoryAdapter);
        binding.mRecyclerView.setHasFixedSize(true);
        // The list is handed over after the adapter is attached to the RecyclerView.
        mExamMultipleChoiceHistoryAdapter.addList(choiceQuBeans);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding so the destroyed fragment keeps no views alive.
        binding = null;
    }
}
