/*
 * Collects a feedback text plus up to maxChoose pictures and sends them to the server.
 * mListImagePath feeds the three-column picture grid and always ends with the "ADD_ICON" sentinel
 * while fewer than maxChoose pictures are chosen, which the adapter draws as an add tile. Picking
 * pictures goes through ScanImageActivity and returns in onActivityResult. Submitting uploads each
 * picture on its own, gathers the returned URLs in mListImageUrl, and calls submitFeedback once
 * all have arrived; with no pictures it submits the text at once.
 */
package com.syvovan.benteng.tabs.tab_mine.function_list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.PointListBean;
import com.syvovan.benteng.https.entity.UploadImageOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_find.publish.BigImagePagerActivity;
import com.syvovan.benteng.utils.GlideUtil;
import com.syvovan.benteng.utils.JsonUtils;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.FeedbackActivityBinding;
import com.brivenor.customize.adapter.CommonEmptyAdapter;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.customize.util.ToastUtil;
import com.brivenor.utils.https.YDSXutilsFileHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Matched in onActivityResult so that only results from the picture picker are added to the
     * grid.
     */
    private static final int REQUEST_CODE = 99;//选择图片requestCode
    /**
     * Server URLs of uploaded pictures; filled by the upload callbacks and sent as JSON by
     * submitFeedback.
     */
    private ArrayList<String> mListImageUrl = new ArrayList<>();
    /**
     * Local paths shown in the grid, with the "ADD_ICON" sentinel kept as the last entry.
     */
    private ArrayList<String> mListImagePath = new ArrayList<>();
    private CommonEmptyAdapter mCommonEmptyAdapter;
    private int maxChoose = 5;

    private FeedbackActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FeedbackActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.header.tvCommonTitle.setText("意见反馈");
        binding.header.ivCommonLeft.setOnClickListener(this);
        binding.ivSubmit.setOnClickListener(this);
        // The list starts with only the sentinel, so the grid first shows a single add tile.
        mListImagePath.add("ADD_ICON");
        initRecyclerview();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_common_left:
                finish();
                break;
            case R.id.iv_submit:
                uploadImages();
                break;
        }
    }


    private void initRecyclerview() {
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerviewImage.setLayoutManager(mGridLayoutManager);
        binding.recyclerviewImage.setHasFixedSize(true);
        binding.recyclerviewImage.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerviewImage.setNestedScrollingEnabled(false);
        // The adapter holds mListImagePath itself, so every change to that list must be followed
        // by notifyDataSetChanged.
        mCommonEmptyAdapter = new CommonEmptyAdapter<>(this, R.layout.list_item_image, mListImagePath);
        mCommonEmptyAdapter.setItemDatasListener(new CommonEmptyAdapter.ItemDatasListener<String>() {
            @Override
            public void setItemDatas(CommonViewHolder holder, String s, final int position) {
                final ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
                ImageView ivDelete = (ImageView) holder.getView(R.id.iv_delete);
                // The sentinel tile hides the delete button and opens the picker; every other tile
                // shows its picture with a delete button.
                if (s.equals("ADD_ICON")) {
                    ivDelete.setVisibility(View.INVISIBLE);
                    ivImg.setImageResource(R.mipmap.icon_add);
                    ivImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(FeedbackActivity.this, ScanImageActivity.class);
                            Bundle bundle = new Bundle();
                            // The sentinel is counted in the list size, so one is added back. With
                            // two pictures chosen the size is 3, giving 5 - 3 + 1 = 3 more
                            // allowed.
                            bundle.putInt("MAX_SELECT_NUM", maxChoose - mListImagePath.size() + 1);//目前选择的最大数量
                            intent.putExtras(bundle);
                            startActivityForResult(intent, REQUEST_CODE);
                        }
                    });
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                    GlideUtil.loadRectImage(FeedbackActivity.this, s, ivImg, 10f);
                    ivImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens a full-screen pager over the real pictures only. Because the
                            // sentinel is always last, the adapter position equals the index in
                            // this filtered list.
                            Intent intent = new Intent(FeedbackActivity.this, BigImagePagerActivity.class);
                            List<String> images = new ArrayList<>();
                            for (String path : mListImagePath) {
                                if (!path.equals("ADD_ICON")) {
                                    images.add(path);
                                }
                            }
                            intent.putExtra("image_urls", images.toArray(new String[images.size()]));
                            //当前图片的位置
                            intent.putExtra("image_index", position);
                            intent.putExtra("IS_SHOW_DOWNLOAD", false);
                            startActivity(intent);
                        }
                    });
                }
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is the one captured when the tile was bound. If the list
                        // was full and had no sentinel, the add tile is put back at the end after
                        // the removal.
                        mListImagePath.remove(position);
                        if (!mListImagePath.contains("ADD_ICON")) {
                            mListImagePath.add("ADD_ICON");
                        }
                        mCommonEmptyAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        mCommonEmptyAdapter.setOnItemEmptyClickListener(new CommonEmptyAdapter.OnItemEmptyClickListener() {
            @Override
            public void setOnEmptyClickListener() {
            }

            @Override
            public void setOnItemLongClickListener(View itemView, int position) {
            }

            @Override
            public void setOnItemClickListener(View itemView, int position) {
            }
        });
        mCommonEmptyAdapter.setHasStableIds(true);
        binding.recyclerviewImage.setAdapter(mCommonEmptyAdapter);
    }

    private void uploadImages() {
        // Empty text stops the submission before any picture is uploaded.
        final String desc = binding.etEvaluateDesc.getText().toString();
        if (TextUtils.isEmpty(desc)) {
            ToastUtil.getInstance().showShortToast("请输入反馈内容");
            return;
        }
        // Cleared on each submit so URLs from an earlier attempt are not counted again.
        mListImageUrl.clear();
        final List<String> mListTemp = new ArrayList<>();
        for (String path : mListImagePath) {
            if (!path.equals("ADD_ICON")) {
                mListTemp.add(path);
            }
        }
        // 没有图片时直接提交
        if (mListTemp.isEmpty()) {
            submitFeedback(desc);
            return;
        }
        String strUrl = "https://upload.example/"+"Admin/Overt/upload_pic.html";
        for (String path : mListTemp) {
            List<String> mList = new ArrayList<>();
            mList.add(path);
            // Each picture goes up in its own request. A success adds the returned URL, and an
            // error empties mListImageUrl.
            YDSXutilsFileHelper.getInstance().uploadFile(strUrl, mList, null, new YDSXutilsFileHelper.CommonFileCallBack<String>() {
                @Override
                public void onSuccess(String result) {
                    UploadImageOutputBean bean = new Gson().fromJson(result, UploadImageOutputBean.class);
                    mListImageUrl.add(bean.getUrl());
                }

                @Override
                public void onError(String msg) {
                    mListImageUrl.clear();
                    ToastUtil.getInstance().showShortToast(msg);
                }

                @Override
                public void onFinished() {
                    // Checked after each request ends. The feedback is sent only when the number
                    // of URLs equals the number of pictures. For three pictures, that is the third
                    // success.
                    if (mListImageUrl.size() == mListTemp.size()) {
                        submitFeedback(desc);
                    }
                }
            });
        }
    }

    private void submitFeedback(String desc) {
        // The text and the URL list, converted to JSON, go to sendFeedback. An empty list is sent
        // when there are no pictures.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).sendFeedback(desc, JsonUtils.x2json(mListImageUrl))
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        PointListBean dataBean = RetrofitHelper.getInstance().initJavaBean(response, PointListBean.class);
                        // When no bean can be built from the response, the screen stays open with
                        // no message.
                        if (null == dataBean) return;
                        ToastUtil.getInstance().showShortToast(dataBean.getMsg());
                        finish();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Clears the collected URLs so the next submit starts from an empty list.
                        mListImageUrl.clear();
                        ToastUtil.getInstance().showShortToast(t.getMessage());
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result is only used when data came back for REQUEST_CODE; any other return,
        // including a cancel with no data, shows the no-data toast.
        if (data != null && requestCode == REQUEST_CODE) {
            data.getExtras();
            ArrayList<String> mList = (ArrayList<String>) data.getSerializableExtra("FILE_LIST");
            if (mList == null || mList.isEmpty()) return;
            mListImagePath.addAll(mList);
            // The new paths are appended after the sentinel, so it is removed and then re-added at
            // the end unless the list now holds exactly maxChoose pictures. Example: two pictures
            // plus three new ones leaves five, so no add tile remains.
            int i = mListImagePath.indexOf("ADD_ICON");
            mListImagePath.remove(i);
            if (mListImagePath.size() != maxChoose) {
                mListImagePath.add("ADD_ICON");//最大显示maxChoose 张
            }
            mCommonEmptyAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
        }
    }
}
