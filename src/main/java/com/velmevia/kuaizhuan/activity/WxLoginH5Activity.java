/*
 * Hosts a WebView login page that is loaded from an intent-supplied URL with request headers from
 * RequestFactory.buildCommonParams(). initEvent configures the WebView, its clients and a
 * JavaScript object named "android", then loads the page. onResume reloads the page on later
 * resumes and flags the reload so the next history update clears back history. The pageUrl field
 * records each page start. onOpenedHost compares that page's host with the opened URL's host, and
 * most bridge methods return early unless the two match.
 */
package com.velmevia.kuaizhuan.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.libcommon.utils.CodeUtils;
import com.library.libcommon.utils.DeviceUtils;
import com.library.libcommon.utils.EasyToast;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;

import java.util.Map;

import network2.RequestFactory;
import network2.ServerUrls;

public class WxLoginH5Activity extends BaseActivity {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.forum_context)
    WebView forumContext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_progressbar)
    ProgressBar progressBar;
    /**
     * Opened URL from the intent. After the first resume it carries an extra "&scope=1"; the host,
     * which onOpenedHost compares, is unchanged by that.
     */
    public String url;
    public volatile String pageUrl;//当前页面，桥只为打开页的host服务
    public String title;
    /**
     * Extra HTTP headers sent with every loadUrl call from this class. It stays null until
     * initEvent runs, which keeps onResume from reloading before then.
     */
    public Map extraHeaders;
    public boolean firstResume = true;
    public boolean historyPending = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(url) && extraHeaders != null) {
            if (firstResume) {
                firstResume = false;
                url += ("&scope=" + "1");
            } else {
                // Must be set before loadUrl so that the history update from this reload clears
                // earlier entries. Otherwise the back button would step back through pages from
                // before the reload.
                historyPending = true;
                forumContext.loadUrl(url, extraHeaders);
            }
        }
    }

    @Override
    public void initListener() {
        // Back steps through the WebView history first and closes the activity only when there is
        // nothing to go back to.
        rlBack.setOnClickListener(v -> {
            if (forumContext.canGoBack()) {
                forumContext.goBack();
            } else {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);
        // Without a URL there is nothing to load, so the activity shows an error toast and closes.
        if (TextUtils.isEmpty(url)) {
            EasyToast.showShort(context, getString(R.string.hasError));
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wxh5_login_layout;
    }

    @Override
    public void initEvent() {
        extraHeaders = RequestFactory.buildCommonParams();
        forumContext.getSettings().setDefaultTextEncodingName("utf-8");
        forumContext.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        forumContext.getSettings().setBuiltInZoomControls(false);//设置内置的缩放控件。若为false，则该WebView不可缩放
        forumContext.getSettings().setUseWideViewPort(true);//大视图模式
        forumContext.getSettings().setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题  缩小到页面大小
        forumContext.getSettings().setSupportZoom(false);
        forumContext.getSettings().setPluginState(WebSettings.PluginState.ON);
        forumContext.getSettings().setDomStorageEnabled(true); // 开启 DOM storage API 功能
        forumContext.getSettings().setLoadsImagesAutomatically(true);//加载图片
        forumContext.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        forumContext.getSettings().setJavaScriptEnabled(true);
        forumContext.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                try {
                    // A startsWith("http") check matches both http and https. Any other scheme,
                    // such as an app-specific link, is handed to the system. If no app handles it,
                    // startActivity throws, the exception is swallowed, and the WebView falls
                    // through to its default handling.
                    if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs for every page start, including redirects. The bridge checks read this
                // value from another thread, which is why the field is volatile.
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // Clears history once, right after the reload that onResume started. The cleared
                // history leaves that reloaded page as the WebView's back-history start.
                if (historyPending) {
                    historyPending = false;
                    forumContext.clearHistory();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load instead of proceeding.
                sslErrorHandler.cancel();
            }
        });
        forumContext.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    // 100 means loading is complete, so the bar is hidden. Any lower value
                    // re-shows a hidden bar and updates its progress.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                    } else {
                        if (progressBar.getVisibility() == View.GONE) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        progressBar.setProgress(newProgress);//设置进度值
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Here url is the activity's field, not a parameter. Pages under
                // ServerUrls.baseUrl keep the title from the intent. Empty titles and titles
                // starting with "http", which a WebView reports when a page has none, are also
                // ignored.
                if (url.startsWith(ServerUrls.baseUrl)) return;
                if (TextUtils.isEmpty(title)) return;
                if (title.startsWith("http")) return;
                tvTitle.setText(title);
            }

        });
        forumContext.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        addJsBridge();
        forumContext.loadUrl(url, extraHeaders);
    }

    /**
     * 桥调用时的页面是否在本页打开时的host下（其他站点的页面不能打开应用、链接或查询安装）
     */
    private boolean onOpenedHost() {
        // Before the first page start, pageUrl is null and the opened URL is compared with itself,
        // which counts as a match.
        return TextUtils.equals(Uri.parse(pageUrl == null ? url : pageUrl).getHost(), Uri.parse(url).getHost());
    }

    /**
     * 添加js交互接口
     */
    private void addJsBridge() {
        forumContext.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void saveImage(String data) {
                try {
                    String fileBase64String = Uri.decode(data);
                    String[] encodes = fileBase64String.split(",");
                    Bitmap bitmap = CodeUtils.base64ToBitmap(encodes[1]);
                    String imageName = System.currentTimeMillis() + ".png";
                    saveBitmap(bitmap, imageName);
                } catch (Exception e) {
                }
            }

            @JavascriptInterface
            public void CheckInstall(String packageName) {
                if (!onOpenedHost()) return;
                if (DeviceUtils.checkAppInstalled(context, packageName)) {
                    // Bridge methods run off the UI thread, while WebView calls must run on it, so
                    // the reply is posted. The page receives CheckInstall_Return(1) if the package
                    // is installed and CheckInstall_Return(0) if it is not.
                    forumContext.post(() -> forumContext.loadUrl("javascript:CheckInstall_Return(" + 1 + ")"));
                } else
                    forumContext.post(() -> forumContext.loadUrl("javascript:CheckInstall_Return(" + 0 + ")"));
            }

            @JavascriptInterface
            public void openAPP(String packageName) {
                if (!onOpenedHost()) return;
                DeviceUtils.openApp(context, packageName);
            }

            @JavascriptInterface
            public void InstallAPP(String url) {
                if (!onOpenedHost()) return;
                // Opens the given URL through ACTION_VIEW as a browsable link. It is not caught
                // here, so a URL that no app handles makes startActivity throw.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }

            @JavascriptInterface
            public void Browser(String url) {
                if (!onOpenedHost()) return;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }

            @JavascriptInterface
            public void finishActivity() {
                // Reports RESULT_OK to the caller and closes the activity. Unlike the
                // app-launching methods, it is not limited to the opened host.
                setResult(RESULT_OK);
                finish();
            }
        }, "android");
    }
}
