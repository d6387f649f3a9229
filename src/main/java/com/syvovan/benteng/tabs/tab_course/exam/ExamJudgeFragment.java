/*
 * Shows the true/false questions of an exam paper in a list and collects the chosen answers.
 * newInstance stores the question list and an int in the argument Bundle, and onCreate reads them
 * back. onCreateView inflates the layout, then onActivityCreated builds the RecyclerView and gives
 * the list to ExamJudgeAdapter. queryAnswer later reads the selections from the adapter's list and
 * turns them into a JSON fragment string. It also records a per-question answered flag string in
 * ExamKeyValue under JUDGE_CHECK.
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

import com.syvovan.benteng.https.entity.GetTestPaperBean;
import com.syvovan.benteng.tabs.tab_course.exam.adapter.ExamJudgeAdapter;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.FragmentExamJudgeBinding;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamJudgeFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance and onCreate; the two must match or the value is read back
     * as null or 0.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private List<GetTestPaperBean.DataBean.DetermineQuBean> determineQuBeans;
    /**
     * Only passed on to the ExamJudgeAdapter constructor; this class does not use it otherwise.
     */
    private int score;

    private FragmentExamJudgeBinding binding;

    /**
     * Stays null until initRecyclerView runs, and queryAnswer relies on that to return an empty
     * string early.
     */
    private ExamJudgeAdapter mExamJudgeAdapter;

    /**
     * param1 must really be Serializable, as an ArrayList is, or the cast throws
     * ClassCastException. Keeping both values in the arguments lets onCreate restore them when the
     * system recreates the fragment.
     */
    public static ExamJudgeFragment newInstance(List<GetTestPaperBean.DataBean.DetermineQuBean> param1, int param2) {
        ExamJudgeFragment fragment = new ExamJudgeFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, (Serializable) param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ExamJudgeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the fragment is built without newInstance; the list then
        // stays null and score stays 0.
        if (getArguments() != null) {
            determineQuBeans = (List<GetTestPaperBean.DataBean.DetermineQuBean>) getArguments().getSerializable(ARG_PARAM1);
            score = getArguments().getInt(ARG_PARAM2);
        }
    }

    //获取已经选择的答案
    public String queryAnswer() {

        String string = "";

        // Before onActivityCreated there is no adapter, so the method returns "" and leaves the
        // JUDGE_CHECK entry unchanged.
        if (mExamJudgeAdapter != null) {
            List<GetTestPaperBean.DataBean.DetermineQuBean> list = mExamJudgeAdapter.getList();

            StringBuffer answerList = new StringBuffer();
            StringBuffer answerIsChecked = new StringBuffer();
            for (GetTestPaperBean.DataBean.DetermineQuBean determineQuBean: list) {

                // Concatenating with "" turns the id into the string used as the JSON key.
                String id = determineQuBean.getId() + "";

                String isSelected = determineQuBean.getIsSelected();
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                // A null or empty selection is sent as "-1"; any other selection string is put
                // into the one-element array as is.
                jsonArray.put(TextUtils.isEmpty(isSelected) ? "-1" : isSelected);
                // One flag per question, each followed by "#": three questions with only the
                // second unanswered give "1#-1#1#".
                answerIsChecked.append((TextUtils.isEmpty(isSelected) ? "-1" : "1") + "#");
                try {
                    jsonObject.put(id, jsonArray);
                    string = jsonObject.toString();
                    // For id 12 with selection "1" the object prints as {"12":["1"]}, and cutting
                    // the first and last characters leaves "12":["1"]. Every entry, the last
                    // included, ends in a comma, so two questions give "12":["1"],"13":["-1"],.
                    answerList.append(string.substring(1, string.length() - 1) + ",");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            ExamKeyValue.putAnswerIsCheckToMap("JUDGE_CHECK", answerIsChecked.toString());
            return answerList.toString();
        }
        return string;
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
        // Lets data-binding expressions that observe LiveData follow this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        // Runs after onCreateView, so binding is already set here.
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);
        mExamJudgeAdapter = new ExamJudgeAdapter(getContext(), score);
        // Must come before setAdapter, because RecyclerView adapters refuse to change stable-id
        // mode once observers are registered.
        mExamJudgeAdapter.setHasStableIds(true);
        binding.mRecyclerView.setAdapter(mExamJudgeAdapter);
        binding.mRecyclerView.setHasFixedSize(true);
        // The questions are added last, after the adapter is attached to the list view.
        mExamJudgeAdapter.addList(determineQuBeans);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding so the fragment no longer holds the inflated views.
        binding = null;
    }
}
