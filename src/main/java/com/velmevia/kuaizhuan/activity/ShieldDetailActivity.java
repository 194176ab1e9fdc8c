/*
 * Shows one product's detail screen. The id from the launching intent is posted to the server, the
 * JSON reply is parsed into detailBean, and the reply fills the header views, a body that is
 * either a web page or a list, and a two-column grid of related items. initData must run before
 * initEvent, because the request shows loadingDialog and its reply writes into the adapters that
 * initRecyclerViews creates. Tapping a grid item clears the screen with resetViews and reloads it
 * with that item's id. The buy and coupon buttons act only once a reply has set detailBean.
 */
package com.velmevia.kuaizhuan.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.library.libcommon.view.LollipopFixedWebView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.ShieldDetailAdapter;
import com.velmevia.kuaizhuan.adapter.ShopAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.ShieldDetailBean;

import java.util.HashMap;

import network2.RequestFactory;

import network2.ServerUrls;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

import callback.ResponseCallback;

import app.util2.ScreenUtils;

import com.facebook.imagepipeline.image.ImageInfo;

/**
 * The body shows either itemWebview or the recyclerView list, depending on whether the reply
 * carries a page address.
 */
public class ShieldDetailActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.item_webview)
    LollipopFixedWebView itemWebview;
    @BindView(R.id.iv_header_image)
    SimpleDraweeView ivHeaderImage;
    @BindView(R.id.tv_header_price)
    TextView tvHeaderPrice;
    @BindView(R.id.tv_header_fee)
    TextView tvHeaderFee;
    @BindView(R.id.tv_header_bug_num)
    TextView tvHeaderBugNum;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_header_recommend)
    TextView tvHeaderRecommend;
    @BindView(R.id.rv_footer)
    RecyclerView rv_footer;

    public ShopAdapter shopAdapter;
    public ShieldDetailAdapter detailAdapter;
    /**
     * Created once in initData and reused for every load, including reloads started from the grid.
     */
    public Dialog loadingDialog;
    public QuickPopup buyPopup;
    /**
     * Stays null until the first reply with code 0, and is replaced by each later successful
     * reply.
     */
    public ShieldDetailBean.DataBean detailBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the three click handlers from the current content
        // view, so the view fields stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Must exist before loadShopDetail runs, since that method calls show() on it straight
        // away.
        loadingDialog = Utils.showLoadingDialog(context);
        // Creates detailAdapter and shopAdapter, which the reply handler later fills.
        initRecyclerViews();
    }

    @Override
    public void initEvent() {
        // A missing "id" extra yields null, which is still sent as the request parameter.
        loadShopDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void initListener() {
        initWebView();
    }

    @OnClick({R.id.rl_back, R.id.tv_buy, R.id.tv_juan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_buy:
                // Taps made before a reply has arrived do nothing.
                if (detailBean != null) {
                    showBuyPopup();
                }
                break;
            case R.id.tv_juan:
                if (detailBean != null) {
                    try {
                        String str = detailBean.getDiscounturl();
                        // Only strings starting with "http" are opened with ACTION_VIEW; an empty
                        // or other value shows a toast. If no app can handle the intent,
                        // startActivity throws and the catch shows the second toast.
                        if (!TextUtils.isEmpty(str) && str.startsWith("http")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
                            startActivity(intent);
                        } else {
                            EasyToast.show(this, "领劵失败！");
                        }
                    } catch (Exception e) {
                        EasyToast.show(this, "未找到应用！");
                    }
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shield_detail;
    }

    /**
     * Builds a centered popup that neither an outside tap nor the back key can close, so it closes
     * only through its cancel or submit button. Submit passes the bean's taobaokl text to copyText
     * and then tries to open a fixed app URI; if no app handles that URI, the exception is
     * ignored.
     */
    private void showBuyPopup() {
        buyPopup = QuickPopupBuilder.with(this)
                .contentView(R.layout.shield_pop)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .outSideDismiss(false)
                        .backpressEnable(false)
                        .withClick(R.id.pop_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                buyPopup.dismiss();
                            }
                        })
                        .withClick(R.id.pop_submit, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                buyPopup.dismiss();
                                copyText(detailBean.getTaobaokl());
                                try {
                                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("taobao://m.taobao.com/"));
                                    startActivity(intent2);//跳转
                                } catch (Exception e) {
                                }
                            }
                        }))
                .show();
        // The texts are filled after show(). If a lookup or parse fails, the remaining setText
        // calls are skipped and the popup keeps its layout defaults.
        try {
            TextView title = (TextView) buyPopup.findViewById(R.id.pop_title);
            TextView juan = (TextView) buyPopup.findViewById(R.id.pop_juan);
            TextView price = (TextView) buyPopup.findViewById(R.id.pop_price);
            TextView link = (TextView) buyPopup.findViewById(R.id.pop_link);
            title.setText(detailBean.getTitle());
            // The coupon amount is fee minus price, truncated toward zero by the int cast. For
            // example, fee "59.5" and price "39.75" give 19.75, which shows as "￥19". A fee or
            // price that is not a number throws NumberFormatException here.
            juan.setText("￥" + (int) (Float.parseFloat(detailBean.getFee()) - Float.parseFloat(detailBean.getPrice())));
            price.setText("￥" + detailBean.getPrice());
            link.setText(detailBean.getTaobaokl());
        } catch (Exception e) {
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initWebView() {
        itemWebview.getSettings().setDefaultTextEncodingName("utf-8");
        // LOAD_NO_CACHE fetches every resource from the network instead of the cache.
        itemWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        itemWebview.getSettings().setBuiltInZoomControls(false);
        // A wide viewport combined with overview mode scales the page out to fit the view's width.
        itemWebview.getSettings().setUseWideViewPort(true);
        itemWebview.getSettings().setLoadWithOverviewMode(true);
        itemWebview.getSettings().setSupportZoom(false);
        itemWebview.getSettings().setPluginState(WebSettings.PluginState.ON);
        itemWebview.getSettings().setDomStorageEnabled(true);
        itemWebview.getSettings().setLoadsImagesAutomatically(true);
        // Compatibility mode lets an https page load some http subresources, such as images.
        itemWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        itemWebview.getSettings().setJavaScriptEnabled(true);
        itemWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Pages with invalid certificates are not loaded
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                // Returning true stops the WebView from loading the URL itself. Returning super's
                // result lets http and https links load inside the view.
                String url = request.getUrl().toString();
                try {
                    // Non-http schemes are handed to other apps
                    if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

        });
        itemWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }


            public void openFileChooser(ValueCallback<Uri> valueCallback,
                                        String acceptType, String capture) {

            }

            @Override
            public boolean onShowFileChooser(WebView mWebView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                return true;
            }
        });
    }


    /**
     * Posts a one-entry map {"id": id} to ServerUrls.appUrl + "getshopdetails". The reply arrives
     * in onSuccess or onError, and both dismiss the loading dialog.
     */
    public final void loadShopDetail(String id) {
        loadingDialog.show();
        HashMap<String, String> params = new HashMap<>(1);
        params.put("id", id);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "getshopdetails", "getshopdetails", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String s) {
                try {
                    // The dialog is dismissed before parsing, so a bad reply does not leave it
                    // showing.
                    loadingDialog.dismiss();
                    ShieldDetailBean bean = new Gson().fromJson(s, ShieldDetailBean.class);
                    // Code 0 means success; any other code shows the server's msg as a toast and
                    // leaves the screen unchanged.
                    if (bean.getCode() == 0) {
                        detailBean = bean.getData();


                        // Passing the old controller lets Fresco reuse it. The listener resizes
                        // the header once the final image's real size is known.
                        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                                .setOldController(ivHeaderImage.getController())
                                .setControllerListener(new ControllerListener<ImageInfo>() {
                                    @Override
                                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                                        // Header height follows the decoded image's aspect ratio;
                                        // intermediate images and failures leave the size
                                        // unchanged.
                                        fitImageToScreen(ivHeaderImage, imageInfo.getWidth(), imageInfo.getHeight());
                                    }

                                    @Override
                                    public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                                    }

                                    @Override
                                    public void onIntermediateImageFailed(String id, Throwable throwable) {
                                    }

                                    @Override
                                    public void onFailure(String s, Throwable throwable) {
                                    }

                                    @Override
                                    public void onRelease(String s) {
                                    }

                                    @Override
                                    public void onSubmit(String id, Object callerContext) {
                                    }
                                })
                                .setUri(Uri.parse(detailBean.getBannerurl()));


                        DraweeController controller = builder.build();
                        ivHeaderImage.setController(controller);

                        tvHeaderPrice.setText("￥" + detailBean.getPrice());
                        // setFlags replaces every paint flag, so anti-aliasing is switched back on
                        // in the next line. The original price shows struck through.
                        tvHeaderFee.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tvHeaderFee.getPaint().setAntiAlias(true);// 抗锯齿
                        tvHeaderFee.setText("￥" + detailBean.getFee());
                        tvHeaderBugNum.setText(detailBean.getGetnum() + "个人购买");
                        tvHeaderTitle.setText(detailBean.getTitle());
                        tvHeaderRecommend.setText(detailBean.getReason());
                        shopAdapter.setNewData(detailBean.getGuessyoulike());

                        // A non-empty othercontet is loaded as a URL in the web view, and
                        // detailAdapter is left untouched. Otherwise the content list fills the
                        // adapter.
                        if (!TextUtils.isEmpty(detailBean.getOthercontet())) {
                            itemWebview.setVisibility(View.VISIBLE);
                            itemWebview.loadUrl(detailBean.getOthercontet());
                        } else {
                            detailAdapter.setNewData(detailBean.getContent());
                        }
                    } else {
                        EasyToast.showShort(context, bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                loadingDialog.dismiss();
                volleyError.printStackTrace();
            }
        });
    }

    /**
     * The body list scrolls vertically, and the related items fill a two-column grid.
     */
    private void initRecyclerViews() {

        detailAdapter = new ShieldDetailAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setAdapter(detailAdapter);

        rv_footer.setLayoutManager(new GridLayoutManager(this, 2));

        shopAdapter = new ShopAdapter();
        rv_footer.setAdapter(shopAdapter);

        // Selecting a related item reloads this same activity in place instead of starting a new
        // one.
        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShieldDetailBean.LikeBean bean = (ShieldDetailBean.LikeBean) adapter.getData().get(position);

                if (bean != null) {
                    // Clears the old item's views before the request so they are not shown while
                    // the next reply loads. detailBean keeps the previous item until then.
                    resetViews();
                    loadShopDetail(bean.getId());
                }
            }
        });
    }




    /**
     * Makes the view as wide as the screen and scales its height by the image's height/width
     * ratio. For example, a 750x375 image on a 1080px-wide screen gives 375/750 × 1080 = 540px.
     * The view's parent must be a LinearLayout, because its params are cast to
     * LinearLayout.LayoutParams.
     */
    public final void fitImageToScreen(SimpleDraweeView ivView, int width, int height) {
        LinearLayout.LayoutParams headerLayoutParams = (LinearLayout.LayoutParams) ivView.getLayoutParams();
        //宽
        headerLayoutParams.width = ScreenUtils.getScreenWidth(this);
        //高，通过图片宽高比得到

        headerLayoutParams.height = (int) (((float) height / width) * ScreenUtils.getScreenWidth(this));
        ivView.setLayoutParams(headerLayoutParams);
    }

    public final void resetViews() {
        ivHeaderImage.setImageURI("");
        // These placeholders match the formats that the reply handler uses.
        tvHeaderPrice.setText("￥ 0");
        tvHeaderFee.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvHeaderFee.getPaint().setAntiAlias(true);//抗锯齿
        tvHeaderFee.setText("￥ 0");
        tvHeaderBugNum.setText("0个人购买");
        tvHeaderTitle.setText("");
        tvHeaderRecommend.setText("");
        // BaseQuickAdapter takes null as an empty list, so both lists are emptied.
        detailAdapter.setNewData(null);
        shopAdapter.setNewData(null);
        recyclerView.smoothScrollToPosition(0);
        // Hides the web view so that an item without a page address falls back to the list.
        itemWebview.setVisibility(View.GONE);
    }
}
