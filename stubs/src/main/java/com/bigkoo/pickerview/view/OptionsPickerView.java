// Stand-in for Android-PickerView's options picker (the library is not served by Maven Central): up to
// three linked platform NumberPickers over the items' texts (the second column follows the first, the
// third the first two) under a bar with cancel, title and submit, laid over the builder's decor view;
// submit reports the picked rows to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder options;
    private final NumberPicker picker;
    private final NumberPicker picker2;
    private final NumberPicker picker3;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(OptionsPickerBuilder options) {
        super(options.context, options.cancelText, options.titleText, options.submitText, options.decorView,
                options.cancelListener);
        this.options = options;
        LinearLayout columns = new LinearLayout(options.context);
        picker = new NumberPicker(options.context);
        picker2 = new NumberPicker(options.context);
        picker3 = new NumberPicker(options.context);
        for (NumberPicker p : new NumberPicker[]{picker, picker2, picker3}) {
            columns.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        picker2.setVisibility(View.GONE);
        picker3.setVisibility(View.GONE);
        contentContainer.addView(columns);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            fillSecond();
            fillThird();
        });
        picker2.setOnValueChangedListener((p, oldVal, newVal) -> fillThird());
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OptionsPickerView.this.options.listener != null) {
                    OptionsPickerView.this.options.listener.onOptionsSelect(picker.getValue(),
                            options2 != null ? picker2.getValue() : 0, options3 != null ? picker3.getValue() : 0, v);
                }
                dismiss();
            }
        });
    }

    /** The rows shown, each by its text. */
    public void setPicker(List<T> items) {
        fill(picker, items);
    }

    /** Two linked columns: the second column's rows for each row of the first. */
    public void setPicker(List<T> items, List<List<T>> items2) {
        setPicker(items, items2, null);
    }

    /** Three linked columns: the third column's rows for each row of the first two. */
    public void setPicker(List<T> items, List<List<T>> items2, List<List<List<T>>> items3) {
        options2 = items2;
        options3 = items3;
        picker2.setVisibility(items2 != null ? View.VISIBLE : View.GONE);
        picker3.setVisibility(items3 != null ? View.VISIBLE : View.GONE);
        fill(picker, items);
        fillSecond();
        fillThird();
    }

    private void fillSecond() {
        if (options2 != null) {
            int i = picker.getValue();
            fill(picker2, i < options2.size() ? options2.get(i) : null);
        }
    }

    private void fillThird() {
        if (options3 != null) {
            int i = picker.getValue(), j = picker2.getValue();
            List<List<T>> rows = i < options3.size() ? options3.get(i) : null;
            fill(picker3, rows != null && j < rows.size() ? rows.get(j) : null);
        }
    }

    private static <E> void fill(NumberPicker p, List<E> items) {
        int n = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(1, n)];
        texts[0] = "";
        for (int i = 0; i < n; i++) {
            // Rows always show String.valueOf; the library shows getPickerViewText for items that
            // implement its IPickerViewData.
            texts[i] = String.valueOf(items.get(i));
        }
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(texts.length - 1);
        p.setDisplayedValues(texts);
    }

    public void setSelectOptions(int option1) {
        picker.setValue(option1);
    }
}
