/*
 * Gives typed access to the views of the rt_activity_user_export layout. Its root is a
 * LinearLayout that holds buttons, text views, row layouts, two radio groups and an included title
 * bar. The inflate overloads build the view tree from the layout resource and pass its root to
 * bind. bind looks up each required child by id and either returns a binding that holds all of
 * them or throws, naming the first id it could not find. The binding keeps nothing but these final
 * references, so one instance stays tied to the one view tree it was built from.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmedor.jianbao.R;

/**
 * Every field is final and is set once by the constructor; a binding returned by bind has no null
 * field.
 */
public final class RtActivityUserExportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btCancle;

  @NonNull
  public final TextView btDay;

  @NonNull
  public final TextView btMonth;

  @NonNull
  public final TextView btWeek;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout llExportEnd;

  @NonNull
  public final LinearLayout llExportFormat;

  @NonNull
  public final LinearLayout llExportStart;

  @NonNull
  public final LinearLayout llExportState;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final LinearLayout rtActivityUserExport;

  @NonNull
  public final RadioButton rbExportState;

  @NonNull
  public final RadioButton rbExportState1;

  @NonNull
  public final RadioButton rbExportState2;

  @NonNull
  public final RadioButton rbExportState3;

  @NonNull
  public final RadioButton rbFormatState;

  @NonNull
  public final RadioGroup rgExport;

  @NonNull
  public final RadioGroup rgFormat;

  /**
   * A nested binding for the included title layout rather than a raw view; the title's own
   * children are reached through it.
   */
  @NonNull
  public final JbIncludeTitleBinding toolbar;

  @NonNull
  public final TextView tvExportEnd;

  @NonNull
  public final TextView tvExportStart;

  /**
   * Assigns each reference as given, with no null or type check, so a binding built here directly
   * has none of the guarantees that bind gives.
   */
  public RtActivityUserExportBinding(@NonNull LinearLayout rootView, @NonNull Button btCancle,
      @NonNull TextView btDay, @NonNull TextView btMonth, @NonNull TextView btWeek,
      @NonNull Button btnCommit, @NonNull LinearLayout llExportEnd,
      @NonNull LinearLayout llExportFormat, @NonNull LinearLayout llExportStart,
      @NonNull LinearLayout llExportState, @NonNull LinearLayout rtActivityUserExport,
      @NonNull RadioButton rbExportState, @NonNull RadioButton rbExportState1,
      @NonNull RadioButton rbExportState2, @NonNull RadioButton rbExportState3,
      @NonNull RadioButton rbFormatState, @NonNull RadioGroup rgExport,
      @NonNull RadioGroup rgFormat, @NonNull JbIncludeTitleBinding toolbar,
      @NonNull TextView tvExportEnd, @NonNull TextView tvExportStart) {
    this.rootView = rootView;
    this.btCancle = btCancle;
    this.btDay = btDay;
    this.btMonth = btMonth;
    this.btWeek = btWeek;
    this.btnCommit = btnCommit;
    this.llExportEnd = llExportEnd;
    this.llExportFormat = llExportFormat;
    this.llExportStart = llExportStart;
    this.llExportState = llExportState;
    this.rtActivityUserExport = rtActivityUserExport;
    this.rbExportState = rbExportState;
    this.rbExportState1 = rbExportState1;
    this.rbExportState2 = rbExportState2;
    this.rbExportState3 = rbExportState3;
    this.rbFormatState = rbFormatState;
    this.rgExport = rgExport;
    this.rgFormat = rgFormat;
    this.toolbar = toolbar;
    this.tvExportEnd = tvExportEnd;
    this.tvExportStart = tvExportStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtActivityUserExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static RtActivityUserExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attaching it would return parent instead
    // of the layout's root. parent is still passed so that the root gets layout params generated
    // by that parent.
    View root = inflater.inflate(R.layout.rt_activity_user_export, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the view that bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, so when several are missing only the first in this
   * order is reported. For example, if bt_day and tv_export_start are both absent, the exception
   * names bt_day: it is checked second, and tv_export_start is checked last.
   */
  @NonNull
  public static RtActivityUserExportBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child.
    int id;
    missingId: {
      id = R.id.bt_cancle;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is assigned to the declared type, so a view of another class under this id throws
      // ClassCastException instead of the missing-id message.
      Button btCancle = ViewBindings.findChildViewById(rootView, id);
      if (btCancle == null) {
        break missingId;
      }

      id = R.id.bt_day;
      TextView btDay = ViewBindings.findChildViewById(rootView, id);
      if (btDay == null) {
        break missingId;
      }

      id = R.id.bt_month;
      TextView btMonth = ViewBindings.findChildViewById(rootView, id);
      if (btMonth == null) {
        break missingId;
      }

      id = R.id.bt_week;
      TextView btWeek = ViewBindings.findChildViewById(rootView, id);
      if (btWeek == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ll_export_end;
      LinearLayout llExportEnd = ViewBindings.findChildViewById(rootView, id);
      if (llExportEnd == null) {
        break missingId;
      }

      id = R.id.ll_export_format;
      LinearLayout llExportFormat = ViewBindings.findChildViewById(rootView, id);
      if (llExportFormat == null) {
        break missingId;
      }

      id = R.id.ll_export_start;
      LinearLayout llExportStart = ViewBindings.findChildViewById(rootView, id);
      if (llExportStart == null) {
        break missingId;
      }

      id = R.id.ll_export_state;
      LinearLayout llExportState = ViewBindings.findChildViewById(rootView, id);
      if (llExportState == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, but only after the
      // nine lookups above have passed.
      LinearLayout rtActivityUserExport = (LinearLayout) rootView;

      id = R.id.rb_export_state;
      RadioButton rbExportState = ViewBindings.findChildViewById(rootView, id);
      if (rbExportState == null) {
        break missingId;
      }

      id = R.id.rb_export_state1;
      RadioButton rbExportState1 = ViewBindings.findChildViewById(rootView, id);
      if (rbExportState1 == null) {
        break missingId;
      }

      id = R.id.rb_export_state2;
      RadioButton rbExportState2 = ViewBindings.findChildViewById(rootView, id);
      if (rbExportState2 == null) {
        break missingId;
      }

      id = R.id.rb_export_state3;
      RadioButton rbExportState3 = ViewBindings.findChildViewById(rootView, id);
      if (rbExportState3 == null) {
        break missingId;
      }

      id = R.id.rb_format_state;
      RadioButton rbFormatState = ViewBindings.findChildViewById(rootView, id);
      if (rbFormatState == null) {
        break missingId;
      }

      id = R.id.rg_export;
      RadioGroup rgExport = ViewBindings.findChildViewById(rootView, id);
      if (rgExport == null) {
        break missingId;
      }

      id = R.id.rg_format;
      RadioGroup rgFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgFormat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of an included layout;
      // JbIncludeTitleBinding.bind then wraps it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      JbIncludeTitleBinding binding_toolbar = JbIncludeTitleBinding.bind(toolbar);

      id = R.id.tv_export_end;
      TextView tvExportEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvExportEnd == null) {
        break missingId;
      }

      id = R.id.tv_export_start;
      TextView tvExportStart = ViewBindings.findChildViewById(rootView, id);
      if (tvExportStart == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. rootView is passed twice: once as the root
      // and once as rtActivityUserExport.
      return new RtActivityUserExportBinding((LinearLayout) rootView, btCancle, btDay, btMonth,
          btWeek, btnCommit, llExportEnd, llExportFormat, llExportStart, llExportState,
          rtActivityUserExport, rbExportState, rbExportState1, rbExportState2, rbExportState3,
          rbFormatState, rgExport, rgFormat, binding_toolbar, tvExportEnd, tvExportStart);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null. getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails at bind time, with the id named in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
