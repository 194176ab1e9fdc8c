/*
 * Binds ShieldDetailActivity's view fields and click handlers by finding each id under a source
 * view, and clears them again in unbind. The one-argument constructor uses the activity window's
 * decor view as the source. The rl_back, tv_buy and tv_juan views each get a listener that
 * forwards to target.onClick. The binding keeps its own references to those three views so that
 * unbind can detach the listeners. tv_juan has no field on the activity and is held only here.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.library.libcommon.view.LollipopFixedWebView;
import com.velmevia.kuaizhuan.R;

public class ShieldDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses this as the marker that the bindings are already cleared.
   */
  public ShieldDetailActivity target;

  public View rlBackView;

  public View tvJuanView;

  public View tvBuyView;

  @UiThread
  public ShieldDetailActivity_ViewBinding(ShieldDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShieldDetailActivity_ViewBinding(final ShieldDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description string names
    // what needed it. castView checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread post, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.itemWebview = Utils.findRequiredViewAsType(source, R.id.item_webview, "field 'itemWebview'", LollipopFixedWebView.class);
    target.ivHeaderImage = Utils.findRequiredViewAsType(source, R.id.iv_header_image, "field 'ivHeaderImage'", SimpleDraweeView.class);
    target.tvHeaderPrice = Utils.findRequiredViewAsType(source, R.id.tv_header_price, "field 'tvHeaderPrice'", TextView.class);
    target.tvHeaderFee = Utils.findRequiredViewAsType(source, R.id.tv_header_fee, "field 'tvHeaderFee'", TextView.class);
    target.tvHeaderBugNum = Utils.findRequiredViewAsType(source, R.id.tv_header_bug_num, "field 'tvHeaderBugNum'", TextView.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderRecommend = Utils.findRequiredViewAsType(source, R.id.tv_header_recommend, "field 'tvHeaderRecommend'", TextView.class);
    target.rv_footer = Utils.findRequiredViewAsType(source, R.id.rv_footer, "field 'rv_footer'", RecyclerView.class);
    // Only the click method is bound here, with no activity field.
    view = Utils.findRequiredView(source, R.id.tv_juan, "method 'onClick'");
    tvJuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShieldDetailActivity target = this.target;
    // A second call to unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.tvBuy = null;
    target.itemWebview = null;
    target.ivHeaderImage = null;
    target.tvHeaderPrice = null;
    target.tvHeaderFee = null;
    target.tvHeaderBugNum = null;
    target.tvHeaderTitle = null;
    target.tvHeaderRecommend = null;
    target.rv_footer = null;

    // Detaching the listeners stops the views from forwarding clicks to the released activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvJuanView.setOnClickListener(null);
    tvJuanView = null;
  }
}
