/*
 * Shows a month grid in a centred dialog where the user picks either one day or a start and end
 * day, and on confirm reports them to a listener as yyyy-MM-dd strings. initView reads today's
 * date, builds the grid with initCalendarRecyclerview and fills it with initCalendarData, which
 * the arrow buttons call again after moving the shown month. Selection state lives in a map keyed
 * by year-month-day strings that survives month changes. A tap on a day toggles its entry, then
 * rebuilds the sorted list of selected timestamps from the map, and the item binder draws
 * highlights and range bars from that list and map.
 */
package com.brivenor.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenor.views.adapter.CommonViewHolder;
import com.brivenor.views.adapter.YDSRecyclerViewOAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// 日历弹窗（可选定单天或起始终止天）
public class YDSDateSelectDialog extends Dialog {

    /**
     * Read only when a day is tapped or confirm is pressed, so it can be set any time before the
     * user starts selecting.
     */
    private boolean isSingle = false;   // 是否单个时间选择（默认选择时间段）
    private TextView tv_calendar_current_day;   // 当前月份
    private ImageView iv_calendar_left , iv_calendar_right;    // 上个月  下个月
    private RecyclerView recyclerview_calendar;  // 日历列表
    private YDSRecyclerViewOAdapter mCalendarAdapter;
    private TextView bt_calendar_confirm , bt_calendar_cancle;  // 确定  取消
    /**
     * year and month track the page on screen, while currentYear and currentMonth stay at today so
     * the binder can tell when today's page is shown.
     */
    private int year , currentYear;   // 显示的年  当前年
    /**
     * Months are 1-based here, unlike Calendar.MONTH, so every Calendar call adds or subtracts
     * one.
     */
    private int month , currentMonth;   // 显示的月  当前月
    private int day;    // 日
    private List<String> mCalendarList;
    /**
     * Midnight timestamps from dateToStamp, rebuilt and sorted ascending after a tap, so index 0
     * is the start day and index 1 the end day.
     */
    private List<Long> selectDayList;    // 存储选中的日时间戳列表
    /**
     * Keys use an unpadded month and a two-digit day, such as a key ending in -3-07 for the
     * seventh of March; every lookup and reset must build keys the same way or it will miss the
     * entry.
     */
    private Map<String,Boolean> mSeledtDayMap;    // 每天是否已选中的 map
    private int emptyDayNum;    //  每月补空数
    /**
     * Equals selectDayList's size after a tap; zero means nothing picked yet, which makes the
     * binder fall back to highlighting today.
     */
    private int selectDayNum;   // 选中天数的个数

    private int currentPosition = 0;
    private OnSelectDateListener mOnSelectDateListener;
    private Map<Integer, Boolean> rgMap = new HashMap<>();
    private String start="",end="";   // 开始 结束时间

    public YDSDateSelectDialog(Context context) {
        this(context, R.style.normal_dialog);
    }

    public YDSDateSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent because setContentView below attaches it to the dialog window.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_custom_select_date, null);
        initView(view);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 设置窗口动画
        window.setWindowAnimations(R.style.AnimBottom);
        // 设置显示的位置
        window.setGravity(Gravity.CENTER);
        // 设置布局大小
        window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);

        setContentView(view);
    }

    public void setSelectDayType(boolean isSingle){
        this.isSingle = isSingle;
    }

    public void setOnSelectDateListener(OnSelectDateListener onSelectDateListener){
        this.mOnSelectDateListener = onSelectDateListener;
    }

    private void initView(View view) {
        tv_calendar_current_day = view.findViewById(R.id.tv_calendar_current_day);
        iv_calendar_left = view.findViewById(R.id.iv_calendar_left);
        iv_calendar_right = view.findViewById(R.id.iv_calendar_right);
        recyclerview_calendar = view.findViewById(R.id.recyclerview_calendar);
        bt_calendar_confirm = view.findViewById(R.id.bt_calendar_confirm);
        bt_calendar_cancle = view.findViewById(R.id.bt_calendar_cancle);

        mCalendarList = new ArrayList<>();
        mSeledtDayMap = new HashMap<>();
        emptyDayNum = 0;
        selectDayNum = 0;
        selectDayList = new ArrayList();
        //获取当前日期
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        currentYear = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        currentMonth = calendar.get(Calendar.MONTH) +1;
        day = calendar.get(Calendar.DATE);
        tv_calendar_current_day.setText(year + "年" + month + "月");
        initCalendarRecyclerview();
        initCalendarData();
        iv_calendar_left.setOnClickListener(new View.OnClickListener() {    // 上一个月
            @Override
            public void onClick(View view) {
                // Stepping back from January gives month 0, which wraps to December of the
                // previous year before the grid is rebuilt.
                month--;
                if (month == 0) {
                    month = 12;
                    year--;
                }
                initCalendarData();
            }
        });
        iv_calendar_right.setOnClickListener(new View.OnClickListener() {   // 下一个月
            @Override
            public void onClick(View view) {
                // Stepping past December gives 13, which wraps to January of the next year.
                month++;
                if (month == 13) {
                    month = 1;
                    year++;
                }
                initCalendarData();
            }
        });

        bt_calendar_confirm.setOnClickListener(new View.OnClickListener() { // 确定
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so setOnSelectDateListener must
                // have been called before confirm or cancel is pressed.
                if (isSingle){   // 是否选中一天
                    if (!selectDayList.isEmpty()){
                        start = stampToDate(selectDayList.get(0));
                    } else {
                        // This fallback uses today's date in stampToDate's "2024-03-05" format.
                        start = stampToDate(System.currentTimeMillis());
                    }
                    // end is only assigned in the range branch, so a single-day result carries
                    // whatever end holds, the empty string unless a range was confirmed earlier on
                    // this dialog.
                    mOnSelectDateListener.selectDate(start,end);
                    dismiss();
                } else {
                    // A range needs exactly two selected days; with zero or one the user gets a
                    // prompt and the dialog stays open.
                    if(selectDayList.size() == 2){ // 起始时间 结束时间选择
                        if (!selectDayList.isEmpty()){
                            start = stampToDate(selectDayList.get(0));
                            end = stampToDate(selectDayList.get(1));
                        }
                        mOnSelectDateListener.selectDate(start,end);
                        dismiss();
                    } else {    // 还未选择好
                        Toast.makeText(getContext(),"请选择自定义时间段",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        bt_calendar_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel reports two empty strings rather than the current selection.
                mOnSelectDateListener.selectDate("","");
                dismiss();
            }
        });
    }

    // 初始化日历列表
    private void initCalendarRecyclerview() {
        // 构建一个GridLayoutManager
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7);
        recyclerview_calendar.setLayoutManager(layoutManager);
        recyclerview_calendar.setHasFixedSize(true);
        recyclerview_calendar.setNestedScrollingEnabled(false);

        mCalendarAdapter = new YDSRecyclerViewOAdapter<String>(getContext(), R.layout.layout_calendar_item, mCalendarList);
        // 监听Item 绑定数据时间
        mCalendarAdapter.setItemDatasListener(new YDSRecyclerViewOAdapter.ItemDatasListener<String>() {
            @Override
            public void setItemDatas(CommonViewHolder holder, final String dataBean, final int position) {
                TextView tv_calendar = holder.getView(R.id.tv_calendar_item);
                final View v_calendar_select_left = (View) holder.getView(R.id.v_calendar_select_day_left);
                final View v_calendar_select_right = (View) holder.getView(R.id.v_calendar_select_day_right);

                // Cells are recycled, so connectors and background are reset to the unselected
                // look before this cell's state is applied.
                v_calendar_select_left.setVisibility(View.INVISIBLE);
                v_calendar_select_right.setVisibility(View.INVISIBLE);
                tv_calendar.setBackgroundResource(R.drawable.rect_calendar_item_bg);
                tv_calendar.setText(dataBean);
                // Builds the map key for this cell: blank cells give a key ending in a dash, and
                // days below 10 get a leading zero.
                String dateItem = year + "-" + month + "-" + (dataBean.isEmpty() ? "" : Integer.parseInt(dataBean) < 10 ? "0" + dataBean : dataBean);

                if (selectDayNum == 0) {
                    if ((currentYear == year)&&(currentMonth == month)){
                        if (dataBean.equals("" + day)) {    // 未选择时默认选中今天
                            tv_calendar.setSelected(true);
                        } else {
                            tv_calendar.setSelected(false);
                        }
                    } else {    // 选年和月份不同  所有时间均不默认选中
                        tv_calendar.setSelected(false);
                    }

                } else {
                    // Blank cells also find an entry here, because initCalendarData stores a false
                    // value under the dash-ending key.
                    tv_calendar.setSelected(mSeledtDayMap.get(dateItem));
                }

                // Blank cells are skipped because their key has no day and cannot be parsed into a
                // timestamp.
                if (selectDayNum == 2 && !TextUtils.isEmpty(dataBean)) {  // 已选中起止两天
                    final Long startStamp = selectDayList.get(0);
                    final Long endStamp = selectDayList.get(1);
                    // The start cell shows only its right connector and the end cell only its
                    // left, so together with the in-between cells the range reads as one
                    // continuous bar.
                    if (dateToStamp(dateItem) == startStamp) {
                        v_calendar_select_left.setVisibility(View.INVISIBLE);
                        v_calendar_select_right.setVisibility(View.VISIBLE);
                    } else if (dateToStamp(dateItem) == endStamp) {
                        v_calendar_select_left.setVisibility(View.VISIBLE);
                        v_calendar_select_right.setVisibility(View.INVISIBLE);
                    } else if ((dateToStamp(dateItem) > startStamp) && (dateToStamp(dateItem) < endStamp)) {
                        v_calendar_select_left.setVisibility(View.VISIBLE);
                        v_calendar_select_right.setVisibility(View.VISIBLE);
                        tv_calendar.setBackgroundColor(getContext().getResources().getColor(R.color.red_FFF1F1));
                    } else {
                        v_calendar_select_left.setVisibility(View.INVISIBLE);
                        v_calendar_select_right.setVisibility(View.INVISIBLE);
                        tv_calendar.setBackgroundResource(R.drawable.rect_calendar_item_bg);
                    }
                }
                //Item 点击的监听器
                tv_calendar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Blank padding cells ignore taps.
                        if (dataBean.isEmpty()) return;

                        // map 的键月份不补零，需按相同格式生成
                        if (isSingle){  // 选天数为1
                            if ((selectDayNum >= 1) && (!selectDayList.contains(dateToStamp(dateItem)))) {    // 超出选中天数   重置之前的天
                                // In single mode a tap on a new day first clears the previously
                                // chosen day, reformatting its timestamp into the map's key
                                // pattern so the put hits the existing entry.
                                mSeledtDayMap.put(new SimpleDateFormat("yyyy-M-dd").format(new Date(selectDayList.get(0))), false);
                            }
                        } else {
                            if ((selectDayNum >= 2) && (!selectDayList.contains(dateToStamp(dateItem)))) {    // 超出选中天数   重置之前的天
                                // With two days already chosen, a tap on a third day clears the
                                // later one, so the new day and the earlier day become the pair.
                                mSeledtDayMap.put(new SimpleDateFormat("yyyy-M-dd").format(new Date(selectDayList.get(1))), false);
                            }
                        }

                        // Toggling means a second tap on a selected day deselects it.
                        mSeledtDayMap.put(dateItem, !mSeledtDayMap.get(dateItem));
                        mCalendarAdapter.notifyDataSetChanged();
                        // The list and count are rebuilt from the whole map, which also holds
                        // other months, so selections on pages not on screen are kept in the
                        // result.
                        Iterator iterDay = mSeledtDayMap.entrySet().iterator();
                        selectDayNum = 0;
                        selectDayList.clear();
                        while (iterDay.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterDay.next();
                            Boolean select = (Boolean) entry.getValue();
                            if (select) {   // 该天为选中的天
                                selectDayList.add(dateToStamp((String) (entry.getKey())));
                                selectDayNum++;
                            }
                        }
                        if (!selectDayList.isEmpty()) {
                            // Sorting puts the earlier day first regardless of tap order, which
                            // the confirm handler and range drawing rely on.
                            Collections.sort(selectDayList); // 对列表进行排序
                        }
                    }
                });
            }
        });
        mCalendarAdapter.setOnItemClickListener(new YDSRecyclerViewOAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View view, int position) {

            }

            @Override
            public void setOnItemLongClickListener(View view, int position) {

            }
        });
        mCalendarAdapter.setHasStableIds(true);
        recyclerview_calendar.setAdapter(mCalendarAdapter);
    }

    // 初始化日历数据
    private void initCalendarData() {
        mCalendarList.clear();
        // The first day of the shown month, parsed by getDayofWeek to find how many blank cells
        // precede it.
        String mCurrentFirstMonthDay = year + "-" + month + "-1";
        tv_calendar_current_day.setText(year + "年" + month + "月");
        int dayOfWeek = getDayofWeek(mCurrentFirstMonthDay);
        // DAY_OF_WEEK is 1 for Sunday, so a month starting on Wednesday (4) gets 3 blank cells and
        // one starting on Sunday gets none.
        if (dayOfWeek > 1) {    // 每月第一天是从周日开始的 不补空
            for (int i = 0; i < dayOfWeek - 1; i++) {   // 需要把本月  之前 补空数据全部置为未选中
                mCalendarList.add("");
                // One false entry per month under the dash-ending key lets the binder look up
                // blank cells without a missing value.
                if (!mSeledtDayMap.containsKey(year + "-" + month + "-")) {
                    mSeledtDayMap.put(year + "-" + month + "-", false);
                }
            }
        }
        emptyDayNum = mCalendarList.size();
        int mMonthDay = getMonthDays(year, month);
        for (int j = 1; j <= mMonthDay; j++) {
            mCalendarList.add("" + j);
            // 当月日期是否选择的 初始化
            if (!mSeledtDayMap.containsKey(year + "-" + month + "-" + (j < 10 ? "0" + j : "" + j))) {
                mSeledtDayMap.put(year + "-" + month + "-" + (j < 10 ? "0" + j : "" + j), false);
            }
        }
        // The adapter holds mCalendarList itself, so clearing and refilling it in place followed
        // by this notify is what updates the grid.
        mCalendarAdapter.notifyDataSetChanged();
    }

    /**
     * 取得月天数
     */
    private int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // Converts the 1-based month to Calendar's 0-based month.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, 1);
        // Rolling day 1 back by one wraps within the same month to its last day, for example 31 in
        // a 31-day month, because roll never changes the month or year.
        calendar.roll(Calendar.DATE, -1);
        int maxDate = calendar.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * 得到指定日期是星期几
     */
    private int getDayofWeek(String currentMonth) {
        Calendar cal = Calendar.getInstance();
        // An empty string means today; a string that fails to parse also leaves the calendar at
        // the current time.
        if (currentMonth.equals("")) {
            cal.setTime(new Date(System.currentTimeMillis()));
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = null;
            try {
                date = sdf.parse(currentMonth);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                cal.setTime(new Date(date.getTime()));
            }
        }
        return cal.get(Calendar.DAY_OF_WEEK);
    }


    /**
     * Receives the chosen days as yyyy-MM-dd strings, with end empty in single mode and both empty
     * on cancel.
     */
    public interface OnSelectDateListener{

        void selectDate(String start,String end);

    }

    /**
     * 日期转时间戳
     */
    public  long dateToStamp(String time) {
        // Parses in the default time zone, so each day maps to its local midnight; the binder and
        // click handler compare these values to identify days.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long ts = date.getTime();
        return ts;
    }

    /**
     * 时间戳转日期
     */
    public String stampToDate(long timeStamp) {
        // Formats with a zero-padded month, unlike the map keys, so the strings passed to the
        // listener are always yyyy-MM-dd.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String time = sdf.format(new Date(timeStamp));
        return time;
    }
}
