/*
 * Shows the multiple-choice questions of an exam paper and collects their answers. newInstance
 * stores the question list and an int in the arguments, and onCreate restores them.
 * onActivityCreated then builds the RecyclerView around an ExamMultipleChoiceAdapter. queryAnswer
 * reads each question's selection string from the adapter's list. It builds one array slot per
 * option, holding the converted option key when the selection contains that key and "-1"
 * otherwise. It also stores an answered flag string in ExamKeyValue under MULTIPLE_CHECK.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvovan.benteng.https.entity.GetTestPaperBean;
import com.syvovan.benteng.tabs.tab_course.exam.adapter.ExamMultipleChoiceAdapter;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.FragmentExamMultipleChoiceBinding;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamMultipleChoiceFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private List<GetTestPaperBean.DataBean.ChoiceQuBean> choiceQuBeans;
    /**
     * Only forwarded to the ExamMultipleChoiceAdapter constructor.
     */
    private int score;

    /**
     * Null until initRecyclerView runs; queryAnswer checks this to return "".
     */
    private ExamMultipleChoiceAdapter mExamMultipleChoiceAdapter;

    private FragmentExamMultipleChoiceBinding binding;

    /**
     * param1 must be Serializable, such as an ArrayList, or the cast throws ClassCastException.
     */
    public static ExamMultipleChoiceFragment newInstance(List<GetTestPaperBean.DataBean.ChoiceQuBean> param1, int param2) {
        ExamMultipleChoiceFragment fragment = new ExamMultipleChoiceFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, (Serializable) param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ExamMultipleChoiceFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the list stays null and score stays 0.
        if (getArguments() != null) {
            choiceQuBeans = (List<GetTestPaperBean.DataBean.ChoiceQuBean>) getArguments().getSerializable(ARG_PARAM1);
            score = getArguments().getInt(ARG_PARAM2);
        }
    }

    //获取已经选择的答案
    public String queryAnswer() {
        String string = "";
        // With no adapter yet the result is "" and MULTIPLE_CHECK is not written.
        if (mExamMultipleChoiceAdapter != null) {
            List<GetTestPaperBean.DataBean.ChoiceQuBean> list = mExamMultipleChoiceAdapter.getList();

            StringBuffer answerList = new StringBuffer();
            StringBuffer answerIsChecked = new StringBuffer();
            for (GetTestPaperBean.DataBean.ChoiceQuBean choiceQuBean: list) {

                String id = choiceQuBean.getId() + "";

                GetTestPaperBean.DataBean.ChoiceQuBean.ChoicesBean choices = choiceQuBean.getChoices();
                Gson gson = new Gson();
                // The Gson round trip turns the choices object into a map keyed by its serialized
                // field names, in serialization order. Gson skips null fields by default, so the
                // map holds only the options that have a value, and map.size() counts them.
                Map<Object, Object> map = gson.fromJson(gson.toJson(choices), new TypeToken<Map<Object, Object>>() {
                }.getType());
                String isSelected = choiceQuBean.getIsSelected();
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();

                // With nothing selected every option gets "-1": four options give
                // ["-1","-1","-1","-1"].
                if (TextUtils.isEmpty(isSelected)) {
                    for (int i = 0; i < map.size(); i++) {
                        jsonArray.put("-1");
                    }
                } else {
                    for (Map.Entry objectEntry: map.entrySet()) {
                        // This is a substring test, so a selection string that holds several keys
                        // marks each of them. With four options and a selection holding the first
                        // and third keys, the array is [converted first, "-1", converted third,
                        // "-1"].
                        if (isSelected.contains((CharSequence) objectEntry.getKey())) {
                            // The map key is not stored directly;
                            // ExamKeyValue.exchangeKeyToValueChoice converts it first.
                            jsonArray.put(ExamKeyValue.exchangeKeyToValueChoice((String) objectEntry.getKey()));
                        } else {
                            jsonArray.put("-1");
                        }
                    }
                }

                // Builds the flag string, "1#" for an answered question and "-1#" for an
                // unanswered one.
                answerIsChecked.append((TextUtils.isEmpty(isSelected) ? "-1" : "1") + "#");
                try {
                    jsonObject.put(id, jsonArray);
                    string = jsonObject.toString();
                    // The braces are cut off so entries can be joined, for example
                    // "5":["-1","-1"],; each entry, the last included, is followed by a comma.
                    answerList.append(string.substring(1, string.length() - 1) + ",");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Each call records the freshly built flag string under MULTIPLE_CHECK.
            ExamKeyValue.putAnswerIsCheckToMap("MULTIPLE_CHECK", answerIsChecked.toString());
            return answerList.toString();
        }
        return string;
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
        binding.setLifecycleOwner(this);
        // Called after onCreateView has set binding.
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);
        mExamMultipleChoiceAdapter = new ExamMultipleChoiceAdapter(getContext(), score);
        // Must precede setAdapter; stable-id mode cannot change once the adapter has observers.
        mExamMultipleChoiceAdapter.setHasStableIds(true);
        binding.mRecyclerView.setAdapter(mExamMultipleChoiceAdapter);
        binding.mRecyclerView.setHasFixedSize(true);
        // Questions are added only after the adapter is attached.
        mExamMultipleChoiceAdapter.addList(choiceQuBeans);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding's view references.
        binding = null;
    }
}
