/*
 * Binds the views of a user-detail screen to fields of a UserDetailActivity and wires two of them
 * to the activity's click handler. The constructor looks each view up by resource id under a root
 * view, casts it, and assigns it to the matching activity field. The two clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners after the activity
 * fields are cleared. The binding must be built after the activity's layout is inflated, and
 * unbind may run only once.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.R;

public class UserDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind, and a null value is how a
   * second unbind call is detected.
   */
  public UserDetailActivity target;

  /**
   * Kept here rather than read back from the activity, because unbind nulls the activity field
   * before it detaches the listener.
   */
  public View tvGaunzhuMeView;

  public View tvShieldView;

  @UiThread
  public UserDetailActivity_ViewBinding(UserDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole window; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDetailActivity_ViewBinding(final UserDetailActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup throws IllegalStateException when the id is absent or the
    // view is not of the given class; the quoted field name goes into that message.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", FrameLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    // Fields are matched by id, not by name: the field tvIsbao receives the view with id tv_bao.
    target.tvIsbao = Utils.findRequiredViewAsType(source, R.id.tv_bao, "field 'tvIsbao'", TextView.class);
    target.ivSuperMemberIcon = Utils.findRequiredViewAsType(source, R.id.iv_super_member_icon, "field 'ivSuperMemberIcon'", ImageView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.llUid = Utils.findRequiredViewAsType(source, R.id.ll_uid, "field 'llUid'", LinearLayout.class);
    target.tvUserVip = Utils.findRequiredViewAsType(source, R.id.tv_user_vip, "field 'tvUserVip'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvBzj = Utils.findRequiredViewAsType(source, R.id.tv_bzj, "field 'tvBzj'", TextView.class);
    target.tvFrw = Utils.findRequiredViewAsType(source, R.id.tv_frw, "field 'tvFrw'", TextView.class);
    target.tvCjs = Utils.findRequiredViewAsType(source, R.id.tv_cjs, "field 'tvCjs'", TextView.class);
    target.tvJdrw = Utils.findRequiredViewAsType(source, R.id.tv_jdrw, "field 'tvJdrw'", TextView.class);
    target.tvBts = Utils.findRequiredViewAsType(source, R.id.tv_bts, "field 'tvBts'", TextView.class);
    target.tvSs = Utils.findRequiredViewAsType(source, R.id.tv_ss, "field 'tvSs'", TextView.class);
    // The view is fetched once and cast separately, so the same instance is stored in the activity
    // field, kept for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_gaunzhu_me, "field 'tvGaunzhuMe' and method 'onViewClicked'");
    target.tvGaunzhuMe = Utils.castView(view, R.id.tv_gaunzhu_me, "field 'tvGaunzhuMe'", TextView.class);
    tvGaunzhuMeView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous debounced
    // click has been processed, so fast double taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views call the same handler with the clicked view, so the activity has to
        // tell them apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    target.commontab_layout = Utils.findRequiredViewAsType(source, R.id.commontab_layout, "field 'commontab_layout'", CommonTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_shield, "field 'tvShield' and method 'onViewClicked'");
    target.tvShield = Utils.castView(view, R.id.tv_shield, "field 'tvShield'", TextView.class);
    tvShieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCreditLevel = Utils.findRequiredViewAsType(source, R.id.tv_credit_level, "field 'tvCreditLevel'", TextView.class);
    target.llCredit = Utils.findRequiredViewAsType(source, R.id.ll_credit, "field 'llCredit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailActivity target = this.target;
    // Calling unbind a second time fails here instead of throwing a NullPointerException further
    // down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding no longer refers to the activity even if a later step
    // throws.
    this.target = null;

    target.rlBack = null;
    target.rlMore = null;
    target.rlTitle = null;
    target.SimpleDraweeView = null;
    target.flHead = null;
    target.tvUsername = null;
    target.tvIsbao = null;
    target.ivSuperMemberIcon = null;
    target.llUser = null;
    target.tvUserId = null;
    target.llUid = null;
    target.tvUserVip = null;
    target.rlHead = null;
    target.tvBzj = null;
    target.tvFrw = null;
    target.tvCjs = null;
    target.tvJdrw = null;
    target.tvBts = null;
    target.tvSs = null;
    target.tvGaunzhuMe = null;
    target.commontab_layout = null;
    target.viewpager = null;
    target.tvShield = null;
    target.tvCreditLevel = null;
    target.llCredit = null;

    // The listener is removed through the stored view, because target.tvGaunzhuMe was set to null
    // just above.
    tvGaunzhuMeView.setOnClickListener(null);
    tvGaunzhuMeView = null;
    tvShieldView.setOnClickListener(null);
    tvShieldView = null;
  }
}
