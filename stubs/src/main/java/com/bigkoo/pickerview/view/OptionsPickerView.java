// Stand-in for Android-PickerView's options picker (the library is not served by Maven Central): the
// single list in a platform list dialog; picking an item reports its index to the listener (for two
// levels, a second dialog offers the picked item's sub-list and both indexes are reported).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView {
    private final OptionsPickerBuilder options;
    private CharSequence[] items = new CharSequence[0];
    private List<? extends List<?>> subLists;
    private int first = -1;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
    }

    public void setPicker(List<?> list) {
        items = new CharSequence[list.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(list.get(i));
        }
    }

    /** Two levels: the second list of the first pick is offered next. */
    public void setPicker(List<?> list, List<? extends List<?>> subLists) {
        setPicker(list);
        this.subLists = subLists;
    }

    public void show() {
        new AlertDialog.Builder(options.context)
                .setTitle(options.titleText)
                .setCancelable(options.cancelable)
                .setNegativeButton(options.cancelText, null)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (subLists != null && which < subLists.size()) {
                            OptionsPickerView second = new OptionsPickerView(options);
                            second.setPicker(subLists.get(which));
                            second.first = which;
                            second.show();
                        } else if (options.listener != null) {
                            options.listener.onOptionsSelect(first < 0 ? which : first, first < 0 ? 0 : which, 0, null);
                        }
                    }
                })
                .show();
    }
}
