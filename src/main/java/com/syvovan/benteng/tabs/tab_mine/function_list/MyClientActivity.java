/*
 * Shows the user's clients as a paged server list with pull-to-refresh and load-more, filter
 * popups for client type and car brand, remark editing, dialing, multi-select deletion and an
 * expandable appointment list inside each row. All list rows come from mDataBeanList, which the
 * main adapter holds. currentPage, totalPage, clientTypeFlag and carTypeFlag decide what
 * initClientList asks for next. Every full reload follows the same order: reset currentPage to 1,
 * put totalPage back to its sentinel, clear mDataBeanList, then call initClientList. The one
 * exception is load-more, which only advances the page and appends. The chosen filter names are
 * also kept in preferences, but only so the popups can highlight the current choice.
 */
package com.syvovan.benteng.tabs.tab_mine.function_list;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.CarTypeOutputBean;
import com.syvovan.benteng.https.entity.ClientOutputBean;
import com.syvovan.benteng.https.entity.ClientTypeOutputBean;
import com.syvovan.benteng.https.entity.CommonOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.utils.PopupWindowUtils;
import com.syvovan.benteng.utils.PreferencesClientUtil;
import com.syvovan.benteng.utils.XImageUtils;
import com.syvovan.benteng.views.RoundTextView;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivenor.customize.adapter.CommonViewHolder;
import com.brivenor.customize.adapter.CommonsAdapter;
import com.brivenor.customize.util.ToastUtil;
import com.brivenor.customize.view.FunctionEasyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.activity_my_client)
public class MyClientActivity extends BaseActivity {

    // 我的客户
    @ViewInject(R.id.smartrefresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * Shown in place of the refresh layout when the accumulated list is empty or the server
     * answers with code 300.
     */
    @ViewInject(R.id.iv_no_data)
    ImageView mIv_no_data;
    @ViewInject(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @ViewInject(R.id.tv_common_title)
    TextView mTv_common_title;
    /**
     * Header button that switches edit mode on and off; its text shows which action the next tap
     * will take.
     */
    @ViewInject(R.id.tv_common_right)
    TextView mTv_common_right;
    /**
     * Delete button, visible only while in edit mode.
     */
    @ViewInject(R.id.tv_errors_del)
    TextView mTv_errors_del;
    /**
     * Opens the client-type filter popup.
     */
    @ViewInject(R.id.tv_my_client_type_client)
    TextView mTv_my_client_type_client;
    /**
     * Opens the car-brand filter popup.
     */
    @ViewInject(R.id.tv_my_client_type_car)
    TextView mTv_my_client_type_car;
    /**
     * Anchor view for both filter popups.
     */
    @ViewInject(R.id.rl_my_client_type)
    RelativeLayout mRl_my_client_type;
    /**
     * Backing list of the main adapter, which holds this same reference, so it must be changed in
     * place (clear/addAll) and never reassigned; pages are appended here and it is emptied before
     * every full reload.
     */
    private List<ClientOutputBean.DataBean> mDataBeanList = new ArrayList<>();

    /**
     * Raw-typed main adapter; it is created in initRecyclerview and must exist before any response
     * handler calls notifyDataSetChanged on it.
     */
    private CommonsAdapter mCommonsAdapter;

    /**
     * Filled once by getUserType; a popup opened before that response arrives shows an empty list.
     */
    private List<ClientTypeOutputBean.RestBean> mClientTypeList = new ArrayList<>();
    /**
     * Filled once by getCarType; same timing rule as the client-type list.
     */
    private List<CarTypeOutputBean.RestBean> mCarTypeList = new ArrayList<>();

    /**
     * 1-based page number sent with the next list request; only onLoadMore increments it, every
     * reload sets it back to 1.
     */
    private int currentPage = 1;     // 当前页数
    /**
     * Sentinel meaning the last page is not yet known; initClientList lowers it to currentPage
     * when a page comes back with fewer than 10 rows.
     */
    private int totalPage = 10000;     // 总页数

    /**
     * Read on every row bind to decide whether the delete checkboxes show.
     */
    private boolean isEdit = false;     // 是否处于编辑状态
    /**
     * Selection for deletion keyed by client id; a missing entry counts as unchecked, and false
     * entries are skipped when ids are collected; cleared when edit mode is left and after a
     * successful delete.
     */
    private Map<Integer, Boolean> mDelMap = new HashMap<>();
    /**
     * The chosen client type's value, sent with every list request; empty until a type is picked.
     */
    private String clientTypeFlag = "";    // 车主类型
    /**
     * The chosen car brand's id, sent with every list request; 0 until a brand is picked.
     */
    private int carTypeFlag = 0;


    /**
     * Order matters here: the list and its adapter are wired first, then the first page and both
     * filter lists are requested, and the guide dialog is shown last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTv_common_title.setText("我的客户");
        mTv_common_right.setText("选择");

        // Forgetting the saved names keeps the popup highlight in step with the empty filters a
        // fresh screen starts with.
        PreferencesClientUtil.remove(this, "CLIENT_TYPE");
        PreferencesClientUtil.remove(this, "CAR_TYPE");

        // Must run before initClientList, because the list response handler notifies
        // mCommonsAdapter, which is created here.
        initRecyclerview();
        initClientList();
        getUserType();
        getCarType();
        showGuideDialog();
    }

    @Event(value = {R.id.iv_common_left, R.id.tv_common_right, R.id.tv_errors_del,
            R.id.tv_my_client_type_car, R.id.tv_my_client_type_client})
    private void clickButton(View v) {
        switch (v.getId()) {
            case R.id.iv_common_left:   // 关闭界面
                finish();
                break;
            case R.id.tv_common_right:  // 编辑
                // Rebinding every row afterwards is what makes the checkboxes appear or disappear,
                // since each bind reads isEdit.
                isEdit = !isEdit;
                if (isEdit) {
                    mTv_common_right.setText("取消选择");
                    mTv_errors_del.setVisibility(View.VISIBLE);
                } else {
                    mTv_common_right.setText("选择");
                    mTv_errors_del.setVisibility(View.GONE);
                    // Leaving edit mode drops the whole selection, so re-entering starts with
                    // nothing checked.
                    mDelMap.clear();
                }
                mCommonsAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_errors_del:    // 删除
                // Collects the ids whose value is true into a comma list; for example {12=true,
                // 7=false, 30=true} gives "12,30," and then "12,30", in HashMap iteration order
                // rather than on-screen order.
                Set<Map.Entry<Integer, Boolean>> entries = mDelMap.entrySet();
                StringBuffer stringBuffer = new StringBuffer();
                for (Map.Entry<Integer, Boolean> next : entries) {
                    if (next.getValue()) {
                        stringBuffer.append(next.getKey() + ",");
                    }
                }
                String str = stringBuffer.toString();
                // 未选中任何客户
                if (str.isEmpty()) {
                    break;
                }
                // Drops the trailing comma left by the loop.
                String ids = str.substring(0, str.length() - 1);
                deluser(ids);
                break;
            case R.id.tv_my_client_type_client: // 客户类型
                initClientTypePop();
                break;
            case R.id.tv_my_client_type_car:    // 汽车品牌
                initCarTypePop();
                break;
            default:
                break;
        }
    }

    /**
     * Wires paging callbacks and the main adapter, including the per-row binding that reads isEdit
     * and mDelMap and the nested appointment lists.
     */
    private void initRecyclerview() {
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // While totalPage is still the sentinel 10000, every load-more fetches the next
                // page; once a short page has set totalPage to currentPage, the next pull ends
                // with "no more data".
                if (currentPage < totalPage) {
                    currentPage++;
                    initClientList();
                } else {
                    mSmartRefresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets paging and empties the list, then notifies before fetching so the
                // old rows disappear at once.
                currentPage = 1;
                totalPage = 10000;
                mDataBeanList.clear();
                mCommonsAdapter.notifyDataSetChanged();
                initClientList();
            }
        });
        //RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // 列表尺寸不随内容变化，可提高性能
        mRecyclerView.setHasFixedSize(true);
        // 动画
        DefaultItemAnimator animator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(animator);
        mRecyclerView.setNestedScrollingEnabled(false);

        // The adapter reads mDataBeanList directly, so any change to that list shows only after a
        // notify call.
        mCommonsAdapter = new CommonsAdapter<ClientOutputBean.DataBean>(this, R.layout.layout_my_client_item, mDataBeanList);
        mCommonsAdapter.setItemDataListener(new CommonsAdapter.ItemDataListener<ClientOutputBean.DataBean>() {

            @Override
            public void setItemData(CommonViewHolder holder, ClientOutputBean.DataBean dataBean) {
                View v_bg = holder.getView(R.id.v_bg);
                LinearLayout ll_my_client_appoint = holder.getView(R.id.ll_my_client_appoint);
                LinearLayout ll_my_client_car = holder.getView(R.id.ll_my_client_car);
                TextView tv_my_client_appoint_open = holder.getView(R.id.tv_my_client_appoint_open);
                RecyclerView recyclerviewAppoint = holder.getView(R.id.recyclerview_appoint);
                CheckBox cb_del = holder.getView(R.id.cb_del);
                ImageView iv_client_avatar = holder.getView(R.id.iv_client_avatar);
                ImageView iv_client_edit = holder.getView(R.id.iv_client_edit);
                ImageView iv_client_call = holder.getView(R.id.iv_client_call);
                TextView tv_client_nickname = holder.getView(R.id.tv_client_nickname);
                TextView tv_client_phone = holder.getView(R.id.tv_client_phone);
                RoundTextView tv_my_client_car_1 = holder.getView(R.id.tv_my_client_car_1);
                RoundTextView tv_my_client_car_2 = holder.getView(R.id.tv_my_client_car_2);
                RoundTextView tv_my_client_car_3 = holder.getView(R.id.tv_my_client_car_3);
                RoundTextView tv_my_client_car_4 = holder.getView(R.id.tv_my_client_car_4);
                RoundTextView tv_my_client_car_5 = holder.getView(R.id.tv_my_client_car_5);


                // 加载头像
                XImageUtils.loadCircleAvatar(dataBean.getHead_url(), iv_client_avatar);
                // 备注
                String remark = dataBean.getRemark();
                // A non-empty remark is shown in place of the nickname.
                if (TextUtils.isEmpty(remark)) {
                    tv_client_nickname.setText(dataBean.getNickname());
                } else {
                    tv_client_nickname.setText(remark);
                }
                // Opens a remark dialog prefilled with the name now on screen, which is either the
                // remark or the nickname.
                iv_client_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(MyClientActivity.this);
                        builder.setInputType(InputType.TYPE_CLASS_TEXT)
                                .setTitle("请输入备注(10字以内)");
                        builder.setPlaceholder("请输入备注");
                        builder.setDefaultText(tv_client_nickname.getText().toString().trim());
                        builder
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        // Accepts 1 to 10 characters; empty or longer input shows
                                        // a toast and keeps the dialog open, so an 11-character
                                        // entry is refused.
                                        CharSequence text = builder.getEditText().getText();
                                        if (TextUtils.isEmpty(text)) {
                                            Toast.makeText(MyClientActivity.this, "请输入个人签名", Toast.LENGTH_SHORT).show();
                                        } else if (text.length() <= 10) {
                                            // The dialog closes once the request is queued; the
                                            // list refresh that shows the new remark happens in
                                            // editRemark after the server accepts it.
                                            editRemark(dataBean.getId(), text.toString());
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(MyClientActivity.this, "备注在10字以内", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                })
                                .show();
                    }
                });
                tv_client_phone.setText(dataBean.getPhone());
                // ACTION_DIAL only opens the dialer with the number filled in and places no call;
                // if no app can handle it, resolveActivity returns null and the tap does nothing.
                iv_client_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(dataBean.getPhone())) {
                            ToastUtil.getInstance().showShortToast("暂无电话信息");
                            return;
                        }

                        String phone = dataBean.getPhone();
                        if (TextUtils.isEmpty(phone)) {
                            return;
                        }

                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        if (dialIntent.resolveActivity(getPackageManager()) != null) {
                            MyClientActivity.this.startActivity(dialIntent);
                        }
                    }
                });
                // The car list must be non-null, since isEmpty is called on it here and again for
                // the color band.
                List<ClientOutputBean.DataBean.CarListBean> carListBeans = dataBean.getCar_list();

                if (carListBeans.isEmpty()) {
                    ll_my_client_car.setVisibility(View.GONE);
                } else {
                    ll_my_client_car.setVisibility(View.VISIBLE);
                }
                // All five tags are hidden first and then shown one per car; any car past the
                // fifth matches no case and is not shown, and with 3 cars, tags 4 and 5 stay
                // hidden.
                tv_my_client_car_1.setVisibility(View.GONE);
                tv_my_client_car_2.setVisibility(View.GONE);
                tv_my_client_car_3.setVisibility(View.GONE);
                tv_my_client_car_4.setVisibility(View.GONE);
                tv_my_client_car_5.setVisibility(View.GONE);
                for (int i = 1; i <= carListBeans.size(); i++) {
                    ClientOutputBean.DataBean.CarListBean carListBean = carListBeans.get(i - 1);

                    // Color is stored as hex without the '#'; an empty value falls back to the
                    // default, and Color.parseColor throws IllegalArgumentException if the
                    // prefixed string is not a valid color.
                    String color = carListBean.getColor();
                    if (TextUtils.isEmpty(color)) {
                        color = "2199DF";
                    }
                    switch (i) {
                        case 1:
                            tv_my_client_car_1.setVisibility(View.VISIBLE);
                            tv_my_client_car_1.setText(carListBean.getBrand());
                            tv_my_client_car_1.setTextColor(Color.parseColor("#" + color));
                            tv_my_client_car_1.setBackgroungColor(Color.parseColor("#" + color));
                            // Alpha 50 out of 255 turns the tag background into a faint tint of
                            // the same color the text uses at full strength.
                            tv_my_client_car_1.getBackground().setAlpha(50);
                            break;
                        case 2:
                            tv_my_client_car_2.setVisibility(View.VISIBLE);
                            tv_my_client_car_2.setText(carListBean.getBrand());
                            tv_my_client_car_2.setTextColor(Color.parseColor("#" + color));
                            tv_my_client_car_2.setBackgroungColor(Color.parseColor("#" + color));
                            tv_my_client_car_2.getBackground().setAlpha(50);
                            break;
                        case 3:
                            tv_my_client_car_3.setVisibility(View.VISIBLE);
                            tv_my_client_car_3.setText(carListBean.getBrand());
                            tv_my_client_car_3.setTextColor(Color.parseColor("#" + color));
                            tv_my_client_car_3.setBackgroungColor(Color.parseColor("#" + color));
                            tv_my_client_car_3.getBackground().setAlpha(50);
                            break;
                        case 4:
                            tv_my_client_car_4.setVisibility(View.VISIBLE);
                            tv_my_client_car_4.setText(carListBean.getBrand());
                            tv_my_client_car_4.setTextColor(Color.parseColor("#" + color));
                            tv_my_client_car_4.setBackgroungColor(Color.parseColor("#" + color));
                            tv_my_client_car_4.getBackground().setAlpha(50);
                            break;
                        case 5:
                            tv_my_client_car_5.setVisibility(View.VISIBLE);
                            tv_my_client_car_5.setText(carListBean.getBrand());
                            tv_my_client_car_5.setTextColor(Color.parseColor("#" + color));
                            tv_my_client_car_5.setBackgroungColor(Color.parseColor("#" + color));
                            tv_my_client_car_5.getBackground().setAlpha(50);
                            break;
                    }
                }
                // In edit mode the row also shows the delete checkbox.
                if (isEdit) {
                    cb_del.setVisibility(View.VISIBLE);
                } else {
                    cb_del.setVisibility(View.GONE);
                }
                // 预约信息: bound in both modes because rows are recycled.
                initRecyclerviewAppoint(recyclerviewAppoint, dataBean.getUbscribe_list(), ll_my_client_appoint, tv_my_client_appoint_open);

                // Restores the checkbox from the selection map; Boolean.TRUE.equals treats a
                // missing (null) entry as unchecked.
                Boolean isChecked = mDelMap.get(dataBean.getId());
                cb_del.setChecked(Boolean.TRUE.equals(isChecked));

                // The first click stores true; later clicks flip the stored value, so the map
                // always matches what the box shows.
                cb_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Boolean aBoolean = mDelMap.get(dataBean.getId());
                        if (aBoolean == null) {
                            mDelMap.put(dataBean.getId(), true);
                        } else {
                            mDelMap.put(dataBean.getId(), !aBoolean);
                        }
                    }
                });

                // 设置客户颜色标记
                List<ClientOutputBean.DataBean.UbscribeListBean> ubscribeListBeans = dataBean.getUbscribe_list();
                if (ubscribeListBeans.isEmpty() && carListBeans.isEmpty()) {
                    v_bg.setBackgroundResource(R.drawable.rect_my_client_item_bg_green);
                }
                if (ubscribeListBeans.isEmpty() && !carListBeans.isEmpty()) {
                    v_bg.setBackgroundResource(R.drawable.rect_my_client_item_bg_blue);
                }
                // The expand toggle is offered only when the client has appointments.
                if (!ubscribeListBeans.isEmpty()) {
                    v_bg.setBackgroundResource(R.drawable.rect_my_client_item_bg_yellow);
                    tv_my_client_appoint_open.setVisibility(View.VISIBLE);
                } else {
                    tv_my_client_appoint_open.setVisibility(View.GONE);
                }

                // Toggles the appointment panel and swaps the arrow and label; bounds are set
                // because setCompoundDrawables draws a drawable at its existing bounds.
                tv_my_client_appoint_open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int visibility = ll_my_client_appoint.getVisibility();
                        if (dataBean.getUbscribe_list().isEmpty()) {
                            ToastUtil.getInstance().showShortToast("暂无预约信息");
                            return;
                        }
                        if (visibility == View.GONE) {
                            ll_my_client_appoint.setVisibility(View.VISIBLE);
                            Drawable drawable = getResources().getDrawable(R.mipmap.arrow_up);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_my_client_appoint_open.setCompoundDrawables(drawable, null, null, null);
                            tv_my_client_appoint_open.setText("收起");
                        } else {
                            ll_my_client_appoint.setVisibility(View.GONE);
                            Drawable drawable = getResources().getDrawable(R.mipmap.arrow_down);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_my_client_appoint_open.setCompoundDrawables(drawable, null, null, null);
                            tv_my_client_appoint_open.setText("展开");
                        }
                    }
                });
            }
        });

        // Row taps and long-presses are given empty handlers, so a tap on a row does nothing.
        mCommonsAdapter.setOnItemClickListener(new CommonsAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View view, int i) {
            }

            @Override
            public void setOnItemLongClickListener(View view, int i) {
            }
        });
        mCommonsAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mCommonsAdapter);
    }

    /**
     * 初始化预约信息列表
     */
    private void initRecyclerviewAppoint(RecyclerView recyclerView, List<ClientOutputBean.DataBean.UbscribeListBean> ubscribeListBeans, LinearLayout linearLayout, TextView textView) {
        //RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // 列表尺寸不随内容变化，可提高性能
        recyclerView.setHasFixedSize(true);
        // 动画
        DefaultItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);
        recyclerView.setNestedScrollingEnabled(false);

        // The adapter shares ubscribeListBeans with the client bean, so removing an item here also
        // changes the client's data in mDataBeanList.
        CommonsAdapter commonsAdapter = new CommonsAdapter<ClientOutputBean.DataBean.UbscribeListBean>(this, R.layout.layout_my_client_appoint_item, ubscribeListBeans);
        commonsAdapter.setItemDatasListener(new CommonsAdapter.ItemDatasListener<ClientOutputBean.DataBean.UbscribeListBean>() {
            @Override
            public void setItemDatas(CommonViewHolder holder, ClientOutputBean.DataBean.UbscribeListBean dataBean, int position) {
                ImageView iv_del_appoint = holder.getView(R.id.iv_del_appoint);
                ImageView iv_appoint_call = holder.getView(R.id.iv_appoint_call);
                TextView tv_appoint_nickname = holder.getView(R.id.tv_appoint_nickname);
                TextView tv_appoint_phone = holder.getView(R.id.tv_appoint_phone);
                TextView tv_appoint_address = holder.getView(R.id.tv_appoint_address);


                tv_appoint_nickname.setText(dataBean.getRealname());
                tv_appoint_phone.setText(dataBean.getRealphone());
                // The three address parts are joined with no separator.
                tv_appoint_address.setText(dataBean.getSheng() + dataBean.getShi() + dataBean.getQu());

                iv_appoint_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(dataBean.getRealphone())) {
                            ToastUtil.getInstance().showShortToast("暂无电话信息");
                            return;
                        }
                        String phone = dataBean.getRealphone();
                        if (TextUtils.isEmpty(phone)) {
                            return;
                        }
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        if (dialIntent.resolveActivity(getPackageManager()) != null) {
                            MyClientActivity.this.startActivity(dialIntent);
                        }
                    }
                });
                iv_del_appoint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks for confirmation; the dialog closes right after the request is
                        // queued, and the list changes only if the server later reports success.
                        new QMUIDialog.MessageDialogBuilder(MyClientActivity.this)
                                .setMessage("是否删除")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        delSubscribe(dataBean.getId(), new RequestResultListener() {
                                            @Override
                                            public void success() {
                                                // On success the item at the bound position is
                                                // removed and the outer list is rebound, which
                                                // rebuilds every nested appointment adapter; an
                                                // exception from either step is logged, not thrown.
                                                try {
                                                    ubscribeListBeans.remove(position);
                                                    mCommonsAdapter.notifyDataSetChanged();
                                                    // With no appointments left, the panel and its
                                                    // toggle are hidden so the row looks like one that
                                                    // never had any.
                                                    if (ubscribeListBeans.isEmpty()) {
                                                        linearLayout.setVisibility(View.GONE);
                                                        textView.setVisibility(View.GONE);
                                                    }
                                                } catch (Exception e) {
                                                    Log.i("MyClient", "Exception = " + e.getMessage());
                                                }
                                            }
                                        });
                                        dialog.dismiss();
                                    }
                                })
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();

                    }
                });
            }
        });
        commonsAdapter.setHasStableIds(true);
        recyclerView.setAdapter(commonsAdapter);
    }

    /**
     * 我的客户
     */
    private void initClientList() {
        RetrofitHomeService service = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class);
        Call<String> call = service.MyCoustomerList(currentPage, "10", clientTypeFlag, carTypeFlag);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ClientOutputBean clientOutputBean = RetrofitHelper.getInstance().initJavaBean(response, ClientOutputBean.class);
                // An unparseable response returns here before the refresh and load-more indicators
                // are finished.
                if (null == clientOutputBean) {
                    return;
                }
                if (clientOutputBean.getCode() == 200) {
                    List<ClientOutputBean.DataBean> data = clientOutputBean.getData();
                    if (null == data) {
                        return;
                    }

                    // A short page marks the last one: if page 3 returns 4 rows, totalPage becomes
                    // 3; a final page of exactly 10 rows costs one more request before the end is
                    // found.
                    if (data.size() < 10) {
                        totalPage = currentPage;
                    }
                    mDataBeanList.addAll(data);

                    // The empty state is decided on the accumulated list, not on this page alone.
                    if (mDataBeanList.isEmpty()) {
                        mIv_no_data.setVisibility(View.VISIBLE);
                        mSmartRefresh.setVisibility(View.GONE);
                    } else {
                        mIv_no_data.setVisibility(View.GONE);
                        mSmartRefresh.setVisibility(View.VISIBLE);
                    }
                    mCommonsAdapter.notifyDataSetChanged();
                } else if (clientOutputBean.getCode() == 300) {
                    mIv_no_data.setVisibility(View.VISIBLE);
                    mSmartRefresh.setVisibility(View.GONE);
                }
                // Both indicators are finished because this one handler serves refresh and
                // load-more alike.
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }
        });
    }

    /**
     * 获取类型列表
     */
    private void getUserType() {
        RetrofitHomeService service = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class);
        Call<String> call = service.getUserType();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ClientTypeOutputBean clientTypeOutputBean = RetrofitHelper.getInstance().initJavaBean(response, ClientTypeOutputBean.class);
                if (null == clientTypeOutputBean) {
                    return;
                }
                List<ClientTypeOutputBean.RestBean> restBeans = clientTypeOutputBean.getRest();
                if (null == restBeans) {
                    return;
                }
                mClientTypeList.addAll(restBeans);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    // 弹出框
    private void initClientTypePop() {
        View v = LayoutInflater.from(MyClientActivity.this).inflate(R.layout.layout_my_client_type_client, null);
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recyclerview_client);

        //RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // 列表尺寸不随内容变化，可提高性能
        recyclerView.setHasFixedSize(true);
        // 动画
        DefaultItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);
        recyclerView.setNestedScrollingEnabled(false);

        CommonsAdapter commonsAdapter = new CommonsAdapter<ClientTypeOutputBean.RestBean>(this, R.layout.layout_type_client_item, mClientTypeList);
        commonsAdapter.setItemDataListener(new CommonsAdapter.ItemDataListener<ClientTypeOutputBean.RestBean>() {
            @Override
            public void setItemData(CommonViewHolder holder, ClientTypeOutputBean.RestBean dataBean) {
                TextView tv_type_client_item = holder.getView(R.id.tv_type_client_item);
                tv_type_client_item.setText(dataBean.getName());

                // The saved name is empty until a type has been picked, so no row is highlighted
                // on a fresh screen.
                String client_type = PreferencesClientUtil.getString("CLIENT_TYPE", "");
                if (client_type.equals(dataBean.getName())) {
                    tv_type_client_item.setTextColor(getResources().getColor(com.brivenor.customize.R.color.blue));
                } else {
                    tv_type_client_item.setTextColor(getResources().getColor(com.brivenor.views.R.color.gray_333333));
                }
            }
        });
        commonsAdapter.setOnItemClickListener(new CommonsAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View view, int i) {
                // i indexes mClientTypeList, the same list this adapter shows.
                ClientTypeOutputBean.RestBean restBean = mClientTypeList.get(i);
                // The item's value is the request filter; its name is saved only for the
                // highlight.
                clientTypeFlag = restBean.getVal();

                // A new filter starts from an empty list at page 1, with its end not yet known.
                currentPage = 1;
                totalPage = 10000;
                mDataBeanList.clear();
                // 重新获取客户列表
                initClientList();

                // Saved after the reload has started; only the popup highlight reads it.
                PreferencesClientUtil.putString("CLIENT_TYPE", restBean.getName());
                PopupWindowUtils.getInstance().closePop();
            }

            @Override
            public void setOnItemLongClickListener(View view, int i) {
            }
        });
        commonsAdapter.setHasStableIds(true);
        recyclerView.setAdapter(commonsAdapter);

        // Shown anchored to the filter bar; it is closed again through the same PopupWindowUtils
        // instance when an item is picked.
        PopupWindowUtils.getInstance().createScalePopupWindow(this, v, mRl_my_client_type);
    }

    /**
     * One request made from onCreate; its result is appended to mCarTypeList, and failures are
     * ignored.
     */
    private void getCarType() {
        RetrofitHomeService service = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class);
        Call<String> call = service.getCarType();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CarTypeOutputBean carTypeOutputBean = RetrofitHelper.getInstance().initJavaBean(response, CarTypeOutputBean.class);
                if (null == carTypeOutputBean) {
                    return;
                }
                List<CarTypeOutputBean.RestBean> restBeans = carTypeOutputBean.getRest();
                if (null == restBeans) {
                    return;
                }
                mCarTypeList.addAll(restBeans);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    // 弹出框
    private void initCarTypePop() {
        View v = LayoutInflater.from(MyClientActivity.this).inflate(R.layout.layout_my_client_type_car, null);
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recyclerview_car);

        //RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // 列表尺寸不随内容变化，可提高性能
        recyclerView.setHasFixedSize(true);
        // 动画
        DefaultItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);
        recyclerView.setNestedScrollingEnabled(false);

        CommonsAdapter commonsAdapter = new CommonsAdapter<CarTypeOutputBean.RestBean>(this, R.layout.layout_type_client_item, mCarTypeList);
        commonsAdapter.setItemDataListener(new CommonsAdapter.ItemDataListener<CarTypeOutputBean.RestBean>() {
            @Override
            public void setItemData(CommonViewHolder holder, CarTypeOutputBean.RestBean dataBean) {
                TextView tv_type_client_item = holder.getView(R.id.tv_type_client_item);
                tv_type_client_item.setText(dataBean.getBrand());

                String client_type = PreferencesClientUtil.getString("CAR_TYPE", "");
                if (client_type.equals(dataBean.getBrand())) {
                    tv_type_client_item.setTextColor(getResources().getColor(com.brivenor.customize.R.color.blue));
                } else {
                    tv_type_client_item.setTextColor(getResources().getColor(com.brivenor.views.R.color.gray_333333));
                }
            }
        });
        commonsAdapter.setOnItemClickListener(new CommonsAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View view, int i) {
                CarTypeOutputBean.RestBean restBean = mCarTypeList.get(i);
                // The car filter sends the brand's id, while the brand text is what gets saved for
                // the highlight.
                carTypeFlag = restBean.getId();

                currentPage = 1;
                totalPage = 10000;
                mDataBeanList.clear();
                // 重新获取客户列表
                initClientList();

                PreferencesClientUtil.putString("CAR_TYPE", restBean.getBrand());
                PopupWindowUtils.getInstance().closePop();
            }

            @Override
            public void setOnItemLongClickListener(View view, int i) {
            }
        });
        commonsAdapter.setHasStableIds(true);
        recyclerView.setAdapter(commonsAdapter);

        PopupWindowUtils.getInstance().createScalePopupWindow(this, v, mRl_my_client_type);
    }

    /**
     * 编辑客户备注
     */
    private void editRemark(int remarkId, String remark) {
        RetrofitHomeService service = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class);
        Call<String> call = service.editRemark(remarkId, remark);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommonOutputBean commonOutputBean = RetrofitHelper.getInstance().initJavaBean(response, CommonOutputBean.class);
                if (null == commonOutputBean) {
                    return;
                }
                if (commonOutputBean.getCode() == 200) {
                    currentPage = 1;
                    totalPage = 10000;
                    mDataBeanList.clear();
                    // 重新获取列表
                    initClientList();
                }
                ToastUtil.getInstance().showShortToast(commonOutputBean.getMsg());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 客户删除
     */
    private void deluser(String ids) {
        RetrofitHomeService service = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class);
        Call<String> call = service.deluser(ids);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommonOutputBean commonOutputBean = RetrofitHelper.getInstance().initJavaBean(response, CommonOutputBean.class);
                if (null == commonOutputBean) {
                    return;
                }
                if (commonOutputBean.getCode() == 200) {
                    // After a successful delete the whole list is reloaded and the selection starts
                    // empty.
                    currentPage = 1;
                    totalPage = 10000;
                    mDataBeanList.clear();
                    mDelMap.clear();
                    // 重新获取列表
                    initClientList();
                }
                // The server message is toasted whether or not the delete succeeded.
                ToastUtil.getInstance().showShortToast(commonOutputBean.getMsg());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 删除预约信息
     */
    private void delSubscribe(int des_id, RequestResultListener requestResult) {
        RetrofitHomeService service = RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class);
        Call<String> call = service.delSubscribe(des_id);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommonOutputBean commonOutputBean = RetrofitHelper.getInstance().initJavaBean(response, CommonOutputBean.class);
                if (null == commonOutputBean) {
                    return;
                }
                if (commonOutputBean.getCode() == 200) {
                    requestResult.success();
                }
                ToastUtil.getInstance().showShortToast(commonOutputBean.getMsg());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Shows the guide until the user taps its button, which stores HAS_GUIDE as true so the guide
     * is not shown on later visits.
     */
    private void showGuideDialog() {
        boolean hasGuide = PreferencesClientUtil.getBoolean("HAS_GUIDE", false);
        if (!hasGuide) {    // 需要引导
            View v = LayoutInflater.from(this).inflate(R.layout.layout_dialog_my_client, null);
            v.findViewById(R.id.bt_i_know).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PreferencesClientUtil.putBoolean("HAS_GUIDE", true);
                    FunctionEasyDialog.getInstance().exitDialog();
                }
            });
            FunctionEasyDialog.getInstance().createDialog(this, v, Gravity.CENTER, 1, 1, false);
        }
    }

    /**
     * Success-only callback that delSubscribe uses to let the row update its local appointment
     * list.
     */
    public interface RequestResultListener {

        void success();
    }
}
