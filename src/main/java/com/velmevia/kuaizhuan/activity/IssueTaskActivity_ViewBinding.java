/*
 * Connects IssueTaskActivity's view fields to the views of its layout through ButterKnife, and
 * clears them again. The constructor looks up each required id under a root view, checks it
 * against the field's type and stores it on the activity. Fourteen of those views also get a
 * debounced click listener, and each listener forwards to the activity's single onViewClicked. The
 * binding keeps its own references to those fourteen views, so unbind can remove the listeners
 * after it has nulled the activity's fields; unbind may run only once.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class IssueTaskActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  public IssueTaskActivity target;

  /**
   * Each view field holds a view that got a click listener, kept apart from the activity's field
   * because unbind nulls the activity's fields before it detaches the listeners.
   */
  public View viewRlBack;

  public View viewEtName;

  public View viewEtJiedanTime;

  public View viewEtShenheTime;

  public View viewEtRepeatNum;

  public View viewLlAddBuzhou;

  public View viewTvFabuGuize;

  public View viewLlYulan;

  public View viewTvSubmit;

  public View viewTvVip;

  public View viewLlClassidShuoming;

  public View viewIvTaskNameRule;

  public View viewIvStepTemplateQrcode;

  public View viewIvStepTemplateQrcodeRemove;

  @UiThread
  public IssueTaskActivity_ViewBinding(IssueTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueTaskActivity_ViewBinding(final IssueTaskActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it carries the found view through the type check, into the
    // saved reference and onto the listener.
    View view;
    // For views with a click handler the untyped lookup comes first and the type check second, so
    // the listener is set on the found View whatever the field's type is.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    viewRlBack = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its re-enable
    // step, so a quick double tap calls onViewClicked once. The flag is shared by all such
    // listeners, so a tap on another bound view in that moment is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fourteen listeners pass the clicked view to this same method, so onViewClicked
        // receives every click from these views.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Only a plain View is needed here, so there is no cast and no type check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvClassidShuoming = Utils.findRequiredViewAsType(source, R.id.tv_classid_shuoming, "field 'tvClassidShuoming'", TextView.class);
    target.rvClassid = Utils.findRequiredViewAsType(source, R.id.rv_classid, "field 'rvClassid'", RecyclerView.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.cbAndroid = Utils.findRequiredViewAsType(source, R.id.cb_android, "field 'cbAndroid'", CheckBox.class);
    target.cbIos = Utils.findRequiredViewAsType(source, R.id.cb_ios, "field 'cbIos'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onViewClicked'");
    // Cast only to TextView, so any TextView subclass under et_name passes, and taps on it go to
    // onViewClicked.
    target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", TextView.class);
    viewEtName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNameDetail = Utils.findRequiredViewAsType(source, R.id.et_name_detail, "field 'etNameDetail'", EditText.class);
    target.etShuoming = Utils.findRequiredViewAsType(source, R.id.et_shuoming, "field 'etShuoming'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_jiedan_time, "field 'etJiedanTime' and method 'onViewClicked'");
    target.etJiedanTime = Utils.castView(view, R.id.et_jiedan_time, "field 'etJiedanTime'", TextView.class);
    viewEtJiedanTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_shenhe_time, "field 'etShenheTime' and method 'onViewClicked'");
    target.etShenheTime = Utils.castView(view, R.id.et_shenhe_time, "field 'etShenheTime'", TextView.class);
    viewEtShenheTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RadioGroup is bound here and its RadioButtons separately below; the binding adds no
    // check-change listener to any of them.
    target.cbTimes = Utils.findRequiredViewAsType(source, R.id.cb_times, "field 'cbTimes'", RadioGroup.class);
    target.cbDay = Utils.findRequiredViewAsType(source, R.id.cb_day, "field 'cbDay'", RadioButton.class);
    target.cbOnly = Utils.findRequiredViewAsType(source, R.id.cb_only, "field 'cbOnly'", RadioButton.class);
    target.cbMulti = Utils.findRequiredViewAsType(source, R.id.cb_multi, "field 'cbMulti'", RadioButton.class);
    target.et_repeat_layout = Utils.findRequiredViewAsType(source, R.id.et_repeat_layout, "field 'et_repeat_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_repeat_num, "field 'etRepeatNum' and method 'onViewClicked'");
    target.etRepeatNum = Utils.castView(view, R.id.et_repeat_num, "field 'etRepeatNum'", TextView.class);
    viewEtRepeatNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etShuliang = Utils.findRequiredViewAsType(source, R.id.et_shuliang, "field 'etShuliang'", EditText.class);
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.rvRenwu = Utils.findRequiredViewAsType(source, R.id.rv_renwu, "field 'rvRenwu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_buzhou, "field 'llAddBuzhou' and method 'onViewClicked'");
    target.llAddBuzhou = Utils.castView(view, R.id.ll_add_buzhou, "field 'llAddBuzhou'", LinearLayout.class);
    viewLlAddBuzhou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbGuize = Utils.findRequiredViewAsType(source, R.id.cb_guize, "field 'cbGuize'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_fabu_guize, "field 'tvFabuGuize' and method 'onViewClicked'");
    target.tvFabuGuize = Utils.castView(view, R.id.tv_fabu_guize, "field 'tvFabuGuize'", TextView.class);
    viewTvFabuGuize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yulan, "field 'llYulan' and method 'onViewClicked'");
    target.llYulan = Utils.castView(view, R.id.ll_yulan, "field 'llYulan'", LinearLayout.class);
    viewLlYulan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tvVip' and method 'onViewClicked'");
    // tv_vip is cast to LinearLayout, so the layout must hold a LinearLayout or subclass under
    // that id, whatever its prefix.
    target.tvVip = Utils.castView(view, R.id.tv_vip, "field 'tvVip'", LinearLayout.class);
    viewTvVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_classid_shuoming, "field 'llClassidShuoming' and method 'onViewClicked'");
    target.llClassidShuoming = Utils.castView(view, R.id.ll_classid_shuoming, "field 'llClassidShuoming'", LinearLayout.class);
    viewLlClassidShuoming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_task_name_rule, "field 'ivTaskNameRule' and method 'onViewClicked'");
    target.ivTaskNameRule = Utils.castView(view, R.id.iv_task_name_rule, "field 'ivTaskNameRule'", ImageView.class);
    viewIvTaskNameRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llStepNormal = Utils.findRequiredViewAsType(source, R.id.ll_step_normal, "field 'llStepNormal'", LinearLayout.class);
    target.llTypeNormal = Utils.findRequiredViewAsType(source, R.id.ll_type_normal, "field 'llTypeNormal'", LinearLayout.class);
    target.llTypeNormal1 = Utils.findRequiredViewAsType(source, R.id.ll_type_normal1, "field 'llTypeNormal1'", LinearLayout.class);
    target.llTypeNormal2 = Utils.findRequiredViewAsType(source, R.id.ll_type_normal2, "field 'llTypeNormal2'", LinearLayout.class);
    target.llRepeatNum = Utils.findRequiredViewAsType(source, R.id.ll_repeat_num, "field 'llRepeatNum'", LinearLayout.class);
    target.llEtPrice = Utils.findRequiredViewAsType(source, R.id.ll_et_price, "field 'llEtPrice'", LinearLayout.class);
    target.rbStepCopyData = Utils.findRequiredViewAsType(source, R.id.rb_step_copy_data, "field 'rbStepCopyData'", RadioButton.class);
    target.rbStepCopyUrl = Utils.findRequiredViewAsType(source, R.id.rb_step_copy_url, "field 'rbStepCopyUrl'", RadioButton.class);
    target.rbStepQrcode = Utils.findRequiredViewAsType(source, R.id.rb_step_qrcode, "field 'rbStepQrcode'", RadioButton.class);
    target.cbStepTemplate = Utils.findRequiredViewAsType(source, R.id.cb_step_template, "field 'cbStepTemplate'", RadioGroup.class);
    target.tvStepExplain = Utils.findRequiredViewAsType(source, R.id.tv_step_explain, "field 'tvStepExplain'", TextView.class);
    target.llStepTemplateExplain = Utils.findRequiredViewAsType(source, R.id.ll_step_template_explain, "field 'llStepTemplateExplain'", LinearLayout.class);
    target.llStepTemplateCopy = Utils.findRequiredViewAsType(source, R.id.ll_step_template_copy, "field 'llStepTemplateCopy'", LinearLayout.class);
    target.llStepTemplate = Utils.findRequiredViewAsType(source, R.id.ll_step_template, "field 'llStepTemplate'", LinearLayout.class);
    target.llStepTemplateQrcode = Utils.findRequiredViewAsType(source, R.id.ll_step_template_qrcode, "field 'llStepTemplateQrcode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_step_template_qrcode, "field 'ivStepTemplateQrcode' and method 'onViewClicked'");
    // SimpleDraweeView is Fresco's image view; the cast throws if the layout puts a plain
    // ImageView under this id.
    target.ivStepTemplateQrcode = Utils.castView(view, R.id.iv_step_template_qrcode, "field 'ivStepTemplateQrcode'", SimpleDraweeView.class);
    viewIvStepTemplateQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_step_template_qrcode_remove, "field 'ivStepTemplateQrcodeRemove' and method 'onViewClicked'");
    target.ivStepTemplateQrcodeRemove = Utils.castView(view, R.id.iv_step_template_qrcode_remove, "field 'ivStepTemplateQrcodeRemove'", ImageView.class);
    viewIvStepTemplateQrcodeRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id tv_step_template_copy_data fills the field etStepTemplateCopyData, and the cast
    // requires an EditText.
    target.etStepTemplateCopyData = Utils.findRequiredViewAsType(source, R.id.tv_step_template_copy_data, "field 'etStepTemplateCopyData'", EditText.class);
    target.llProjectNormal = Utils.findRequiredViewAsType(source, R.id.ll_project_normal, "field 'llProjectNormal'", LinearLayout.class);
    // Last lookup; once the constructor returns, every field listed here holds a non-null view.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, because the rest of the method still needs
    // it.
    IssueTaskActivity target = this.target;
    // A second call ends here, since the line below leaves target null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.view = null;
    target.tvClassidShuoming = null;
    target.rvClassid = null;
    target.cbAll = null;
    target.cbAndroid = null;
    target.cbIos = null;
    target.etName = null;
    target.etNameDetail = null;
    target.etShuoming = null;
    target.etJiedanTime = null;
    target.etShenheTime = null;
    target.cbTimes = null;
    target.cbDay = null;
    target.cbOnly = null;
    target.cbMulti = null;
    target.et_repeat_layout = null;
    target.etRepeatNum = null;
    target.etPrice = null;
    target.etShuliang = null;
    target.tvHeji = null;
    target.rvRenwu = null;
    target.llAddBuzhou = null;
    target.cbGuize = null;
    target.tvFabuGuize = null;
    target.llYulan = null;
    target.tvSubmit = null;
    target.tvVip = null;
    target.llClassidShuoming = null;
    target.ivTaskNameRule = null;
    target.llStepNormal = null;
    target.llTypeNormal = null;
    target.llTypeNormal1 = null;
    target.llTypeNormal2 = null;
    target.llRepeatNum = null;
    target.llEtPrice = null;
    target.rbStepCopyData = null;
    target.rbStepCopyUrl = null;
    target.rbStepQrcode = null;
    target.cbStepTemplate = null;
    target.tvStepExplain = null;
    target.llStepTemplateExplain = null;
    target.llStepTemplateCopy = null;
    target.llStepTemplate = null;
    target.llStepTemplateQrcode = null;
    target.ivStepTemplateQrcode = null;
    target.ivStepTemplateQrcodeRemove = null;
    target.etStepTemplateCopyData = null;
    target.llProjectNormal = null;
    target.rlEmpty = null;

    // Removing each listener drops the anonymous class that captured target, so these views no
    // longer keep the activity reachable. The saved view field is nulled right after.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewEtName.setOnClickListener(null);
    viewEtName = null;
    viewEtJiedanTime.setOnClickListener(null);
    viewEtJiedanTime = null;
    viewEtShenheTime.setOnClickListener(null);
    viewEtShenheTime = null;
    viewEtRepeatNum.setOnClickListener(null);
    viewEtRepeatNum = null;
    viewLlAddBuzhou.setOnClickListener(null);
    viewLlAddBuzhou = null;
    viewTvFabuGuize.setOnClickListener(null);
    viewTvFabuGuize = null;
    viewLlYulan.setOnClickListener(null);
    viewLlYulan = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvVip.setOnClickListener(null);
    viewTvVip = null;
    viewLlClassidShuoming.setOnClickListener(null);
    viewLlClassidShuoming = null;
    viewIvTaskNameRule.setOnClickListener(null);
    viewIvTaskNameRule = null;
    viewIvStepTemplateQrcode.setOnClickListener(null);
    viewIvStepTemplateQrcode = null;
    viewIvStepTemplateQrcodeRemove.setOnClickListener(null);
    viewIvStepTemplateQrcodeRemove = null;
  }
}
