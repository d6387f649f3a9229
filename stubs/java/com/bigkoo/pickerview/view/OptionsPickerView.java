// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView): picks an item, or an item and one of its sub-items.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker mWheel1, mWheel2;
    private List<? extends T> mOptions1 = Collections.emptyList();
    private List<? extends List<? extends T>> mOptions2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mWheel1 = addWheel();
        mWheel2 = addWheel();
        mWheel2.setVisibility(View.GONE);
        mWheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (mOptions2 != null) setLabels(mWheel2, labels(subOptions(newVal)), mOptions.isRestoreItem ? 0 : mWheel2.getValue());
            notifyChanged();
        });
        mWheel2.setOnValueChangedListener((picker, oldVal, newVal) -> notifyChanged());
    }

    public void setPicker(List<? extends T> options1) {
        setPicker(options1, null);
    }

    /** options2.get(i) are the sub-items of options1.get(i). */
    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2) {
        mOptions1 = options1 == null ? Collections.emptyList() : options1;
        mOptions2 = options2;
        setLabels(mWheel1, labels(mOptions1), mOptions.option1);
        mWheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        if (options2 != null) setLabels(mWheel2, labels(subOptions(mWheel1.getValue())), 0);
    }

    private List<? extends T> subOptions(int option1) {
        return option1 < mOptions2.size() && mOptions2.get(option1) != null ? mOptions2.get(option1) : Collections.emptyList();
    }

    private static String[] labels(List<?> items) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        return labels;
    }

    private void notifyChanged() {
        if (mOptions.optionsSelectChangeListener != null) {
            // The third index is always 0 in this stub, which has no third wheel. The library's
            // options picker can show a third linked level and reports that wheel's index here.
            mOptions.optionsSelectChangeListener.onOptionsSelectChanged(mWheel1.getValue(), mWheel2.getValue(), 0);
        }
    }

    /** Reports the chosen indexes; nothing is reported when there was nothing to choose. */
    @Override
    protected void onSubmit(View v) {
        if (mOptions.optionsSelectListener != null && !mOptions1.isEmpty()) {
            // As in the change callback, the third index is always 0 because this stub has only
            // two wheels.
            mOptions.optionsSelectListener.onOptionsSelect(mWheel1.getValue(), mOptions2 == null ? 0 : mWheel2.getValue(), 0, v);
        }
    }
}
