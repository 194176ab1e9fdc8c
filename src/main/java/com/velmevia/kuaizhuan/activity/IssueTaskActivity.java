/*
 * Form for publishing a task, or for loading an existing task to change it or publish it again.
 * initData reads the mode and the task id and sets up the step list and the class grid. initEvent
 * loads the class list, the fee rate and, when an id was given, the task. These answers can arrive
 * in any order, so each one reapplies what the others need. Picking a project fills the form from
 * its template and may offer a first step chosen by radio button. Steps are added or edited in
 * TaskStepDialog and live in the adapter's list, and submitTask validates the form and posts it
 * with the steps as JSON.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResponseCallback;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.CheckClassIdListAdapter;
import com.velmevia.kuaizhuan.adapter.TaskDetailListAdapter;
import com.velmevia.kuaizhuan.bean.AppNewUpLoadBean;
import com.velmevia.kuaizhuan.bean.ClassAllBean;
import com.velmevia.kuaizhuan.bean.FbFeiLvBean;
import com.velmevia.kuaizhuan.bean.IssueBean;
import com.velmevia.kuaizhuan.bean.TaskBean;
import com.velmevia.kuaizhuan.bean.TaskNameBean;
import com.velmevia.kuaizhuan.databinding.IssueTaskContentBinding;
import com.velmevia.kuaizhuan.view.CommomDialog;
import com.velmevia.kuaizhuan.view.TaskStepDialog;

import event.ItemChangeEvent;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network2.RequestFactory;
import network2.ServerUrls;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布悬赏任务; "task_type" "edit" (modify) or "copy" (publish again) loads the task "task_id" first.
 */
public class IssueTaskActivity extends TaskBaseActivity {
    // bound by IssueTaskActivity_ViewBinding
    FrameLayout rlBack;
    TextView tvTitle, tvClassidShuoming, etName, etJiedanTime, etShenheTime, etRepeatNum, tvHeji, tvFabuGuize, tvSubmit, tvStepExplain;
    RelativeLayout rlTitle, rlEmpty;
    View view;
    RecyclerView rvClassid, rvRenwu;
    CheckBox cbAll, cbAndroid, cbIos, cbGuize;
    EditText etNameDetail, etShuoming, etPrice, etShuliang, etStepTemplateCopyData;
    RadioGroup cbTimes, cbStepTemplate;
    RadioButton cbDay, cbOnly, cbMulti, rbStepCopyData, rbStepCopyUrl, rbStepQrcode;
    LinearLayout et_repeat_layout, llAddBuzhou, llYulan, tvVip, llClassidShuoming, llStepNormal, llTypeNormal, llTypeNormal1, llTypeNormal2,
            llRepeatNum, llEtPrice, llStepTemplateExplain, llStepTemplateCopy, llStepTemplate, llStepTemplateQrcode, llProjectNormal;
    ImageView ivTaskNameRule, ivStepTemplateQrcodeRemove;
    SimpleDraweeView ivStepTemplateQrcode;

    /**
     * Each pair holds the value sent to the server and the label shown. chooseHours stores the
     * first and displays the second; for example, choice 3 gives "24" and 一天.
     */
    public static final String[][] HOURS = {{"1", "1小时"}, {"6", "6小时"}, {"12", "12小时"}, {"24", "一天"}, {"48", "两天"}, {"72", "三天"}, {"96", "四天"}, {"120", "五天"}};
    public Dialog loadingDialog;
    public TaskDetailListAdapter adapter;
    public CheckClassIdListAdapter classAdapter;
    public TaskStepDialog stepDialog;
    public TaskNameBean.DataBean nameBean;
    /**
     * jiedan and shenhe hold the chosen hour values, not the labels on screen. templateQrPic holds
     * the uploaded template QR path and is empty when there is none. classId is refreshed by
     * checkedClassName.
     */
    public String taskType, taskId, classId, jiedan = "", shenhe = "", templateQrPic = "";
    /**
     * Stays zero until the fbfeilv answer arrives, so until then the total is price times quantity
     * with no fee.
     */
    public BigDecimal feeRate = BigDecimal.ZERO;

    @Override
    public int getLayoutId() {
        return R.layout.activity_issue_task;
    }

    @Override
    public void initData() {
        // Every mode except "edit", including "copy" and no mode at all, shows the publish title.
        // Only "edit" also sends rid on submit and locks price and quantity.
        taskType = getIntent().getStringExtra("task_type");
        taskId = getIntent().getStringExtra("task_id");
        tvTitle.setText("edit".equals(taskType) ? "修改任务" : "发布任务");
        rvRenwu.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TaskDetailListAdapter(new ArrayList<TaskBean.DataBean.BuzhouBean>(), "99999", this);
        rvRenwu.setAdapter(adapter);
        rvClassid.setLayoutManager(new GridLayoutManager(this, 4));
        classAdapter = new CheckClassIdListAdapter(new ArrayList<ClassAllBean.DataBean>(), this);
        rvClassid.setAdapter(classAdapter);
        // The dialog is created here but shown only by later steps; initEvent and the callbacks
        // rely on it existing.
        loadingDialog = Utils.showLoadingDialog(context);
    }

    @Override
    public void initListener() {
        // One watcher recomputes the total after any edit to either price or quantity.
        TextWatcher totalWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTotal();
            }
        };
        etPrice.addTextChangedListener(totalWatcher);
        etShuliang.addTextChangedListener(totalWatcher);
        cbTimes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The repeat row is shown only for the multi option. Switching away hides the row
                // but keeps its text, which submitTask then ignores.
                et_repeat_layout.setVisibility(checkedId == R.id.cb_multi ? View.VISIBLE : View.GONE);
            }
        });
        cbStepTemplate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The QR option swaps the text field for the image picker. A cleared group
                // (checkedId -1) finds no view, so the explanation row is hidden.
                llStepTemplateCopy.setVisibility(checkedId == R.id.rb_step_qrcode ? View.GONE : View.VISIBLE);
                llStepTemplateQrcode.setVisibility(checkedId == R.id.rb_step_qrcode ? View.VISIBLE : View.GONE);
                View checked = group.findViewById(checkedId);
                showStepExplain(checked == null ? null : (TaskNameBean.FirststepBean) checked.getTag());
            }
        });
    }

    @Override
    public void initEvent() {
        loadClasses();
        loadFeeRate();
        // The task is requested only when an id was passed; classes and the fee rate are always
        // loaded.
        if (!TextUtils.isEmpty(taskId)) {
            loadingDialog.show();
            loadTask();
        }
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.et_name:
                // Request code 100 is answered in onActivityResult with the chosen project.
                startActivityForResult(new Intent(context, TaskNameSearchActivity.class), 100);
                break;
            case R.id.et_jiedan_time:
                chooseHours(true);
                break;
            case R.id.et_shenhe_time:
                chooseHours(false);
                break;
            case R.id.et_repeat_num:
                final String[] nums = {"2", "3", "4", "5", "6", "7", "8", "9", "10"};
                // Offers repeat counts from 2 to 10 and writes the chosen one straight into the
                // field.
                new AlertDialog.Builder(this).setItems(nums, (d, which) -> etRepeatNum.setText(nums[which])).show();
                break;
            case R.id.ll_add_buzhou:
                showAddStepDialog();
                break;
            case R.id.tv_fabu_guize:
                startActivity(new Intent(context, H5Activity.class).putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart?type=4").putExtra("title", "发布规则"));
                break;
            case R.id.ll_yulan:
                // The preview receives the current form state, with the steps serialised by
                // buildSteps exactly as they would be sent.
                startActivity(new Intent(context, TaskPreviewActivity.class).putExtra("xiangmu", etName.getText().toString())
                        .putExtra("title", etNameDetail.getText().toString()).putExtra("shuoming", etShuoming.getText().toString())
                        .putExtra("jiedan", jiedan).putExtra("shenhe", shenhe).putExtra("price", etPrice.getText().toString())
                        .putExtra("num", etShuliang.getText().toString()).putExtra("buzhou", new Gson().toJson(buildSteps()))
                        .putExtra("classid", classId).putExtra("classname", checkedClassName()).putExtra("shebei", getShebei()).putExtra("getnum", "0"));
                break;
            case R.id.tv_submit:
                submitTask();
                break;
            case R.id.tv_vip:
                startActivity(new Intent(context, GouMaiHYActivity.class));
                break;
            case R.id.ll_classid_shuoming:
                tvClassidShuoming.setVisibility(tvClassidShuoming.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_task_name_rule:
                new CommomDialog(context, false, R.style.dialog, getString(R.string.issue_task_name_rule), (dialog, confirm) -> dialog.dismiss()).setTitle("提示").show();
                break;
            case R.id.iv_step_template_qrcode:
                // Request code 189 tells onActivityResult that this picture is the template QR and
                // not a step picture.
                PictureSelector.create(this).openSystemGallery(SelectMimeType.ofImage()).forSystemResultActivity(189);
                break;
            case R.id.iv_step_template_qrcode_remove:
                // An empty path clears the stored QR and hides the remove button.
                setTemplateQr("");
                break;
            default:
                break;
        }
    }

    public final void chooseHours(final boolean isJiedan) {
        // Builds the dialog list from the labels only; which then indexes HOURS again to get the
        // value.
        String[] labels = new String[HOURS.length];
        for (int i = 0; i < HOURS.length; i++) {
            labels[i] = HOURS[i][1];
        }
        new AlertDialog.Builder(this).setItems(labels, (d, which) -> {
            if (isJiedan) {
                jiedan = HOURS[which][0];
                etJiedanTime.setText(HOURS[which][1]);
            } else {
                shenhe = HOURS[which][0];
                etShenheTime.setText(HOURS[which][1]);
            }
        }).show();
    }

    public final void updateTotal() {
        try {
            // A blank or non-numeric field throws here, and the catch shows 0.00. For example,
            // price 1.5, quantity 10 and rate 0.1 give 15.0 plus 1.50, shown as 16.50, with scale
            // 2 rounded half up.
            BigDecimal sum = new BigDecimal(etPrice.getText().toString()).multiply(new BigDecimal(etShuliang.getText().toString()));
            tvHeji.setText(sum.add(sum.multiply(feeRate)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        } catch (Exception e) {
            tvHeji.setText("0.00");
        }
    }

    public final String getShebei() {
        // The all box counts for both platforms. Both give "1", Android only gives "2", iOS only
        // gives "3", and none gives the empty string, which submitTask rejects.
        boolean android = cbAll.isChecked() || cbAndroid.isChecked(), ios = cbAll.isChecked() || cbIos.isChecked();
        return android && ios ? "1" : android ? "2" : ios ? "3" : "";
    }

    public final String checkedClassName() {
        // Returns the first class marked "1" and copies its id into classId as a side effect;
        // submitTask relies on that side effect.
        for (ClassAllBean.DataBean bean : classAdapter.getClassList()) {
            if ("1".equals(bean.getCheck())) {
                classId = bean.getId();
                return bean.getName();
            }
        }
        return "";
    }

    private void loadClasses() {
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "classall", "classall", new HashMap<String, String>(), new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    ClassAllBean bean = new Gson().fromJson(response, ClassAllBean.class);
                    if (bean.getCode() == 0 && bean.getData() != null) {
                        for (ClassAllBean.DataBean item : bean.getData()) {
                            // Marks the class chosen by a loaded task, for the case where the task
                            // answer arrived first.
                            item.setCheck(item.getId().equals(classId) ? "1" : "");
                        }
                        // The classes are added to the list the adapter already holds, and then
                        // the whole grid is redrawn.
                        classAdapter.addClasses(new ArrayList<>(bean.getData()));
                        classAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void loadFeeRate() {
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "fbfeilv", "fbfeilv", new HashMap<String, String>(), new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    FbFeiLvBean bean = new Gson().fromJson(response, FbFeiLvBean.class);
                    if (bean.getCode() == 0) {
                        // The rate is a fraction added on top of price times quantity, and the
                        // total is redrawn at once to include it.
                        feeRate = new BigDecimal(bean.getData().getCurrentrate());
                        updateTotal();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fills the form from the task to modify or copy.
     */
    private void loadTask() {
        Map<String, String> params = new HashMap<>(1);
        params.put("rid", taskId);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "renwu", "renwu", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                // The loading dialog closes before parsing, so it also closes when the body cannot
                // be read.
                loadingDialog.dismiss();
                try {
                    TaskBean taskBean = new Gson().fromJson(response, TaskBean.class);
                    if (taskBean.getCode() != 0) {
                        EasyToast.showShort(context, taskBean.getMsg());
                        return;
                    }
                    TaskBean.DataBean data = taskBean.getData();
                    etName.setText(data.getXiangmu());
                    etNameDetail.setText(data.getTitle());
                    etShuoming.setText(data.getShuoming());
                    // Hours, platforms, repeat type and count, and steps go through fillForm, the
                    // same path the project template uses.
                    fillForm(data.getJiedantime(), data.getShtime(), data.getShebei(), data.getType(), data.getRepeatnum(), data.getBuzhou());
                    etPrice.setText(data.getPrice());
                    etShuliang.setText(data.getNum());
                    // When the task is being modified, price and quantity are shown but locked; a
                    // copy keeps them editable.
                    if ("edit".equals(taskType)) {
                        etPrice.setEnabled(false);
                        etShuliang.setEnabled(false);
                    }
                    classId = data.getClassid();
                    // Checks the task's class in the grid for the case where the class list
                    // arrived first; if it arrives later, loadClasses does the same.
                    for (ClassAllBean.DataBean item : classAdapter.getClassList()) {
                        item.setCheck(item.getId().equals(classId) ? "1" : "");
                    }
                    classAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
            }
        });
    }

    public final void fillForm(String jiedanHours, String shenheHours, String shebei, String repeatType, String repeatNum, List<TaskBean.DataBean.BuzhouBean> steps) {
        // A missing hours value becomes empty, which submitTask treats as not chosen.
        jiedan = jiedanHours == null ? "" : jiedanHours;
        shenhe = shenheHours == null ? "" : shenheHours;
        etJiedanTime.setText(TextUtils.isEmpty(jiedan) ? "" : formatDuration(jiedan));
        etShenheTime.setText(TextUtils.isEmpty(shenhe) ? "" : formatDuration(shenhe));
        // shebei "1" checks all three boxes, "2" checks only Android and "3" only iOS; any other
        // value clears them all.
        cbAll.setChecked("1".equals(shebei));
        cbAndroid.setChecked("1".equals(shebei) || "2".equals(shebei));
        cbIos.setChecked("1".equals(shebei) || "3".equals(shebei));
        // Repeat type "1" checks the day option. "2" checks the multi option, whose listener then
        // shows the repeat row. Anything else checks the single option.
        cbTimes.check("1".equals(repeatType) ? R.id.cb_day : "2".equals(repeatType) ? R.id.cb_multi : R.id.cb_only);
        etRepeatNum.setText(repeatNum);
        // The step list is replaced, not merged, so loading a template discards any steps already
        // added.
        adapter.getItems().clear();
        if (steps != null) {
            adapter.getItems().addAll(steps);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored for every request code.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 100) {
            nameBean = (TaskNameBean.DataBean) data.getSerializableExtra("taskNameBean");
            etName.setText(nameBean.getXiangmu());
            TaskNameBean.TemplayBean templay = nameBean.getTemplay();
            // The template section is reset first, so a project without a first step leaves no
            // earlier choice, text or QR behind.
            llStepTemplate.setVisibility(View.GONE);
            etStepTemplateCopyData.setText("");
            setTemplateQr("");
            if (templay != null) {
                etNameDetail.setText(templay.getTitle());
                etShuoming.setText(templay.getShuoming());
                fillForm(templay.getLimittime(), templay.getShtime(), templay.getShebei(), templay.getRepeattype(), templay.getRepeatnum(), templay.getTemp());
                // Each first step reveals the radio button for its type: "1" is copy data, "2" is
                // copy URL and anything else is QR. A later step of the same type overwrites that
                // button's text and tag.
                if (templay.getFirststep() != null && !templay.getFirststep().isEmpty()) {
                    llStepTemplate.setVisibility(View.VISIBLE);
                    rbStepCopyData.setVisibility(View.GONE);
                    rbStepCopyUrl.setVisibility(View.GONE);
                    rbStepQrcode.setVisibility(View.GONE);
                    cbStepTemplate.clearCheck();
                    for (TaskNameBean.FirststepBean step : templay.getFirststep()) {
                        RadioButton rb = "1".equals(step.getType()) ? rbStepCopyData : "2".equals(step.getType()) ? rbStepCopyUrl : rbStepQrcode;
                        rb.setVisibility(View.VISIBLE);
                        rb.setText(step.getTitle());
                        rb.setTag(step);
                        // Compared by identity with element 0, so only the first step in the list
                        // is preselected.
                        if (step == templay.getFirststep().get(0)) {
                            cbStepTemplate.check(rb.getId());   // the listener shows its explanation and field
                        }
                    }
                }
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == 189) {
            // Only the first picked file is uploaded; an empty selection leaves the form
            // unchanged.
            List<LocalMedia> media = PictureSelector.obtainSelectorList(data);
            if (media.isEmpty()) {
                return;
            }
            loadingDialog.show();
            Map<String, String> params = new HashMap<>(1);
            params.put("type", "2");
            List<String> names = new ArrayList<>(Collections.singletonList("pic"));
            List<File> files = new ArrayList<>(Collections.singletonList(new File(media.get(0).getAvailablePath())));
            RequestFactory.createUploadRequest(context, ServerUrls.appUrl + "picupload", names, files, params, new ResponseCallback(context) {
                @Override
                public void onSuccess(String response) {
                    loadingDialog.dismiss();
                    try {
                        AppNewUpLoadBean bean = new Gson().fromJson(response, AppNewUpLoadBean.class);
                        if (bean.getCode() != 0) {
                            EasyToast.showShort(context, bean.getMsg());
                        } else if (requestCode == 189) {
                            setTemplateQr(bean.getData().getPic());
                        } else if (stepDialog != null) {
                            stepDialog.setUploadImage(bean.getData().getPic(), bean.getData().getHash(), "0", "", null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    loadingDialog.dismiss();
                }
            });
        }
    }

    /** The template's first-step explanation row: the step's desc, hidden when it has none. */
    public final void showStepExplain(TaskNameBean.FirststepBean step) {
        String desc = step == null ? null : step.getDesc();
        tvStepExplain.setText(desc);
        // A null or empty desc hides the row.
        llStepTemplateExplain.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
    }

    public final void setTemplateQr(String pic) {
        templateQrPic = pic;
        // The stored path is turned into a full URL only for display; templateQrPic keeps the
        // stored path, which buildSteps sends.
        ivStepTemplateQrcode.setImageURI(TextUtils.isEmpty(pic) ? "" : ServerUrls.resolveUrl(pic));
        ivStepTemplateQrcodeRemove.setVisibility(TextUtils.isEmpty(pic) ? View.GONE : View.VISIBLE);
    }

    /**
     * The steps to send: the project's template first step (when the project has one), then the list.
     */
    public final List<TaskBean.DataBean.BuzhouBean> buildSteps() {
        List<TaskBean.DataBean.BuzhouBean> steps = new ArrayList<>();
        // A cleared group has no checked id, so findViewById returns null and the template step is
        // skipped.
        RadioButton checked = cbStepTemplate.findViewById(cbStepTemplate.getCheckedRadioButtonId());
        if (llStepTemplate.getVisibility() == View.VISIBLE && checked != null && checked.getTag() instanceof TaskNameBean.FirststepBean) {
            TaskBean.DataBean.BuzhouBean first = new TaskBean.DataBean.BuzhouBean();
            String title = ((TaskNameBean.FirststepBean) checked.getTag()).getTitle();
            String value = etStepTemplateCopyData.getText().toString().trim();
            // The copy-data button maps to step type "4", copy URL to "1" and QR to "3". The QR
            // step carries templateQrPic, and the others carry the trimmed text field.
            first.setItemType(checked == rbStepCopyData ? "4" : checked == rbStepCopyUrl ? "1" : "3");
            writeStep(first, first.getItemType(), title, checked == rbStepQrcode ? templateQrPic : value);
            steps.add(first);
        }
        // Returns a new list on every call, so the template step never enters the adapter's list
        // and is rebuilt each time.
        steps.addAll(adapter.getItems());
        return steps;
    }

    public final void submitTask() {
        String price = etPrice.getText().toString().trim(), num = etShuliang.getText().toString().trim();
        // The checks run in this order and only the first failure is shown. checkedClassName also
        // sets the classId that is sent below.
        String error = TextUtils.isEmpty(etName.getText()) ? "请选择项目名称" : TextUtils.isEmpty(etNameDetail.getText()) ? "请填写任务标题"
                : TextUtils.isEmpty(checkedClassName()) ? "请选择任务分类" : TextUtils.isEmpty(getShebei()) ? "请选择支持设备"
                : TextUtils.isEmpty(jiedan) || TextUtils.isEmpty(shenhe) ? "请选择做单和审核时间" : TextUtils.isEmpty(price) || TextUtils.isEmpty(num) ? "请填写单价和数量"
                : buildSteps().isEmpty() ? "请添加任务步骤" : !cbGuize.isChecked() ? "请阅读并同意发布规则" : null;
        if (error != null) {
            EasyToast.showShort(context, error);
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Only editing sends rid; a copy has none, so it is published as a new task.
        if ("edit".equals(taskType)) {
            params.put("rid", taskId);
        }
        params.put("xiangmu", etName.getText().toString());
        params.put("title", etNameDetail.getText().toString().trim());
        params.put("shuoming", etShuoming.getText().toString().trim());
        params.put("classid", classId);
        params.put("shebei", getShebei());
        params.put("jiedan", jiedan);
        params.put("shenhe", shenhe);
        // Single sends type "0" with repeat count "1"; only multi sends the chosen count.
        params.put("type", cbDay.isChecked() ? "1" : cbMulti.isChecked() ? "2" : "0");
        params.put("repeatnum", cbMulti.isChecked() ? etRepeatNum.getText().toString() : "1");
        params.put("price", price);
        params.put("num", num);
        // buildSteps runs again here, so the template step reflects the form at the moment of
        // submitting.
        params.put("buzhou", new Gson().toJson(buildSteps()));
        loadingDialog.show();
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "fabu", "fabu", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                loadingDialog.dismiss();
                try {
                    IssueBean bean = new Gson().fromJson(response, IssueBean.class);
                    // The server message is shown on success and on failure alike; the screen
                    // closes only on code 0.
                    EasyToast.showShort(context, bean.getMsg());
                    if (bean.getCode() == 0) {
                        if ("edit".equals(taskType)) {
                            // The position comes from the "postion" extra, or -1 when that extra
                            // is absent.
                            EventBus.getDefault().post(new ItemChangeEvent(getIntent().getIntExtra("postion", -1), null));
                        }
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
            }
        });
    }

    public final void showAddStepDialog() {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        IssueTaskContentBinding content = IssueTaskContentBinding.inflate(getLayoutInflater());
        dialog.setContentView(content.getRoot());
        // The labels map by index to step types "1" to "6"; for example, the QR label at index 2
        // opens type "3".
        TextView[] types = {content.inputHintLabel, content.imageHintLabel, content.qrLabel, content.copyDataLabel, content.dataTitleLabel, content.dataInfoLabel};
        for (int i = 0; i < types.length; i++) {
            final String type = String.valueOf(i + 1);
            types[i].setOnClickListener(v -> {
                dialog.dismiss();
                showStepDialog(type, null);
            });
        }
        dialog.show();
    }

    public void showTextStepDialog(TaskBean.DataBean.BuzhouBean bean) {
        showStepDialog("1", bean);
    }

    public void showImageStepDialog(TaskBean.DataBean.BuzhouBean bean, String type) {
        showStepDialog(type, bean);
    }

    public void showCopyStepDialog(TaskBean.DataBean.BuzhouBean bean) {
        showStepDialog("4", bean);
    }

    public void showInfoStepDialog(TaskBean.DataBean.BuzhouBean bean) {
        showStepDialog("6", bean);
    }

    /**
     * Adds a step of the type (bean null) or edits the bean in place.
     */
    public final void showStepDialog(final String type, final TaskBean.DataBean.BuzhouBean bean) {
        // Types "1", "4" and "6" each have their own layout, while "2", "3" and "5" share the
        // image layout.
        int layout = "1".equals(type) ? R.layout.issue_task_url : "4".equals(type) ? R.layout.issue_task_copy : "6".equals(type) ? R.layout.issue_task_info : R.layout.issue_task_image;
        final String[] titles = {"输入网址", "图文说明", "传二维码", "复制数据", "收集截图", "收集信息"};
        // Kept in a field so that an upload result in onActivityResult can reach the dialog that
        // started it.
        stepDialog = new TaskStepDialog(context, layout);
        stepDialog.setOnInitDialogListener(dialog -> {
            dialog.setTaskStepTitle(titles[Integer.parseInt(type) - 1]);
            if (bean != null) {
                // Existing values are read through readStep, so each type fills its own
                // description and data fields.
                String[] values = readStep(bean, type);
                dialog.setTaskStepDesc(values[0]);
                if ("2".equals(type) || "3".equals(type) || "5".equals(type)) {
                    dialog.setUploadImage(values[1], bean.getHash(), bean.getIsqrcode() == null ? "0" : bean.getIsqrcode(), bean.getQrcode(), null);
                } else {
                    dialog.setTaskStepData(values[1]);
                }
            }
        });
        stepDialog.setOnCancelListener((TaskStepDialog.OnCancelListener) v -> stepDialog.dismiss());
        stepDialog.setOnSubmitListener(v -> {
            // Every type needs a description, and every type except "6" also needs data.
            if (TextUtils.isEmpty(stepDialog.getTaskStepDesc()) || (!"6".equals(type) && TextUtils.isEmpty(stepDialog.getTaskStepData()))) {
                EasyToast.showShort(context, "请填写完整的步骤内容");
                return;
            }
            // Editing changes the bean already in the list, so only a new step is appended.
            TaskBean.DataBean.BuzhouBean step = bean == null ? new TaskBean.DataBean.BuzhouBean() : bean;
            step.setItemType(type);
            writeStep(step, type, stepDialog.getTaskStepDesc(), stepDialog.getTaskStepData());
            // Hash and QR fields are copied from the dialog for every type, not only the image
            // types.
            step.setHash(stepDialog.getTaskImageHash());
            step.setIsqrcode(stepDialog.getIsqrcode());
            step.setQrcode(stepDialog.getQrcode());
            if (bean == null) {
                adapter.getItems().add(step);
            }
            adapter.notifyDataSetChanged();
            stepDialog.dismiss();
        });
        stepDialog.show();
    }

    public final String[] readStep(TaskBean.DataBean.BuzhouBean b, String type) {
        switch (type) {
            case "1":
                return new String[]{b.getSrwzContent(), b.getSrwzUrl()};
            case "2":
                return new String[]{b.getTwsmContent(), b.getTwsmPic()};
            case "3":
                return new String[]{b.getCewmContent(), b.getCewmPic()};
            case "4":
                return new String[]{b.getFzsjContent(), b.getFzsjShuju()};
            case "5":
                return new String[]{b.getSjjtContent(), b.getSjjtPic()};
            default:
                // Type "6", and any type not listed, reads only the info text and returns an empty
                // second value.
                return new String[]{b.getSjxxcontent(), ""};
        }
    }

    public final void writeStep(TaskBean.DataBean.BuzhouBean b, String type, String desc, String data) {
        switch (type) {
            case "1":
                b.setSrwzContent(desc);
                b.setSrwzUrl(data);
                break;
            case "2":
                b.setTwsmContent(desc);
                b.setTwsmPic(data);
                break;
            case "3":
                b.setCewmContent(desc);
                b.setCewmPic(data);
                break;
            case "4":
                b.setFzsjContent(desc);
                b.setFzsjShuju(data);
                break;
            case "5":
                b.setSjjtContent(desc);
                b.setSjjtPic(data);
                break;
            default:
                // Any type other than "1" to "5" writes only the info text, and its data is not
                // stored.
                b.setSjxxcontent(desc);
                break;
        }
    }

    public void moveStepUp(int position) {
        // Position 0 is already first and is left alone; any other position swaps with the step
        // above, and the list is redrawn.
        if (position > 0) {
            Collections.swap(adapter.getItems(), position, position - 1);
            adapter.notifyDataSetChanged();
        }
    }

    public void moveStepDown(int position) {
        // The last step cannot move down, and the guard also covers an empty list.
        if (position < adapter.getItems().size() - 1) {
            Collections.swap(adapter.getItems(), position, position + 1);
            adapter.notifyDataSetChanged();
        }
    }
}
