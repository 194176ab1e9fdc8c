/*
 * Export screen for one record. It reads the record id and its add time from the launching intent.
 * The user picks a start and an end time in a bottom time-picker dialog, and chooses a state code
 * and an output format with two radio groups. On commit, these values are packed into an encrypted
 * query and the URL goes to whatever app handles ACTION_VIEW. The radio listener and the picker
 * callbacks write startTime, endTime, exportState and exportFormat, and openExportPage reads them.
 * Picking a new start always clears the end, so the end must be chosen after the start.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.library.libcommon.utils.DateUtils;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.GsonUtil;
import com.library.libcommon.utils.Utils;
import com.library.libcommon.utils.aes.AES;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.view.CommomDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import network2.ServerUrls;

import com.bigkoo.pickerview.view.TimePickerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

public class ExportActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_export_start)
    TextView tvExportStart;
    @BindView(R.id.ll_export_start)
    LinearLayout llExportStart;
    @BindView(R.id.tv_export_end)
    TextView tvExportEnd;
    @BindView(R.id.ll_export_end)
    LinearLayout llExportEnd;
    @BindView(R.id.rg_export)
    RadioGroup rgExport;
    @BindView(R.id.rg_format)
    RadioGroup rgFormat;
    /**
     * Kept so onDestroy can dismiss a picker that is still on screen; each opening of a picker
     * replaces it.
     */
    public TimePickerView timePicker;
    public String orderId;
    /**
     * State code sent as "state". It starts at 2 to match the first state radio button, and
     * onCheckedChanged sets it to 2, 3 or 9.
     */
    public int exportState = 2;
    public String startTime;
    public String endTime;
    /**
     * Add time from the intent, normalised to "yyyy-MM-dd HH:mm". When present it is the default
     * start and the earliest time either picker allows; when empty the lower bound is the current
     * time.
     */
    public String addTime;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        orderId = getIntent().getStringExtra("id");
        addTime = getIntent().getStringExtra("addtime");
        // Parsing and re-formatting with the same pattern gives startTime the exact string shape
        // that the picker callbacks and openExportPage use.
        if (!TextUtils.isEmpty( addTime)){
            Calendar calendar=Calendar.getInstance();
            calendar.setTime(DateUtils.str2Date(addTime,"yyyy-MM-dd HH:mm"));
           addTime=DateUtils.date2Str(calendar,"yyyy-MM-dd HH:mm");
           startTime=addTime;
            tvExportStart.setText(startTime);
        }
        // Both groups share one listener, and onCheckedChanged tells them apart only by the
        // checked button id, which is distinct across the two groups.
        rgExport.setOnCheckedChangeListener(this);
        rgFormat.setOnCheckedChangeListener(this);
    }
    /**
     * Sent as "type" in the export URL; the value 0 also puts a confirm dialog in front of the
     * export.
     */
    public int exportFormat = 0;//0-excel 1-html

    @Override
    public int getLayoutId() {
        return R.layout.activity_export;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id not listed here leaves both values unchanged.
        switch (checkedId) {
            case R.id.rb_export_state:
                exportState = 2;
                break;
            case R.id.rb_export_state1:
                exportState = 3;
                break;
            case R.id.rb_export_state2:
                exportState = 9;
                break;
            case R.id.rb_format_state:
                exportFormat = 0;
                break;
            case R.id.rb_format_state1:
                exportFormat = 1;
                break;
        }
    }

    @OnClick({R.id.rl_back, R.id.bt_cancle, R.id.btn_commit, R.id.ll_export_start, R.id.ll_export_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
            case R.id.bt_cancle:
                finish();
                break;
            case R.id.ll_export_start:
                datePickDialog(true);
                break;
            case R.id.ll_export_end:
                datePickDialog(false);
                break;
            case R.id.btn_commit:
                // Both ends must be set. endTime is emptied whenever a new start is picked or an
                // end earlier than the start is rejected, so these checks also catch those cases.
                if (TextUtils.isEmpty(startTime)) {
                    EasyToast.showShort(mContext, "请选择开始时间！");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    EasyToast.showShort(mContext, "请选择结束时间！");
                    return;
                }
                // The Excel choice goes through a confirm dialog, and only a confirmed close opens
                // the page; a cancel just dismisses it. The Html choice opens at once.
                if (exportFormat == 0) {
                    new CommomDialog(mContext, R.style.dialog, "导出Excel较慢，当出现导出失败时，请使用Html导出！",
                            new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    dialog.dismiss();
                                    if (confirm) {
                                        openExportPage();
                                    }
                                }
                            }).setContentTextAlign(5).setTitle("温馨提示").show();

                } else {
                    openExportPage();
                }
                break;
        }
    }

    /**
     * Builds a fresh picker on every call. The allowed range runs from addTime (or now) up to
     * 23:59:59 on 31 December of the following year; if the current year is Y, the upper bound is
     * the last second of Y+1.
     */
    private void datePickDialog(boolean isStart) {
        hideKeyboard();
        // startDate is the initial selection and startDate1 the lower bound. Both start at
        // addTime, but for the end picker startDate moves to the chosen start.
        Calendar startDate = Calendar.getInstance();//起始时间
        Calendar startDate1 = Calendar.getInstance();
        if (!TextUtils.isEmpty(addTime)){
            startDate1.setTime(DateUtils.str2Date(addTime,"yyyy-MM-dd HH:mm"));
            startDate.setTime(DateUtils.str2Date(addTime,"yyyy-MM-dd HH:mm"));
        }
        Calendar endDate = Calendar.getInstance();//终止时间
        // Calendar months are zero-based, so 11 is December.
        endDate.set(endDate.get(Calendar.YEAR) + 1, 11, 31, 23, 59, 59);
        if (!isStart) {
            // The end picker refuses to open until a start exists, because its initial selection
            // is taken from startTime.
            if (TextUtils.isEmpty(startTime)) {
                EasyToast.showShort(mContext, "请选择开始时间！");
                return;
            }
            startDate.setTime(DateUtils.str2Date(startTime, "yyyy-MM-dd HH:mm"));
        }
        // The picker shows year, month, day, hour and minute wheels with no seconds, cannot be
        // closed by an outside tap, and reports the choice through onTimeSelect.
        Dialog dialog = (timePicker = new TimePickerBuilder(ExportActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A new start invalidates any end already chosen, so both the field and its label
                // are cleared.
                if (isStart) {
                    startTime = DateUtils.date2Str(date, "yyyy-MM-dd HH:mm");
                    tvExportStart.setText(startTime);
                    endTime = "";
                    tvExportEnd.setText(endTime);
                } else {
                    endTime = DateUtils.date2Str(date, "yyyy-MM-dd HH:mm");
                    // The label is updated only when compareDate accepts the pair. Otherwise
                    // endTime is cleared and the label keeps its previous text.
                    if (DateUtils.compareDate(startTime, endTime)) {
                        tvExportEnd.setText(endTime);
                    } else {
                        EasyToast.showShort(mContext, "结束时间不能早于开始时间！");
                        endTime = "";
                    }
                }
            }
        }).setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(16)
                .setSubCalSize(16)
                .setTitleText(isStart ? "选择开始时间" : "选择结束时间")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.text333))
                .setSubmitColor(getResources().getColor(R.color.text333))
                .setCancelColor(getResources().getColor(R.color.text333))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(Color.WHITE)
                .setTextColorCenter(getResources().getColor(R.color.colorAccent))
                .setLineSpacingMultiplier(3)
                .setDate(startDate)
                .setRangDate(startDate1, endDate)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "点", "分", "")
                .isDialog(true)
                .build())
                .getDialog();
        if (dialog != null) {
            // Full width, no side margins, bottom gravity and a slide animation make the picker
            // appear as a bottom sheet.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                window.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // ExportActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a picker that is still showing so its dialog does not outlive the activity
        // window, then drops the reference.
        if (timePicker != null && timePicker.getDialog().isShowing()) {
            timePicker.dismiss();
        }
        timePicker = null;
    }

    /**
     * The four values go into a map, are serialised to JSON with GsonUtil, and are encrypted with
     * AES. The key is Utils.MD516 of Utils.getCurrentHour(), so the result depends on the hour in
     * which the URL is built. The encrypted text becomes "id" next to the plain "type" flag on
     * ServerUrls.excelUrl.
     */
    public final void openExportPage() {
        String url = ServerUrls.excelUrl;
        Map<String, Object> params = new HashMap<>();
        params.put("fid", orderId);
        params.put("state", String.valueOf(exportState));
        params.put("sratrtime", startTime);
        params.put("endtime", endTime);
        Object object = params;
        String key = Utils.MD516(Utils.getCurrentHour());
        String encrypt = AES.Encrypt(GsonUtil.gsonString(object), key);
        // Uri.encode keeps any reserved characters in the encrypted text from breaking the query
        // string.
        String param = "?id=" + Uri.encode(encrypt) + "&type=" + exportFormat;
        url = url + param;
        // Any failure to start a viewer, such as no app handling the URL, is only logged and the
        // user sees nothing.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initEvent() {

    }
}
