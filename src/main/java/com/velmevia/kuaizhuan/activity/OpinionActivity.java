/*
 * Shows how a single submission, identified by the "jid" intent extra, was handled: its
 * description, time, handling opinion and an optional picture. Views are bound with ButterKnife in
 * onCreate. Each onResume either shows the loading dialog and posts a signed request with uid and
 * jid, or only shows a toast when offline. The callback parses the JSON into ChuLiYiJianBean and
 * fills the views when the code is 0. picUrl, set from that response, is what a tap on the picture
 * opens in an image dialog.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.ChuLiYiJianBean;

import brilaza.UserSession;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

public class OpinionActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    /**
     * Created on the first onResume and reused after that; both the success and the error
     * callbacks dismiss it.
     */
    public Dialog loadingDialog;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_miaoshu)
    TextView tvMiaoshu;
    @BindView(R.id.SimpleDraweeView)
    SimpleDraweeView SimpleDraweeView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_yijian)
    TextView tvYijian;
    @BindView(R.id.ll_jubao_picture)
    LinearLayout llJubaoPicture;
    /**
     * Set only by a successful response that has a non-empty picture path.
     */
    public String picUrl;//图片地址

    @Override
    public int getLayoutId() {
        return R.layout.activity_clyj;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        SimpleDraweeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImageDialog(picUrl);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; they stay null until this runs, so the listeners must not be
        // attached before it.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        // Runs every time the screen comes back, so the opinion is fetched again on each resume.
        super.onResume();
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        if (Utils.isConnected(context)) {
            loadingDialog.show();
            loadOpinion();
        } else {
            EasyToast.showShort(context, R.string.Networkexception);
        }

    }

    /**
     * 加载意见
     */
    private void loadOpinion() {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("uid", UserSession.getInstance().getUserId());
        params.put("jid", getIntent().getStringExtra("jid"));
        // Posts to appUrl plus "chuliyijian"; the result arrives in exactly one of the two
        // callbacks below.
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "chuliyijian", "chuliyijian", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    // Dismissed before parsing, so the dialog closes even when parsing throws and
                    // the catch shows a toast.
                    loadingDialog.dismiss();
                    ChuLiYiJianBean bean = new Gson().fromJson(response, ChuLiYiJianBean.class);
                    // Any nonzero code leaves the views unchanged and shows no message.
                    if (bean.getCode() == 0) {
                        // An empty picture path hides the whole picture row instead of leaving an
                        // empty image.
                        if (!TextUtils.isEmpty(bean.getData().getPic().getPic())) {
                            // resolveUrl turns the server path into the URL that the drawee view
                            // loads and that the click handler later opens.
                            picUrl = ServerUrls.resolveUrl(bean.getData().getPic().getPic());
                            SimpleDraweeView.setImageURI(picUrl);
                        } else {
                            llJubaoPicture.setVisibility(View.GONE);
                        }
                        // An empty opinion means the submission has not been handled yet, so a
                        // fixed pending notice is shown instead.
                        if (TextUtils.isEmpty(bean.getData().getYijian())) {
                            tvYijian.setText("待官方核实处理！");
                        } else {
                            tvYijian.setText(bean.getData().getYijian());
                        }
                        tvTime.setText(bean.getData().getAddtime());
                        tvMiaoshu.setText(bean.getData().getMiaoshu());
                    }

                } catch (Exception e) {
                    // Catches exceptions from JSON parsing and from reading the nested data, and
                    // shows a generic internal-error toast.
                    EasyToast.showShort(context, getResources().getString(R.string.internal_error));
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError e) {
                // A network failure only closes the dialog and logs the error; the user sees
                // nothing else.
                loadingDialog.dismiss();
                e.printStackTrace();
            }
        });
    }
}
