/*
 * Connects ExportActivity to its layout. The constructor looks up each view by id under the given
 * root and stores the typed views in the activity's fields. Clicks from the back, start, end,
 * cancel and commit views all go to the single activity.onClick. The binding keeps its own
 * references to those five views so unbind can detach their listeners. unbind clears everything
 * and may be called only once.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class ExportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  public ExportActivity activity;

  public View backView;

  public View startTimeView;

  public View endTimeView;

  /**
   * The cancel and commit views have no field in the activity, so this reference and commitView
   * are the only way unbind can reach them.
   */
  public View cancelView;

  public View commitView;

  @UiThread
  public ExportActivity_ViewBinding(ExportActivity activity) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ExportActivity_ViewBinding(final ExportActivity activity, View source) {
    this.activity = activity;

    View view;
    // The description string names the field and method, so an error about a missing or wrongly
    // typed view says what needed it.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    activity.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    backView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tvExportStart = Utils.findRequiredViewAsType(source, R.id.tv_export_start, "field 'tvExportStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_export_start, "field 'llExportStart' and method 'onClick'");
    activity.llExportStart = Utils.castView(view, R.id.ll_export_start, "field 'llExportStart'", LinearLayout.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    activity.tvExportEnd = Utils.findRequiredViewAsType(source, R.id.tv_export_end, "field 'tvExportEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_export_end, "field 'llExportEnd' and method 'onClick'");
    activity.llExportEnd = Utils.castView(view, R.id.ll_export_end, "field 'llExportEnd'", LinearLayout.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    activity.rgExport = Utils.findRequiredViewAsType(source, R.id.rg_export, "field 'rgExport'", RadioGroup.class);
    activity.rgFormat = Utils.findRequiredViewAsType(source, R.id.rg_format, "field 'rgFormat'", RadioGroup.class);
    // Needed only for its click; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.bt_cancle, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExportActivity target = activity;
    // Clearing activity first makes a repeated call fail at once instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvExportStart = null;
    target.llExportStart = null;
    target.tvExportEnd = null;
    target.llExportEnd = null;
    target.rgExport = null;
    target.rgFormat = null;

    // Removing the listeners cuts the path from the views back to the activity before the
    // references are dropped.
    backView.setOnClickListener(null);
    backView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
