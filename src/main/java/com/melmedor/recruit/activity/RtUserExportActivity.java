/*
 * Lets the user pick an export category and a date range, then asks the server for an export file
 * and opens the returned link. initListener wires the radio group and buttons. They fill the
 * shared fields exportType, startDate and endDate, either from the day, week and month presets or
 * from the date picker built in showDatePicker. The confirm button checks that both dates are set
 * and asks for confirmation before requestExport runs. requestExport posts the fields and opens
 * the server's file address with ACTION_VIEW. The loading dialog is created once in initData and
 * shown or dismissed around each request.
 */
package com.melmedor.recruit.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;
import app.dialog.CommonDialog;

import com.android.volley.VolleyError;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.RtUrlBean;
import com.melmedor.jianbao.databinding.RtActivityUserExportBinding;
import com.google.gson.Gson;
import com.library.libcommon.utils.DateUtils;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import network2.ServerUrls;

import com.bigkoo.pickerview.view.TimePickerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

/**
 * 导出数据
 */
public class RtUserExportActivity extends JbBaseActivity {
    /**
     * View binding assigned in createLayoutView; every listener and callback below reaches its
     * views through it.
     */
    public RtActivityUserExportBinding binding;
    public String              jobId;
    public TimePickerView      timePicker;
    /**
     * End of the range as a yyyy-MM-dd string; empty or null means not chosen, and choosing a new
     * start date resets it to empty.
     */
    public String endDate;
    public String              startDate;
    /**
     * Export category sent as the "type" parameter; stays 0 until the radio listener maps a
     * different button to 1, 2 or 3.
     */
    public int                 exportType = 0;
    public Dialog loadingDialog;


    @Override
    public void initListener() {
        //导出列表
        binding.rgExport.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each of the four radio buttons maps to a fixed code, and any other id leaves the
                // previous value unchanged.
                if (checkedId == R.id.rb_export_state) {
                    exportType = 0;
                } else if (checkedId == R.id.rb_export_state1) {
                    exportType = 1;
                } else if (checkedId == R.id.rb_export_state2) {
                    exportType = 2;
                } else if (checkedId == R.id.rb_export_state3) {
                    exportType = 3;
                }
            }
        });
        //导出到日
        binding.btDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Day preset: the end is today and the start is one calendar day earlier, both
                // written to the fields and the labels so the confirm button sees them.
                Calendar calendar = Calendar.getInstance();
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                endDate = sdf.format(calendar.getTime());
                binding.tvExportEnd.setText(endDate);
                calendar.add(Calendar.DATE, -1);
                startDate = sdf.format(calendar.getTime());
                binding.tvExportStart.setText(startDate);
            }
        });
        //导出到周
        binding.btWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Week preset: the start goes back seven days, so an end on the 8th gives a start
                // on the 1st.
                Calendar calendar = Calendar.getInstance();
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                endDate = sdf.format(calendar.getTime());
                binding.tvExportEnd.setText(endDate);
                calendar.add(Calendar.DATE, -7);
                startDate = sdf.format(calendar.getTime());
                binding.tvExportStart.setText(startDate);
            }
        });
        //导出到月
        binding.btMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                endDate = sdf.format(calendar.getTime());
                binding.tvExportEnd.setText(endDate);
                // Calendar.add clamps the day when the previous month is shorter, so an end on the
                // 31st gives a start on the last day of that shorter month.
                calendar.add(Calendar.MONTH, -1);
                startDate = sdf.format(calendar.getTime());
                binding.tvExportStart.setText(startDate);
            }
        });
        //开始时间
        binding.tvExportStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(true);
            }
        });
        //结束时间
        binding.tvExportEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end picker refuses to open until a start date exists, because it uses the
                // start date as its initial position.
                showDatePicker(false);
            }
        });
        //确认导出
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start date is checked before the end date, so at most one prompt appears per
                // tap.
                if (TextUtils.isEmpty(startDate)) {
                    EasyToast.showShort(context, "请选择开始时间！");
                    return;
                }
                if (TextUtils.isEmpty(endDate)) {
                    EasyToast.showShort(context, "请选择结束时间！");
                    return;
                }
                // Both answers close the dialog, but only a yes answer sends the request.
                new CommonDialog(context, R.style.dialog, "请确认是否导出该数据！", new CommonDialog.ClickListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean isYesClick) {
                        if (!isYesClick) {
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            requestExport();
                        }
                    }
                }).setTitleText("温馨提示").show();
            }
        });
        //返回
        binding.btCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initData() {
        binding.toolbar.toolbarTitle.setText("导出数据");
        // The loading dialog is created only if it does not exist yet, and requestExport reuses it
        // for every export.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        // Job id from the "jobid" intent extra, passed unchanged to the request even if the extra
        // is absent.
        jobId = getIntent().getStringExtra("jobid");
    }

    @Override
    public View createLayoutView() {
        // The layout is inflated here and the binding is stored before its root is handed back as
        // the content view.
        binding = RtActivityUserExportBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * 导出表格
     */
    public final void requestExport() {
        // The null check lets the request still run if no loading dialog was created.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // The four parameters are read at send time, so a date changed after confirming but before
        // the request goes out would be sent as well.
        HashMap<String, String> storeMap = new HashMap<>();
        storeMap.put("jobid", jobId);
        storeMap.put("type", String.valueOf(exportType));
        storeMap.put("startdate", startDate);
        storeMap.put("enddate", endDate);
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "apply/getexportexcel", "apply/getexportexcel",
                storeMap, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        // The loading dialog is dismissed before parsing, so it closes even when
                        // the JSON parsing below throws and the exception is only printed.
                        try {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            RtUrlBean  urlBean = new Gson().fromJson(response, RtUrlBean.class);
                            // The server message is shown whatever the result code.
                            EasyToast.showShort(context, urlBean.getMsg());
                            // A link is opened only for code 0 with a non-empty url; the relative
                            // path is prefixed with ServerUrls.secondaryUrl and handed to
                            // whichever app handles ACTION_VIEW.
                            if (urlBean.getCode() == 0 && !TextUtils.isEmpty(urlBean.getData().getUrl())) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(ServerUrls.secondaryUrl + urlBean.getData().getUrl()));
                                startActivity(intent);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                    }

                    @Override
                    public void handleError(VolleyError volleyError) {
                        // On a network error only the loading dialog is closed; the chosen dates
                        // and type stay set for another try.
                        volleyError.printStackTrace();
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 选择日期
     */
    public final void showDatePicker(final boolean isStart) {
        // An already visible picker is closed first, so only one picker dialog is on screen at a
        // time.
        if (timePicker != null && timePicker.getDialog().isShowing()) {
            timePicker.getDialog().dismiss();
        }
        hideKeyboard();
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // Selectable dates run from one year before now up to now, so neither date can be in the
        // future.
        Calendar rangeStart = Calendar.getInstance();
        rangeStart.add(Calendar.YEAR, -1);
        Calendar rangeEnd = Calendar.getInstance();
        if (!isStart) {
            if (TextUtils.isEmpty(this.startDate)) {
                EasyToast.showShort(context, "请选择开始时间！");
                return;
            }
            // The end picker opens on the chosen start date rather than on today.
            selectedDate.setTime(DateUtils.str2Date(this.startDate, "yyyy-MM-dd"));
        }
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Picking a new start clears the end date, forcing the user to choose the end
                // again against the new start.
                if (isStart) {
                    startDate = DateUtils.date2Str(date, "yyyy-MM-dd");
                    binding.tvExportStart.setText(startDate);
                    endDate = "";
                    binding.tvExportEnd.setText(endDate);
                } else {
                    endDate = DateUtils.date2Str(date, "yyyy-MM-dd");
                    // A true result from compareDay is treated as the end falling before the
                    // start; the end is then cleared and the label blanked.
                    if (DateUtils.compareDay(endDate, startDate)) {
                        EasyToast.showShort(context, "结束时间不能早于开始时间！");
                        endDate = "";
                        binding.tvExportEnd.setText(endDate);
                        return;
                    }
                    binding.tvExportEnd.setText(endDate);
                }

            }
        });
        // The type array below shows only year, month and day wheels and hides the time columns.
        builder.setCancelText("取消").setSubmitText("确定").setContentTextSize(18).setTitleSize(16).setSubCalSize(16);
        builder.setTitleText(isStart ? "选择开始时间" : "选择结束时间").setOutSideCancelable(false).isCyclic(false)
                .setTextColorCenter(getResources().getColor(R.color.text333))
                .setTextColorOut(getResources().getColor(R.color.text333))
                .setDividerColor(getResources().getColor(R.color.text333))
                .setBgColor(getResources().getColor(R.color.white))
                .setSubmitColor(Color.WHITE)
                .setCancelColor(getResources().getColor(R.color.colorAccent)).setLineSpacingMultiplier(3.0f)
                .setDate(selectedDate).setRangDate(rangeStart, rangeEnd)
                .setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "", "", "")
                .isDialog(true);
        timePicker = builder.build();
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            // The picker container is stretched to full width, with zero side margins, and pinned
            // to the bottom of its dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window  dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // The dialog window slides in from the bottom of the screen.
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        mDialog.show();
    }

    @Override
    public void initEvent() {
    }
}
