/*
 * Shows a read-only preview of a task built entirely from intent extras, with no network call. The
 * extras fill the title, price, supported devices, description, counts and timings, and a JSON
 * string of steps that Gson turns into rows for a non-scrolling list. ButterKnife.bind in onCreate
 * fills the view fields through TaskPreviewActivity_ViewBinding. initData sets up the step list's
 * layout manager, and initEvent reads the extras and fills the screen. The openstatistics extra
 * picks one of two info blocks: llTaskinfo with plain values, or llTaskinfoNew with labelled HTML
 * text and extra statistics.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.TaskDetailListAdapter;
import com.velmevia.kuaizhuan.bean.TaskBean;

import brilaza.UserSession;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import network2.ServerUrls;

import razerdp.widget.QuickPopup;

import com.google.gson.reflect.TypeToken;

/**
 * Every extra is read as a String except openstatistics, which is an int; the shebei and buzhou
 * extras are read and used unchecked.
 */
public class TaskPreviewActivity extends TaskBaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.rl_more)
    FrameLayout rlMore;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.SimpleDraweeView)
    SimpleDraweeView SimpleDraweeView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_shebei)
    TextView tvShebei;
    @BindView(R.id.tv_sysl)
    TextView tvSysl;
    @BindView(R.id.tv_wcsl)
    TextView tvWcsl;
    @BindView(R.id.tv_zdsj)
    TextView tvZdsj;
    @BindView(R.id.tv_shsj)
    TextView tvShsj;
    @BindView(R.id.tv_miaoshu)
    TextView tvMiaoshu;
    @BindView(R.id.rv_renwu)
    RecyclerView rvRenwu;
    @BindView(R.id.ll_renwu_operation)
    LinearLayout llRenwuOperation;
    @BindView(R.id.tv_rjys)
    TextView tvRjys;
    @BindView(R.id.tv_wcrs)
    TextView tvWcrs;
    @BindView(R.id.tv_pjsh)
    TextView tvPjsh;
    @BindView(R.id.tv_ztgl)
    TextView tvZtgl;
    @BindView(R.id.tv_syme)
    TextView tvSyme;
    @BindView(R.id.tv_zdsj1)
    TextView tvZdsj1;
    @BindView(R.id.tv_shsj1)
    TextView tvShsj1;
    @BindView(R.id.iv_task_share)
    ImageView ivTaskShare;
    @BindView(R.id.ll_taskinfo)
    LinearLayout llTaskinfo;
    @BindView(R.id.ll_taskinfo_new)
    LinearLayout llTaskinfoNew;

    public QuickPopup popup;

    public TaskDetailListAdapter adapter;
    /**
     * Holds the dialog that initEvent opens through Utils.showLoadingDialog.
     */
    public Dialog loadingDialog;


    @Override
    public void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {

        // Overriding canScrollVertically to return false stops the RecyclerView from scrolling
        // vertically itself, so its rows move with the surrounding layout.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRenwu.setLayoutManager(linearLayoutManager);
        rvRenwu.setItemAnimator(new DefaultItemAnimator());
        // This screen only previews the task, so the operations row and the more button are hidden
        // here.
        llRenwuOperation.setVisibility(View.GONE);
        rlMore.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activcity_edit_task_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initEvent() {
        loadingDialog = Utils.showLoadingDialog(context);

        // The header image is the logged-in user's image from UserSession, turned into a loadable
        // URL by ServerUrls.resolveUrl.
        SimpleDraweeView.setImageURI(ServerUrls.resolveUrl(UserSession.getInstance().getUserImage()));


        String xiangmu = getIntent().getStringExtra("xiangmu");
        String title = getIntent().getStringExtra("title");
        String shuoming = getIntent().getStringExtra("shuoming");
        String jiedan = getIntent().getStringExtra("jiedan");
        String shenhe = getIntent().getStringExtra("shenhe");
        getIntent().getStringExtra("type");
        String price = getIntent().getStringExtra("price");
        String num = getIntent().getStringExtra("num");
        String buzhou = getIntent().getStringExtra("buzhou");
        getIntent().getStringExtra("classid");
        String shebei = getIntent().getStringExtra("shebei");
        String classname = getIntent().getStringExtra("classname");
        String getnum = getIntent().getStringExtra("getnum");
        String lastnum = getIntent().getStringExtra("lastnum");
        String avgtime = getIntent().getStringExtra("avgtime");
        String avgshtime = getIntent().getStringExtra("avgshtime");
        String passper = getIntent().getStringExtra("passper");
        // When the extra is missing the default 0 applies, which selects the llTaskinfo block
        // below.
        final int openstatistics = getIntent().getIntExtra("openstatistics", 0);

        tvTitle.setText(title);
        tvType.setText(classname + " | " + xiangmu);
        tvPrice.setText("￥" + price);
        // Only "1", "2" and "3" set a label, each naming a different set of platforms; any other
        // value leaves tvShebei with the text the layout gives it.
        if (shebei.equals("1")) {
            tvShebei.setText("支持设备：安卓  苹果");
        } else if (shebei.equals("2")) {
            tvShebei.setText("支持设备：安卓");
        } else if (shebei.equals("3")) {
            tvShebei.setText("支持设备：苹果");
        }
        tvMiaoshu.setText(shuoming);


        // A non-empty lastnum takes priority over num. For example, num "50" with lastnum "12"
        // shows "12", while lastnum "" or a missing lastnum shows "50", since TextUtils.isEmpty
        // treats null as empty.
        String renwuNum;
        if (TextUtils.isEmpty(lastnum)) {
            renwuNum = num;
        } else {
            renwuNum = lastnum;
        }
        // 0 shows the llTaskinfo block with plain values; any other number hides it and shows
        // llTaskinfoNew, which also shows avgtime, avgshtime and passper.
        if (openstatistics == 0) {
            llTaskinfo.setVisibility(View.VISIBLE);
            llTaskinfoNew.setVisibility(View.GONE);
            tvSysl.setText(renwuNum);
            tvWcsl.setText(getnum);
            tvZdsj.setText(formatDuration(jiedan));
            tvShsj.setText(formatDuration(shenhe));
        } else {
            llTaskinfo.setVisibility(View.GONE);
            llTaskinfoNew.setVisibility(View.VISIBLE);
            // The label keeps the view's default colour, while the value inside the font tag is
            // drawn in #666666.
            tvSyme.setText(Html.fromHtml("剩余名额: <font color='#666666'>" + renwuNum + "</font>"));
            tvZdsj1.setText(Html.fromHtml("做单时间: <font color='#666666'>" + formatDuration(jiedan) + "</font>"));
            tvShsj1.setText(Html.fromHtml("审核时间: <font color='#666666'>" + formatDuration(shenhe) + "</font>"));

            tvRjys.setText(avgtime);
            tvWcrs.setText(getnum);
            tvPjsh.setText(avgshtime);
            tvZtgl.setText(passper);
        }

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds a list
        // of BuzhouBean objects instead of a list of untyped maps.
        Type listType = new TypeToken<ArrayList<TaskBean.DataBean.BuzhouBean>>() {
        }.getType();
        List<TaskBean.DataBean.BuzhouBean> buzhouBeanList = new Gson().fromJson(buzhou, listType);
        // The parsed step list drives the adapter's rows, shown in rvRenwu with the layout manager
        // that initData installed.
        adapter = new TaskDetailListAdapter(buzhouBeanList, "0", TaskPreviewActivity.this);
        rvRenwu.setAdapter(adapter);
    }

}
