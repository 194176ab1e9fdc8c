/*
 * Gives typed access to the views of the jb_activity_company_issue layout under a LinearLayout
 * root: one Button, five EditTexts, an ImageView, seven LinearLayouts, a NestedScrollView, ten
 * RadioButtons, a RecyclerView, three RadioGroups, twelve TextViews and a nested title binding.
 * Control enters through either inflate overload, which inflates the layout and hands its root to
 * bind, or through bind directly on a view inflated elsewhere. bind resolves every required view
 * by ID in a fixed order and reaches the constructor only when all are present. Once built, an
 * instance only holds final references and changes no state of its own.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmedor.jianbao.R;

/**
 * All fields are final and set once by the constructor, so a binding always points at the one view
 * tree it was built from; binding a new tree needs a new instance.
 */
public final class JbActivityCompanyIssueBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the exact view it was given, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etXxdz;

  @NonNull
  public final EditText etZdxz;

  @NonNull
  public final EditText etZgxz;

  @NonNull
  public final EditText etZwbt;

  @NonNull
  public final EditText etZwms;

  @NonNull
  public final ImageView ivWorkSelect;

  @NonNull
  public final LinearLayout llContactTitle;

  @NonNull
  public final LinearLayout llContactsAdd;

  @NonNull
  public final LinearLayout llDz;

  @NonNull
  public final LinearLayout llGwyq;

  @NonNull
  public final LinearLayout llGzJsfs;

  @NonNull
  public final LinearLayout llJbgz;

  @NonNull
  public final LinearLayout llTitleWork;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * The ten RadioButtons are held as separate fields alongside the RadioGroups; nothing in this
   * class links a button to a group, so the checked state is read from the buttons or groups
   * themselves.
   */
  @NonNull
  public final RadioButton rbFwgz;

  @NonNull
  public final RadioButton rbGdgz;

  @NonNull
  public final RadioButton rbGzh;

  @NonNull
  public final RadioButton rbMygz;

  @NonNull
  public final RadioButton rbQqh;

  @NonNull
  public final RadioButton rbQzgw;

  @NonNull
  public final RadioButton rbSjh;

  @NonNull
  public final RadioButton rbWxh;

  @NonNull
  public final RadioButton rbXsjz;

  @NonNull
  public final RadioButton rbXxjz;

  @NonNull
  public final RecyclerView recyclerviewContact;

  @NonNull
  public final RadioGroup rgGwlx;

  @NonNull
  public final RadioGroup rgGzfl;

  @NonNull
  public final RadioGroup rgLxfs;

  /**
   * A nested binding rather than a View: its views are reached through it, and bind builds it by
   * calling JbIncludeTitleBinding.bind on the child whose ID is toolbar.
   */
  @NonNull
  public final JbIncludeTitleBinding toolbar;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvCsqy;

  @NonNull
  public final TextView tvGzJsfs;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvJszq;

  @NonNull
  public final TextView tvNlyq;

  @NonNull
  public final TextView tvOptionTitle;

  @NonNull
  public final TextView tvQrTitle;

  @NonNull
  public final TextView tvXbyq;

  @NonNull
  public final TextView tvXlyq;

  @NonNull
  public final TextView tvXzCenter;

  @NonNull
  public final TextView tvZwlx;

  public JbActivityCompanyIssueBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etXxdz, @NonNull EditText etZdxz, @NonNull EditText etZgxz,
      @NonNull EditText etZwbt, @NonNull EditText etZwms, @NonNull ImageView ivWorkSelect,
      @NonNull LinearLayout llContactTitle, @NonNull LinearLayout llContactsAdd,
      @NonNull LinearLayout llDz, @NonNull LinearLayout llGwyq, @NonNull LinearLayout llGzJsfs,
      @NonNull LinearLayout llJbgz, @NonNull LinearLayout llTitleWork,
      @NonNull NestedScrollView nsvContent, @NonNull RadioButton rbFwgz,
      @NonNull RadioButton rbGdgz, @NonNull RadioButton rbGzh, @NonNull RadioButton rbMygz,
      @NonNull RadioButton rbQqh, @NonNull RadioButton rbQzgw, @NonNull RadioButton rbSjh,
      @NonNull RadioButton rbWxh, @NonNull RadioButton rbXsjz, @NonNull RadioButton rbXxjz,
      @NonNull RecyclerView recyclerviewContact, @NonNull RadioGroup rgGwlx,
      @NonNull RadioGroup rgGzfl, @NonNull RadioGroup rgLxfs, @NonNull JbIncludeTitleBinding toolbar,
      @NonNull TextView tvContactTitle, @NonNull TextView tvCsqy, @NonNull TextView tvGzJsfs,
      @NonNull TextView tvHint, @NonNull TextView tvJszq, @NonNull TextView tvNlyq,
      @NonNull TextView tvOptionTitle, @NonNull TextView tvQrTitle, @NonNull TextView tvXbyq,
      @NonNull TextView tvXlyq, @NonNull TextView tvXzCenter, @NonNull TextView tvZwlx) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etXxdz = etXxdz;
    this.etZdxz = etZdxz;
    this.etZgxz = etZgxz;
    this.etZwbt = etZwbt;
    this.etZwms = etZwms;
    this.ivWorkSelect = ivWorkSelect;
    this.llContactTitle = llContactTitle;
    this.llContactsAdd = llContactsAdd;
    this.llDz = llDz;
    this.llGwyq = llGwyq;
    this.llGzJsfs = llGzJsfs;
    this.llJbgz = llJbgz;
    this.llTitleWork = llTitleWork;
    this.nsvContent = nsvContent;
    this.rbFwgz = rbFwgz;
    this.rbGdgz = rbGdgz;
    this.rbGzh = rbGzh;
    this.rbMygz = rbMygz;
    this.rbQqh = rbQqh;
    this.rbQzgw = rbQzgw;
    this.rbSjh = rbSjh;
    this.rbWxh = rbWxh;
    this.rbXsjz = rbXsjz;
    this.rbXxjz = rbXxjz;
    this.recyclerviewContact = recyclerviewContact;
    this.rgGwlx = rgGwlx;
    this.rgGzfl = rgGzfl;
    this.rgLxfs = rgLxfs;
    this.toolbar = toolbar;
    this.tvContactTitle = tvContactTitle;
    this.tvCsqy = tvCsqy;
    this.tvGzJsfs = tvGzJsfs;
    this.tvHint = tvHint;
    this.tvJszq = tvJszq;
    this.tvNlyq = tvNlyq;
    this.tvOptionTitle = tvOptionTitle;
    this.tvQrTitle = tvQrTitle;
    this.tvXbyq = tvXbyq;
    this.tvXlyq = tvXlyq;
    this.tvXzCenter = tvXzCenter;
    this.tvZwlx = tvZwlx;
  }

  /**
   * The LinearLayout return type narrows the ViewBinding signature, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params for the root element, so its layout
   * attributes are not applied until the caller adds the view to a parent of its own.
   */
  @NonNull
  public static JbActivityCompanyIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static JbActivityCompanyIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to the parent
    // while returning the layout's own root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.jb_activity_company_issue, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind then throws, the root stays attached to
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout; any other type passes all lookups and then
   * fails the cast with a ClassCastException.
   */
  @NonNull
  public static JbActivityCompanyIssueBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed;
    // success returns from inside the block, so the lines after it run only on failure.
    missingId: {
      // Lookups run in declaration order and stop at the first miss, so the order sets which ID is
      // reported: if both et_zdxz and tv_zwlx are absent, only et_zdxz appears in the message.
      id = R.id.btn_submit;
      // The element type is inferred from the variable, so a view that exists under this ID but
      // has another type causes a ClassCastException here instead of the missing-ID error.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_xxdz;
      EditText etXxdz = ViewBindings.findChildViewById(rootView, id);
      if (etXxdz == null) {
        break missingId;
      }

      id = R.id.et_zdxz;
      EditText etZdxz = ViewBindings.findChildViewById(rootView, id);
      if (etZdxz == null) {
        break missingId;
      }

      id = R.id.et_zgxz;
      EditText etZgxz = ViewBindings.findChildViewById(rootView, id);
      if (etZgxz == null) {
        break missingId;
      }

      id = R.id.et_zwbt;
      EditText etZwbt = ViewBindings.findChildViewById(rootView, id);
      if (etZwbt == null) {
        break missingId;
      }

      id = R.id.et_zwms;
      EditText etZwms = ViewBindings.findChildViewById(rootView, id);
      if (etZwms == null) {
        break missingId;
      }

      id = R.id.iv_work_select;
      ImageView ivWorkSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkSelect == null) {
        break missingId;
      }

      id = R.id.ll_contact_title;
      LinearLayout llContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContactTitle == null) {
        break missingId;
      }

      id = R.id.ll_contacts_add;
      LinearLayout llContactsAdd = ViewBindings.findChildViewById(rootView, id);
      if (llContactsAdd == null) {
        break missingId;
      }

      id = R.id.ll_dz;
      LinearLayout llDz = ViewBindings.findChildViewById(rootView, id);
      if (llDz == null) {
        break missingId;
      }

      id = R.id.ll_gwyq;
      LinearLayout llGwyq = ViewBindings.findChildViewById(rootView, id);
      if (llGwyq == null) {
        break missingId;
      }

      id = R.id.ll_gz_jsfs;
      LinearLayout llGzJsfs = ViewBindings.findChildViewById(rootView, id);
      if (llGzJsfs == null) {
        break missingId;
      }

      id = R.id.ll_jbgz;
      LinearLayout llJbgz = ViewBindings.findChildViewById(rootView, id);
      if (llJbgz == null) {
        break missingId;
      }

      id = R.id.ll_title_work;
      LinearLayout llTitleWork = ViewBindings.findChildViewById(rootView, id);
      if (llTitleWork == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rb_fwgz;
      RadioButton rbFwgz = ViewBindings.findChildViewById(rootView, id);
      if (rbFwgz == null) {
        break missingId;
      }

      id = R.id.rb_gdgz;
      RadioButton rbGdgz = ViewBindings.findChildViewById(rootView, id);
      if (rbGdgz == null) {
        break missingId;
      }

      id = R.id.rb_gzh;
      RadioButton rbGzh = ViewBindings.findChildViewById(rootView, id);
      if (rbGzh == null) {
        break missingId;
      }

      id = R.id.rb_mygz;
      RadioButton rbMygz = ViewBindings.findChildViewById(rootView, id);
      if (rbMygz == null) {
        break missingId;
      }

      id = R.id.rb_qqh;
      RadioButton rbQqh = ViewBindings.findChildViewById(rootView, id);
      if (rbQqh == null) {
        break missingId;
      }

      id = R.id.rb_qzgw;
      RadioButton rbQzgw = ViewBindings.findChildViewById(rootView, id);
      if (rbQzgw == null) {
        break missingId;
      }

      id = R.id.rb_sjh;
      RadioButton rbSjh = ViewBindings.findChildViewById(rootView, id);
      if (rbSjh == null) {
        break missingId;
      }

      id = R.id.rb_wxh;
      RadioButton rbWxh = ViewBindings.findChildViewById(rootView, id);
      if (rbWxh == null) {
        break missingId;
      }

      id = R.id.rb_xsjz;
      RadioButton rbXsjz = ViewBindings.findChildViewById(rootView, id);
      if (rbXsjz == null) {
        break missingId;
      }

      id = R.id.rb_xxjz;
      RadioButton rbXxjz = ViewBindings.findChildViewById(rootView, id);
      if (rbXxjz == null) {
        break missingId;
      }

      id = R.id.recyclerview_contact;
      RecyclerView recyclerviewContact = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewContact == null) {
        break missingId;
      }

      id = R.id.rg_gwlx;
      RadioGroup rgGwlx = ViewBindings.findChildViewById(rootView, id);
      if (rgGwlx == null) {
        break missingId;
      }

      id = R.id.rg_gzfl;
      RadioGroup rgGzfl = ViewBindings.findChildViewById(rootView, id);
      if (rgGzfl == null) {
        break missingId;
      }

      id = R.id.rg_lxfs;
      RadioGroup rgLxfs = ViewBindings.findChildViewById(rootView, id);
      if (rgLxfs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Held as a plain View because only the nested binding, not this class, needs its concrete
      // type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs in the middle of the sequence, so an exception from the nested bind escapes
      // directly, before the remaining tv_ lookups and outside the missing-ID path.
      JbIncludeTitleBinding binding_toolbar = JbIncludeTitleBinding.bind(toolbar);

      id = R.id.tv_contact_title;
      TextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_csqy;
      TextView tvCsqy = ViewBindings.findChildViewById(rootView, id);
      if (tvCsqy == null) {
        break missingId;
      }

      id = R.id.tv_gz_jsfs;
      TextView tvGzJsfs = ViewBindings.findChildViewById(rootView, id);
      if (tvGzJsfs == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_jszq;
      TextView tvJszq = ViewBindings.findChildViewById(rootView, id);
      if (tvJszq == null) {
        break missingId;
      }

      id = R.id.tv_nlyq;
      TextView tvNlyq = ViewBindings.findChildViewById(rootView, id);
      if (tvNlyq == null) {
        break missingId;
      }

      id = R.id.tv_option_title;
      TextView tvOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_qr_title;
      TextView tvQrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQrTitle == null) {
        break missingId;
      }

      id = R.id.tv_xbyq;
      TextView tvXbyq = ViewBindings.findChildViewById(rootView, id);
      if (tvXbyq == null) {
        break missingId;
      }

      id = R.id.tv_xlyq;
      TextView tvXlyq = ViewBindings.findChildViewById(rootView, id);
      if (tvXlyq == null) {
        break missingId;
      }

      id = R.id.tv_xz_center;
      TextView tvXzCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvXzCenter == null) {
        break missingId;
      }

      id = R.id.tv_zwlx;
      TextView tvZwlx = ViewBindings.findChildViewById(rootView, id);
      if (tvZwlx == null) {
        break missingId;
      }

      // Reached only after all 42 lookups succeed; the root is cast here, after the lookups.
      return new JbActivityCompanyIssueBinding((LinearLayout) rootView, btnSubmit, etXxdz, etZdxz,
          etZgxz, etZwbt, etZwms, ivWorkSelect, llContactTitle, llContactsAdd, llDz, llGwyq,
          llGzJsfs, llJbgz, llTitleWork, nsvContent, rbFwgz, rbGdgz, rbGzh, rbMygz, rbQqh, rbQzgw,
          rbSjh, rbWxh, rbXsjz, rbXxjz, recyclerviewContact, rgGwlx, rgGzfl, rgLxfs, binding_toolbar,
          tvContactTitle, tvCsqy, tvGzJsfs, tvHint, tvJszq, tvNlyq, tvOptionTitle, tvQrTitle,
          tvXbyq, tvXlyq, tvXzCenter, tvZwlx);
    }
    // getResourceName yields the full name in package:type/entry form, for example ending in
    // id/et_zdxz when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
