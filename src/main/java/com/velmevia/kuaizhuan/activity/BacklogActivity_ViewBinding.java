/*
 * Binds BacklogActivity's views from a root view by id, casting each to its field's type and
 * storing it in the activity's fields. The eight clickable rows and buttons each get a debouncing
 * listener that forwards to onViewClicked. Their View references are kept in this object so unbind
 * can remove those listeners. unbind clears every field it set and may run only once.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.widget.MsgView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velmevia.kuaizhuan.R;

public class BacklogActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. Its null state is how a second unbind is
   * detected.
   */
  public BacklogActivity target;

  /**
   * These eight fields keep the clickable views so that unbind can remove their listeners after
   * the activity's own fields are nulled.
   */
  public View rlBackView;

  public View llJdView;

  public View llFdView;

  public View llChatTaskView;

  public View llChatJubaoView;

  public View llChatBjubaoView;

  public View llLxkfView;

  public View llRightView;

  @UiThread
  public BacklogActivity_ViewBinding(BacklogActivity target) {
    // Without an explicit root, the activity window's decor view is searched, which covers the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BacklogActivity_ViewBinding(final BacklogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that message, so a layout missing any bound id fails here rather than later in the
    // activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are looked up and cast in one step. A view of the wrong class
    // fails here with the field named in the message.
    target.tvHintWdjd = Utils.findRequiredViewAsType(source, R.id.tv_hint_wdjd, "field 'tvHintWdjd'", TextView.class);
    target.tvWdjdNewFlag = Utils.findRequiredViewAsType(source, R.id.tv_wdjd_new_flag, "field 'tvWdjdNewFlag'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.ll_jd, "field 'llJd' and method 'onViewClicked'");
    target.llJd = Utils.castView(view, R.id.ll_jd, "field 'llJd'", LinearLayout.class);
    llJdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHintWdfb = Utils.findRequiredViewAsType(source, R.id.tv_hint_wdfb, "field 'tvHintWdfb'", TextView.class);
    target.tvWdfbNewFlag = Utils.findRequiredViewAsType(source, R.id.tv_wdfb_new_flag, "field 'tvWdfbNewFlag'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.ll_fd, "field 'llFd' and method 'onViewClicked'");
    target.llFd = Utils.castView(view, R.id.ll_fd, "field 'llFd'", LinearLayout.class);
    llFdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHintRwzx = Utils.findRequiredViewAsType(source, R.id.tv_hint_rwzx, "field 'tvHintRwzx'", TextView.class);
    target.tvChatNewFlag = Utils.findRequiredViewAsType(source, R.id.tv_chat_new_flag, "field 'tvChatNewFlag'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.ll_chat_task, "field 'llChatTask' and method 'onViewClicked'");
    target.llChatTask = Utils.castView(view, R.id.ll_chat_task, "field 'llChatTask'", LinearLayout.class);
    llChatTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHintWdjb = Utils.findRequiredViewAsType(source, R.id.tv_hint_wdjb, "field 'tvHintWdjb'", TextView.class);
    target.tvJubaoNewFlag = Utils.findRequiredViewAsType(source, R.id.tv_jubao_new_flag, "field 'tvJubaoNewFlag'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.ll_chat_jubao, "field 'llChatJubao' and method 'onViewClicked'");
    target.llChatJubao = Utils.castView(view, R.id.ll_chat_jubao, "field 'llChatJubao'", LinearLayout.class);
    llChatJubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHintWbjb = Utils.findRequiredViewAsType(source, R.id.tv_hint_wbjb, "field 'tvHintWbjb'", TextView.class);
    target.tvBjubaoNewFlag = Utils.findRequiredViewAsType(source, R.id.tv_bjubao_new_flag, "field 'tvBjubaoNewFlag'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.ll_chat_bjubao, "field 'llChatBjubao' and method 'onViewClicked'");
    target.llChatBjubao = Utils.castView(view, R.id.ll_chat_bjubao, "field 'llChatBjubao'", LinearLayout.class);
    llChatBjubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHintLxkf = Utils.findRequiredViewAsType(source, R.id.tv_hint_lxkf, "field 'tvHintLxkf'", TextView.class);
    target.tvLxkfNewFlag = Utils.findRequiredViewAsType(source, R.id.tv_lxkf_new_flag, "field 'tvLxkfNewFlag'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.ll_lxkf, "field 'llLxkf' and method 'onViewClicked'");
    target.llLxkf = Utils.castView(view, R.id.ll_lxkf, "field 'llLxkf'", LinearLayout.class);
    llLxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // refreshLayout and ivRight are bound only as fields. The activity attaches its own refresh
    // listener and color filter to them in initData.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BacklogActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the activity's hideNewFlag and setBadgeCount null checks
    // skip updates after unbinding. quickPopup and explainText are not touched.
    target.rlBack = null;
    target.tvHintWdjd = null;
    target.tvWdjdNewFlag = null;
    target.llJd = null;
    target.tvHintWdfb = null;
    target.tvWdfbNewFlag = null;
    target.llFd = null;
    target.tvHintRwzx = null;
    target.tvChatNewFlag = null;
    target.llChatTask = null;
    target.tvHintWdjb = null;
    target.tvJubaoNewFlag = null;
    target.llChatJubao = null;
    target.tvHintWbjb = null;
    target.tvBjubaoNewFlag = null;
    target.llChatBjubao = null;
    target.tvHintLxkf = null;
    target.tvLxkfNewFlag = null;
    target.llLxkf = null;
    target.refreshLayout = null;
    target.ivRight = null;
    target.llRight = null;

    // Each kept view loses its click listener, so the anonymous listener and the target it
    // captured are released with it.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llJdView.setOnClickListener(null);
    llJdView = null;
    llFdView.setOnClickListener(null);
    llFdView = null;
    llChatTaskView.setOnClickListener(null);
    llChatTaskView = null;
    llChatJubaoView.setOnClickListener(null);
    llChatJubaoView = null;
    llChatBjubaoView.setOnClickListener(null);
    llChatBjubaoView = null;
    llLxkfView.setOnClickListener(null);
    llLxkfView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
