// Stand-in for Android-PickerView's options picker (the library is not served by Maven Central): the
// single list in a platform list dialog; picking an item reports its index to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView {
    private final OptionsPickerBuilder options;
    private CharSequence[] items = new CharSequence[0];

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
    }

    public void setPicker(List<?> list) {
        items = new CharSequence[list.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(list.get(i));
        }
    }

    public void show() {
        new AlertDialog.Builder(options.context)
                .setTitle(options.titleText)
                .setCancelable(options.cancelable)
                .setNegativeButton(options.cancelText, null)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (options.listener != null) {
                            options.listener.onOptionsSelect(which, 0, 0, null);
                        }
                    }
                })
                .show();
    }
}
