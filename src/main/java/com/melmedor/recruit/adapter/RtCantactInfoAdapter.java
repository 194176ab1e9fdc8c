/*
 * Binds contact entries to rows showing a name, contact info and an optional QR image, and shows
 * or hides one row section by edit mode. Delete, edit and that section are registered as child
 * clicks for the owning screen's child-click listener.
 */
package com.melmedor.recruit.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.bean.JobContact;

import android.text.TextUtils;

import app.api.ApiUrls;

public class RtCantactInfoAdapter extends BaseQuickAdapter<JobContact, BaseViewHolder> {
    /**
     * A value of 1 shows the ll_qr section and any other value hides it. A change takes effect
     * only when rows are next bound.
     */
    public int editMode = 0;

    public RtCantactInfoAdapter() {
        super(R.layout.rt_item_contact_info);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, JobContact item) {
        try {
            helper.setText(R.id.tv_lxr, item.getName());
            helper.setText(R.id.tv_lxfs, item.getInfo());

            SimpleDraweeView sdv_qr = helper.getView(R.id.sdv_qr);

            // An empty image path hides the image view; otherwise the path goes through
            // ApiUrls.resolveUrl before loading.
            if (TextUtils.isEmpty(item.getImages())) {
                sdv_qr.setVisibility(View.GONE);
            } else {
                sdv_qr.setVisibility(View.VISIBLE);
                sdv_qr.setImageURI(ApiUrls.resolveUrl(item.getImages()));
            }

            if (editMode == 1) {

                helper.setGone(R.id.ll_qr,false);
            } else {
                helper.setGone(R.id.ll_qr,true);
            }

            helper.addOnClickListener(R.id.iv_delete, R.id.iv_edit,R.id.ll_qr);

        } catch (Exception e) {
        }
    }

    public void setEditMode(int editMode) {
        this.editMode = editMode;
    }
}
