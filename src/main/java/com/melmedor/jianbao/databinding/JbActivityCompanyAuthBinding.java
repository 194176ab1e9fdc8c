/*
 * Holds typed references to the views of jb_activity_company_auth and the LinearLayout root. Those
 * views are eight LinearLayouts, a submit Button, nine EditTexts, four Fresco SimpleDraweeViews, a
 * NestedScrollView, two RadioButtons, a RadioGroup, four TextViews, an AutoCompleteTextView and a
 * nested title binding. Either inflate method inflates the layout and passes its root to bind, and
 * bind can also be called on a root the caller already has. bind looks up thirty-two IDs in a
 * fixed order, and the binding is created only if every one resolves, so each final field is
 * non-null for the life of the object.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melmedor.jianbao.R;

public final class JbActivityCompanyAuthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The four bt_ fields are typed LinearLayout, not Button, so only View and LinearLayout members
   * are available on them.
   */
  @NonNull
  public final LinearLayout btGrrzSfzf;

  @NonNull
  public final LinearLayout btGrrzSfzz;

  @NonNull
  public final LinearLayout btGsrzSfz;

  @NonNull
  public final LinearLayout btGsrzYyzz;

  @NonNull
  public final Button btnSubmit;

  /**
   * The nine EditText fields are independent references; this class groups and validates none of
   * them, and only exposes them.
   */
  @NonNull
  public final EditText etGrrzDh;

  @NonNull
  public final EditText etGrrzSfzh;

  @NonNull
  public final EditText etGrrzXm;

  @NonNull
  public final EditText etGsrzDh;

  @NonNull
  public final EditText etGsrzGsm;

  @NonNull
  public final EditText etGsrzHuming;

  @NonNull
  public final EditText etGsrzKahao;

  @NonNull
  public final EditText etGsrzXm;

  @NonNull
  public final EditText etGsrzXydm;

  /**
   * SimpleDraweeView is Fresco's image view; typing these four fields for it lets callers set
   * image URIs or controllers without a cast.
   */
  @NonNull
  public final SimpleDraweeView ivGrrzSfzf;

  @NonNull
  public final SimpleDraweeView ivGrrzSfzz;

  @NonNull
  public final SimpleDraweeView ivGsrzSfz;

  @NonNull
  public final SimpleDraweeView ivGsrzYyzz;

  /**
   * Both ll_audit_message and tv_audit_message are bound, so the container and the text can be
   * reached independently.
   */
  @NonNull
  public final LinearLayout llAuditMessage;

  @NonNull
  public final LinearLayout llGrrz;

  @NonNull
  public final LinearLayout llGsrz;

  @NonNull
  public final LinearLayout llYinghangzhanghu;

  /**
   * Typed NestedScrollView, so scroll methods such as smoothScrollTo are available directly.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * rbGrrz, rbGsrz and rgGsrz are separate fields; this class sets no listener or checked state on
   * any of them.
   */
  @NonNull
  public final RadioButton rbGrrz;

  @NonNull
  public final RadioButton rbGsrz;

  @NonNull
  public final RadioGroup rgGsrz;

  /**
   * Wraps the view found under ID toolbar; the title views are reached through this nested
   * binding.
   */
  @NonNull
  public final JbIncludeTitleBinding titleBar;

  @NonNull
  public final TextView tvAuditMessage;

  @NonNull
  public final TextView tvBankHint;

  @NonNull
  public final TextView tvGsrzDiqu;

  @NonNull
  public final TextView tvGsrzYinghang;

  /**
   * Its type is AutoCompleteTextView, so setAdapter and the drop-down methods can be used without
   * a cast.
   */
  @NonNull
  public final AutoCompleteTextView tvGsrzZhihang;

  /**
   * Parameters follow the field order, and the call in bind must match it; many adjacent
   * parameters share a type, such as nine EditTexts in a row, so a swapped pair would still
   * compile.
   */
  public JbActivityCompanyAuthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btGrrzSfzf, @NonNull LinearLayout btGrrzSfzz,
      @NonNull LinearLayout btGsrzSfz, @NonNull LinearLayout btGsrzYyzz, @NonNull Button btnSubmit,
      @NonNull EditText etGrrzDh, @NonNull EditText etGrrzSfzh, @NonNull EditText etGrrzXm,
      @NonNull EditText etGsrzDh, @NonNull EditText etGsrzGsm, @NonNull EditText etGsrzHuming,
      @NonNull EditText etGsrzKahao, @NonNull EditText etGsrzXm, @NonNull EditText etGsrzXydm,
      @NonNull SimpleDraweeView ivGrrzSfzf, @NonNull SimpleDraweeView ivGrrzSfzz,
      @NonNull SimpleDraweeView ivGsrzSfz, @NonNull SimpleDraweeView ivGsrzYyzz,
      @NonNull LinearLayout llAuditMessage, @NonNull LinearLayout llGrrz,
      @NonNull LinearLayout llGsrz, @NonNull LinearLayout llYinghangzhanghu,
      @NonNull NestedScrollView nsvContent, @NonNull RadioButton rbGrrz,
      @NonNull RadioButton rbGsrz, @NonNull RadioGroup rgGsrz, @NonNull JbIncludeTitleBinding titleBar,
      @NonNull TextView tvAuditMessage, @NonNull TextView tvBankHint, @NonNull TextView tvGsrzDiqu,
      @NonNull TextView tvGsrzYinghang, @NonNull AutoCompleteTextView tvGsrzZhihang) {
    // Stores each reference as given with no null check, so the @NonNull guarantee depends on the
    // caller having found every view, as bind does.
    this.rootView = rootView;
    this.btGrrzSfzf = btGrrzSfzf;
    this.btGrrzSfzz = btGrrzSfzz;
    this.btGsrzSfz = btGsrzSfz;
    this.btGsrzYyzz = btGsrzYyzz;
    this.btnSubmit = btnSubmit;
    this.etGrrzDh = etGrrzDh;
    this.etGrrzSfzh = etGrrzSfzh;
    this.etGrrzXm = etGrrzXm;
    this.etGsrzDh = etGsrzDh;
    this.etGsrzGsm = etGsrzGsm;
    this.etGsrzHuming = etGsrzHuming;
    this.etGsrzKahao = etGsrzKahao;
    this.etGsrzXm = etGsrzXm;
    this.etGsrzXydm = etGsrzXydm;
    this.ivGrrzSfzf = ivGrrzSfzf;
    this.ivGrrzSfzz = ivGrrzSfzz;
    this.ivGsrzSfz = ivGsrzSfz;
    this.ivGsrzYyzz = ivGsrzYyzz;
    this.llAuditMessage = llAuditMessage;
    this.llGrrz = llGrrz;
    this.llGsrz = llGsrz;
    this.llYinghangzhanghu = llYinghangzhanghu;
    this.nsvContent = nsvContent;
    this.rbGrrz = rbGrrz;
    this.rbGsrz = rbGsrz;
    this.rgGsrz = rgGsrz;
    this.titleBar = titleBar;
    this.tvAuditMessage = tvAuditMessage;
    this.tvBankHint = tvBankHint;
    this.tvGsrzDiqu = tvGsrzDiqu;
    this.tvGsrzYinghang = tvGsrzYinghang;
    this.tvGsrzZhihang = tvGsrzZhihang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout, narrower than the View declared by ViewBinding, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static JbActivityCompanyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbActivityCompanyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent generate the root's layout params
    // while the add, if wanted, is done separately below.
    View root = inflater.inflate(R.layout.jb_activity_company_auth, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so the same ID checks apply to both inflate paths.
    return bind(root);
  }

  @NonNull
  public static JbActivityCompanyAuthBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below on the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the message names the one
      // earliest in this sequence.
      id = R.id.bt_grrz_sfzf;
      LinearLayout btGrrzSfzf = ViewBindings.findChildViewById(rootView, id);
      if (btGrrzSfzf == null) {
        break missingId;
      }

      id = R.id.bt_grrz_sfzz;
      LinearLayout btGrrzSfzz = ViewBindings.findChildViewById(rootView, id);
      if (btGrrzSfzz == null) {
        break missingId;
      }

      id = R.id.bt_gsrz_sfz;
      LinearLayout btGsrzSfz = ViewBindings.findChildViewById(rootView, id);
      if (btGsrzSfz == null) {
        break missingId;
      }

      id = R.id.bt_gsrz_yyzz;
      LinearLayout btGsrzYyzz = ViewBindings.findChildViewById(rootView, id);
      if (btGsrzYyzz == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_grrz_dh;
      EditText etGrrzDh = ViewBindings.findChildViewById(rootView, id);
      if (etGrrzDh == null) {
        break missingId;
      }

      id = R.id.et_grrz_sfzh;
      EditText etGrrzSfzh = ViewBindings.findChildViewById(rootView, id);
      if (etGrrzSfzh == null) {
        break missingId;
      }

      id = R.id.et_grrz_xm;
      EditText etGrrzXm = ViewBindings.findChildViewById(rootView, id);
      if (etGrrzXm == null) {
        break missingId;
      }

      id = R.id.et_gsrz_dh;
      EditText etGsrzDh = ViewBindings.findChildViewById(rootView, id);
      if (etGsrzDh == null) {
        break missingId;
      }

      id = R.id.et_gsrz_gsm;
      EditText etGsrzGsm = ViewBindings.findChildViewById(rootView, id);
      if (etGsrzGsm == null) {
        break missingId;
      }

      id = R.id.et_gsrz_huming;
      EditText etGsrzHuming = ViewBindings.findChildViewById(rootView, id);
      if (etGsrzHuming == null) {
        break missingId;
      }

      id = R.id.et_gsrz_kahao;
      EditText etGsrzKahao = ViewBindings.findChildViewById(rootView, id);
      if (etGsrzKahao == null) {
        break missingId;
      }

      id = R.id.et_gsrz_xm;
      EditText etGsrzXm = ViewBindings.findChildViewById(rootView, id);
      if (etGsrzXm == null) {
        break missingId;
      }

      id = R.id.et_gsrz_xydm;
      EditText etGsrzXydm = ViewBindings.findChildViewById(rootView, id);
      if (etGsrzXydm == null) {
        break missingId;
      }

      id = R.id.iv_grrz_sfzf;
      SimpleDraweeView ivGrrzSfzf = ViewBindings.findChildViewById(rootView, id);
      if (ivGrrzSfzf == null) {
        break missingId;
      }

      id = R.id.iv_grrz_sfzz;
      SimpleDraweeView ivGrrzSfzz = ViewBindings.findChildViewById(rootView, id);
      if (ivGrrzSfzz == null) {
        break missingId;
      }

      id = R.id.iv_gsrz_sfz;
      SimpleDraweeView ivGsrzSfz = ViewBindings.findChildViewById(rootView, id);
      if (ivGsrzSfz == null) {
        break missingId;
      }

      id = R.id.iv_gsrz_yyzz;
      SimpleDraweeView ivGsrzYyzz = ViewBindings.findChildViewById(rootView, id);
      if (ivGsrzYyzz == null) {
        break missingId;
      }

      // If the layout lacked ll_audit_message, the eighteen lookups above would succeed, id would
      // become R.id.ll_audit_message, the null test would break out, and the message would name
      // that entry; none of the thirteen later IDs would be tried.
      id = R.id.ll_audit_message;
      LinearLayout llAuditMessage = ViewBindings.findChildViewById(rootView, id);
      if (llAuditMessage == null) {
        break missingId;
      }

      id = R.id.ll_grrz;
      LinearLayout llGrrz = ViewBindings.findChildViewById(rootView, id);
      if (llGrrz == null) {
        break missingId;
      }

      id = R.id.ll_gsrz;
      LinearLayout llGsrz = ViewBindings.findChildViewById(rootView, id);
      if (llGsrz == null) {
        break missingId;
      }

      id = R.id.ll_yinghangzhanghu;
      LinearLayout llYinghangzhanghu = ViewBindings.findChildViewById(rootView, id);
      if (llYinghangzhanghu == null) {
        break missingId;
      }

      // Found like the others by ID alone; its position among the other views plays no part in the
      // lookup.
      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rb_grrz;
      RadioButton rbGrrz = ViewBindings.findChildViewById(rootView, id);
      if (rbGrrz == null) {
        break missingId;
      }

      id = R.id.rb_gsrz;
      RadioButton rbGsrz = ViewBindings.findChildViewById(rootView, id);
      if (rbGsrz == null) {
        break missingId;
      }

      id = R.id.rg_gsrz;
      RadioGroup rgGsrz = ViewBindings.findChildViewById(rootView, id);
      if (rgGsrz == null) {
        break missingId;
      }

      // titleBar is bound from the toolbar ID and wrapped at once, before the text view lookups
      // that follow.
      id = R.id.toolbar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      JbIncludeTitleBinding binding_titleBar = JbIncludeTitleBinding.bind(titleBar);

      id = R.id.tv_audit_message;
      TextView tvAuditMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditMessage == null) {
        break missingId;
      }

      id = R.id.tv_bank_hint;
      TextView tvBankHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBankHint == null) {
        break missingId;
      }

      id = R.id.tv_gsrz_diqu;
      TextView tvGsrzDiqu = ViewBindings.findChildViewById(rootView, id);
      if (tvGsrzDiqu == null) {
        break missingId;
      }

      id = R.id.tv_gsrz_yinghang;
      TextView tvGsrzYinghang = ViewBindings.findChildViewById(rootView, id);
      if (tvGsrzYinghang == null) {
        break missingId;
      }

      id = R.id.tv_gsrz_zhihang;
      // This is the last lookup; reaching it means every earlier ID was found.
      AutoCompleteTextView tvGsrzZhihang = ViewBindings.findChildViewById(rootView, id);
      if (tvGsrzZhihang == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all thirty-two views are found, so a root of another
      // type throws ClassCastException here instead of the missing-ID exception.
      return new JbActivityCompanyAuthBinding((LinearLayout) rootView, btGrrzSfzf, btGrrzSfzz,
          btGsrzSfz, btGsrzYyzz, btnSubmit, etGrrzDh, etGrrzSfzh, etGrrzXm, etGsrzDh, etGsrzGsm,
          etGsrzHuming, etGsrzKahao, etGsrzXm, etGsrzXydm, ivGrrzSfzf, ivGrrzSfzz, ivGsrzSfz,
          ivGsrzYyzz, llAuditMessage, llGrrz, llGsrz, llYinghangzhanghu, nsvContent, rbGrrz, rbGsrz,
          rgGsrz, binding_titleBar, tvAuditMessage, tvBankHint, tvGsrzDiqu, tvGsrzYinghang,
          tvGsrzZhihang);
    }
    // Reached only through a break, since the block otherwise returns; id holds the last ID tried,
    // and getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
