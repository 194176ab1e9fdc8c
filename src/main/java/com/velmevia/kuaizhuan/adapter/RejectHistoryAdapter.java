/*
 * Shows history strings and greys the leading part of each one when a keyword is set. setKeyword
 * stores the keyword, and convert reads it for every row it binds, so a new keyword only affects
 * rows bound after it is set.
 */
package com.velmevia.kuaizhuan.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevia.kuaizhuan.R;

public class RejectHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public String mKeyword;

    public RejectHistoryAdapter() {
        super(R.layout.reject_history_item);
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        try {
            // With no keyword, the row gets the plain string and no span.
            if (TextUtils.isEmpty(mKeyword)) {
                helper.setText(R.id.tv_history, item);
            } else {
                SpannableString spannableString = new SpannableString(item);
                ForegroundColorSpan colorSpanGray = new ForegroundColorSpan(Color.parseColor("#999999"));
                // The grey span always starts at index 0 and covers mKeyword.length() characters.
                // For example, item "abcdef" with keyword "abc" greys "abc". If the keyword is
                // longer than the item, setSpan throws; the catch only logs it, so the row keeps
                // its previous text.
                spannableString.setSpan(colorSpanGray, 0, mKeyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_history, spannableString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
