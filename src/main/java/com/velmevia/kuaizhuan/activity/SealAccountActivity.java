/*
 * Displays the details carried by a LoginBean.DataBean passed in the intent as the serializable
 * extra "data". These are the title, nameuuid, start and end times, and an optional rich-text
 * message. The layout comes from view binding in createLayoutView, and onCreate sets white status
 * and navigation bars with dark status-bar text. The tvLx view opens the bean's chatouthref,
 * either inside H5Activity when iswebview is 1 or in an outside app through ACTION_VIEW.
 */
package com.velmevia.kuaizhuan.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.LoginBean;
import com.velmevia.kuaizhuan.databinding.ActivitySealAccountBinding;
import com.zzhoujay.richtext.RichText;

/**
 * 封号公示
 **/
public class SealAccountActivity extends BaseActivity {
    /**
     * Set in initData and read by the tvLx click handler; it stays null when the extra is missing,
     * and then clicks do nothing.
     */
    public LoginBean.DataBean dataBean;
    public ActivitySealAccountBinding binding;

    @Override
    public View createLayoutView() {
        binding = ActivitySealAccountBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void initListener() {
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvLx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean != null) {
                    try {
                        // An iswebview of 1 keeps the link in-app with a fixed title; any other
                        // value hands it to another app.
                        if (dataBean.getIswebview() == 1) {
                            startActivity(new Intent(context, H5Activity.class)
                                    .putExtra("url", dataBean.getChatouthref())
                                    .putExtra("title", "人工客服"));
                        } else {
                            final Intent intent = new Intent(Intent.ACTION_VIEW);
                            // The BROWSABLE category limits matches to activities that accept
                            // links opened from a browser.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setData(Uri.parse(dataBean.getChatouthref()));
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        // Failures such as ActivityNotFoundException, when no app handles the
                        // link, are only printed.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // A missing extra yields null, leaving every text view as the layout defines it.
        dataBean = (LoginBean.DataBean) getIntent().getSerializableExtra("data");
        if (dataBean != null) {
            binding.tvTs.setText(dataBean.getTitle());
            binding.tvZh.setText(dataBean.getNameuuid());
            binding.tvStartTime.setText(dataBean.getStarttime());
            binding.tvEndTime.setText(dataBean.getEndtime());

            // The message is rendered into tvYy only when it is non-empty; otherwise tvYy keeps
            // its layout content.
            if (!TextUtils.isEmpty(dataBean.getMessage()))
                RichText.from(dataBean.getMessage())
                        .bind(this)
                        .autoFix(true)
                        .showBorder(false)
                        .noImage(false)
                        .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                        .into(binding.tvYy);
        }
    }
}
