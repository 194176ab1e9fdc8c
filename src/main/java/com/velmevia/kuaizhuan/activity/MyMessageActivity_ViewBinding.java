package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class MyMessageActivity_ViewBinding implements Unbinder {
    public MyMessageActivity target;

    public View rlBackView;

    public View tvSubmitView;

    public View tvBindAlipayView;

    public View tvWxTitleView;

    public View llWeixinInfoView;

    public View llCreditView;

    public View tvAliTitleView;

    public View llRealnameView;

    @UiThread
    public MyMessageActivity_ViewBinding(MyMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.ll_realname, "field 'llRealname' and method 'onViewClicked'");
        target.llRealname = Utils.castView(view, R.id.ll_realname, "field 'llRealname'", LinearLayout.class);
        llRealnameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBindWx = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx, "field 'tvBindWx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bind_alipay, "field 'tvBindAlipay' and method 'onViewClicked'");
        target.tvBindAlipay = Utils.castView(view, R.id.tv_bind_alipay, "field 'tvBindAlipay'", TextView.class);
        tvBindAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlChangeTouxiang = Utils.findRequiredViewAsType(source, R.id.rl_change_touxiang, "field 'rlChangeTouxiang'", LinearLayout.class);
        target.rChangeName = Utils.findRequiredViewAsType(source, R.id.r_change_name, "field 'rChangeName'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.v_credit_line = Utils.findRequiredView(source, R.id.v_credit_line, "field 'v_credit_line'");
        view = Utils.findRequiredView(source, R.id.ll_credit, "field 'll_credit' and method 'onViewClicked'");
        target.ll_credit = Utils.castView(view, R.id.ll_credit, "field 'll_credit'", LinearLayout.class);
        llCreditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_credit_level = Utils.findRequiredViewAsType(source, R.id.tv_credit_level, "field 'tv_credit_level'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_weixin_info, "field 'llWeixinInfo' and method 'onViewClicked'");
        target.llWeixinInfo = Utils.castView(view, R.id.ll_weixin_info, "field 'llWeixinInfo'", LinearLayout.class);
        llWeixinInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvChangeHead = Utils.findRequiredViewAsType(source, R.id.tv_change_head, "field 'tvChangeHead'", TextView.class);
        target.tvRealnameState = Utils.findRequiredViewAsType(source, R.id.tv_realname_state, "field 'tvRealnameState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_wx_title, "field 'tvWxTitle' and method 'onViewClicked'");
        target.tvWxTitle = Utils.castView(view, R.id.tv_wx_title, "field 'tvWxTitle'", TextView.class);
        tvWxTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sdwWxImg = Utils.findRequiredViewAsType(source, R.id.sdw_wx_img, "field 'sdwWxImg'", SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.tv_ali_title, "field 'tvAliTitle' and method 'onViewClicked'");
        target.tvAliTitle = Utils.castView(view, R.id.tv_ali_title, "field 'tvAliTitle'", TextView.class);
        tvAliTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSmrzView = Utils.findRequiredView(source, R.id.ll_smrz_view, "field 'llSmrzView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MyMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlBack = null;
        target.tvSubmit = null;
        target.SimpleDraweeView = null;
        target.llRealname = null;
        target.tvBindWx = null;
        target.tvBindAlipay = null;
        target.rlChangeTouxiang = null;
        target.rChangeName = null;
        target.tvName = null;
        target.tvMobile = null;
        target.v_credit_line = null;
        target.ll_credit = null;
        target.tv_credit_level = null;
        target.llWeixinInfo = null;
        target.tvChangeHead = null;
        target.tvRealnameState = null;
        target.tvWxTitle = null;
        target.sdwWxImg = null;
        target.tvAliTitle = null;
        target.llSmrzView = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvBindAlipayView.setOnClickListener(null);
        tvBindAlipayView = null;
        tvWxTitleView.setOnClickListener(null);
        tvWxTitleView = null;
        llWeixinInfoView.setOnClickListener(null);
        llWeixinInfoView = null;
        llCreditView.setOnClickListener(null);
        llCreditView = null;
        tvAliTitleView.setOnClickListener(null);
        tvAliTitleView = null;
        llRealnameView.setOnClickListener(null);
        llRealnameView = null;
    }
}
