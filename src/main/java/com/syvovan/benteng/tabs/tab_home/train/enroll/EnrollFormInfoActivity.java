/*
 * Loads the enrollment form for one training through EnrollFormVModel, copies any earlier answers
 * onto its questions, and lists the questions in EnrollFormAdapter. Each question keeps its
 * current answer in optionValue, plus optionValueText for choices. The row click handlers, the
 * date picker, the option dialog and the image picker all write these fields and then refresh that
 * row. On submit, picked images are uploaded one at a time, with each success re-entering the
 * loop. Only when no image is left are the answers serialized to a JSON array and posted, and the
 * activity closes on a zero error_code.
 */
package com.syvovan.benteng.tabs.tab_home.train.enroll;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.entity.EnrollFormBean;
import com.syvovan.benteng.https.entity.EnrollFormBean.FormOptionBean.AnswersBean;
import com.syvovan.benteng.https.entity.EnrollFormBean.FormOptionBean.QuestionsBean;
import com.syvovan.benteng.https.entity.UploadPublicFileOutputBean;
import com.syvovan.benteng.tabs.tab_mine.function_list.ScanImageActivity;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.EnrollFormVModel;
import com.syvovan.education.besteng.R;
import com.brivenor.customize.util.ToastUtil;
import com.brivenor.utils.https.YDSXutilsFileHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 报名信息表：按服务器给的题目（填空、日期、单选、多选、上传图片）填写并提交。已填过的答案会回填。
 * enrollType 为 1（正式报名）时，提交成功即视为报名成功并通知培训日程刷新。
 */
public class EnrollFormInfoActivity extends BaseActivity implements View.OnClickListener {

    public static final String EX_TRAIN_ID = "trainID";
    public static final String EX_ENROLL_TYPE = "enTy";
    /**
     * Request code that lets onActivityResult tell the image picker's result apart from any other.
     */
    private static final int REQUEST_IMAGE = 101;

    private String trainId;
    private int enrollType;
    /**
     * Form from the last successful load. It is null until then, and submit does nothing while it
     * is null.
     */
    private EnrollFormBean.FormOptionBean mForm;
    private EnrollFormVModel mVModel;
    private EnrollFormAdapter mAdapter;
    /** 上传题已上传文件的 id，按题目 id 存。 */
    private final Map<String, String> mFileIds = new HashMap<>();
    /**
     * Adapter position of the upload question whose row opened the image picker, so
     * onActivityResult knows which question gets the picked path; -1 until a picker is opened.
     */
    private int mImageQuestionPosition = -1;

    /**
     * Uses enrollType 0, so a successful submit only closes the screen and posts no refresh
     * events.
     */
    public static void start(Context context, String trainId) {
        start(context, trainId, 0);
    }

    public static void start(Context context, String trainId, int enrollType) {
        final Intent intent = new Intent(context, EnrollFormInfoActivity.class);
        intent.putExtra(EX_TRAIN_ID, trainId);
        intent.putExtra(EX_ENROLL_TYPE, enrollType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enroll_form_info);
        trainId = getIntent().getStringExtra(EX_TRAIN_ID);
        // A missing extra reads as 0, the same as the one-argument start.
        enrollType = getIntent().getIntExtra(EX_ENROLL_TYPE, 0);
        ((TextView) findViewById(R.id.tv_common_title)).setText("报名信息");
        findViewById(R.id.iv_common_left).setOnClickListener(this);
        findViewById(R.id.tv_enrollForm_submit).setOnClickListener(this);
        initView();
        initData();
    }

    private void initView() {
        RecyclerView recyclerView = findViewById(R.id.recycler_enrollForm_options);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EnrollFormAdapter(new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        // Row child clicks dispatch on the question type; fillIn and unknown types do nothing
        // here.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            QuestionsBean item = mAdapter.getItem(position);
            if (item == null) return;
            switch (item.type) {
                case "datetime":
                // Both spellings count as a date question, here as well as in fillAnswers and
                // buildAnswers.
                case "datatime":
                    chooseDate(item, position);
                    break;
                case "single":
                case "multiple":
                    // The dialog is given the current comma-joined ids and allows several picks
                    // only for multiple. Its callback rewrites both fields: picking options a and
                    // c gives optionValue "idA,idC" and optionValueText "valueA,valueC".
                    new ChooseFormOptionDialog(this, item.stem, item.options, "multiple".equals(item.type), item.optionValue, selected -> {
                        List<String> ids = new ArrayList<>();
                        List<String> values = new ArrayList<>();
                        for (QuestionsBean.OptionsBean option : selected) {
                            ids.add(option.id);
                            values.add(option.value);
                        }
                        item.optionValue = TextUtils.join(",", ids);
                        item.optionValueText = TextUtils.join(",", values);
                        mAdapter.notifyItemChanged(position);
                    }).show();
                    break;
                case "upload":
                    // Stored before launching, because the picker's result arrives later in
                    // onActivityResult without any position.
                    mImageQuestionPosition = position;
                    Intent intent = new Intent(this, ScanImageActivity.class);
                    intent.putExtra("MAX_SELECT_NUM", 1);
                    startActivityForResult(intent, REQUEST_IMAGE);
                    break;
            }
        });
    }

    /**
     * The dialog always opens on today's date, not on a stored answer. Calendar months start at 0,
     * so month index 2 with day 5 is written as "-03-05" after the year.
     */
    private void chooseDate(QuestionsBean item, int position) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            item.optionValue = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth);
            mAdapter.notifyItemChanged(position);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void initData() {
        mVModel = new EnrollFormVModel();
        // Null means the request failed. A nonzero error_code or missing data shows the server
        // message and leaves mForm as it was.
        mVModel.getLiveData().observe(this, formBean -> {
            if (formBean == null) return;
            if (formBean.error_code != 0 || formBean.data == null) {
                ToastUtil.getInstance().showShortToast(formBean.message);
                return;
            }
            mForm = formBean.data;
            // Answers are copied onto the question objects before the adapter gets them, so the
            // first bind already shows them.
            fillAnswers(mForm);
            mAdapter.setNewData(mForm.questions);
        });
        mVModel.requestData(trainId);
    }

    /**
     * 把以前提交过的答案回填到对应题目上（按 question_id 对应）。
     */
    private void fillAnswers(EnrollFormBean.FormOptionBean form) {
        // With no questions or no stored answers, every question keeps its server default.
        if (form.questions == null || form.answers == null) return;
        for (QuestionsBean question : form.questions) {
            // Every answer is checked against every question, so a later duplicate for the same
            // question_id overwrites an earlier one.
            for (AnswersBean answer : form.answers) {
                if (question.id == null || !question.id.equals(answer.question_id)) continue;
                switch (question.type) {
                    case "fillIn":
                        question.optionValue = answer.content == null ? "" : answer.content;
                        break;
                    case "datetime":
                    case "datatime":
                        question.optionValue = answer.choose_datetime == null ? "" : answer.choose_datetime;
                        break;
                    case "single":
                    case "multiple":
                        // Display text is rebuilt from the question's own options, in option
                        // order. An id not found among the options stays in optionValue but gets
                        // no text.
                        List<String> ids = answer.option_ids == null ? Collections.emptyList() : answer.option_ids;
                        List<String> values = new ArrayList<>();
                        if (question.options != null) {
                            for (QuestionsBean.OptionsBean option : question.options) {
                                if (ids.contains(option.id)) values.add(option.value);
                            }
                        }
                        question.optionValue = TextUtils.join(",", ids);
                        question.optionValueText = TextUtils.join(",", values);
                        break;
                    case "upload":
                        if (answer.file_url != null && !answer.file_url.isEmpty()) {
                            // Only the first stored URL is shown. Marking it uploaded keeps
                            // uploadThenSubmit from sending it again, and its stored file_ids are
                            // reused on submit.
                            question.optionValue = answer.file_url.get(0);
                            question.isFileUploaded = true;
                            mFileIds.put(question.id, answer.file_ids);
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.iv_common_left) {
            finish();
        } else if (id == R.id.tv_enrollForm_submit) {
            // Taps are ignored until a form has loaded.
            if (mForm == null || mForm.questions == null) return;
            uploadThenSubmit();
        }
    }

    /**
     * 先把尚未上传的图片逐个上传（得到文件 id），全部完成后再提交表单。
     */
    private void uploadThenSubmit() {
        // Starts the upload for the first picked image that is not yet uploaded, then returns. The
        // success callback marks that image and calls this method again. With two pending images
        // the steps are: upload A, re-enter, upload B, re-enter, submitData. An error ends the
        // chain, and nothing is submitted.
        for (QuestionsBean question : mForm.questions) {
            if ("upload".equals(question.type) && !TextUtils.isEmpty(question.optionValue) && !question.isFileUploaded) {
                List<String> paths = new ArrayList<>();
                paths.add(question.optionValue);
                YDSXutilsFileHelper.getInstance().uploadFile("https://homework-api.example/public/conf/upload", paths, null, new YDSXutilsFileHelper.CommonFileCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        UploadPublicFileOutputBean bean = new Gson().fromJson(result, UploadPublicFileOutputBean.class);
                        // A reply without data counts as a failure and also ends the chain.
                        if (bean == null || bean.getData() == null) {
                            ToastUtil.getInstance().showShortToast("图片上传失败");
                            return;
                        }
                        // The flag must be set before re-entering, or the next pass would pick the
                        // same question again.
                        question.isFileUploaded = true;
                        mFileIds.put(question.id, bean.getData().getFile_resource_id());
                        uploadThenSubmit();
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.getInstance().showShortToast("图片上传失败" + error);
                    }
                });
                return;
            }
        }
        submitData();
    }

    /**
     * Builds one object per question, in question order. Each object always holds question_id, and
     * the type picks the other key; unknown types send only the id.
     */
    final String buildAnswers() {
        JSONArray answers = new JSONArray();
        for (QuestionsBean question : mForm.questions) {
            JSONObject answer = new JSONObject();
            answer.put("question_id", question.id);
            switch (question.type) {
                case "fillIn":
                    answer.put("content", question.optionValue);
                    break;
                case "datetime":
                case "datatime":
                    answer.put("choose_datetime", question.optionValue);
                    break;
                case "single":
                case "multiple":
                    // The comma-joined ids are split back into an array. An empty answer becomes
                    // an empty array rather than the [""] that split would give.
                    answer.put("option_ids", TextUtils.isEmpty(question.optionValue) ? new ArrayList<String>() : Arrays.asList(question.optionValue.split(",")));
                    break;
                case "upload":
                    String fileId = mFileIds.get(question.id);
                    // Without an uploaded file id the key is still sent, as an empty string.
                    answer.put("file_ids", fileId == null ? "" : fileId);
                    break;
            }
            answers.add(answer);
        }
        return answers.toJSONString();
    }

    private void submitData() {
        // Each submit gets a fresh LiveData, observed with this activity as owner, that carries
        // only this submit's raw reply.
        MutableLiveData<String> liveData = new MutableLiveData<>();
        liveData.observe(this, data -> {
            if (data == null) return;
            final JSONObject jsonObject = JSON.parseObject(data);
            ToastUtil.getInstance().showShortToast(jsonObject.getString("message"));
            // On failure the screen stays open after the toast, so the user can submit again.
            if (jsonObject.getIntValue("error_code") == 0) {
                if (enrollType == 1) {
                    // Only a formal enrollment (type 1) posts the course and schedule refresh
                    // events.
                    EventBus.getDefault().post(new EnrollCourseActivity.EnrollCourseEvent(1));
                    EventBus.getDefault().post(new MessageEventCustom("upSData"));
                }
                finish();
            }
        });
        mVModel.submitData(liveData, trainId, mForm.form_id, buildAnswers(), String.valueOf(mForm.type));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and results with no data, such as a cancelled pick.
        if (requestCode != REQUEST_IMAGE || data == null) return;
        ArrayList<String> paths = data.getStringArrayListExtra("FILE_LIST");
        QuestionsBean item = mAdapter.getItem(mImageQuestionPosition);
        if (paths == null || paths.isEmpty() || item == null) return;
        item.optionValue = paths.get(0);
        // A newly picked image clears the uploaded flag, so the next submit uploads it and
        // replaces the earlier file id.
        item.isFileUploaded = false;
        mAdapter.notifyItemChanged(mImageQuestionPosition);
    }
}
