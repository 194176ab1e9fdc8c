/*
 * Connects the search activity's annotated fields to views in its layout. The constructor finds
 * each required view by id, checks its type and assigns it to the target. unbind clears those
 * fields again so the activity no longer holds the views.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.ClearEditText;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public class SearchRenWuLisActivity_ViewBinding implements Unbinder {
  public SearchRenWuLisActivity target;

  @UiThread
  public SearchRenWuLisActivity_ViewBinding(SearchRenWuLisActivity target) {
    // Without an explicit root, the window's decor view is searched, and it contains the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchRenWuLisActivity_ViewBinding(SearchRenWuLisActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class fails here, with the
    // field name in the message.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.rvRenwu = Utils.findRequiredViewAsType(source, R.id.rv_msg_list_list, "field 'rvRenwu'", SakuraRecycleView.class);
    target.lvKeywordData = Utils.findRequiredViewAsType(source, R.id.lv_keyword_data, "field 'lvKeywordData'", FlowLayout.class);
    target.ivDeleteHistory = Utils.findRequiredViewAsType(source, R.id.iv_delete_history, "field 'ivDeleteHistory'", ImageView.class);
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRenWuLisActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.etSearch = null;
    target.rvRenwu = null;
    target.lvKeywordData = null;
    target.ivDeleteHistory = null;
    target.llSearchHistory = null;
  }
}
