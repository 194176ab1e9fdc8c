/*
 * Connects each @BindView field of GouMaiHYActivity to the view with the matching ID under a root
 * view, and clears those fields again on unbind. The constructor must run after the activity's
 * layout is in place, because every lookup is required and fails when a view is missing. Each
 * binding can be unbound once.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class GouMaiHYActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  public GouMaiHYActivity target;

  @UiThread
  public GouMaiHYActivity_ViewBinding(GouMaiHYActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GouMaiHYActivity_ViewBinding(GouMaiHYActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is absent under source or the view is not of the
    // requested class, and the quoted field name goes into that error message. Each @BindView
    // field of the activity has one line here and one in unbind.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvYueka = Utils.findRequiredViewAsType(source, R.id.tv_yueka, "field 'tvYueka'", TextView.class);
    target.tvKtYueka = Utils.findRequiredViewAsType(source, R.id.tv_kt_yueka, "field 'tvKtYueka'", TextView.class);
    target.tvNianka = Utils.findRequiredViewAsType(source, R.id.tv_nianka, "field 'tvNianka'", TextView.class);
    target.tvKtNianka = Utils.findRequiredViewAsType(source, R.id.tv_kt_nianka, "field 'tvKtNianka'", TextView.class);
    target.tvPtFbs = Utils.findRequiredViewAsType(source, R.id.tv_pt_fbs, "field 'tvPtFbs'", TextView.class);
    target.tvHyFbs = Utils.findRequiredViewAsType(source, R.id.tv_hy_fbs, "field 'tvHyFbs'", TextView.class);
    target.tvPtFwf = Utils.findRequiredViewAsType(source, R.id.tv_pt_fwf, "field 'tvPtFwf'", TextView.class);
    target.tvHyFwf = Utils.findRequiredViewAsType(source, R.id.tv_hy_fwf, "field 'tvHyFwf'", TextView.class);
    target.tvPtZdfwf = Utils.findRequiredViewAsType(source, R.id.tv_pt_zdfwf, "field 'tvPtZdfwf'", TextView.class);
    target.tvHyZdfwf = Utils.findRequiredViewAsType(source, R.id.tv_hy_zdfwf, "field 'tvHyZdfwf'", TextView.class);
    target.tvPtSx = Utils.findRequiredViewAsType(source, R.id.tv_pt_sx, "field 'tvPtSx'", TextView.class);
    target.tvHySx = Utils.findRequiredViewAsType(source, R.id.tv_hy_sx, "field 'tvHySx'", TextView.class);
    target.tvPtTx = Utils.findRequiredViewAsType(source, R.id.tv_pt_tx, "field 'tvPtTx'", TextView.class);
    target.tvHyTx = Utils.findRequiredViewAsType(source, R.id.tv_hy_tx, "field 'tvHyTx'", TextView.class);
    target.tvPtSxf = Utils.findRequiredViewAsType(source, R.id.tv_pt_sxf, "field 'tvPtSxf'", TextView.class);
    target.tvHySxf = Utils.findRequiredViewAsType(source, R.id.tv_hy_sxf, "field 'tvHySxf'", TextView.class);
    target.tvPtZd = Utils.findRequiredViewAsType(source, R.id.tv_pt_zd, "field 'tvPtZd'", TextView.class);
    target.tvHyZd = Utils.findRequiredViewAsType(source, R.id.tv_hy_zd, "field 'tvHyZd'", TextView.class);
    target.tvPtTj = Utils.findRequiredViewAsType(source, R.id.tv_pt_tj, "field 'tvPtTj'", TextView.class);
    target.tvHyTj = Utils.findRequiredViewAsType(source, R.id.tv_hy_tj, "field 'tvHyTj'", TextView.class);
    target.tvYuekaOriginal = Utils.findRequiredViewAsType(source, R.id.tv_yueka_original, "field 'tvYuekaOriginal'", TextView.class);
    target.tvNiankaOriginal = Utils.findRequiredViewAsType(source, R.id.tv_nianka_original, "field 'tvNiankaOriginal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GouMaiHYActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer refers to the activity.
    this.target = null;

    // After these assignments the activity's view fields read null, and the views no longer stay
    // reachable through them.
    target.rlBack = null;
    target.tvTitle = null;
    target.tvYueka = null;
    target.tvKtYueka = null;
    target.tvNianka = null;
    target.tvKtNianka = null;
    target.tvPtFbs = null;
    target.tvHyFbs = null;
    target.tvPtFwf = null;
    target.tvHyFwf = null;
    target.tvPtZdfwf = null;
    target.tvHyZdfwf = null;
    target.tvPtSx = null;
    target.tvHySx = null;
    target.tvPtTx = null;
    target.tvHyTx = null;
    target.tvPtSxf = null;
    target.tvHySxf = null;
    target.tvPtZd = null;
    target.tvHyZd = null;
    target.tvPtTj = null;
    target.tvHyTj = null;
    target.tvYuekaOriginal = null;
    target.tvNiankaOriginal = null;
  }
}
