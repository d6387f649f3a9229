/*
 * Shows the live fill-in-the-blank questions in a RecyclerView and turns the entered answers into
 * a string for the answer card. The question list and section score arrive through the arguments
 * written by newInstance. Once the view exists, initRecyclerView seeds blanks with "-1" and hands
 * the list to ExamFillAdapter, and queryAnswer later reads the adapter's list back.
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
import com.syvovan.benteng.tabs.tab_course.exam.adapter.ExamFillAdapter;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.FragmentExamFillBinding;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 填空题
 */
public class ExamFillFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private List<GetTestPaperBean.DataBean.FillQuBean> fillQuBeans;
    private FragmentExamFillBinding binding;// 布局变量
    private ExamFillAdapter  mExamFillAdapter;
    private int score;//填空总分

    /**
     * The list is stored with putSerializable, so the caller must pass a List implementation that
     * is Serializable or the cast throws ClassCastException.
     */
    public static ExamFillFragment newInstance(List<GetTestPaperBean.DataBean.FillQuBean> fillQuBeans, int score) {
        ExamFillFragment fragment = new ExamFillFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, (Serializable) fillQuBeans);
        args.putInt(ARG_PARAM2, score);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fillQuBeans = (List<GetTestPaperBean.DataBean.FillQuBean>) getArguments().getSerializable(ARG_PARAM1);
            score = getArguments().getInt(ARG_PARAM2);
        }
    }

    /**
     * 查询答案
     */
    public String queryAnswer() {
        // The adapter is only created in initRecyclerView, so a fragment whose view was never
        // built yields an empty string.
        if (mExamFillAdapter!=null) {
            List<GetTestPaperBean.DataBean.FillQuBean> fillQuBeans = mExamFillAdapter.getList();
            StringBuffer answerStringBuffer=new StringBuffer();
            StringBuffer answerIsCheckStringBuffer=new StringBuffer();
            // Each question becomes one JSON member with its braces stripped and a trailing comma:
            // id "12" with blanks "a" and "-1" gives "12":["a","-1"], and the members are
            // concatenated in list order.
            for (GetTestPaperBean.DataBean.FillQuBean fillQuBean : fillQuBeans) {
                //试题id
                String fillQueId=fillQuBean.getId();
                Map<Integer, String> hashMap = fillQuBean.getIsAnswer();
                // 使用Map的entrySet()方法取出每一个Key-Value映射关系
                Set<Map.Entry<Integer,String>> entrySet = hashMap.entrySet();
                //答案
                JSONObject answerJsonObject=new JSONObject();
                JSONArray answerChoice=new JSONArray();
                String answerIsCheck="0";//填空是否答题完整
                for (Map.Entry<Integer, String> entry :entrySet) {
                    //选择的答案
                    String answer = entry.getValue();
                    answerChoice.put(answer);
                    // A blank counts as unanswered when it still holds the "-1" seed or is empty;
                    // one such blank marks the whole question "-1", otherwise it stays "0".
                    if (answer.equals("-1")||TextUtils.isEmpty(answer)) {
                        answerIsCheck="-1";
                    }
                }
                // Flags are joined with '#', so a complete question followed by an incomplete one
                // gives "0#-1#".
                answerIsCheckStringBuffer.append(answerIsCheck+"#");
                try {
                    answerJsonObject.put(fillQueId, answerChoice);//填空题id 和 答案
                    String answerJson=answerJsonObject.toString();
                    answerStringBuffer.append(answerJson.substring(1,answerJson.length()-1)+",");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The completeness string is handed over as a side effect under FILL_CHECK rather than
            // returned, so callers pick it up after calling queryAnswer.
            ExamKeyValue.putAnswerIsCheckToMap("FILL_CHECK", answerIsCheckStringBuffer.toString());//是否完整答题
            return answerStringBuffer.toString();
        }
        return "";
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
        // The section score goes to the adapter; stable ids are switched on before setAdapter,
        // because RecyclerView refuses that change once an observer is attached.
        mExamFillAdapter=new ExamFillAdapter(getContext(), score);
        mExamFillAdapter.setHasStableIds(true);
        binding.mRecyclerView.setAdapter(mExamFillAdapter);
        //列表大小固定
        binding.mRecyclerView.setHasFixedSize(true);

        //设置填空题答案
        for (GetTestPaperBean.DataBean.FillQuBean fillQuBean : fillQuBeans) {
            Map<Integer, String> hashMap = fillQuBean.getIsAnswer();
            List<String> choices = fillQuBean.getChoices();
            // Every blank index below choices.size() that is absent or empty gets "-1": with three
            // choices and {0:"x"} the map becomes {0:"x",1:"-1",2:"-1"}. The map is changed in
            // place, so queryAnswer later sees one value per blank.
            for(int i=0;i<choices.size();i++){
                if (hashMap.isEmpty()||TextUtils.isEmpty(hashMap.get(i))) {
                    //-1代表是没有选择
                    hashMap.put(i, "-1");
                    fillQuBean.setIsAnswer(hashMap);
                }
            }
        }

        mExamFillAdapter.addList(fillQuBeans);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding=null;
    }
}
