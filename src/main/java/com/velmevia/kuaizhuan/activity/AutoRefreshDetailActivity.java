/*
 * Creates or edits one auto-refresh task: a name, a daily-repeat or one-off mode, a start and end
 * time, and a refresh interval in seconds, then posts it to the server. initData fills the fields
 * from a passed task (edit mode) or leaves them unset (new task). Choosing the mode in the radio
 * group clears both times and decides which picker opens: a full date-time wheel for one-off
 * tasks, an hour-minute wheel for daily ones. Times are always stored as "yyyy-MM-dd HH:mm"
 * strings, even when only HH:mm is displayed. Confirm checks every field in order and then calls
 * editRefresh or addRefresh.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.library.libcommon.utils.DateUtils;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.TimeAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.AutoRefreshBean;
import com.velmevia.kuaizhuan.bean.BaseBean;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import network2.RequestFactory;
import network2.ServerUrls;

import com.bigkoo.pickerview.view.TimePickerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import callback.ResponseCallback;

/**
 * 自动刷新详情
 */
public class AutoRefreshDetailActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_refresh_name)
    EditText etRefreshName;
    @BindView(R.id.rb_refresh)
    AppCompatRadioButton rbRefresh;
    @BindView(R.id.rb_refresh1)
    AppCompatRadioButton rbRefresh1;
    @BindView(R.id.rg_refresh)
    RadioGroup rgRefresh;
    @BindView(R.id.ll_refresh_start)
    LinearLayout llRefreshStart;
    @BindView(R.id.tv_refresh_start)
    TextView tvRefreshStart;
    @BindView(R.id.ll_refresh_end)
    LinearLayout llRefreshEnd;
    @BindView(R.id.tv_refresh_end)
    TextView tvRefreshEnd;
    @BindView(R.id.ll_refresh_frequency)
    LinearLayout llRefreshFrequency;
    @BindView(R.id.tv_refresh_frequency)
    TextView tvRefreshFrequency;
    @BindView(R.id.ll_refresh_record)
    LinearLayout llRefreshRecord;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Created once in initData and reused by addRefresh and editRefresh; both request callbacks
     * dismiss it on success and on error.
     */
    public Dialog loadingDialog;
    /**
     * Holds the most recently built picker of either kind so onDestroy can dismiss it if it is
     * still showing.
     */
    public TimePickerView datePicker;
    public int isRepeat = -1;//是否每天重复：-1未选，0不重复（yyyy-MM-dd HH:mm），1每天重复（HH:mm）
    /**
     * Refresh interval in seconds, taken from column 0 of the chosen intervalOptions entry; -1
     * means none chosen and blocks confirm.
     */
    public int interval = -1;
    /**
     * Stored as "yyyy-MM-dd HH:mm" in both modes; an empty string means not chosen, and
     * onCheckedChanged and a new start pick reset the end to empty.
     */
    public String startTime;
    public String endTime;
    public List<String[]> intervalOptions; // 存储刷新间隔的选项及其对应的秒数
    /**
     * Non-null only when a task was passed in the intent; it selects editRefresh over addRefresh
     * on confirm.
     */
    public AutoRefreshBean.DataBean dataBean;
    /**
     * Parent id from the "rid" extra, sent as "rid" when a new task is added.
     */
    public String refreshId;
    public String dataId;//修改自动刷新任务明细id

    /**
     * One-off mode picker. Picking a start clears the end, so the end is always picked again
     * against the current start.
     */
    private void showDateTimePicker(boolean isStart) {
        hideKeyboard();
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 11 is December; the upper bound is the last second of
        // next year.
        endDate.set(endDate.get(Calendar.YEAR) + 1, 11, 31, 23, 59, 59);
        // 可选范围从今天到明年12月31日；选择结束时间时从开始时间起
        if (!isStart) {
            // For the end picker the lower bound and the initial wheel position both come from the
            // chosen start, so earlier days cannot be scrolled to.
            startDate.setTime(DateUtils.str2Date(startTime, "yyyy-MM-dd HH:mm"));
            selectedDate.setTime(DateUtils.str2Date(startTime, "yyyy-MM-dd HH:mm"));
        }
        datePicker = new TimePickerBuilder(AutoRefreshDetailActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (isStart) {
                    startTime = DateUtils.date2Str(date, "yyyy-MM-dd HH:mm");
                    tvRefreshStart.setText(startTime);
                    endTime = "";
                    tvRefreshEnd.setText(endTime);
                } else {
                    endTime = DateUtils.date2Str(date, "yyyy-MM-dd HH:mm");
                    // A false result from compareDate is treated as an end before the start:
                    // endTime is reset and the label keeps its old text.
                    if (!DateUtils.compareDate(startTime, endTime)) {
                        EasyToast.showShort(context, "结束时间不能早于开始时间！");
                        endTime = "";
                        return;
                    }
                    tvRefreshEnd.setText(endTime);
                }
            }
        }).setCancelText("取消").setSubmitText("确定")
                .setContentTextSize(18)
                .setSubCalSize(16)
                .setTitleSize(16)//标题文字大小
                .setTitleText(isStart ? "选择开始时间" : "选择结束时间")//标题文字
                .isCyclic(false)
                .setOutSideCancelable(false)
                .setTitleColor(getResources().getColor(R.color.text333))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.text333))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.text333))//取消按钮文字颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setDividerColor(Color.WHITE)
                .setTextColorCenter(getResources().getColor(R.color.colorAccent))//设置选中项的颜色
                .setLineSpacingMultiplier(3)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setType(new boolean[]{true, true, true, true, true, false})//分别对应年月日时分秒的显示与否
                .setLabel("年", "月", "日", "点", "分", "")
                .isDialog(true)
                .build();
        // Stretches the picker container to full width at the bottom and swaps in the slide
        // animation before showing.
        Dialog mDialog = datePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            datePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        mDialog.show();
    }

    @Override
    public void initListener() {

    }

    /**
     * Converts seconds to one whole unit with integer division, truncating remainders: 300 gives
     * "5分钟", 3600 gives 60 minutes and so "1小时", 5400 gives 90 minutes and so also "1小时", and
     * 86400 gives "1天".
     */
    public final String formatInterval(int seconds) {
        int minutes = seconds / 60;
        int hours = minutes / 60;
        int days = hours / 24;
        // The unit is chosen by the largest count that still fits: below 60 minutes shows minutes,
        // below 24 hours shows hours, otherwise days.
        if (minutes < 60) {
            return minutes + "分钟";
        } else if (hours < 24) {
            return hours + "小时";
        } else {
            return days + "天";
        }
    }

    @Override
    public void initData() {
        // The parent id is read in both modes, but only addRefresh sends it.
        refreshId = getIntent().getStringExtra("rid");
        dataBean = (AutoRefreshBean.DataBean) getIntent().getSerializableExtra("dataBean");
        if (dataBean != null) {
            // The id is kept as a string for the log screen opened from ll_refresh_record.
            dataId = dataBean.getId() + "";
            startTime = dataBean.getBegintime();
            endTime = dataBean.getEndtime();
            isRepeat = dataBean.getIsrepeat();
            interval = dataBean.getInterval();
            llRefreshRecord.setVisibility(View.VISIBLE);
            etRefreshName.setText(dataBean.getName());
            tvRefreshFrequency.setText(formatInterval(dataBean.getInterval()));
            // An isrepeat of 0 shows the stored strings as they are. Any other value is shown as
            // daily, with only HH:mm displayed while the fields keep the full strings.
            if (dataBean.getIsrepeat() == 0) {
                rbRefresh1.setChecked(true);
                tvRefreshStart.setText(startTime);
                tvRefreshEnd.setText(endTime);
            } else {
                rbRefresh.setChecked(true);
                Date startdate = DateUtils.str2Date(startTime, "yyyy-MM-dd HH:mm");
                Date enndate = DateUtils.str2Date(endTime, "yyyy-MM-dd HH:mm");
                tvRefreshStart.setText(DateUtils.date2Str(startdate, "HH:mm"));
                tvRefreshEnd.setText(DateUtils.date2Str(enndate, "HH:mm"));
            }
        }
        // The options must exist before the frequency row can be tapped, since its dialog and its
        // callback both index into intervalOptions.
        initIntervalOptions();
        // Registered after the radio button has been checked above, so loading a task does not
        // trigger onCheckedChanged and wipe the times just loaded.
        rgRefresh.setOnCheckedChangeListener(this);
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_refresh_detail;
    }

    /**
     * Daily mode shows only hour and minute. The range is today from 00:00:00 to 23:59:59, so a
     * picked time carries today's date in "yyyy-MM-dd HH:mm". A start loaded from an earlier day
     * keeps its date, so the end is compared with the start's hour and minute on the end's day.
     */
    public final void showTimePicker(boolean isStart) {
        hideKeyboard();
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Lower bound is today's midnight and upper bound today's last second, so only hours and
        // minutes vary and every pick carries today's date.
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        if (!isStart) {
            // For the end picker the wheel opens at the start's time of day.
            selectedDate.setTime(DateUtils.str2Date(startTime, "yyyy-MM-dd HH:mm"));
        }
        datePicker = new TimePickerBuilder(AutoRefreshDetailActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (isStart) {
                    startTime = DateUtils.date2Str(date, "yyyy-MM-dd HH:mm");
                    // Only HH:mm is displayed, but the stored start keeps today's date for the
                    // comparison in the end branch.
                    tvRefreshStart.setText(DateUtils.date2Str(date, "HH:mm"));
                    endTime = "";
                    tvRefreshEnd.setText(endTime);
                } else {
                    endTime = DateUtils.date2Str(date, "yyyy-MM-dd HH:mm");
                    // The start's time of day is moved onto the end's date. For example, a start
                    // stored on an earlier day at 08:30 and an end picked at 07:00 today gives
                    // today 08:30 against today 07:00, which is rejected.
                    String startSameDay = DateUtils.date2Str(date, "yyyy-MM-dd") + " "
                            + DateUtils.date2Str(DateUtils.str2Date(startTime, "yyyy-MM-dd HH:mm"), "HH:mm");
                    if (!DateUtils.compareDate(startSameDay, endTime)) {
                        EasyToast.showShort(context, "结束时间不能早于开始时间！");
                        endTime = "";
                        return;
                    }
                    // The label is set only after the check passes; on rejection endTime is empty
                    // and the label keeps its old text.
                    tvRefreshEnd.setText(DateUtils.date2Str(date, "HH:mm"));
                }
            }
        }).setCancelText("取消").setSubmitText("确定")
                .setContentTextSize(18)
                .setSubCalSize(16)
                .setTitleSize(16)//标题文字大小
                .setTitleText(isStart ? "选择开始时间" : "选择结束时间")//标题文字
                .isCyclic(false)
                .setOutSideCancelable(false)
                .setTitleColor(getResources().getColor(R.color.text333))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.text333))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.text333))//取消按钮文字颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setDividerColor(Color.WHITE)
                .setTextColorCenter(getResources().getColor(R.color.colorAccent))//设置选中项的颜色
                .setLineSpacingMultiplier(3)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setType(new boolean[]{false, false, false, true, true, false})//分别对应年月日时分秒的显示与否
                .setLabel("", "", "", "点", "分", "")
                .isDialog(true)
                .build();
        Dialog mDialog = datePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            datePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        mDialog.show();
    }

    @OnClick({R.id.rl_back, R.id.tv_cancle, R.id.ll_refresh_start, R.id.ll_refresh_end, R.id.ll_refresh_frequency, R.id.tv_confirm, R.id.ll_refresh_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_confirm:
                // Checks run in this order and the first failing one shows its toast and returns,
                // so no request is sent until all five fields are set.
                if (TextUtils.isEmpty(etRefreshName.getText().toString())) {
                    EasyToast.showShort(context, "请输入自动刷新的名称！");
                    return;
                }
                if (isRepeat == -1) {
                    EasyToast.showShort(context, "请选择是否每天重复！");
                    return;
                }
                if (TextUtils.isEmpty(startTime)) {
                    EasyToast.showShort(context, "请选择开始时间！");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    EasyToast.showShort(context, "请选择结束时间！");
                    return;
                }
                if (interval == -1) {
                    EasyToast.showShort(context, "请选择自动刷新频率！");
                    return;
                }
                // Edit mode is decided only by whether a task was passed in, not by dataId.
                if (dataBean != null) {
                    editRefresh();
                } else {
                    addRefresh();
                }
                break;
            case R.id.ll_refresh_start:
                // A mode is required first because it decides which picker, and so which stored
                // date form, is used.
                if (isRepeat == -1) {
                    EasyToast.showShort(context, "请选择是否每天重复！");
                    return;
                }
                if (isRepeat == 0) {//不重复
                    showDateTimePicker(true);
                } else {//每天重复
                    showTimePicker(true);
                }
                break;
            case R.id.ll_refresh_end:
                // Requiring a start also means a mode was chosen or loaded, because
                // onCheckedChanged clears startTime whenever the mode changes.
                if (TextUtils.isEmpty(startTime)) {
                    EasyToast.showShort(context, "请选择开始时间！");
                    return;
                }
                // Mode 0 gets the full date-time picker; any other value gets the hour-minute
                // picker.
                if (isRepeat == 0) {//不重复
                    showDateTimePicker(false);
                } else {//每天重复
                    showTimePicker(false);
                }
                break;
            case R.id.ll_refresh_frequency:
                // The callback receives only a position, so the entry is read back from
                // intervalOptions: column 1 is shown and column 0 is parsed as seconds.
                showOptionsDialog("刷新间隔时间", intervalOptions, new OnItemSelectListener() {
                    @Override
                    public void onItemSelected(BaseQuickAdapter adapter, int position, String item) {
                        tvRefreshFrequency.setText(intervalOptions.get(position)[1]);
                        interval = Integer.parseInt(intervalOptions.get(position)[0]);
                    }
                });
                break;
            case R.id.ll_refresh_record:
                // dataId is set only when a task was passed in, and initData makes this row
                // visible only in that case.
                startActivity(new Intent(this, AutoRefreshlogActivity.class).putExtra("id", dataId));
                break;
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Callback used by showOptionsDialog once a row is tapped and the dialog is dismissed.
     */
    public interface OnItemSelectListener {
        void onItemSelected(BaseQuickAdapter adapter, int position, String item);
    }

    /**
     * 底部选择框
     */
    public final void showOptionsDialog(final String title, List<String[]> options, final OnItemSelectListener listener) {
        hideKeyboard();
        // Builds a new bottom dialog on every call; nothing is cached between calls.
        View contentView = View.inflate(context, R.layout.time_chosse_dialog, null);
        TextView textChosse = contentView.findViewById(R.id.text_time);
        RecyclerView recyclerTime = contentView.findViewById(R.id.recycler_time);
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        dialog.show();
        textChosse.setText(title);

        // 使用LinearLayoutManager来显示RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerTime.setLayoutManager(layoutManager);
        recyclerTime.setItemAnimator(new DefaultItemAnimator());

        // TimeAdapter renders the given String[] options; each row's adapter position matches the
        // index in that list.
        BaseQuickAdapter adapter = new TimeAdapter(context, options);
        recyclerTime.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                hideKeyboard();
                // The dialog is dismissed before the listener runs, so the listener can update the
                // screen under it.
                dialog.dismiss();
                if (listener != null) {
                    // The item argument is always passed as null, so listeners must use the
                    // position to find the chosen entry.
                    listener.onItemSelected(adapter, position, null);
                }
            }
        });
    }

    // 初始化刷新间隔的选项
    public final void initIntervalOptions() {
        // Ten entries from 5 minutes to 1 day, each holding {seconds as a string, label}; for
        // example 1200 gives "20分钟", 7200 gives "2小时" and 43200 gives "12小时".
        intervalOptions = new ArrayList<>();
        intervalOptions.add(new String[]{"300", formatInterval(300)});
        intervalOptions.add(new String[]{"600", formatInterval(600)});
        intervalOptions.add(new String[]{"1200", formatInterval(1200)});
        intervalOptions.add(new String[]{"1800", formatInterval(1800)});
        intervalOptions.add(new String[]{"3600", formatInterval(3600)});
        intervalOptions.add(new String[]{"7200", formatInterval(7200)});
        intervalOptions.add(new String[]{"10800", formatInterval(10800)});
        intervalOptions.add(new String[]{"21600", formatInterval(21600)});
        intervalOptions.add(new String[]{"43200", formatInterval(43200)});
        intervalOptions.add(new String[]{"86400", formatInterval(86400)});
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both times are cleared on every mode change, since the pickers differ in range and
        // display and old values would not match the new mode.
        startTime = "";
        endTime = "";
        tvRefreshStart.setText(startTime);
        tvRefreshEnd.setText(endTime);
        // rb_refresh is the daily option (1) and rb_refresh1 is the one-off option (0), matching
        // how initData checks them.
        switch (checkedId) {
            case R.id.rb_refresh:
                isRepeat = 1;
                break;
            case R.id.rb_refresh1:
                isRepeat = 0;
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a picker left open so its dialog does not outlive the activity, then drops the
        // reference.
        if (datePicker != null && datePicker.getDialog().isShowing()) {
            datePicker.dismiss();
        }
        datePicker = null;
    }

    public final void addRefresh() {
        loadingDialog.show();
        // Seven fields are sent. "rid" links the new task to its parent, and "state" is always "0"
        // here.
        HashMap<String, String> map = new HashMap<>(2);
        map.put("rid", refreshId);
        map.put("name", etRefreshName.getText().toString());
        map.put("isrepeat", isRepeat + "");
        map.put("begintime", startTime);
        map.put("endtime", endTime);
        map.put("interval", interval + "");
        map.put("state", "0");
        // Signed POST to the "refreshadd" endpoint; the callback runs on success or Volley error.
        RequestFactory.createSignedPostWithRetry(this, ServerUrls.appUrl + "refreshadd", "refreshadd", map, new ResponseCallback(this) {

            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    // Any parse failure is caught and only printed, after the loading dialog has
                    // already been dismissed.
                    BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                    EasyToast.showShort(context, bean.getMsg());
                    // The server message is shown in every case, but the screen closes only on
                    // code 0, so the user can retry after a rejection.
                    if (bean.getCode() == 0)
                        AutoRefreshDetailActivity.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // On a network error only the loading dialog is dismissed; no toast is shown and
                // the form stays filled.
                loadingDialog.dismiss();
                error.printStackTrace();
            }
        });
    }

    public final void editRefresh() {
        loadingDialog.show();
        HashMap<String, String> map = new HashMap<>(2);
        // Unlike addRefresh this sends the task id and a "type" of "2" instead of "rid"; the other
        // fields match.
        map.put("id", dataBean.getId() + "");
        map.put("type", "2");
        map.put("name", etRefreshName.getText().toString());
        map.put("isrepeat", isRepeat + "");
        map.put("begintime", startTime);
        map.put("endtime", endTime);
        map.put("interval", interval + "");
        map.put("state", "0");
        // Same flow as addRefresh, but sent to the "refreshedit" endpoint.
        RequestFactory.createSignedPostWithRetry(this, ServerUrls.appUrl + "refreshedit", "refreshedit", map, new ResponseCallback(this) {

            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                    EasyToast.showShort(context, bean.getMsg());
                    // The screen closes only on code 0; any other code leaves the edited values in
                    // place.
                    if (bean.getCode() == 0)
                        AutoRefreshDetailActivity.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // Network failures leave the activity open with its fields unchanged.
                loadingDialog.dismiss();
                error.printStackTrace();
            }
        });
    }
}
