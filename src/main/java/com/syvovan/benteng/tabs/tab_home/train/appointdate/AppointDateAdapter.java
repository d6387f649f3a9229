/*
 * Renders a list of months. Each row holds a nested seven-column grid built by buildMonthDays, and
 * this outer adapter owns the selection that all the grids share. A tap in any grid goes through
 * onDayClick, which either shows a CannotSelectReasonDialog or stores selectStartDay and
 * selectEndDay and redraws every month, so a range can cross a month boundary. Dates are kept as
 * zero-padded yyyy-MM-dd strings throughout, which lets plain string comparison follow calendar
 * order. can_not must be set before taps for blocked ranges to be checked; while it is null, any
 * status-1 day can start a range.
 */
package com.syvovan.benteng.tabs.tab_home.train.appointdate;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvovan.benteng.https.entity.TeacherAppointDateBean.DataBean.CanNotBean;
import com.syvovan.benteng.https.entity.TeacherAppointDateBean.DataBean.MonthBean;
import com.syvovan.benteng.https.entity.TeacherAppointDateBean.DataBean.MonthBean.DaysBean;
import com.syvovan.education.besteng.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 教师时间 - 按月的日历列表。每月一行，7 列（周日在前）的日期格；点一个可申请（status 1）的日期，
 * 从它起连续 days 天被选中，起始日记在 selectStartDay。所选区间碰到 can_not 中的不可约时段、
 * 或点到带原因的不可选日期时，弹出原因。
 */
public class AppointDateAdapter extends BaseQuickAdapter<MonthBean, BaseViewHolder> {

    /**
     * Used by addDays to parse and format. The cells built in buildMonthDays must have this same
     * zero-padded form for the string comparisons to hold.
     */
    private static final String DAY_PATTERN = "yyyy-MM-dd";
    /** 选中区间的起始日（yyyy-MM-dd），未选为 null。 */
    public String selectStartDay;
    /** 不可预约的时段，由界面在拿到数据后设置。 */
    public List<CanNotBean> can_not;
    /** 一次预约连续占用的天数。 */
    private final int days;
    /**
     * The last day of the range, days - 1 after selectStartDay. It is set only together with
     * selectStartDay, in onDayClick.
     */
    private String selectEndDay;

    public AppointDateAdapter(List<MonthBean> dates, int days) {
        super(R.layout.item_appoint_date, dates);
        // Clamped to at least 1, so a zero or negative count still selects the tapped day itself.
        // With 3, tapping the 30th of a 31-day month ends the range on the 1st of the next month.
        this.days = Math.max(days, 1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthBean item) {
        helper.setText(R.id.tv_appointItem_month, item.month);
        RecyclerView recyclerDay = helper.getView(R.id.recycler_appointItem_day);
        // A new layout manager and DayAdapter are made on each bind, so a recycled row always
        // rebuilds its grid from item.
        recyclerDay.setLayoutManager(new GridLayoutManager(mContext, 7));
        // Each DayAdapter reads the outer selection through isSelected. That is why
        // notifyDataSetChanged on this adapter repaints every grid.
        recyclerDay.setAdapter(new DayAdapter(buildMonthDays(item)));
    }

    /**
     * 整月的日期格：月初按星期补空格，再按 1..月末排日子；服务器没给的日子用 status -1 的占位。
     */
    final List<DaysBean> buildMonthDays(MonthBean month) {
        List<DaysBean> cells = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        try {
            // Sets the calendar to the 1st of the month. A null month.month makes parse throw
            // NullPointerException, which is caught below.
            c.setTime(new SimpleDateFormat("yyyy-MM", Locale.CHINA).parse(month.month));
        } catch (ParseException | NullPointerException e) {
            // If the month is missing or unparsable, the server's days are used as they are, with
            // no leading blanks, or an empty list if none were sent.
            return month.days == null ? cells : month.days;
        }
        // DAY_OF_WEEK is 1 for Sunday, so a month starting on a Wednesday (4) gets three blank
        // cells, which fits the Sunday-first columns.
        for (int i = 1; i < c.get(Calendar.DAY_OF_WEEK); i++) cells.add(new DaysBean(""));
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= maxDay; d++) {
            // The key is the month text plus a zero-padded day, so the 5th becomes month.month +
            // "-05". It matches server days only if month.month is exactly yyyy-MM.
            String day = String.format(Locale.CHINA, "%s-%02d", month.month, d);
            DaysBean cell = new DaysBean(day);
            if (month.days != null) {
                // A linear search for each day. A server entry with the same string replaces the
                // placeholder, and if two entries share a day, the first one wins.
                for (DaysBean serverDay : month.days) {
                    if (day.equals(serverDay.day)) {
                        cell = serverDay;
                        break;
                    }
                }
            }
            cells.add(cell);
        }
        return cells;
    }

    /**
     * 点一个日期：不可选且有原因的弹原因；可选的再看从它起 days 天是否碰到不可约时段。
     */
    final void onDayClick(DaysBean bean) {
        // Only status 1 can start a range. A null info, as on days the server did not send, counts
        // as not selectable.
        if (bean.info == null || bean.info.status != 1) {
            // An unavailable day with no reason ignores the tap without any message.
            if (bean.info != null && !TextUtils.isEmpty(bean.info.reason)) {
                new CannotSelectReasonDialog(mContext, bean.day, bean.info.reason).show();
            }
            return;
        }
        // The range includes both ends: with days 1, endDay is the tapped day itself; with days 3,
        // two days are added.
        String endDay = addDays(bean.day, days - 1);
        if (can_not != null) {
            // Two inclusive ranges overlap when the new range starts on or before the block's end
            // and ends on or after its start. The first overlapping block is reported, and nothing
            // is selected.
            for (CanNotBean range : can_not) {
                // yyyy-MM-dd strings compare in date order.
                if (bean.day.compareTo(range.end_day) <= 0 && endDay.compareTo(range.start_day) >= 0) {
                    new CannotSelectReasonDialog(mContext, range.start_day + " 至 " + range.end_day, range.reason).show();
                    return;
                }
            }
        }
        // Replaces any earlier selection. There is no toggle, so tapping the same day again keeps
        // it selected.
        selectStartDay = bean.day;
        selectEndDay = endDay;
        // Redraws every month row, because the new range may cover cells in several grids.
        notifyDataSetChanged();
    }

    /**
     * Adds count days with Calendar, rolling over month and year ends. If day does not parse, it
     * is returned unchanged, so the range shrinks to that single day.
     */
    private static String addDays(String day, int count) {
        SimpleDateFormat sf = new SimpleDateFormat(DAY_PATTERN, Locale.CHINA);
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(sf.parse(day));
            c.add(Calendar.DAY_OF_MONTH, count);
            return sf.format(c.getTime());
        } catch (ParseException e) {
            return day;
        }
    }

    /**
     * String comparison works only because day and both bounds are zero-padded yyyy-MM-dd. Blank
     * padding cells have an empty day, so they are never selected.
     */
    private boolean isSelected(String day) {
        return !TextUtils.isEmpty(selectStartDay) && !TextUtils.isEmpty(day)
                && day.compareTo(selectStartDay) >= 0 && day.compareTo(selectEndDay) <= 0;
    }

    /**
     * A non-static inner class, so it can call onDayClick and isSelected on the enclosing adapter
     * and share its selection.
     */
    private class DayAdapter extends BaseQuickAdapter<DaysBean, BaseViewHolder> {

        DayAdapter(List<DaysBean> data) {
            super(R.layout.item_appoint_day, data);
            setOnItemClickListener((adapter, view, position) -> {
                DaysBean bean = getItem(position);
                // Blank padding cells have an empty day and ignore taps.
                if (bean != null && !TextUtils.isEmpty(bean.day)) onDayClick(bean);
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, DaysBean item) {
            TextView tvDay = helper.getView(R.id.tv_appointDay_day);
            int day = item.getDay();
            // A negative day value is drawn as an empty cell.
            tvDay.setText(day < 0 ? "" : String.valueOf(day));
            boolean selected = isSelected(item.day);
            tvDay.setSelected(selected);
            // Selection takes priority over status for both the background and the text colour.
            tvDay.setBackgroundColor(selected ? Color.parseColor("#00A2FF") : Color.TRANSPARENT);
            // A null info gives -1, which falls through to the last, fallback text colour.
            int status = item.info == null ? -1 : item.info.status;
            // Status 1 and status 2 each get their own text colour, and every other status gets
            // the fallback colour.
            if (selected) {
                tvDay.setTextColor(Color.WHITE);
            } else if (status == 1) {
                tvDay.setTextColor(Color.parseColor("#333333"));
            } else if (status == 2) {
                tvDay.setTextColor(Color.parseColor("#00A2FF"));
            } else {
                tvDay.setTextColor(Color.parseColor("#BFBFBF"));
            }
        }
    }
}
