/*
 * Fills the nine view fields of HomeFragment.ViewHolder from an inflated header view and clears
 * them again. The constructor looks up each resource id under source and casts it to the declared
 * widget type. ButterKnife's Utils throws IllegalStateException, naming the field from the quoted
 * description, when an id is absent. unbind() first takes target and nulls it, so later calls fail
 * fast, then drops every view reference.
 */
package com.velmevia.kuaizhuan.fragment;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.RollPagerView;
import com.velmevia.kuaizhuan.R;

public class HomeFragment$ViewHolder_ViewBinding implements Unbinder {
  public HomeFragment.ViewHolder target;

  @UiThread
  public HomeFragment$ViewHolder_ViewBinding(HomeFragment.ViewHolder target, View source) {
    this.target = target;

    target.RollPagerView = Utils.findRequiredViewAsType(source, R.id.RollPagerView, "field 'RollPagerView'", RollPagerView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.header_game_rv = Utils.findRequiredViewAsType(source, R.id.header_game_rv, "field 'header_game_rv'", RecyclerView.class);
    // header_game_line is a plain View, so it uses findRequiredView with no type cast.
    target.header_game_line = Utils.findRequiredView(source, R.id.header_game_line, "field 'header_game_line'");
    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.tvGonggao = Utils.findRequiredViewAsType(source, R.id.tv_gonggao, "field 'tvGonggao'", AdapterViewFlipper.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvMoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_more_title, "field 'tvMoreTitle'", TextView.class);
    target.notice_rl = Utils.findRequiredViewAsType(source, R.id.notice_rl, "field 'notice_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.ViewHolder target = this.target;
    // Throws on a second unbind, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RollPagerView = null;
    target.rvRecommend = null;
    target.header_game_rv = null;
    target.header_game_line = null;
    target.SimpleDraweeView = null;
    target.tvGonggao = null;
    target.tvMore = null;
    target.tvMoreTitle = null;
    target.notice_rl = null;
  }
}
