/*
 * Feeds a RecyclerView with the steps of one task, one BuzhouBean per row, whose item type ("1" to
 * "6") decides which parts of a shared row layout are shown and what they do. onBindViewHolder
 * first hides every optional view, then reveals and wires only those needed for the step's type.
 * User input flows back into the same list: a TextWatcher stores typed text in the step, the close
 * icon clears a submitted screenshot's fields, and the host reads the list through getItems.
 * taskType, which setTaskType can change later, and issueMode gate most actions through
 * checkOperable. issueMode also picks the layout and turns on step editing through
 * IssueTaskActivity.
 */
package com.velmevia.kuaizhuan.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.library.libcommon.utils.DensityUtils;
import com.library.libcommon.utils.DeviceUtils;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.LoadImageDecodeQRTask;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.SpUtil;
import com.library.libcommon.utils.Utils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.activity.H5Activity;
import com.velmevia.kuaizhuan.activity.IssueTaskActivity;
import com.velmevia.kuaizhuan.activity.TaskDetailActivity;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.TaskBean;
import com.velmevia.kuaizhuan.view.CommomDialog;

import picture.ImageEngineHelper;
import picture.PictureStyleConfig;

import brilaza.UserSession;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionInterceptor;

import network2.ServerUrls;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/** 
 * Describe: 任务详情适配器
 */
public class TaskDetailListAdapter extends RecyclerView.Adapter<TaskDetailListAdapter.ViewHolder> {
    /**
     * Backing list, shared by reference with the caller. Binds, the text watcher, the close icon,
     * step removal and replaceItems all read or change it in place.
     */
    public ArrayList<TaskBean.DataBean.BuzhouBean> items = null;
    public BaseActivity activity;
    /**
     * Scratch field reused by each bind to set a picture's height. It holds the last bound row's
     * params and carries no state between binds.
     */
    public ViewGroup.LayoutParams lp;//图片布局参数
    public Dialog loadingDialog;
    /**
     * Compared as a string. "0", "5" and "6" block actions in checkOperable. "1" and "4" make the
     * type-6 box editable, and "1", "4" and "2" show its saved text. "2" also hides the screenshot
     * close icon.
     */
    public String taskType;//报名状态，根据其值，判断是否可操作
    public QuickPopup popup;
    /**
     * Set only by the constructor. The layout choice and the edit buttons therefore follow the
     * type given at creation, even if setTaskType changes taskType later.
     */
    public boolean issueMode = false; // 是否为发布任务模式
    public boolean hideCloseButton = false; // 是否隐藏关闭按钮
    /**
     * Takes effect on the next bind, because nothing is refreshed here.
     */
    public void setHideCloseButton(boolean hide) {
        this.hideCloseButton = hide;
    }
    public TaskDetailListAdapter(List<TaskBean.DataBean.BuzhouBean> data, String type, BaseActivity activity) {
        loadingDialog = Utils.showLoadingDialog(activity);
        // The list is cast, not copied. A List that is not an ArrayList fails here, and changes
        // made through the adapter appear in the caller's list. Null becomes a new empty list, so
        // getItemCount and the binds never see null.
        items = (ArrayList<TaskBean.DataBean.BuzhouBean>) data;
        if (items == null) {
            items = new ArrayList<>();
        }
        this.taskType = type;
        this.activity = activity;
        // 如果taskType是 "99999"，说明是发布任务模式
        if ("99999".equals(type)) {
            // Only the exact string "99999" turns on issue mode. Any other value, including null,
            // leaves it off.
            this.issueMode = true;
        }
    }
    @Override
    public TaskDetailListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TaskDetailListAdapter.ViewHolder holder;
        // 如果是发布任务模式，使用新布局
        int layoutId = issueMode ? R.layout.item_faburenwu : R.layout.item_renwu_detail;
        // Both layouts go through the same ViewHolder, so each must contain every view that its
        // ButterKnife binding requires.
        View view = LayoutInflater.from(activity).inflate(layoutId, parent, false);
        holder = new TaskDetailListAdapter.ViewHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(final TaskDetailListAdapter.ViewHolder holder, final int position) {
        // The step number shown starts at one: position 0 reads "1".
        holder.tvCartnum.setText(position + 1 + "");
        // The previous bind stored its watcher in the EditText's tag. Removing it here stops that
        // watcher, which holds an old position, from writing this row's text into another step.
        if (holder.etEdit.getTag() instanceof TextWatcher) {
            LogUtil.e("RenWuDetailListAdapter removeTextChangedListener");
            holder.etEdit.removeTextChangedListener((TextWatcher) holder.etEdit.getTag());
        }
        // Every optional view is reset to GONE before the type branches. Each branch then only has
        // to reveal its own views, and an item type outside "1" to "6" shows none of them.
        holder.rlTaskStepImage.setVisibility(View.GONE);//图片layout总布局
        holder.tvSaveQr.setVisibility(View.GONE);
        holder.tvOpenQrWeixin.setVisibility(View.GONE);
        holder.tvOpenLink.setVisibility(View.GONE);
        holder.addSim.setVisibility(View.GONE);//验证图图标
        holder.btnAddScreenShot.setVisibility(View.GONE);//添加图标
        holder.imgCloseCewm.setVisibility(View.GONE);//关闭图标
        holder.etEdit.setVisibility(View.GONE);//复制数据样式
        holder.tvEdit.setVisibility(View.GONE);//文字编辑隐藏
        // Type "1" offers the link. Opening it in H5Activity and copying the URL are both guarded
        // by checkOperable.
        if (items.get(position).getItemType().equals("1")) {
            //链接步骤
            holder.tvOpenLink.setVisibility(View.VISIBLE);//打开链接
            holder.tvEdit.setVisibility(View.VISIBLE);//文字编辑
            holder.tvEdit.setText("复制链接");
            holder.tvRenwuContent.setText(items.get(position).getSrwzContent());
            holder.tvOpenLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!checkOperable()) return;
                    activity.startActivity(new Intent(activity, H5Activity.class)
                            .putExtra("url", items.get(position).getSrwzUrl())
                            .putExtra("title", "加载中..."));
                }
            });
            holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!checkOperable()) return;
                    activity.copyText(items.get(position).getSrwzUrl());
                }
            });
        } else if (items.get(position).getItemType().equals("2")) {
            //图文说明步骤
            holder.rlTaskStepImage.setVisibility(View.VISIBLE);//图片layout总布局显示
            // Type "2" shows the explanation picture at 240 dp high. Tapping it opens the enlarged
            // picture with no checkOperable check, so this works in any task state.
            holder.tvRenwuContent.setText(items.get(position).getTwsmContent());
            holder.SimpleDraweeView.setImageURI(ServerUrls.resolveUrl(items.get(position).getTwsmPic()));
            holder.tvTaskStepImageTips.setText("说明图");
            lp = holder.SimpleDraweeView.getLayoutParams();
            lp.height = DensityUtils.dp2px(activity, 240);
            holder.SimpleDraweeView.setLayoutParams(lp);
            holder.SimpleDraweeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.showImageDialog(ServerUrls.resolveUrl(items.get(position).getTwsmPic()));
                }
            });
        } else if (items.get(position).getItemType().equals("3")) {
            //二维码步骤
            holder.rlTaskStepImage.setVisibility(View.VISIBLE);//图片layout总布局显示
            // Type "3" is a QR step with a 143 dp picture. Enlarging, decoding, saving, and saving
            // before opening the scanner are each guarded by checkOperable.
            holder.tvOpenQrWeixin.setVisibility(View.VISIBLE);
            holder.tvSaveQr.setVisibility(View.VISIBLE);
            holder.tvEdit.setVisibility(View.VISIBLE);
            holder.tvEdit.setText("识别二维码");
            holder.tvTaskStepImageTips.setText("二维码");
            holder.tvRenwuContent.setText(items.get(position).getCewmContent());
            // The URL is resolved once per bind and captured by the decode, save and scanner
            // listeners below.
            final String imageUrl = ServerUrls.resolveUrl(items.get(position).getCewmPic());
            holder.SimpleDraweeView.setImageURI(imageUrl);
            holder.SimpleDraweeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!checkOperable()) return;
                    activity.showImageDialog(ServerUrls.resolveUrl(items.get(position).getCewmPic()));
                }
            });
            lp = holder.SimpleDraweeView.getLayoutParams();
            lp.height = DensityUtils.dp2px(activity, 143);
            holder.SimpleDraweeView.setLayoutParams(lp);
            //识别二维码操作
            holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!checkOperable()) return;
                    // The task receives the picture URL, and its result callback gets a string. A
                    // non-empty result is opened as a VIEW intent. If starting that intent throws,
                    // for instance because no app handles the URI, a toast is shown instead. An
                    // empty result gets a different toast.
                    LoadImageDecodeQRTask task = new LoadImageDecodeQRTask();
                    task.setCallback(new LoadImageDecodeQRTask.Callback() {
                        @Override
                        public void result(String result) {
                            if (!TextUtils.isEmpty(result)) {
                                try {
                                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(result));
                                    activity.startActivity(intent);
                                } catch (Exception e) {
                                    EasyToast.showShort(activity, "识别失败,请保存二维码后使用微信或其他工具扫码！");
                                }
                            } else {
                                EasyToast.showShort(activity, "保存二维码后使用微信或其他工具扫码！");
                            }
                        }

                        // The cancel callback is empty, so a cancelled decode shows nothing.
                        @Override
                        public void cancle() {//监听用户点击取消

                        }
                    });
                    task.execute(imageUrl);  //传入图片
                }
            });
            //打开微信扫一扫操作
            holder.tvOpenQrWeixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!checkOperable()) return;
                    // The picture is saved with the given prefix before the notice check, so it is
                    // saved whether or not the popup appears.
                    activity.saveImageWithPrefix(imageUrl, "miduo_image");
                    // The notice flag is stored per user id and read with false as its fallback.
                    // While it is false, the popup appears on every tap. Only a confirm with the
                    // checkbox ticked stores true, and from then on taps go straight to
                    // openWeixinQRCode.
                    boolean isShow = (boolean) SpUtil.get(activity, "isQrNotice" + UserSession.getInstance().getUserId(), false);
                    if (!isShow) {
                        popup = QuickPopupBuilder.with(activity)
                                .contentView(R.layout.layout_check_notice)
                                .config(new QuickPopupConfig()
                                        .gravity(Gravity.CENTER)
                                        .outSideDismiss(false)
                                        .withClick(R.id.btn_cancle, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                popup.dismiss();
                                            }
                                        })
                                        .withClick(R.id.btn_submit, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The checkbox is read from the popup at confirm
                                                // time. The scanner opens whether or not it is
                                                // ticked.
                                                CheckBox cb = (CheckBox) popup.findViewById(R.id.cb_bztx);
                                                boolean isChecked = cb.isChecked();
                                                if (isChecked) {
                                                    SpUtil.putAndApply(activity, "isQrNotice" + UserSession.getInstance().getUserId(), true);
                                                }
                                                DeviceUtils.openWeixinQRCode(activity);
                                                popup.dismiss();
                                            }
                                        }))
                                .show();
                        // The message is set after show(). Any exception here is swallowed,
                        // leaving the layout's own text.
                        try {
                            TextView textView = (TextView) popup.findViewById(R.id.tv_content);
                            textView.setText("二维码已保存到相册，请点击确定打开微信扫一扫，手动选择相册里二维码即可。");
                        } catch (Exception e) {
                        }
                    } else {
                        DeviceUtils.openWeixinQRCode(activity);
                    }
                }
            });
            //保存二维码操作
            holder.tvSaveQr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!checkOperable()) return;
                    activity.saveImageWithPrefix(imageUrl, "miduo_image");
                }
            });
        } else if (items.get(position).getItemType().equals("4")) {
            //复制数据步骤
            holder.etEdit.setVisibility(View.VISIBLE);//复制数据样式
            holder.tvEdit.setVisibility(View.VISIBLE);
            holder.tvEdit.setText("复制数据");
            // Focus is turned off, so the type-4 box only displays the data. Copying goes through
            // tvEdit, guarded by checkOperable.
            holder.etEdit.setFocusable(false);
            holder.etEdit.setFocusableInTouchMode(false);
            holder.tvRenwuContent.setText(items.get(position).getFzsjContent());
            //如果是数据内容有值，显示出来
            if (items.get(position).getFzsjShuju() != null) {
                // This text is set before the watcher is attached further down, so it is not
                // written back into the step.
                holder.etEdit.setText(items.get(position).getFzsjShuju());
            }

            holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!checkOperable()) return;
                    activity.copyText(items.get(position).getFzsjShuju());
                }
            });
        } else if (items.get(position).getItemType().equals("5")) {
            // Type "5" is the screenshot step. The sample picture is always shown at 240 dp. The
            // row then shows either the add button or the submitted screenshot, and addSim's old
            // click listener is cleared first so a reused row cannot open another step's
            // screenshot.
            holder.rlTaskStepImage.setVisibility(View.VISIBLE);//图片layout总布局显示
            holder.btnAddScreenShot.setVisibility(View.VISIBLE);//任务添加
            holder.tvTaskStepImageTips.setText("验证图");
            //说明图內容显示
            holder.tvRenwuContent.setText(items.get(position).getSjjtContent());
            holder.SimpleDraweeView.setImageURI(ServerUrls.resolveUrl(items.get(position).getSjjtPic()));
            holder.SimpleDraweeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.showImageDialog(ServerUrls.resolveUrl(items.get(position).getSjjtPic()));
                }
            });
            lp = holder.SimpleDraweeView.getLayoutParams();
            lp.height = DensityUtils.dp2px(activity, 240);
            holder.SimpleDraweeView.setLayoutParams(lp);
            //提交截图
            holder.addSim.setOnClickListener(null);
            holder.btnAddScreenShot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!checkOperable()) return;
                    // The row position is stored in the static TaskDetailActivity.selectedIndex
                    // before the gallery opens. The single picked image returns to the activity's
                    // result handling under PictureConfig.CHOOSE_REQUEST, not to this adapter.
                    TaskDetailActivity.selectedIndex = position;
                    PictureSelector.create(activity)
                            .openGallery(SelectMimeType.ofImage())// 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .setPermissionsInterceptListener(new PermissionInterceptor())
                            .setSelectorUIStyle(PictureStyleConfig.getInstance().getSelectorUIStyle())
                            .setOutputCameraDir(PictureStyleConfig.getInstance().getSandboxDir())
                            .setQuerySandboxDir(PictureStyleConfig.getInstance().getSandboxDir())// 查询指定目录下的资源
                            .setSandboxFileEngine(PictureStyleConfig.getInstance().getSandboxFileEngine())
                            .setCompressEngine(PictureStyleConfig.getInstance().getCompressEngine())
                            .setImageEngine(ImageEngineHelper.getImageEngine())
                            .setMaxSelectNum(1)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
            //如果验证图的后台内容已经存在，代表已经提交
            if (!TextUtils.isEmpty(items.get(position).getSjjtContentBack())) {
                // A non-empty sjjtContentBack means a screenshot was submitted. The add button is
                // hidden, the screenshot is shown at 240 dp, and the close icon appears unless
                // hideCloseButton is set.
                holder.btnAddScreenShot.setVisibility(View.GONE);//任务添加
                holder.addSim.setVisibility(View.VISIBLE);
                holder.addSim.setImageURI(ServerUrls.resolveUrl(items.get(position).getSjjtContentBack()));
                lp = holder.addSim.getLayoutParams();
                lp.height = DensityUtils.dp2px(activity, 240);
                holder.addSim.setLayoutParams(lp);
                holder.imgCloseCewm.setVisibility(hideCloseButton ? View.GONE : View.VISIBLE);//关闭图标
                holder.addSim.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.showImageDialog(ServerUrls.resolveUrl(items.get(position).getSjjtContentBack()));
                    }
                });
            } else {
                holder.imgCloseCewm.setVisibility(View.GONE);//关闭图标
                holder.addSim.setVisibility(View.GONE);
                holder.btnAddScreenShot.setVisibility(View.VISIBLE);//任务添加
            }
            // Task state "2" hides the close icon even when a screenshot exists, overriding the
            // visibility set above.
            if ("2".equals(taskType)) {
                holder.imgCloseCewm.setVisibility(View.GONE);
            }
        } else if (items.get(position).getItemType().equals("6")) {
            holder.etEdit.setVisibility(View.VISIBLE);
            // Type "6" takes typed text, so its box is widened to the full row width.
            ViewGroup.LayoutParams layoutParams = holder.etEdit.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.etEdit.setLayoutParams(layoutParams);
            //手机信息显示内容显示
            holder.tvRenwuContent.setText(items.get(position).getSjxxcontent());
            // Saved text is shown for task states "1", "4" and "2". Every other state starts with
            // an empty box.
            if ("1".equals(taskType) || "4".equals(taskType) || "2".equals(taskType)) {
                holder.etEdit.setText(items.get(position).getSjxxcontentBack());
            } else {
                holder.etEdit.setText("");
            }
            // Only states "1" and "4" allow typing. For example, taskType "2" shows
            // getSjxxcontentBack() in a box that takes no focus.
            if ("1".equals(taskType) || "4".equals(taskType)) {
                holder.etEdit.setFocusable(true);
                holder.etEdit.setFocusableInTouchMode(true);
                holder.etEdit.setClickable(true);
            } else {
                holder.etEdit.setFocusable(false);
                holder.etEdit.setFocusableInTouchMode(false);
                holder.etEdit.setClickable(false);
            }
            // hideCloseButton overrides both choices above: the saved text is shown and the box is
            // locked, whatever taskType is.
            if (hideCloseButton) {
                holder.etEdit.setText(items.get(position).getSjxxcontentBack());
                holder.etEdit.setFocusable(false);
                holder.etEdit.setFocusableInTouchMode(false);
                holder.etEdit.setClickable(false);
            }
        }
        // A watcher is added to every row, whatever its type. After each edit it stores the
        // trimmed box text as the step's sjxxcontentBack, so typed values live in the list and not
        // only in the view.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.e("RenWuDetailListAdapter etEdit:" + holder.etEdit.getText().toString().trim());
                items.get(position).setSjxxcontentBack(holder.etEdit.getText().toString().trim());
            }
        };
        holder.etEdit.addTextChangedListener(textWatcher);
        // The watcher is kept as the tag so the next bind of this holder can remove it.
        holder.etEdit.setTag(textWatcher);
        //任务关闭照片操作
        holder.imgCloseCewm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //任务添加照片
                holder.addSim.setImageResource(R.drawable.addimg);
                // Undoes a submitted screenshot in both the view and the data. The add button
                // returns, the step's screenshot, times, hash and QR text are emptied, and the
                // repeat, uniform and QR flags go back to "0". The next bind therefore takes type
                // 5's no-screenshot path.
                holder.btnAddScreenShot.setVisibility(View.VISIBLE);
                holder.imgCloseCewm.setVisibility(View.GONE);
                holder.addSim.setVisibility(View.GONE);
                //关闭照片之后关联字段都要清空
                items.get(position).setSjjtContentBack("");
                items.get(position).setPicCreateTime("");
                items.get(position).setPicExifTime("");
                items.get(position).setHashSubmit("");
                items.get(position).setIsRepeat("0");
                items.get(position).setUniform("0");
                items.get(position).setIsqrcode("0");
                items.get(position).setQrcode("");
                items.get(position).setRepeatrid("");
            }
        });
        //步骤文字长按可以复制
        holder.tvRenwuContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long-press copies the step text as currently shown, and returning true consumes
                // the event.
                TextView tv = (TextView) v;
                activity.copyText(tv.getText().toString());
                return true;
            }
        });
        // 设置步骤编辑按钮的点击事件
        if (issueMode && activity instanceof IssueTaskActivity) {
            // The step buttons are wired only in issue mode with an IssueTaskActivity host. This
            // local shadows the activity field with the narrower type.
            IssueTaskActivity activity = (IssueTaskActivity) this.activity;

            // 删除按钮
            holder.tvStepDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CommomDialog(activity, R.style.dialog, "您确定删除此步骤么？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                // After confirmation the step is removed from the shared list and
                                // every row is rebound. This renumbers the rows and gives their
                                // listeners current positions.
                                items.remove(position);
                                notifyDataSetChanged();
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                            }
                        }
                    }).setTitle("提示").show();
                }
            });

            // 编辑按钮
            holder.tvStepEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Chooses the host's editor by item type. Types "2", "3" and "5" share the
                    // image-step dialog, which also receives the type. Types "1", "4" and "6" each
                    // have their own dialog.
                    if (items.get(position).getItemType().equals("1")) {
                        activity.showTextStepDialog(items.get(position));
                    } else if (items.get(position).getItemType().equals("2")) {
                        activity.showImageStepDialog(items.get(position), items.get(position).getItemType());
                    } else if (items.get(position).getItemType().equals("3")) {
                        activity.showImageStepDialog(items.get(position), items.get(position).getItemType());
                    } else if (items.get(position).getItemType().equals("4")) {
                        activity.showCopyStepDialog(items.get(position));
                    } else if (items.get(position).getItemType().equals("5")) {
                        activity.showImageStepDialog(items.get(position), items.get(position).getItemType());
                    } else if (items.get(position).getItemType().equals("6")) {
                        activity.showInfoStepDialog(items.get(position));
                    }
                }
            });

            // 下移按钮
            holder.tvStepMoveDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moving is handled by the activity; the adapter only passes the row position.
                    activity.moveStepDown(position);
                }
            });

            // 上移按钮
            holder.tvStepMoveUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.moveStepUp(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Shared gate for step actions. Issue mode is refused first, with its own toast. Task states
     * "0", "5" and "6" are refused next, with another toast. Any other state, including null, is
     * allowed.
     */
    public final boolean checkOperable() {
        if (issueMode) {
            EasyToast.showShort(activity, "任务发布模式，不支持此操作");
            return false;
        }
        if ("0".equals(taskType) || "5".equals(taskType) || "6".equals(taskType)) {
            EasyToast.showShort(activity, "请报名后再操作");
            return false;
        }
        return true;
    }

    /**
     * The annotated fields are filled through ButterKnife.bind. The four step-editing views are
     * looked up by hand.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_Cartnum)
        TextView tvCartnum;
        @BindView(R.id.tv_renwu_content)
        TextView tvRenwuContent;
        @BindView(R.id.SimpleDraweeView)
        SimpleDraweeView SimpleDraweeView;
        @BindView(R.id.rl_task_step_image)
        RelativeLayout rlTaskStepImage;
        @BindView(R.id.tv_task_step_image_tips)
        TextView tvTaskStepImageTips;
        @BindView(R.id.add_sim)
        SimpleDraweeView addSim;//任务添加
        @BindView(R.id.btn_add_screenshot)
        LinearLayout btnAddScreenShot;//添加按钮
        @BindView(R.id.img_close_cewm)
        ImageView imgCloseCewm;//关闭图标
        @BindView(R.id.et_edit)
        EditText etEdit;//并排文字输入框
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.fl_item)
        LinearLayout flItem;
        @BindView(R.id.tv_open_link)
        TextView tvOpenLink;
        @BindView(R.id.tv_save_qr)
        TextView tvSaveQr;
        @BindView(R.id.tv_open_qr_weixin)
        TextView tvOpenQrWeixin;

        // 发布任务相关的控件
        public TextView tvStepEdit;
        public TextView tvStepDelete;
        public TextView tvStepMoveDown;
        public TextView tvStepMoveUp;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // findViewById returns null when an id is absent from the inflated layout. These
            // fields are only used in the issue-mode branch of onBindViewHolder.
            tvStepEdit = view.findViewById(R.id.tv_step_edit);
            tvStepDelete = view.findViewById(R.id.tv_step_delete);
            tvStepMoveDown = view.findViewById(R.id.tv_step_move_down);
            tvStepMoveUp = view.findViewById(R.id.tv_step_move_up);}

    }

    /**
     * Clears and refills the existing list in place, so anyone holding getItems sees the change.
     * No notify call is made here, so rows are not redrawn until the caller triggers one.
     */
    public void replaceItems(List newItems) {
        if (newItems == null || newItems.size() == 0) {
            items.clear();
        } else {
            items.clear();
            items.addAll(newItems);
        }
    }

    /**
     * 更新报名状态
     */
    public void setTaskType(String taskType) {
        // Changes what checkOperable and the type-5 and type-6 branches see. Rows already bound
        // keep their state until they are bound again.
        this.taskType = taskType;
    }

    /**
     * Returns the live list, not a copy. It includes text typed into type-6 boxes and any
     * screenshots cleared with the close icon.
     */
    public ArrayList<TaskBean.DataBean.BuzhouBean> getItems() {
        return items;
    }
}
