// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView): picks a date and time field by field.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] SUFFIXES = {"年", "月", "日", "时", "分", "秒"};
    private static final int MIN_YEAR = 1900, MAX_YEAR = 2100;

    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private final Calendar mCalendar = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < FIELDS.length; i++) {
            final int field = FIELDS[i];
            mWheels[i] = addWheel();
            mWheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            mWheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                setField(field, field == Calendar.YEAR ? MIN_YEAR + newVal : field == Calendar.DAY_OF_MONTH ? newVal + 1 : newVal);
                if (field == Calendar.YEAR || field == Calendar.MONTH) refresh(2);
            });
        }
        refresh();
    }

    public void setDate(Calendar date) {
        mCalendar.setTimeInMillis(date.getTimeInMillis());
        refresh();
    }

    /** Sets a field, keeping the day inside the month it ends up in (31 Jan + 1 month = 28/29 Feb). */
    private void setField(int field, int value) {
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mCalendar.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            mCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    private void refresh() {
        for (int i = 0; i < FIELDS.length; i++) refresh(i);
    }

    /** Shows the range of wheel i and selects the calendar's value. */
    private void refresh(int i) {
        int[][] ranges = {{MIN_YEAR, MAX_YEAR}, {1, 12}, {1, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)}, {0, 23}, {0, 59}, {0, 59}};
        String[] labels = new String[ranges[i][1] - ranges[i][0] + 1];
        for (int j = 0; j < labels.length; j++) labels[j] = (ranges[i][0] + j) + SUFFIXES[i];
        int value = mCalendar.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
        setLabels(mWheels[i], labels, value - ranges[i][0]);
    }

    @Override
    protected void onSubmit(View v) {
        if (mOptions.timeSelectListener != null) mOptions.timeSelectListener.onTimeSelect(mCalendar.getTime(), v);
    }
}
