/*
 * Shows the detail of one learner's action plan and lets a user holding the permission flag
 * approve or reject the uploaded file, write an appraisal, or delete the file. onCreate reads the
 * intent extras and calls requestActionPlanDetail. That method observes a LiveData from the view
 * model and, for each error-free result, fills the layout and sets click listeners that capture
 * that result. The listeners lead to plansConfirm, editAppraiseDialog and uploadAppraise,
 * FileDelete and previewFile. The three network calls parse the string body as JSON for error_code
 * and patch the views in place without reloading the detail. Two int flags, set while binding,
 * gate the approve, reject and appraise clicks.
 */
package com.syvovan.benteng.tabs.tab_home.train.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.eventbus.MessageEventCustom;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.TDActionPlanDetailBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_find.publish.BigImagePagerActivity;
import com.syvovan.benteng.tabs.tab_home.PreviewMediaFileActivity;
import com.syvovan.benteng.tabs.tab_home.PreviewTextFileActivity;
import com.syvovan.benteng.tabs.tab_home.train.viewmodel.TDActionPlanViewModel;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.ActivityActionPlanDetailBinding;
import com.syvovan.education.besteng.databinding.LayoutActionPlanDiyItemBinding;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.brivenor.customize.util.ToastUtil;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.views.YDSTopBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TDActionPlanDetailActivity extends BaseActivity {

    private ActivityActionPlanDetailBinding binding;

    /**
     * Read from the "USER_PLAN_ID" extra and passed to the view model as the key of the detail
     * request.
     */
    private String userPlanId;  // 用户计划的id
    /**
     * Read from the "PERMISSION_FILE_DELETE" extra, false when absent; when true it enables the
     * approve/reject buttons and the appraise button, and hides the delete text.
     */
    private boolean hasPermission;// 是否拥有导员权限
    private TDActionPlanViewModel mTDActionPlanViewModel;
    /**
     * Read from the "LATEST_TIME" extra and used only in the deadline label of the detail view.
     */
    private String latestTime;// 最晚提交时间
    /**
     * Set to 0 only when the user has permission and no file is uploaded, and nothing shown sets
     * it back to 1, so it stays 0 for the life of this activity once set.
     */
    private int appraiseClickFlag = 1;  // 评价点击的标志,默认 可以 点  0表示不可点 1表示可点
    /**
     * Set to 0 only when the user has permission, the status is exactly "未审批" and no file is
     * uploaded; like the appraise flag it is never restored to 1.
     */
    private int approveClickFlag = 1;   // 审批点击的标志  默认可以点


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityActionPlanDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_action_plan_detail);
        binding.setLifecycleOwner(this);
        binding.mYDSTopBar.setOnTopBarClickListener(new YDSTopBar.OnTopBarClickListener() {
            @Override
            public void onImageViewLeftBackClick() {
                finish();
            }
        });
        Bundle bundle = getIntent().getExtras();
        // Without extras the method returns before any request, so the layout keeps its inflated
        // defaults and the fields keep false or null.
        if (bundle == null) {
            return;
        }
        userPlanId = bundle.getString("USER_PLAN_ID");
        latestTime = bundle.getString("LATEST_TIME");
        hasPermission = bundle.getBoolean("PERMISSION_FILE_DELETE", false);

        requestActionPlanDetail();
    }

    public void  requestActionPlanDetail() {
        // With the activity as owner the provider hands back the same view model while this
        // activity lives, so calling this method again reuses it rather than creating a second
        // one.
        mTDActionPlanViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(BaseApplication.getApplication())).get(TDActionPlanViewModel.class);
        // The observer is registered before the request at the end of this method is sent, so the
        // result that request posts into this LiveData reaches onChanged once the activity is at
        // least started.
        MutableLiveData<TDActionPlanDetailBean> data = mTDActionPlanViewModel.queryActionPlanDetail();
        data.observe(this, new Observer<TDActionPlanDetailBean>() {
            @Override
            public void onChanged(TDActionPlanDetailBean bean) {
                // A null bean, a nonzero error_code (shown as a toast of its message) or a null
                // data block each leave whatever the screen showed before untouched.
                if (bean == null) {
                    return;
                }
                if (bean.error_code != 0) {
                    YDSToastHelper.getInstance().showShortToast(bean.message);
                    return;
                }
                TDActionPlanDetailBean.DataBean dataBean = bean.data;
                if (dataBean == null) {
                    return;
                }
                binding.mTextViewModel.setText(dataBean.tutor_model);
                binding.mTextViewProject.setText(dataBean.improve_project);
                binding.mTextViewContent.setText(dataBean.improve_detail);
                binding.mTextViewTarget.setText(dataBean.improve_target);
                binding.mTextViewStep.setText(dataBean.action_detail);
                List<TDActionPlanDetailBean.DataBean.DiyContentBean> diyList = dataBean.diy_content;
                if (diyList != null) {
                    // Clearing the container first keeps a second emission from stacking a
                    // duplicate set of custom rows under the first.
                    binding.mLinearLayoutDiyContainer.removeAllViews();
                    for (TDActionPlanDetailBean.DataBean.DiyContentBean bean1 : diyList) {
                        // Each row is inflated without a parent and added to the container by
                        // hand, one row per entry, in list order.
                        LayoutActionPlanDiyItemBinding diyItemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_action_plan_diy_item, null, false);
                        // The key is the entry title followed by a full-width colon, e.g. title
                        // "目标" gives "目标："; the value view holds the content.
                        diyItemBinding.mTextViewDiyKey.setText(bean1.title + "：");
                        diyItemBinding.mTextViewDiyValue.setText(bean1.content);
                        binding.mLinearLayoutDiyContainer.addView(diyItemBinding.getRoot());
                    }
                }
                binding.mTextViewResponse.setText(dataBean.principal);
                binding.mTextViewSupervise.setText(dataBean.principal);


                binding.tvPlanDetailTarget.setText(dataBean.such_file_title);//示例
                binding.mTextViewEgTime.setText("最晚提交时间：" + latestTime);

                // Every listener set in this method captures this emission's dataBean, so a later
                // emission replaces the listeners along with the data.
                binding.tvPlanDetailExampleFile.setOnClickListener(v1 -> {
                    if (TextUtils.isEmpty(dataBean.such_file))
                        YDSToastHelper.getInstance().showShortToast("暂无示例文件");
                    previewFile(dataBean.such_file_type, dataBean.such_file);//示例文件
                });

                // The PC upload hint and mViewFile appear only when no file is uploaded and the
                // user lacks permission; e.g. empty up_file and hasPermission false gives VISIBLE,
                // anything else GONE.
                binding.layoutPlanDetailLoginPC.setVisibility(TextUtils.isEmpty(dataBean.up_file) && !hasPermission ? View.VISIBLE : View.GONE);
                binding.mViewFile.setVisibility(TextUtils.isEmpty(dataBean.up_file) && !hasPermission ? View.VISIBLE : View.GONE);
                // Copies a fixed portal address to the clipboard; the success toast appears only
                // when copyPcUrl returned true.
                binding.tvPlanDetailCopyPCUrl.setOnClickListener(v -> {//复制pc端连接
                    if (copyPcUrl("https://training-portal.example")) {
                        ToastUtil.getInstance().showShortToast("复制成功");
                    }
                });


                binding.tvPlanDetailCustomerInfo.setText(dataBean.up_file_title);//文件名称
                binding.tvPlanDetailCustomerTime.setText("提交时间：" + dataBean.sub_at);//提交时间

                // INVISIBLE keeps the delete text's space in the layout while hiding it from users
                // who have permission.
                binding.tvPlanDetailDelInfo.setVisibility(hasPermission ? View.INVISIBLE : View.VISIBLE);//删除权限

                binding.tvPlanDetailDelInfo.setOnClickListener(v -> FileDelete(dataBean.id));//删除学员提交的成果物

                // The learner's file row is shown exactly when up_file is non-empty, and tapping
                // it previews that file by its type code.
                binding.mRelativeLayoutUserFile.setVisibility(TextUtils.isEmpty(dataBean.up_file) ? View.GONE : View.VISIBLE);//学员文件
                //预览文件
                binding.mRelativeLayoutUserFile.setOnClickListener(view -> {
                    previewFile(dataBean.up_file_type, dataBean.up_file);
                });
                // The approve/reject buttons stay usable only for a permitted user looking at a
                // plan whose status is "未审批"; every other case falls to the read-only status label
                // below.
                if (hasPermission && "未审批".equals(dataBean.status)) {
                    // 没上传文件 是不可以 审批的
                    if (TextUtils.isEmpty(dataBean.up_file)) {
                        // 通过 -> 不可点 拒绝 -> 不可点
                        approveClickFlag = 0;
                        // Without an uploaded file both buttons stay visible but are greyed; the
                        // refuse button gets a drawable resource instead because its background is
                        // swapped, not recoloured.
                        setBgColorForQMUIRB(binding.mTextViewPass, R.color.color_269A9A9A);
                        binding.mTextViewPass.setTextColor(getResources().getColor(R.color.color_A09F9F));
                        binding.mQMUIRoundButtonRefuse.setBackgroundResource(R.drawable.rect_td_plan_refuse_gray);
                        binding.mQMUIRoundButtonRefuse.setTextColor(getResources().getColor(R.color.color_A09F9F));
                    }
                    binding.mTextViewStatus.setVisibility(View.GONE);
                } else {
                    // The status text is red for "未审批" or "未通过" and green for any other value,
                    // e.g. "已通过" shows green.
                    binding.mTextViewPass.setVisibility(View.INVISIBLE);
                    binding.mQMUIRoundButtonRefuse.setVisibility(View.INVISIBLE);
                    binding.mTextViewStatus.setVisibility(View.VISIBLE);
                    binding.mTextViewStatus.setText(dataBean.status);
                    binding.mTextViewStatus.setTextColor(Color.parseColor("未审批".equals(dataBean.status) ||
                            "未通过".equals(dataBean.status)
                            ? "#FF5A52" : "#54C22C"));
                }

                binding.mTextViewPass.setOnClickListener(view -> {
                    // Both buttons share the same guard: with the flag at 0 they only toast that
                    // no file was uploaded, otherwise they send status "1" for pass or "2" for
                    // reject.
                    if (approveClickFlag == 0) {
                        YDSToastHelper.getInstance().showShortToast("该学员未上传成果物,无法审批");
                    } else
                        // 通过
                        plansConfirm(dataBean.id, "1");
                });

                binding.mQMUIRoundButtonRefuse.setOnClickListener(view -> {
                    if (approveClickFlag == 0) {
                        YDSToastHelper.getInstance().showShortToast("该学员未上传成果物,无法审批");
                    } else
                        // 拒绝
                        plansConfirm(dataBean.id, "2");
                });

                // A permitted user sees the appraise button when a file exists; without one the
                // button is greyed, the flag drops to 0 and the summary is set locally to "未评价" so
                // the label below shows that text in red.
                if (hasPermission) {
                    if (!TextUtils.isEmpty(dataBean.up_file))
                        binding.mButtonAppraise.setVisibility(View.VISIBLE);
                    else {
                        // 颜色改为 灰色，且不可点击
                        setBgColorForQMUIRB(binding.mButtonAppraise, R.color.color_269A9A9A);
                        binding.mButtonAppraise.setTextColor(getResources().getColor(R.color.color_A09F9F));
                        dataBean.principal_summary = "未评价";
                        appraiseClickFlag = 0;
                    }
                } else {
                    // 修改 评价内容的样式。 删除右侧的按钮
                    if(TextUtils.isEmpty(dataBean.principal_summary)) {
                        binding.mButtonAppraise.setText("未评价");
                        binding.mButtonAppraise.setTextColor(Color.parseColor("#FF5A52"));
                        binding.mButtonAppraise.setBackgroundColor(Color.parseColor("#ffffff"));
                        binding.mButtonAppraise.setTextSize(14f);
                        binding.mButtonAppraise.setGravity(Gravity.END);
                    }
                    // For users without permission the button ends up GONE in every case, so the
                    // appraisal reaches them only through the content label below.
                    binding.mButtonAppraise.setVisibility(View.GONE);
                }

                binding.mButtonAppraise.setOnClickListener(view -> {
                    // A flag of 0 blocks the dialog with a toast; otherwise the dialog opens
                    // prefilled with the current summary.
                    if (appraiseClickFlag == 0) {
                        YDSToastHelper.getInstance().showShortToast("该学员未上传成果物,无法评价");
                    } else
                        editAppraiseDialog(dataBean);
                });
                // The summary label is hidden when the summary is empty and shown in red when it
                // equals "未评价", grey otherwise.
                binding.mTextViewAppraiseContent.setText(dataBean.principal_summary);
                binding.mTextViewAppraiseContent.setVisibility(TextUtils.isEmpty(dataBean.principal_summary) ? View.GONE : View.VISIBLE);
                binding.mTextViewAppraiseContent.setTextColor(Color.parseColor("未评价".equals(dataBean.principal_summary) ? "#FF5A52" : "#B8B9C4"));

                // Lecturer score "85" shows as "85分" in dark text, while an empty score shows
                // "未评分" in red; the two summaries below follow the same empty-to-"未评价" rule.
                binding.mTextViewTeacherScore.setText(TextUtils.isEmpty(dataBean.lecturer_score) ? "未评分" : dataBean.lecturer_score + "分");
                binding.mTextViewTeacherScore.setTextColor(Color.parseColor(TextUtils.isEmpty(dataBean.lecturer_score) ? "#FF5A52" : "#333333"));
                binding.mTextViewTeacherAppraise.setText(TextUtils.isEmpty(dataBean.lecturer_summary) ? "未评价" : dataBean.lecturer_summary);
                binding.mTextViewTeacherAppraise.setTextColor(Color.parseColor(TextUtils.isEmpty(dataBean.lecturer_summary) ? "#FF5A52" : "#333333"));
                binding.mTextViewAreaAppraise.setText(TextUtils.isEmpty(dataBean.area_summary) ? "未评价" : dataBean.area_summary);
                binding.mTextViewAreaAppraise.setTextColor(Color.parseColor(TextUtils.isEmpty(dataBean.area_summary) ? "#FF5A52" : "#333333"));
            }
        });
        // Sends the request whose result arrives in the observer above.
        mTDActionPlanViewModel.requestActionPlanDetail(data, userPlanId);
    }

    /**
     * 粘贴板
     */
    private boolean copyPcUrl(String pcUrl) {
        // Any exception from the clipboard service makes the method return false, and the caller
        // then shows no toast.
        try {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", pcUrl);
            cmb.setPrimaryClip(clip);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 评价 -> 编辑区 -> 提交服务器 -> 本地更新数据
     */
    private void editAppraiseDialog(TDActionPlanDetailBean.DataBean dataBean) {
        // Pressing confirm on empty input or input over 200 characters only shows a toast and
        // keeps the dialog open; valid input is sent and the dialog closes before the server
        // replies.
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setPlaceholder("请输入评价");
        builder.setDefaultText(dataBean.principal_summary);
        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        }).addAction("确定", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                String input = builder.getEditText().getText().toString();
                if (TextUtils.isEmpty(input)) {
                    ToastUtil.getInstance().showShortToast("请输入评价");
                } else {
                    // length() counts UTF-16 units, so 200 Chinese characters are accepted and 201
                    // are refused.
                    if (input.length() <= 200) {
                        uploadAppraise(dataBean.id, input);
                        dialog.dismiss();
                    } else
                        Toast.makeText(TDActionPlanDetailActivity.this, "评价在200字以内", Toast.LENGTH_SHORT).show();

                }
            }
        }).show();
    }

    /**
     * On success only the summary label is changed to the new text; dataBean.principal_summary
     * keeps its old value, so reopening the dialog prefills the earlier summary until the detail
     * is loaded again.
     */
    private void uploadAppraise(String id, final String input) {
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .offlinePlansPrincipalSummary(id, input)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // A null body becomes the string "null" through String.valueOf, which
                        // JSONObject rejects, so it also ends in the failure toast below.
                        try {
                            // The body is parsed as JSON holding error_code and message; a parse
                            // failure is reported as a failed submission, as is a network failure.
                            JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                            int errorCode = jsonObject.getInt("error_code");
                            String information = jsonObject.getString("message");
                            if (errorCode == 0) {
                                binding.mTextViewAppraiseContent.setVisibility(View.VISIBLE);
                                binding.mTextViewAppraiseContent.setText(input);
                            } else
                                YDSToastHelper.getInstance().showShortToast(information);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            YDSToastHelper.getInstance().showShortToast("评价提交失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        YDSToastHelper.getInstance().showShortToast("评价提交失败");
                    }
                });
    }


    /**
     * 更改文件的审批状态
     *
     * @param status 状态（1：通过，2：拒绝）
     */
    private void plansConfirm(String id, String status) {
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .offlineAppTrainingPlans(id, status)
                .enqueue(new Callback<String>() {

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                            int errorCode = jsonObject.getInt("error_code");
                            jsonObject.getString("message");
                            if (errorCode == 0) {
                                binding.mTextViewPass.setVisibility(View.INVISIBLE);
                                binding.mQMUIRoundButtonRefuse.setVisibility(View.INVISIBLE);
                                binding.mTextViewStatus.setVisibility(View.VISIBLE);
                                binding.mTextViewStatus.setText(status.equals("1") ? "已通过" : "未通过");
                                binding.mTextViewStatus.setTextColor(Color.parseColor(status.equals("2") ? "#FF5A52" : "#54C22C"));
                                YDSToastHelper.getInstance().showShortToast("提交成功");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }


    /**
     * Sends the delete for the plan id; on success it hides the file row and mViewFile, and a
     * nonzero code shows the server message after "删除失败 ". Parse and network failures show
     * nothing, and the approve flags and status label are left as they were.
     */
    private void FileDelete(String id) {
        RetrofitHelper.getInstance()
                .retrofitService(RetrofitHomeService.class)
                .offlineActionPlanFileDel(id)
                .enqueue(new Callback<String>() {

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                            int errorCode = jsonObject.getInt("error_code");
                            String information = jsonObject.getString("message");
                            if (errorCode == 0) {
                                binding.mRelativeLayoutUserFile.setVisibility(View.GONE);
                                binding.mViewFile.setVisibility(View.GONE);

                                YDSToastHelper.getInstance().showShortToast("删除成功");
                            } else {
                                YDSToastHelper.getInstance().showShortToast("删除失败 " + information);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }


    /**
     * Replaces the round button's fill with a single-colour state list, so pressed and normal
     * states share the colour; the cast throws ClassCastException if the background is not a
     * QMUIRoundButtonDrawable, so it is applied only to buttons whose background was not swapped.
     */
    private void setBgColorForQMUIRB(QMUIRoundButton qrb, int colorResId) {
        QMUIRoundButtonDrawable drawable = ((QMUIRoundButtonDrawable) qrb.getBackground());
        drawable.setBgData(ColorStateList.valueOf(getResources().getColor(colorResId)));
    }

    /**
     * Routes by the server's type code: 1 to 4 open the text previewer with an empty title and
     * direct open off, 5 opens the image pager, 6 and 7 open the media player, and any other code
     * does nothing.
     */
    public void previewFile(int fileType, String url) {
        //fileType 1PDF、2PPT、3WORD文档、4Excel文档、5JPG图片、6MP3音频、7MP4视频
        Bundle bundle = new Bundle();
        switch (fileType) {
            case 1://pdf
            case 2://ppt
            case 3://word
            case 4://excel
                bundle.putString("TEXT_TITLE", "");
                bundle.putString("TEXT_URL", url);
                bundle.putBoolean("TEXT_DIRECT_OPEN", false);
                YDSActivityIntentHelper.startActivityWithBundle(this, PreviewTextFileActivity.class, bundle);
                break;
            case 5://jpg
                Intent intent = new Intent(this, BigImagePagerActivity.class);
                // The pager takes an array of URLs and a start index; a single image becomes a
                // one-element array with index 0, e.g. "a.jpg" gives image_urls ["a.jpg"] and
                // image_index 0.
                final String[] imageUrls = new String[1];
                imageUrls[0] = url;
                // 图片下标
                int imagePos = 0;
                // 传过去url数组
                intent.putExtra("image_urls", imageUrls);
                // 下标
                intent.putExtra("image_index", imagePos);
                startActivity(intent);
                break;
            case 6://mp3
            case 7://mp4
                bundle.putString("MEDIA_URL", url);
                YDSActivityIntentHelper.startActivityWithBundle(this, PreviewMediaFileActivity.class, bundle);
                break;
            default:
                // 未识别的类型
                break;

        }
    }

    /**
     * 学习行动计划详情，刷新 tab 的红点显示
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destruction, including recreation after a configuration change, so
        // listeners for "UPDATE_RED_POINT_TD" refresh the tab's red dot each time this screen goes
        // away.
        EventBus.getDefault().post(new MessageEventCustom("UPDATE_RED_POINT_TD"));
    }

}
