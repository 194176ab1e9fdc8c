/*
 * Shows the management screen for one recruiting job owned by the user. The job id comes from the
 * launching intent, and each onResume reloads the job record and its auto-hire setting into the
 * manager and autoHireSetting fields. updateJobViews draws the stored record. The button handlers
 * check its state code through checkJobState, then post state changes, promotion purchases or
 * auto-hire settings. A successful state change or promotion reloads the job, so the screen
 * follows the server. Promotion flows first fetch pricing into promoteData, then open a centered
 * popup kept in the shared popup field, and one loading dialog is shown and dismissed around most
 * requests.
 */
package com.melmedor.recruit.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;
import org.greenrobot.eventbus.EventBus;
import app.dialog.CommonDialog;
import event.JobManagerEvent;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.activity.JobDetailActivity;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.BaseBean;
import com.melmedor.jianbao.bean.CompanyManagerBean;
import com.melmedor.jianbao.bean.PromoteBean;
import com.melmedor.jianbao.bean.RtSetingInfoBean;
import com.melmedor.jianbao.bean.StringDataBean;
import com.melmedor.jianbao.databinding.RtActivityJobManagerBinding;
import com.melmedor.recruit.adapter.RtTimeAdapter;
import com.google.gson.Gson;
import com.library.libcommon.utils.DateUtils;
import com.library.libcommon.utils.DensityUtils;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.MathUtils;
import com.library.libcommon.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Every server call goes through ApiRequests.postWithRetry with the base URL plus an endpoint
 * path, and the same path is passed again as the second argument.
 */
public class RtJobManagerActivity extends JbBaseActivity {
    /**
     * View binding for the inflated layout; it is assigned in createLayoutView and every method
     * that touches the screen reads it.
     */
    public RtActivityJobManagerBinding binding;
    /**
     * Overflow menu popup, kept in a field so that each entry's click handler can dismiss it
     * before starting the next screen.
     */
    public QuickPopup morePopup;
    /**
     * Latest job record from jobinfo/mylist, null until the first successful load; most handlers
     * return early or skip their state checks while it is null.
     */
    public CompanyManagerBean.ManagerBean manager;
    /**
     * Job id read from the "fid" intent extra; it is sent as "jobid" or "id" in every request and
     * passed as the "jobid" extra to the screens opened from here.
     */
    public String jobId;
    /**
     * Single loading dialog shared by all requests. The write requests show it, both loads only
     * dismiss it, and each response or error closes it again.
     */
    public Dialog loadingDialog;
    /**
     * Holds whichever centered popup was opened last. Each show method overwrites it, and the
     * popups' click handlers read this field rather than a local, so they act on the popup
     * currently open.
     */
    public QuickPopup popup;
    /**
     * Price and tips from jobinfo/getpromote for the latest promotion type; the popups multiply
     * its price string by a count to show totals.
     */
    public PromoteBean.DataBean promoteData;
    /**
     * Auto-hire on/off flag and minute count from jobinfo/getsetingCenter; while it is null the
     * switch click does nothing.
     */
    public CompanyManagerBean.ManagerBean autoHireSetting;
    /**
     * Preset hour choices rebuilt by showTimePicker; each entry is {hours, label}, and the
     * pin-to-top popup reads index 0 of the chosen entry.
     */
    public List<String[]> timeOptions;

    @Override
    public View createLayoutView() {
        // The binding is kept in a field so later methods reach the views through it, and its root
        // is what this method returns.
        binding = RtActivityJobManagerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.titleBar.toolbarTitle.setText("职位管理");
        binding.titleBar.toolbarImageRight.setVisibility(View.VISIBLE);
        // Pads the right toolbar icon by 12 dp on every side, converted to pixels for the current
        // screen density.
        binding.titleBar.toolbarImageRight.setPadding(DensityUtils.dp2px(context, 12.0F), DensityUtils.dp2px(context, 12.0F), DensityUtils.dp2px(context, 12.0F), DensityUtils.dp2px(context, 12.0F));
        binding.titleBar.toolbarImageRight.setImageResource(R.mipmap.jb_three_tip);
        // The incoming extra key is "fid", while the screens opened from here receive the same id
        // under "jobid".
        jobId = getIntent().getStringExtra("fid");
        // Created only when absent, so running initData again reuses the existing dialog.
        if (loadingDialog == null)
            loadingDialog = Utils.showLoadingDialog(context);
    }

    @Override
    public void initListener() {
        binding.titleBar.toolbarImageRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overflow menu stays closed until loadJobInfo has produced a job record.
                if (manager == null) return;
                // Anchored to the toolbar icon and aligned bottom-right. Each of the three entries
                // dismisses the menu, then opens a related list or export screen for this job.
                morePopup = QuickPopupBuilder.with(context)
                        .contentView(R.layout.rt_layout_pop_detail_more)
                        .config(new QuickPopupConfig().gravity(Gravity.BOTTOM | Gravity.RIGHT)
                                .withClick(R.id.tv_gmjl, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        morePopup.dismiss();
                                        // jobId is read when the entry is tapped, so the extra
                                        // carries the id in effect at that moment.
                                        startActivity(new Intent(RtJobManagerActivity.this.context, RtBuyApplyLogActivity.class).putExtra("jobid", jobId));
                                    }
                                })
                                .withClick(R.id.tv_bmjl, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        morePopup.dismiss();
                                        startActivity(new Intent(RtJobManagerActivity.this.context, RtUserApplyListActivity.class).putExtra("jobid", jobId));
                                    }
                                })
                                .withClick(R.id.tv_dcsj, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        morePopup.dismiss();
                                        startActivity(new Intent(RtJobManagerActivity.this.context, RtUserExportActivity.class).putExtra("jobid", jobId));
                                    }
                                }))
                        .show(binding.titleBar.toolbarImageRight);
            }
        });
        binding.llJobinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With CLEAR_TOP plus SINGLE_TOP, a detail screen already in the task has the
                // activities above it finished and receives this intent, instead of a new instance
                // being created.
                startActivity(new Intent(context, JobDetailActivity.class).putExtra("jobid", jobId).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
        binding.tvId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manager != null) {
                    // Adding an empty string turns the numeric id into text for copyText; nothing
                    // is copied before the record loads.
                    copyText(manager.getId() + "");
                }
            }
        });
        binding.llAutoEnroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manager == null) return;
                // The minutes popup needs a loaded record and a state other than pending review
                // (0) or taken down (5).
                if (checkJobState()) return;
                showAutoApplyPopup();
            }
        });
        binding.swEnroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A taken-down job (state 5) ignores the switch silently instead of showing
                // checkJobState's toast, and state 0 is not blocked here.
                if (manager == null || manager.getState() == 5) return;
                if (autoHireSetting == null) return;
                // Requests the opposite of the stored flag: 0 sends hire=1, any other value sends
                // hire=0, and the stored minute count is sent unchanged. showTip false makes
                // setAutoHire report "opened" or "closed" rather than "set".
                if (autoHireSetting.getIs_aotom() == 0) {
                    setAutoHire(false, 1, autoHireSetting.getAotom_minute() + "");
                } else {
                    setAutoHire(false, 0, autoHireSetting.getAotom_minute() + "");
                }
            }
        });
        binding.btnTaskPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pause, list and take-down each ask for confirmation and then post a state type:
                // "2" here, "3" for listing and "1" for taking down. Only a confirmation sends the
                // request, and either answer dismisses the dialog.
                if (checkJobState()) return;
                new CommonDialog(RtJobManagerActivity.this.context, R.style.dialog, "请确认是否暂停？", new CommonDialog.ClickListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            updateJobState("2");
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitleText("温馨提示").show();
            }
        });
        binding.btnTaskShangjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkJobState()) return;
                new CommonDialog(RtJobManagerActivity.this.context, R.style.dialog, "请确认是否上架？", new CommonDialog.ClickListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            updateJobState("3");
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitleText("温馨提示").show();
            }
        });
        binding.btnTaskModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkJobState()) return;
                new CommonDialog(RtJobManagerActivity.this.context, R.style.dialog, "请确认是否修改该职位？", new CommonDialog.ClickListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // Modify opens the publish screen in edit mode with this job id; no
                            // request is made from here.
                            startActivity(new Intent(RtJobManagerActivity.this.context, RtCompanyIssueActivity.class).putExtra("jobid", jobId).putExtra("edittype", "edit"));
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitleText("温馨提示").show();
            }
        });
        binding.btnTaskXiajia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkJobState()) return;
                // The take-down warning says the job cannot be listed again and that unused
                // application slots are converted to money and settled to the company wallet.
                new CommonDialog(RtJobManagerActivity.this.context, R.style.dialog, "职位下架后将<font color='#F44336' size='12'>不可再上架推广</font>，未使用的报名单名额将兑换为相应金额，自动结算至企业钱包，你是否确定下架该职位?", new CommonDialog.ClickListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            updateJobState("1");
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitleText("温馨提示").setTextAlignment(2).show();
            }
        });
        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkJobState()) return;
                // After checkJobState, a rejected job (state 2) is refused with a "not listed"
                // toast. Other states fetch pricing for the "apply" type, and on success that
                // opens the purchase popup.
                if (manager != null && manager.getState() == 2) {
                    EasyToast.showShort(RtJobManagerActivity.this.context, "职位未上架！");
                    return;
                }
                fetchPromote("apply");
            }
        });
    }

    /**
     * Returns true, after a toast, when the action must be blocked: state 0 (pending review) or 5
     * (taken down). With no record loaded or any other state it returns false and the caller goes
     * ahead.
     */
    public final boolean checkJobState() {
        if (manager != null) {
            if (manager.getState() == 0) {
                EasyToast.showShort(context, "职位待审核！");
                return true;
            }
            if (manager.getState() == 5) {
                EasyToast.showShort(context, "职位已下架！");
                return true;
            }
        }
        return false;
    }

    /**
     * Posts the auto-hire setting to jobinfo/setingCenter, with hire as the on/off flag and
     * aotom_minute as the minutes. On code 0 it updates the switch, the minute hint and the cached
     * autoHireSetting, so the next toggle starts from the new values; any other code toasts the
     * server message. showTip picks the toast: true gives "set successfully" after editing
     * minutes, false gives "opened" or "closed" after the switch.
     */
    public final void setAutoHire(boolean showTip, int is_aotom, String aotom_minute) {
        if (loadingDialog != null)
            loadingDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("jobid", jobId);
        map.put("type", "auto_hire");
        map.put("aotom_minute", aotom_minute);
        map.put("hire", is_aotom + "");
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "jobinfo/setingCenter",
                "jobinfo/setingCenter", map, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            if (loadingDialog != null)
                                loadingDialog.dismiss();
                            // A parse failure or null field throws inside this try and is only
                            // printed; the dialog has already been dismissed.
                            StringDataBean modelBean = new Gson().fromJson(response, StringDataBean.class);
                            if (modelBean.getCode() == 0) {
                                if (showTip)
                                    EasyToast.showShort(context, "设置成功！");
                                else {
                                    if (is_aotom == 0)
                                        EasyToast.showShort(context, "关闭成功！");
                                    else
                                        EasyToast.showShort(context, "打开成功！");
                                }
                                if (is_aotom == 0)
                                    binding.swEnroll.setChecked(false);
                                else
                                    binding.swEnroll.setChecked(true);
                                // The cache changes only after success. aotom_minute comes either
                                // from the stored int or from input already checked as a positive
                                // integer, so parseInt accepts it.
                                autoHireSetting.setIs_aotom(is_aotom);
                                autoHireSetting.setAotom_minute(Integer.parseInt(aotom_minute));
                                binding.tvEnrollHint.setText(autoHireSetting.getAotom_minute() + "");
                            } else {
                                EasyToast.showShort(context, modelBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        // A network error only closes the dialog; the cached setting is not
                        // touched.
                        error.printStackTrace();
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Reads this job's auto-hire setting and mirrors it onto the switch and minute hint. It never
     * shows the loading dialog but does dismiss it, because it runs next to loadJobInfo in
     * onResume and either response may arrive first.
     */
    public final void loadAutoHireSetting() {
        HashMap<String, String> map = new HashMap<>();
        map.put("jobid", jobId);
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "jobinfo/getsetingCenter",
                "jobinfo/getsetingCenter", map, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            if (loadingDialog != null)
                                loadingDialog.dismiss();
                            RtSetingInfoBean modelBean = new Gson().fromJson(response, RtSetingInfoBean.class);
                            if (modelBean.getCode() == 0) {
                                // Replaces the cached setting as a whole; a non-zero code leaves
                                // the previous cache and views as they were.
                                autoHireSetting = modelBean.getData().getInfo();
                                binding.tvEnrollHint.setText(autoHireSetting.getAotom_minute() + "");
                                if (autoHireSetting.getIs_aotom() == 0)
                                    binding.swEnroll.setChecked(false);
                                else
                                    binding.swEnroll.setChecked(true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        error.printStackTrace();
                    }
                });
    }

    /**
     * Opens a centered popup for the auto-hire minute count. Outside taps and the back key are
     * disabled, so only cancel or a valid submit closes it. Submit keeps the current on/off flag
     * and changes only the minutes.
     */
    public final void showAutoApplyPopup() {
        popup = QuickPopupBuilder.with(context)
                .contentView(R.layout.rt_layout_pop_auto_apply)
                .config(new QuickPopupConfig().gravity(Gravity.CENTER)
                        .outSideDismiss(false)
                        .backpressEnable(false)
                        .withClick(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        })
                        .withClick(R.id.tv_submit, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    String num = ((EditText) popup.findViewById(R.id.et_auto_apply)).getText().toString();
                                    // The input must be a positive integer: "30" is sent as it is,
                                    // while "0" or empty shows the prompt. Text that parseInt
                                    // rejects throws, the exception is swallowed and the popup
                                    // stays open.
                                    if (!TextUtils.isEmpty(num) && Integer.parseInt(num) > 0) {
                                        setAutoHire(true, autoHireSetting.getIs_aotom(), num);
                                        popup.dismiss();
                                    } else {
                                        EasyToast.showShort(context, "请输入录取时间");
                                    }
                                } catch (Exception e) {
                                }
                            }
                        })).show();
        try {
            EditText nums = popup.findViewById(R.id.et_auto_apply);
            if (autoHireSetting != null) {
                // Prefilled with the stored minute count after the popup is shown; with no setting
                // loaded, the field keeps its layout default.
                nums.setText(autoHireSetting.getAotom_minute() + "");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Purchase popup for application slots, opened through fetchPromote("apply"). The count starts
     * at "0", and the total is recomputed as price × count on every edit. Submit rejects only
     * empty text and passes the raw count to promoteJob("apply", ...).
     */
    public final void showBuyApplyPopup() {
        popup = QuickPopupBuilder.with(context)
                .contentView(R.layout.rt_layout_pop_buy_apply)
                .config(new QuickPopupConfig().gravity(Gravity.CENTER)
                        .outSideDismiss(false)
                        .backpressEnable(false)
                        .withClick(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        })
                        .withClick(R.id.tv_submit, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String num = ((EditText) popup.findViewById(R.id.et_apply_num)).getText().toString();
                                if (TextUtils.isEmpty(num)) {
                                    EasyToast.showShort(context, "请输入购买份数");
                                } else {
                                    // Any non-empty text is sent, including "0"; the count is not
                                    // checked against a range here.
                                    promoteJob("apply", num);
                                    popup.dismiss();
                                }
                            }
                        })).show();
        try {
            EditText nums = popup.findViewById(R.id.et_apply_num);
            TextView totalMoney = popup.findViewById(R.id.tv_money_buy);
            TextView unit = popup.findViewById(R.id.tv_money_buy_unit);
            TextView sm = popup.findViewById(R.id.tv_shuoming_buy);
            // Without pricing data, the fields and the live total keep their layout defaults.
            if (promoteData != null) {
                nums.setText("0");
                totalMoney.setText("0");
                unit.setText(promoteData.getPrice());
                sm.setText(promoteData.getTips());
                nums.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            String num = nums.getText().toString();
                            if (TextUtils.isEmpty(num)) {
                                return;
                            }
                            // BigDecimal keeps decimal prices exact, and stripTrailingZeros plus
                            // toPlainString drops trailing zeros without scientific notation:
                            // price "2.50" × count "4" is 10.00, shown as "10". Clearing the field
                            // returns before this line, so the last total stays on screen.
                            totalMoney.setText(new BigDecimal(promoteData.getPrice()).multiply(new BigDecimal(num)).stripTrailingZeros().toPlainString());
                        } catch (Exception e) {
                        }
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        // Both the job record and the auto-hire setting reload on every resume, so returning from
        // the edit or list screens shows current server data.
        super.onResume();
        loadJobInfo();
        loadAutoHireSetting();
    }

    /**
     * Refresh popup. Submit calls promoteJob("refresh", ""), and the empty count means no "num"
     * parameter is sent. The total and unit labels both show the single price.
     */
    public final void showRefreshPopup() {
        popup = QuickPopupBuilder.with(context)
                .contentView(R.layout.rt_layout_pop_shuaxin)
                .config(new QuickPopupConfig().gravity(Gravity.CENTER)
                        .outSideDismiss(false)
                        .backpressEnable(false)
                        .withClick(R.id.cancel_sx, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        })
                        .withClick(R.id.submit_sx, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TextView textView = popup.findViewById(R.id.tv_money_sx);
                                promoteJob("refresh", "");
                                popup.dismiss();
                            }
                        })).show();
        try {
            TextView totalMoney = popup.findViewById(R.id.tv_money_sx);
            TextView unit = popup.findViewById(R.id.tv_money_sx_unit);
            TextView sm = popup.findViewById(R.id.tv_shuoming_sx);
            if (promoteData != null) {
                totalMoney.setText(promoteData.getPrice());
                unit.setText(promoteData.getPrice());
                sm.setText(promoteData.getTips());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Pin-to-top popup with a duration in hours, starting at "1". Tapping the duration row opens
     * showTimePicker without the custom-input footer, so only the six preset hours can be chosen.
     * Submit sends the displayed hour text as the count to promoteJob("top", ...).
     */
    public final void showTopPopup() {
        popup = QuickPopupBuilder.with(context)
                .contentView(R.layout.rt_layout_pop_zhiding)
                .config(new QuickPopupConfig().gravity(Gravity.CENTER)
                        .outSideDismiss(false)
                        .backpressEnable(false)
                        .withClick(R.id.cancel_zd, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        })
                        .withClick(R.id.submit_zd, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TextView time = popup.findViewById(R.id.tv_time_zd);
                                promoteJob("top", time.getText().toString());
                                popup.dismiss();
                            }
                        })
                        .withClick(R.id.ll_time_zd, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showTimePicker("置顶时间", new OnTimeSelectedListener() {
                                    @Override
                                    public void onTimeSelected(BaseQuickAdapter baseQuickAdapter, int position, String inputNum) {
                                        TextView time = popup.findViewById(R.id.tv_time_zd);
                                        TextView num = popup.findViewById(R.id.tv_money_zd);
                                        // timeOptions was just rebuilt by showTimePicker, so
                                        // position indexes the same list the picker displayed.
                                        // Total = price × hours: price "3" at position 2 picks "3"
                                        // hours and shows "9".
                                        String timeStr = timeOptions.get(position)[0];
                                        time.setText(timeStr);
                                        num.setText(new BigDecimal(promoteData.getPrice()).multiply(new BigDecimal(timeStr)).stripTrailingZeros().toPlainString());
                                    }
                                }, false);
                            }
                        })).show();
        try {
            TextView time = popup.findViewById(R.id.tv_time_zd);
            TextView time_show = popup.findViewById(R.id.tv_time_zd_display);
            TextView totalMoney = popup.findViewById(R.id.tv_money_zd);
            TextView unit = popup.findViewById(R.id.tv_money_zd_unit);
            TextView sm = popup.findViewById(R.id.tv_shuoming_zd);
            if (promoteData != null) {
                // The starting state is one hour, whose total equals the unit price.
                time.setText("1");
                totalMoney.setText(promoteData.getPrice());
                unit.setText(promoteData.getPrice());
                sm.setText(promoteData.getTips());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fetches this job from jobinfo/mylist and keeps only the first entry of the returned list. On
     * code 0 with a non-empty list it replaces manager, posts a JobManagerEvent carrying it on the
     * default EventBus for other subscribers, and redraws the views. An empty list or another code
     * leaves the previous record in place.
     */
    private void loadJobInfo() {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("jobid", jobId);
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "jobinfo/mylist",
                "jobinfo/mylist", map, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            if (loadingDialog != null)
                                loadingDialog.dismiss();
                            CompanyManagerBean modelBean = new Gson().fromJson(response, CompanyManagerBean.class);
                            if (modelBean.getCode() == 0) {
                                if (modelBean.getData().getData() != null && modelBean.getData().getData().size() > 0) {
                                    manager = modelBean.getData().getData().get(0);
                                    EventBus.getDefault().post(new JobManagerEvent().withManager(manager));
                                    updateJobViews();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        // An error dismisses the dialog and keeps whatever record was already
                        // shown.
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                        error.printStackTrace();
                    }
                });
    }

    /**
     * Posts a state-change type to jobinfo/editState: "2" pause, "3" list, "1" take down, as the
     * buttons send them. The server message is toasted whatever the code, and code 0 triggers
     * loadJobInfo, so the status label and buttons follow the state the server returns rather than
     * one set locally.
     */
    public final void updateJobState(String type) {
        if (loadingDialog != null)
            loadingDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", jobId);
        map.put("type", type);
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "jobinfo/editState",
                "jobinfo/editState", map, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            if (loadingDialog != null)
                                loadingDialog.dismiss();
                            StringDataBean modelBean = new Gson().fromJson(response, StringDataBean.class);
                            EasyToast.showShort(context, modelBean.getMsg());
                            if (modelBean.getCode() == 0) {
                                loadJobInfo();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        error.printStackTrace();
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                    }
                });
    }

    /**
     * No subscriptions are made here; this screen only posts JobManagerEvent, from loadJobInfo.
     */
    @Override
    public void initEvent() {
    }

    /**
     * Buys a promotion of the given type through jobinfo/promote. num is added only when
     * non-empty, so the refresh call sends just id and type. As with state changes, the message is
     * always toasted and code 0 reloads the job, so counts and the pinned badge update.
     */
    public final void promoteJob(String type, String num) {
        if (loadingDialog != null)
            loadingDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", jobId);
        map.put("type", type);
        if (!TextUtils.isEmpty(num))
            map.put("num", num);
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "jobinfo/promote",
                "jobinfo/promote", map, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            if (loadingDialog != null)
                                loadingDialog.dismiss();
                            BaseBean modelBean = new Gson().fromJson(response, BaseBean.class);
                            EasyToast.showShort(context, modelBean.getMsg());
                            if (modelBean.getCode() == 0) {
                                loadJobInfo();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        error.printStackTrace();
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Draws the current record and does nothing without one. It runs after every reload, so it
     * first resets the shared views (pay button red, rejection row hidden) and the state branch
     * then overrides them; without the reset, the look of a previous state would remain.
     */
    public final void updateJobViews() {
        if (manager == null) return;
        binding.tvTitle.setText(manager.getTitle());
        binding.tvId.setText("ID：" + manager.getId());
        binding.tvType.setText(manager.getSecond_category());
        // Remaining slots are total minus applied: 50 total and 12 applied shows 38.
        binding.tvShengyu.setText((manager.getTotal_num() - manager.getApply_num()) + "");
        binding.tvBaoming.setText(manager.getApply_num() + "");
        binding.tvZbaoming.setText(manager.getTotal_num() + "");
        binding.tvLiulan.setText(manager.getView_num() + "");
        binding.tvPay.setBackgroundResource(R.drawable.common_bg_light_red_with_border);
        binding.tvPay.setTextColor(getResources().getColor(R.color.example_2_red));
        //薪资
        if (manager.getSalary_min() == 0 && manager.getSalary_max() == 0) {
            // Both bounds at zero shows the salary as negotiable.
            binding.tvXz.setText("面议");

        } else {
            // Unit suffix by salary_type: 1 per day, 2 per hour, 3 per month, 4 per time, 5 per
            // week, 6 per order; any other type leaves it empty.
            String danwei = "";
            if (manager.getSalary_type() == 1) {
                danwei = "元/日";
            } else if (manager.getSalary_type() == 2) {
                danwei = "元/小时";
            } else if (manager.getSalary_type() == 3) {
                danwei = "元/月";
            } else if (manager.getSalary_type() == 4) {
                danwei = "元/次";
            } else if (manager.getSalary_type() == 5) {
                danwei = "元/周";
            } else if (manager.getSalary_type() == 6) {
                danwei = "元/单";
            }
            // A zero on one side shows only the other bound, and equal bounds show one number. Min
            // 100 and max 150 with type 1 gives "100-150元/日"; min 0 and max 200 gives "200元/日".
            if (manager.getSalary_min() == 0) {
                binding.tvXz.setText(manager.getSalary_max() + danwei);
            } else if (manager.getSalary_max() == 0) {
                binding.tvXz.setText(manager.getSalary_min() + danwei);
            } else if (manager.getSalary_max() == manager.getSalary_min()) {
                binding.tvXz.setText(manager.getSalary_min() + danwei);
            } else {
                binding.tvXz.setText(manager.getSalary_min() + "-" + manager.getSalary_max() + danwei);
            }
        }
        //结算周期
        if (manager.getSalary_period() == 1) {
            // Settlement period codes 1 to 4 map to daily, weekly, monthly and on completion; any
            // other code leaves the label's previous text.
            binding.tvJszq.setText("日结");
        } else if (manager.getSalary_period() == 2) {
            binding.tvJszq.setText("周结");
        } else if (manager.getSalary_period() == 3) {
            binding.tvJszq.setText("月结");
        } else if (manager.getSalary_period() == 4) {
            binding.tvJszq.setText("完工结");
        }
        // top_time is in seconds. The pinned badge shows only while top_time × 1000 is later than
        // the current time in milliseconds, so a zero or past value hides it.
        if (manager.getTop_time() * 1000L > System.currentTimeMillis())
            binding.tvZhiding.setVisibility(View.VISIBLE);
        else
            binding.tvZhiding.setVisibility(View.GONE);
        // Hidden on every redraw and shown again only for a rejected job that has an audit
        // message.
        binding.llBohui.setVisibility(View.GONE);
        // States 0, 2 and 5 grey out the pay button. The time row shows submission, last change,
        // rejection or take-down time according to the state, each taken from seconds and scaled
        // to milliseconds for DateUtils.getMm. A state outside 0, 1, 2, 3 and 5 keeps the status
        // and time texts from the previous draw.
        if (manager.getState() == 0) {          //待审核
            binding.tvPay.setBackgroundResource(R.drawable.common_bg_light_black_with_border);
            binding.tvPay.setTextColor(getResources().getColor(R.color.text999));
            binding.tvState.setText("待审核");
            binding.tvState.setTextColor(context.getResources().getColor(R.color.blue_800));
            binding.tvTimeTitle.setText("提交时间：");
            binding.tvTimeContent.setText(DateUtils.getMm(manager.getAddtime() * 1000L));
        } else if (manager.getState() == 1) {   //招聘中
            binding.tvState.setText("招聘中");
            binding.tvState.setTextColor(context.getResources().getColor(R.color.green_700));
            binding.tvTimeTitle.setText("最后修改：");
            binding.tvTimeContent.setText(DateUtils.getMm(manager.getModify_time() * 1000L));
        } else if (manager.getState() == 2) {   //不合格
            binding.tvPay.setBackgroundResource(R.drawable.common_bg_light_black_with_border);
            binding.tvPay.setTextColor(getResources().getColor(R.color.text999));
            binding.tvState.setText("不合格");
            binding.tvState.setTextColor(context.getResources().getColor(R.color.example_2_red));
            binding.tvTimeTitle.setText("驳回时间：");
            binding.tvTimeContent.setText(DateUtils.getMm(manager.getAudit_time() * 1000L));
            if (!TextUtils.isEmpty(manager.getAudit_message())) {
                binding.llBohui.setVisibility(View.VISIBLE);
                binding.tvBohui.setText(manager.getAudit_message());
            }
        } else if (manager.getState() == 3) {   //已暂停
            binding.tvState.setText("已暂停");
            binding.tvState.setTextColor(context.getResources().getColor(R.color.example_3_blue));
            binding.tvTimeTitle.setText("最后修改：");
            binding.tvTimeContent.setText(DateUtils.getMm(manager.getModify_time() * 1000L));
        } else if (manager.getState() == 5) {   //已下架
            binding.tvPay.setBackgroundResource(R.drawable.common_bg_light_black_with_border);
            binding.tvPay.setTextColor(getResources().getColor(R.color.text999));
            binding.tvState.setText("已下架");
            binding.tvState.setTextColor(context.getResources().getColor(R.color.text999));
            binding.tvTimeTitle.setText("下架时间：");
            try {
                // offline_time is turned into text and passed through MathUtils with 0 as the
                // second argument, then parsed as a long seconds value. If any step throws, the
                // time text stays unchanged.
                String downJobTime = manager.getOffline_time().toString();
                String offLineTip = MathUtils.getBigDecimalRundNumberDown(downJobTime, 0);
                binding.tvTimeContent.setText(DateUtils.getMm(Long.parseLong(offLineTip) * 1000L));
            } catch (Exception e) {
            }
        }

    }

    /**
     * Loads promotion pricing for a type and opens the matching popup for "refresh", "top" or
     * "apply". promoteData is stored before the popup opens because each popup fills its price,
     * unit and tips from it. A non-zero code opens nothing, and the dialog is dismissed either
     * way.
     */
    public final void fetchPromote(String type) {
        if (loadingDialog != null)
            loadingDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", jobId);
        map.put("type", type);
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "jobinfo/getpromote",
                "jobinfo/getpromote", map, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            if (loadingDialog != null)
                                loadingDialog.dismiss();
                            PromoteBean modelBean = new Gson().fromJson(response, PromoteBean.class);
                            if (modelBean.getCode() == 0) {
                                promoteData = modelBean.getData();
                                if ("refresh".equals(type)) {
                                    showRefreshPopup();
                                } else if ("top".equals(type)) {
                                    showTopPopup();
                                } else if ("apply".equals(type)) {
                                    showBuyApplyPopup();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        error.printStackTrace();
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                    }
                });
    }


    /**
     * Bottom sheet listing preset durations of 1 to 6 hours, titled with timeType, and it rebuilds
     * timeOptions on every call for callers to read back by position. With isShowFooterView true,
     * a footer accepts a typed whole number from 1 to 48. In that case the listener gets a null
     * adapter, position -1 and the typed value, while a list tap gives the adapter, the tapped
     * position and null.
     */
    public void showTimePicker(String timeType, final OnTimeSelectedListener listener, boolean isShowFooterView) {
        final Dialog dialog;
        final EditText editText;
        Button button;
        RecyclerView recyclerView;
        TextView textView;
        // The keyboard is hidden before the sheet opens and again on each selection.
        hideKeyboard();
        timeOptions = new ArrayList<>();
        timeOptions.add(new String[]{"1", "1小时"});
        timeOptions.add(new String[]{"2", "2小时"});
        timeOptions.add(new String[]{"3", "3小时"});
        timeOptions.add(new String[]{"4", "4小时"});
        timeOptions.add(new String[]{"5", "5小时"});
        timeOptions.add(new String[]{"6", "6小时"});
        Context context = this.context;
        View contentView = View.inflate(context, R.layout.rt_time_chosse_dialog, null);
        textView = contentView.findViewById(R.id.text_time);
        recyclerView = contentView.findViewById(R.id.recycler_time);
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        // Full width and content height, anchored to the bottom with the AnimBottom window
        // animation.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        textView.setText(timeType);
        View footerView = View.inflate(context, R.layout.rt_item_time_footer, null);
        editText = footerView.findViewById(R.id.time_edit);
        button = footerView.findViewById(R.id.time_edit_submit);
        editText.setHint("请输入" + timeType + "(不能超过48小时)");
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the same list instance as timeOptions, so positions from item clicks
        // index into timeOptions.
        BaseQuickAdapter adapter = new RtTimeAdapter(context, timeOptions);
        recyclerView.setAdapter(adapter);
        if (isShowFooterView) {
            adapter.addFooterView(footerView);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard();
                    if (listener != null) {
                        // Empty input, zero or less, or more than 48 each show a toast and keep
                        // the sheet open: "12" dismisses it and delivers "12", while "60" is
                        // refused.
                        if (!TextUtils.isEmpty(editText.getText())) {
                            int time = Integer.parseInt(editText.getText().toString());
                            if (time > 0) {
                                if (time <= 48) {
                                    dialog.dismiss();
                                    listener.onTimeSelected(null, -1, time + "");
                                } else {
                                    EasyToast.show(context, "单次" + timeType + "不能超过48小时");
                                }
                            } else {
                                EasyToast.show(RtJobManagerActivity.this.context, "请输入" + timeType);
                            }
                        } else {
                            EasyToast.show(RtJobManagerActivity.this.context, "请输入" + timeType);
                        }
                    }
                }
            });
        }
        // A list tap always closes the sheet, even when no listener was given.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                hideKeyboard();
                dialog.dismiss();
                if (listener != null) {
                    listener.onTimeSelected(baseQuickAdapter, position, null);
                }
            }
        });
        dialog.show();
    }

    /**
     * Callback for showTimePicker; pos is -1 exactly when inputNum carries a value typed into the
     * footer.
     */
    public interface OnTimeSelectedListener {
        void onTimeSelected(BaseQuickAdapter adapter, int pos, String inputNum);
    }

}
