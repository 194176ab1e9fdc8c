/*
 * Closes the delist confirmation dialog on either answer, and on confirm starts cancelIssue for
 * the captured item at the holder's current position.
 */
package com.velmevia.kuaizhuan.adapter;

import android.app.Dialog;

import com.velmevia.kuaizhuan.view.CommomDialog;

public class DelistConfirmListener implements CommomDialog.OnCloseListener {
    public final DelistClickListener clickListener;

    public DelistConfirmListener(DelistClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        dialog.dismiss();
        if (confirm) {
            int position = clickListener.holder.getAdapterPosition();
            // getAdapterPosition gives -1 once the row is detached, so with 3 rows a position of 3
            // or -1 returns here before the loading dialog appears.
            if (clickListener.adapter.getData().size() == 0 || position >= clickListener.adapter.getData().size() || position == -1) {
                return;
            }
            clickListener.adapter.loadingDialog.show();
            clickListener.adapter.cancelIssue(clickListener.item.getId(), position);
        }
    }
}
