/*
 * Shows one training homework's questions and saves or submits the trainee's answers. The detail
 * request's observer builds one view per question (text, image grid or file) in the container,
 * keeping each image question's list and binding by question position. Save and Submit reset a
 * shared cursor and start submitHomework, which walks the questions one at a time through
 * recursive calls. Image questions go through uploadImage, whose callbacks resume that walk. After
 * the last question, the collected JSON answers are sent through the view model. Image picking
 * runs through startActivityForResult and onActivityResult, using mImageContainerIndex to know
 * which grid to update.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.https.entity.TDHomeworkDetailBean;
import com.syvovan.benteng.https.entity.TDHomeworkDetailBean.DataBean.HoptionsBean;
import com.syvovan.benteng.https.entity.TDHomeworkDetailBean.DataBean.HoptionsBean.AnswerInnerBean;
import com.syvovan.benteng.https.entity.UploadPublicFileOutputBean;
import com.syvovan.benteng.tabs.tab_find.publish.BigImagePagerActivity;
import com.syvovan.benteng.tabs.tab_home.PreviewMediaFileActivity;
import com.syvovan.benteng.tabs.tab_home.PreviewTextFileActivity;
import com.syvovan.benteng.tabs.tab_home.train.schedule.TrainingScheduleActivity;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.TDHomeworkViewModel;
import com.syvovan.benteng.tabs.tab_mine.function_list.ScanImageActivity;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.ActivityTrainHomeworkBinding;
import com.syvovan.education.besteng.databinding.LayoutHomeworkTypeFileBinding;
import com.syvovan.education.besteng.databinding.LayoutHomeworkTypeImgBinding;
import com.syvovan.education.besteng.databinding.LayoutHomeworkTypeTxtBinding;
import com.syvovan.education.besteng.databinding.ListItemImageBinding;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSLogHelper;
import com.brivenor.utils.YDSSpannableHelper;
import com.brivenor.utils.YDSSpannableHelper.SpanTextBean;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.utils.https.YDSXutilsFileHelper;
import com.brivenor.utils.image.YDSImageLoadHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TDHomeworkDetailActivity extends BaseActivity {

    /**
     * Set in onCreate before any other method runs; every question view is added to its question
     * container.
     */
    private ActivityTrainHomeworkBinding binding;

    private TDHomeworkViewModel mTDHomeworkViewModel;

    /**
     * Question list from the last detail response. Its positions match the child views in the
     * question container and the keys of the two image maps, because views are added in list
     * order.
     */
    private List<HoptionsBean> hoptionsBeanList;

    private String homeworkId, stage;

    /**
     * Upper limit of images per image question; the add tile is dropped once a list reaches this
     * many real images.
     */
    private final int maxChoose = 9;
    /**
     * Per image question, keyed by question position: its images, followed by an "ADD_ICON"
     * sentinel entry when there is room for more.
     */
    Map<Integer, List<AnswerInnerBean.ExtendsBean>> mMapImage = new LinkedHashMap<>();
    /**
     * Grid binding for each image question, under the same key as mMapImage, so initImageContainer
     * can redraw that question alone.
     */
    Map<Integer, LayoutHomeworkTypeImgBinding> mMapImageBinding = new LinkedHashMap<>();
    /**
     * Written when the add or delete tile is tapped and read in onActivityResult, which has no
     * other way to know which grid the picked images belong to.
     */
    int mImageContainerIndex = 0;//当前要删除或者要添加的哪一个图片容器

    /**
     * Cursor for submitHomework. The buttons set it to -1 because each call increments it before
     * use, so the first call handles question 0.
     */
    int questionIndex = -1;
    /**
     * Required questions are checked only when this is 2; saving lets required answers stay empty.
     */
    int submitType = 1;//1保存，2提交
    private static final int REQUEST_CODE = 99;//图片的requstCode
    /**
     * Built fresh when questionIndex is 0, so answers from an earlier save or submit are not sent
     * again.
     */
    JSONArray jsonArray;//回答答案的json数组
    StringBuilder sbCategory;//answer的类型，用-分隔

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_homework);
        binding.setLifecycleOwner(this);

        // Missing extras fall back to "0"; without any bundle both ids stay null and are passed to
        // the request as they are.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            homeworkId = mBundle.getString("HOMEWORK_ID", "0");
            stage = mBundle.getString(TrainingScheduleActivity.STAGE, "0");
        }

        initListener();
        //请求作业详情数据
        requestHomeworkDetail();
    }

    //初始化按钮事件
    private void initListener() {
        binding.mYDSTopBar.setOnTopBarClickListener(this::finish);
        // Both buttons show the busy dialog first, because every exit from the submit chain
        // (validation stop, upload failure, final request) closes it.
        binding.mQMUIRoundButtonSave.setOnClickListener(v -> {
            showQMUIDialog(1, "数据保存中");
            questionIndex = -1;
            submitType = 1;
            submitHomework(1);
        });

        binding.mQMUIRoundButtonSubmit.setOnClickListener(v -> {
            showQMUIDialog(1, "数据提交中");
            questionIndex = -1;
            submitType = 2;
            submitHomework(2);
        });
    }

    /**
     * 请求作业详情
     */
    private void requestHomeworkDetail() {
        // The view model comes from the application-level AndroidViewModelFactory, scoped to this
        // activity through the provider.
        mTDHomeworkViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(BaseApplication.getApplication()))
                .get(TDHomeworkViewModel.class);
        MutableLiveData<TDHomeworkDetailBean> liveData = (MutableLiveData<TDHomeworkDetailBean>) mTDHomeworkViewModel.queryHomeworkDetail();
        // The observer is attached before the request at the end of this method, so the response
        // cannot arrive with nothing listening. A null bean, a non-zero error code or missing data
        // leaves the page empty.
        liveData.observe(this, detailBean -> {
            if (detailBean == null) {
                return;
            }
            if (detailBean.error_code != 0) {
                YDSToastHelper.getInstance().showShortToast(detailBean.message);
                return;
            }
            TDHomeworkDetailBean.DataBean data = detailBean.data;
            if (data == null) {
                return;
            }
            binding.mTextViewHomework.setText(data.title);
            binding.mTextViewHomeworkTime.setText(data.last_sub_date);
            hoptionsBeanList = data.hoptions;
            if (hoptionsBeanList == null) {
                return;
            }
            for (int i = 0; i < hoptionsBeanList.size(); i++) {
                HoptionsBean hoptionsBean = hoptionsBeanList.get(i);
                AnswerInnerBean answerInnerBean = hoptionsBean.answer;
                // Type 1 marks a required question; any other value is shown as optional. This
                // suffix is styled with the span colour and is also appended to each question
                // label, e.g. "2." + memo + suffix.
                String type = "（" + (hoptionsBean.type == 1 ? "必填项" : "选填项") + "）";
                SpanTextBean mSpanTextBean = new SpanTextBean(type, 1, Color.parseColor("#2199DF"));
                switch (hoptionsBean.category) {
                    case "cont":
                        //文本作业
                        LayoutHomeworkTypeTxtBinding layoutHomeworkTypeTxtBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_homework_type_txt, null, false);
                        YDSSpannableHelper.getInstance().setTextSpan(layoutHomeworkTypeTxtBinding.mTextViewQuestionFill, (i + 1) + "." + hoptionsBean.memo + type, mSpanTextBean);
                        if (answerInnerBean != null) {
                            String answer = answerInnerBean.answer;
                            layoutHomeworkTypeTxtBinding.mEditTextQuestionFill.setText(answer);
                        }
                        binding.mLinearLayoutQuestionContainer.addView(layoutHomeworkTypeTxtBinding.getRoot());
                        break;
                    case "img":
                        //图片作业
                        List<AnswerInnerBean.ExtendsBean> extendsBeanList = new ArrayList<>();
                        LayoutHomeworkTypeImgBinding layoutHomeworkTypeImgBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_homework_type_img, null, false);
                        YDSSpannableHelper.getInstance().setTextSpan(layoutHomeworkTypeImgBinding.mTextViewQuestionImage, (i + 1) + "." + hoptionsBean.memo + type, mSpanTextBean);
                        if (answerInnerBean != null) {
                            List<AnswerInnerBean.ExtendsBean> exts = answerInnerBean.exts;
                            if (exts != null) {
                                extendsBeanList.addAll(exts);
                            }
                        }
                        int size = extendsBeanList.size();
                        // The add tile is added only while fewer than 9 images exist. For example,
                        // 3 saved images give a list of 4 entries, and 9 saved images give 9
                        // entries with no add tile.
                        if (size != 9) {
                            AnswerInnerBean.ExtendsBean extendsBean = new AnswerInnerBean.ExtendsBean();
                            extendsBean.url = "ADD_ICON";
                            extendsBeanList.add(extendsBean);
                        }
                        mMapImage.put(i, extendsBeanList);
                        mMapImageBinding.put(i, layoutHomeworkTypeImgBinding);
                        initImageContainer(i);
                        binding.mLinearLayoutQuestionContainer.addView(layoutHomeworkTypeImgBinding.getRoot());
                        break;
                    case "file":
                        //文件作业
                        LayoutHomeworkTypeFileBinding layoutHomeworkTypeFileBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_homework_type_file, null, false);
                        String space = i + 1 + ".";
                        String imageSelection = space + (TextUtils.isEmpty(hoptionsBean.memo) ? "上传邀约计划表" : hoptionsBean.memo) + type;
                        YDSSpannableHelper.getInstance().setTextSpan(layoutHomeworkTypeFileBinding.mTextViewQuestionPlan, imageSelection, mSpanTextBean);
                        HoptionsBean.FileExtBean file_ext = hoptionsBean.file_ext;
                        // INVISIBLE rather than GONE keeps the button's space in the layout when
                        // the question has no attached file.
                        if (file_ext != null && !TextUtils.isEmpty(file_ext.url)) {
                            layoutHomeworkTypeFileBinding.mQMUIRoundButtonPlanDownload.setVisibility(View.VISIBLE);
                        } else {
                            layoutHomeworkTypeFileBinding.mQMUIRoundButtonPlanDownload.setVisibility(View.INVISIBLE);
                        }
                        // The listener is set even when the button is hidden; it checks file_ext
                        // for null before opening a preview.
                        layoutHomeworkTypeFileBinding.mQMUIRoundButtonPlanDownload.setOnClickListener(v -> {
                            if (file_ext != null) {
                                previewFile(file_ext.url, file_ext.type);
                            }
                        });
                        // Only the first answered file is shown. Tapping its title previews it
                        // with the type code that came with it.
                        if (answerInnerBean != null) {
                            List<AnswerInnerBean.ExtendsBean> exts = answerInnerBean.exts;
                            if (exts != null && !exts.isEmpty()) {
                                AnswerInnerBean.ExtendsBean extendsBean = exts.get(0);
                                layoutHomeworkTypeFileBinding.mTextViewQuestionFileSelf.setText(extendsBean.down_title);
                                layoutHomeworkTypeFileBinding.mTextViewQuestionFileSelf.setOnClickListener(v -> previewFile(extendsBean.url, extendsBean.type));
                            }
                        }
                        binding.mLinearLayoutQuestionContainer.addView(layoutHomeworkTypeFileBinding.getRoot());
                        break;
                    default:
                        break;
                }
            }
        });
        // Starts the detail request; results reach the observer above through liveData.
        mTDHomeworkViewModel.requestHomeworkDetail(liveData, homeworkId, stage);
    }

    /**
     * 添加图片view
     *
     * @param index
     */
    private void initImageContainer(int index) {
        // Rebuilds every tile of one question from its list. Each listener captures its current
        // position, so after any change to the list the whole grid must be redrawn, as the delete
        // and pick paths do.
        List<AnswerInnerBean.ExtendsBean> extendsBeanList = mMapImage.get(index);
        LayoutHomeworkTypeImgBinding layoutHomeworkTypeImgBinding = mMapImageBinding.get(index);
        if (extendsBeanList != null) {
            layoutHomeworkTypeImgBinding.mLinearLayoutQuestionImage.removeAllViews();
            for (int i = 0; i < extendsBeanList.size(); i++) {
                ListItemImageBinding listItemImageBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_item_image, null, false);
                AnswerInnerBean.ExtendsBean extendsBean = extendsBeanList.get(i);
                // The sentinel entry becomes the add tile: it has no delete icon and opens the
                // image picker.
                if (extendsBean.url.equals("ADD_ICON")) {
                    listItemImageBinding.ivDelete.setVisibility(View.INVISIBLE);
                    listItemImageBinding.ivImg.setImageResource(R.mipmap.icon_add);
                    listItemImageBinding.ivImg.setOnClickListener(v -> {
                        mImageContainerIndex = index;
                        Intent mIntent = new Intent(TDHomeworkDetailActivity.this, ScanImageActivity.class);
                        Bundle bundle = new Bundle();
                        // Selectable count is 9 minus the real images; the +1 discounts the add
                        // tile itself. With 3 images the list holds 4 entries, so 9 - 4 + 1 = 6
                        // may be picked.
                        int choose = maxChoose - extendsBeanList.size() + 1;
                        bundle.putInt("MAX_SELECT_NUM", choose);
                        mIntent.putExtras(bundle);
                        startActivityForResult(mIntent, REQUEST_CODE);
                    });
                } else {
                    listItemImageBinding.ivDelete.setVisibility(View.VISIBLE);
                    YDSImageLoadHelper.load().displayRectImage(TDHomeworkDetailActivity.this, extendsBean.url, listItemImageBinding.ivImg, 10, R.mipmap.icon_default_or_error, R.mipmap.icon_default_or_error);
                    int finalI = i;
                    // Opens the full-screen viewer with only the real image URLs. finalI is a
                    // valid index there because the sentinel is always last.
                    listItemImageBinding.ivImg.setOnClickListener(v -> {
                        Intent intent = new Intent(TDHomeworkDetailActivity.this, BigImagePagerActivity.class);
                        List<String> imageUrlList = new ArrayList<>();
                        for (AnswerInnerBean.ExtendsBean item : extendsBeanList) {
                            if (!item.url.equals("ADD_ICON")) {
                                imageUrlList.add(item.url);
                            }
                        }
                        String[] imageUrls = imageUrlList.toArray(new String[imageUrlList.size()]);
                        intent.putExtra("image_urls", imageUrls);
                        intent.putExtra("image_index", finalI);
                        intent.putExtra("IS_SHOW_DOWNLOAD", false);
                        startActivity(intent);
                    });
                    listItemImageBinding.ivDelete.setOnClickListener(v -> {
                        mImageContainerIndex = index;
                        // After removal the list may lack an add tile (it was full at 9), so one
                        // is appended when the last entry is a real image. For example, 9 images
                        // become 8 plus the add tile.
                        extendsBeanList.remove(finalI);
                        if (!extendsBeanList.get(extendsBeanList.size() - 1).url.equals("ADD_ICON")) {
                            AnswerInnerBean.ExtendsBean extendsBean1 = new AnswerInnerBean.ExtendsBean();
                            extendsBean1.url = "ADD_ICON";
                            extendsBeanList.add(extendsBean1);
                        }
                        mMapImage.put(mImageContainerIndex, extendsBeanList);
                        initImageContainer(mImageContainerIndex);
                    });
                }
                layoutHomeworkTypeImgBinding.mLinearLayoutQuestionImage.addView(listItemImageBinding.getRoot());
            }
        }
    }

    /**
     * 提交作业
     */
    private void submitHomework(int save_type) {
        //先获取所有类型的根视图
        questionIndex++;
        // With no question views there is nothing to walk, and the call returns without closing
        // the busy dialog.
        int questionNum = binding.mLinearLayoutQuestionContainer.getChildCount();
        if (questionNum == 0) {
            return;
        }
        if (questionIndex == 0) {
            jsonArray = new JSONArray();
            sbCategory = new StringBuilder();
        }
        // While questions remain, each case either ends the chain with a toast, or appends its
        // answer and calls this method again. Image questions call it again later from
        // uploadImage.
        if (questionIndex < questionNum) {
            HoptionsBean hoptionsBean = hoptionsBeanList.get(questionIndex);
            String category = hoptionsBean.category;
            sbCategory.append(category).append("-");
            View rootView = binding.mLinearLayoutQuestionContainer.getChildAt(questionIndex);
            try {
                JSONObject jsonObject = new JSONObject();
                switch (hoptionsBean.category) {
                    case "cont":
                        //文本作业
                        LayoutHomeworkTypeTxtBinding layoutHomeworkTypeTxtBinding = DataBindingUtil.bind(rootView);
                        String text = layoutHomeworkTypeTxtBinding.mEditTextQuestionFill.getText().toString().trim();
                        if (hoptionsBean.type == 1 && submitType == 2 && TextUtils.isEmpty(text)) {
                            dismissQMUIDialog();
                            YDSToastHelper.getInstance().showShortToast("请回答文本作业");
                            return;
                        }
                        jsonObject.put("qid", hoptionsBean.id);
                        jsonObject.put("answer", text);
                        jsonArray.put(jsonObject);
                        submitHomework(save_type);
                        break;
                    case "img":
                        //图片作业
                        int choose = 0;
                        // Looked up by the same position used when the detail was built.
                        List<AnswerInnerBean.ExtendsBean> extendsBeanList = mMapImage.get(questionIndex);
                        //如果要提交并且必填，必须要先提交回答
                        if (hoptionsBean.type == 1 && submitType == 2) {
                            for (AnswerInnerBean.ExtendsBean extendsBean : extendsBeanList) {
                                if (!extendsBean.url.equals("ADD_ICON")) {
                                    choose++;
                                }
                            }
                            if (choose == 0) {
                                dismissQMUIDialog();
                                YDSToastHelper.getInstance().showShortToast("请回答图片作业");
                                return;
                            }
                        }
                        // A one-entry list holds only the add tile, so the question adds nothing
                        // to the array and the walk moves on. For example, [ADD_ICON] is skipped
                        // while [img, ADD_ICON] is uploaded.
                        if (extendsBeanList == null || extendsBeanList.size() == 1) {
                            submitHomework(save_type);
                            return;
                        }
                        jsonObject.put("qid", hoptionsBean.id);
                        // The chain continues from inside uploadImage once every image of this
                        // question has an id.
                        uploadImage(jsonObject, save_type, questionIndex, extendsBeanList);
                        break;
                    case "file":
                        //文件作业
                        submitHomework(save_type);
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Reached once the cursor passes the last question; the array holds one object per
            // answered text or image question, each with qid and answer.
            String answer = jsonArray.toString();
            YDSLogHelper.i("answer = " + answer);
            //最终提交
            mTDHomeworkViewModel.requestHomeworkSubmit(this, homeworkId, answer, save_type, stage);
            // The dialog closes right after the submit request is issued, not when its result
            // arrives.
            dismissQMUIDialog();
        }
    }

    //图片上传
    private void uploadImage(JSONObject jsonObject, int save_type, int index, List<AnswerInnerBean.ExtendsBean> extendsBeanList) {
        // Counts images that now have a URL. Completion is reached when this count equals the
        // number of real images, whether they were already uploaded or uploaded now.
        List<String> mListImageUrl = new ArrayList<>();
        List<AnswerInnerBean.ExtendsBean> mListImageUploadTemp = new ArrayList<>();
        for (AnswerInnerBean.ExtendsBean extendsBean : extendsBeanList) {
            if (!extendsBean.url.equals("ADD_ICON")) {
                mListImageUploadTemp.add(extendsBean);
            }
        }
        StringBuffer sbImageId = new StringBuffer();
        for (AnswerInnerBean.ExtendsBean extendsBean : mListImageUploadTemp) {
            String imagePath = extendsBean.url;
            YDSLogHelper.i("imagePath = " + imagePath);
            // URLs starting with "http" count as already uploaded, so their existing id is reused
            // without uploading again.
            if (imagePath.startsWith("http")) {
                mListImageUrl.add(imagePath);
                // The last image to finish writes its id without a trailing comma, so the answer
                // is comma-joined ids such as "11,12,13". The ids are joined in the order they
                // finish.
                if (mListImageUrl.size() == mListImageUploadTemp.size()) {
                    sbImageId.append(extendsBean.id);
                    try {
                        jsonObject.put("answer", sbImageId.toString());
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    submitHomework(save_type);
                } else {
                    sbImageId.append(extendsBean.id).append(",");
                }
            } else {
                List<String> listPath = new ArrayList<>();
                listPath.add(imagePath);
                // Local files are uploaded one by one. Each success adds the returned file
                // resource id, and the last one finishes this question's answer. If the upload
                // fails or its result or data is null, the busy dialog is closed and the chain stops.
                YDSXutilsFileHelper.getInstance().uploadFile("https://homework-api.example/public/conf/upload", listPath, null, new YDSXutilsFileHelper.CommonFileCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // The response is parsed with Gson; the returned URL counts toward
                        // completion, and the file resource id becomes this image's answer id.
                        UploadPublicFileOutputBean uploadPublicFileOutputBean = new Gson().fromJson(result, UploadPublicFileOutputBean.class);
                        if (uploadPublicFileOutputBean == null) {
                            dismissQMUIDialog();
                            YDSToastHelper.getInstance().showShortToast("图片上传失败");
                            return;
                        }
                        UploadPublicFileOutputBean.DataBean dataBean = uploadPublicFileOutputBean.getData();
                        if (dataBean == null) {
                            dismissQMUIDialog();
                            YDSToastHelper.getInstance().showShortToast("图片上传失败");
                            return;
                        }
                        mListImageUrl.add(dataBean.getUrl());
                        if (mListImageUrl.size() == mListImageUploadTemp.size()) {
                            sbImageId.append(dataBean.getFile_resource_id());
                            try {
                                jsonObject.put("answer", sbImageId.toString());
                                jsonArray.put(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            submitHomework(save_type);
                        } else {
                            sbImageId.append(dataBean.getFile_resource_id()).append(",");
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        dismissQMUIDialog();
                        YDSToastHelper.getInstance().showShortToast("图片上传失败");
                    }
                });
            }
        }
    }

    /**
     * 预览文件
     *
     * @param url      链接
     * @param fileType 文件类型：1~4-文档 5-图片 6~7-音视频
     */
    public void previewFile(String url, int fileType) {
        Bundle mBundle = new Bundle();
        switch (fileType) {
            case 1:
            case 2:
            case 3:
            case 4:
                //预览文档
                mBundle.putString("TEXT_TITLE", "");
                mBundle.putString("TEXT_URL", url);
                mBundle.putBoolean("TEXT_DIRECT_OPEN", false);
                YDSActivityIntentHelper.startActivityWithBundle(TDHomeworkDetailActivity.this, PreviewTextFileActivity.class, mBundle);
                break;
            case 5:
                //预览图片
                String[] photo = {url};
                Intent intent = new Intent(this, BigImagePagerActivity.class);
                intent.putExtra("image_urls", photo);//数组
                intent.putExtra("image_index", 0);//位置
                startActivity(intent);
                break;
            case 6:
            case 7:
                //预览音频和视频
                mBundle.putString("MEDIA_URL", url);
                YDSActivityIntentHelper.startActivityWithBundle(TDHomeworkDetailActivity.this, PreviewMediaFileActivity.class, mBundle);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers usually return no data, so nothing changes.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE) {
            // The picker's FILE_LIST holds local paths. These stay local until uploadImage sends
            // them at save or submit time.
            ArrayList<String> imgUrls = (ArrayList<String>) data.getSerializableExtra("FILE_LIST");
            if (imgUrls == null || imgUrls.isEmpty()) {
                return;
            }
            List<AnswerInnerBean.ExtendsBean> extendsBeanList = mMapImage.get(mImageContainerIndex);
            if (extendsBeanList != null) {
                // Drops the trailing add tile, which is the last entry because the picker opens
                // only from that tile, then appends the new paths after the existing images.
                extendsBeanList.remove(extendsBeanList.size() - 1);
                for (String imgUrl : imgUrls) {
                    AnswerInnerBean.ExtendsBean extendsBean = new AnswerInnerBean.ExtendsBean();
                    extendsBean.url = imgUrl;
                    extendsBeanList.add(extendsBean);
                }
                // The add tile returns only below 9 images. For example, 3 images plus 6 picked
                // gives 9 entries and no add tile.
                if (extendsBeanList.size() != 9) {
                    AnswerInnerBean.ExtendsBean extendsBean = new AnswerInnerBean.ExtendsBean();
                    extendsBean.url = "ADD_ICON";
                    extendsBeanList.add(extendsBean);
                }
                mMapImage.put(mImageContainerIndex, extendsBeanList);
                initImageContainer(mImageContainerIndex);
            }
        }
    }
}
