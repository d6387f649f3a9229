/*
 * Shows the single-choice questions of an exam paper and collects their answers. newInstance
 * stores the question list and an int in the arguments, and onCreate restores them.
 * onActivityCreated then builds the RecyclerView around an ExamSingleChoiceAdapter. queryAnswer
 * converts each question's selection with ExamKeyValue.exchangeKeyToValueChoice into a one-element
 * JSON array keyed by question id. It also stores an answered flag string under SINGLE_CHECK.
 */
package com.syvovan.benteng.tabs.tab_course.exam;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvovan.benteng.BaseFragment;
import com.syvovan.benteng.https.entity.GetTestPaperBean;
import com.syvovan.benteng.tabs.tab_course.exam.adapter.ExamSingleChoiceAdapter;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.FragmentExamSingleChoiceBinding;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamSingleChoiceFragment extends BaseFragment {

    /**
     * Bundle keys used by both newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private FragmentExamSingleChoiceBinding binding;

    private List<GetTestPaperBean.DataBean.SingleChoiceQuBean> singleChoiceQuBeans;
    /**
     * Only forwarded to the ExamSingleChoiceAdapter constructor.
     */
    private int score;

    /**
     * Null until initRecyclerView runs; queryAnswer tests it to return "".
     */
    private ExamSingleChoiceAdapter mExamSingleChoiceAdapter;

    /**
     * param1 must be Serializable, such as an ArrayList, or the cast throws ClassCastException.
     */
    public static ExamSingleChoiceFragment newInstance(List<GetTestPaperBean.DataBean.SingleChoiceQuBean> param1, int param2) {
        ExamSingleChoiceFragment fragment = new ExamSingleChoiceFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, (Serializable) param1);
        args.putInt(ARG_PARAM2, param2);

        fragment.setArguments(args);
        return fragment;
    }

    public ExamSingleChoiceFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the list stays null and score stays 0.
        if (getArguments() != null) {
            singleChoiceQuBeans = (List<GetTestPaperBean.DataBean.SingleChoiceQuBean>) getArguments().getSerializable(ARG_PARAM1);
            score = getArguments().getInt(ARG_PARAM2);
        }
    }

    //获取已经选择的答案
    public String queryAnswer() {

        String string = "";

        // Before onActivityCreated this returns "" and leaves SINGLE_CHECK untouched.
        if (mExamSingleChoiceAdapter != null) {
            // This local hides the field of the same name; the answers come from the adapter's
            // list, not from the field.
            List<GetTestPaperBean.DataBean.SingleChoiceQuBean> singleChoiceQuBeans = mExamSingleChoiceAdapter.getList();

            StringBuffer answerList = new StringBuffer();
            StringBuffer answerIsChecked = new StringBuffer();

            for (GetTestPaperBean.DataBean.SingleChoiceQuBean singleChoiceQuBean: singleChoiceQuBeans) {
                String id = singleChoiceQuBean.getId() + "";
                String isSelected = singleChoiceQuBean.getIsSelected();
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                // An empty selection becomes "-1"; otherwise the converted value is turned into a
                // string, so an unanswered question 7 yields "7":["-1"] below.
                jsonArray.put(TextUtils.isEmpty(isSelected) ? "-1" : ExamKeyValue.exchangeKeyToValueChoice(isSelected) + "");
                // Appends "1#" for an answered question and "-1#" for an unanswered one, for
                // example "1#1#-1#" for three questions.
                answerIsChecked.append((TextUtils.isEmpty(isSelected) ? "-1" : "1") + "#");
                try {
                    jsonObject.put(id, jsonArray);
                    string = jsonObject.toString();
                    // The outer braces are removed and a comma is added after every entry, the
                    // last included.
                    answerList.append(string.substring(1, string.length() - 1) + ",");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Records this call's flag string under the SINGLE_CHECK key.
            ExamKeyValue.putAnswerIsCheckToMap("SINGLE_CHECK", answerIsChecked.toString());
            return answerList.toString();
        }
        return string;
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
        binding.setLifecycleOwner(this);
        // Called after onCreateView, so binding is available.
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);
        mExamSingleChoiceAdapter = new ExamSingleChoiceAdapter(getContext(), score);
        // Must be set before setAdapter, since stable-id mode is locked once the adapter has
        // observers.
        mExamSingleChoiceAdapter.setHasStableIds(true);
        binding.mRecyclerView.setAdapter(mExamSingleChoiceAdapter);
        binding.mRecyclerView.setHasFixedSize(true);
        // Questions are added after the adapter is attached.
        mExamSingleChoiceAdapter.addList(singleChoiceQuBeans);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding and the views it holds.
        binding = null;
    }
}
