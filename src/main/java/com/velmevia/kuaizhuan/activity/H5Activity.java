/*
 * Hosts a single WebView page whose address, title, share icon, task id and two display flags
 * arrive as intent extras, and loads it with JavaScript on and the common request parameters sent
 * as extra HTTP headers. Three JavaScript objects (appAndroid, partyMethod, android) let the page
 * open task screens, launch or query installed apps, open links outside the WebView and download
 * an APK. Every bridge method except openTaskWithSource and exit first compares the current page
 * host with the opened URL's host. That check reads pageUrl, which is updated on each page start.
 * APK downloads run through Aria; the running and complete callbacks report to the page's
 * onProgress function, and a valid finished APK is passed to the installer.
 */
package com.velmevia.kuaizhuan.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.util.ALog;
import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommon.utils.DeviceUtils;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.FileUtils;
import com.library.libcommon.utils.WebChoosePicUtil;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import network2.RequestFactory;
import network2.ServerUrls;

import com.arialyy.annotations.Download;

import app.util2.FileUtils2;

public class H5Activity extends BaseActivity{

    /**
     * Page titles that are replaced by rawTitle when the WebView reports them, filled by
     * addKnownTitles.
     */
    public List<String> knownTitles = new ArrayList<>();

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.forum_context)
    WebView forumContext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.share_ll)
    LinearLayout shareLl;
    @BindView(R.id.share_wx)
    TextView shareWx;
    @BindView(R.id.share_pyq)
    TextView sharePyq;
    @BindView(R.id.web_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.rl_close)
    FrameLayout rlClose;

    public String url;
    public volatile String pageUrl;//当前页面，桥只为打开页的host服务
    public String rawTitle;//初始标题
    public String shareIcon;
    public String taskId;

    public int allowCloseWindow;//是否显示关闭按钮
    public int usePageTitle;//是否使用网页标题


    public WebChoosePicUtil picChooser;

    @Override
    public void initListener() {
        // Back walks the WebView history first and only closes the screen when there is no earlier
        // page.
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (forumContext.canGoBack()) {
                    forumContext.goBack();
                } else {
                    finish();
                }
            }
        });
        rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Aria callbacks and the JavaScript bridges are only wired up when this is not the app's
        // first start; onDestroy unregisters under the same condition so register and unregister
        // stay paired.
        if (!CommonBaseApp.isFirstStart()) Aria.download(this).register();
        addKnownTitles();
        url = getIntent().getStringExtra("url");
        rawTitle = getIntent().getStringExtra("title");
        shareIcon = getIntent().getStringExtra("icon");
        taskId = getIntent().getStringExtra("taskid");
        allowCloseWindow = getIntent().getIntExtra("allowCloseWindow", 0);
        usePageTitle = getIntent().getIntExtra("usePageTitle", 0);
        if (allowCloseWindow != 0) rlClose.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(rawTitle)) tvTitle.setText(rawTitle);
        // A missing or empty url leaves nothing to load, so the screen shows an error toast and
        // closes.
        if (TextUtils.isEmpty(url)) {
            EasyToast.showShort(context, getString(R.string.hasError));
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.newsdetails_activity_layout;
    }

    @OnClick({R.id.share_wx, R.id.share_pyq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_wx:
                shareToPlatform(Wechat.NAME);
                break;
            case R.id.share_pyq:
                shareToPlatform(WechatMoments.NAME);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!CommonBaseApp.isFirstStart()) Aria.download(this).unRegister();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed: it either goes back in history or closes the page, so
        // the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (forumContext.canGoBack()) {
                forumContext.goBack();
                return true;
            }
            closePage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void closePage() {
        finish();
    }

    @Override
    public void initEvent() {
        // These common parameters are passed to loadUrl as additional HTTP headers for the first
        // request only.
        Map<String, String> map = RequestFactory.buildCommonParams();
        forumContext.getSettings().setDefaultTextEncodingName("utf-8");
        // LOAD_NO_CACHE makes each load fetch from the network rather than reuse cached responses.
        forumContext.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        forumContext.getSettings().setBuiltInZoomControls(false);
        forumContext.getSettings().setUseWideViewPort(true);
        forumContext.getSettings().setLoadWithOverviewMode(true);
        forumContext.getSettings().setSupportZoom(false);
        forumContext.getSettings().setPluginState(WebSettings.PluginState.ON);
        forumContext.getSettings().setDomStorageEnabled(true);
        forumContext.getSettings().setLoadsImagesAutomatically(true);
        forumContext.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        forumContext.getSettings().setJavaScriptEnabled(true);
        forumContext.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                try {
                    // Only schemes not starting with "http" (which also covers "https") are handed
                    // to the system, e.g. a "tel:123" link opens the dialer. If no app can take
                    // the intent, the exception is dropped and the WebView handles the URL
                    // normally.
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
                // Recorded here so the bridges can tell which host the currently shown page
                // belongs to; it is volatile because bridge methods run on a different thread than
                // this callback.
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (progressBar != null) progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }

        });
        // Downloads started by the page are not fetched here; the URL is handed to whatever app
        // handles ACTION_VIEW.
        forumContext.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimeType, long contentLength) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        forumContext.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    // At 100 the bar hides; for any lower value it is shown again if hidden and
                    // updated, so a new navigation brings the bar back.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        if (progressBar.getVisibility() == View.GONE)
                            progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Here url is the activity's opened URL, not a page URL. With usePageTitle 0 and
                // an opened URL on the app's own base host, the initial title is kept and page
                // titles are ignored.
                if (usePageTitle == 0 && url.startsWith(ServerUrls.baseUrl))
                    return; //默认自动设置标题且路径在统一host下，不设置
                // A known title restores rawTitle; otherwise a non-empty title that does not look
                // like a URL replaces the header, and empty or "http..." titles leave it
                // unchanged.
                if (knownTitles.contains(title))
                    tvTitle.setText(rawTitle); //已知名称的特殊标题，恢复初始化标题
                else if (!TextUtils.isEmpty(title) && !title.startsWith("http"))
                    tvTitle.setText(title);//未命名的设置为网页标题
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // The chooser keeps the callback and gets the picked file later through
                // onActivityResult; returning true tells the WebView the request was taken.
                picChooser = new WebChoosePicUtil(H5Activity.this, null, filePathCallback);
                picChooser.choicePic();
                return true;
            }

            public void chooseFile(ValueCallback<Uri> filePath, String acceptType, String capture) {
                picChooser = new WebChoosePicUtil(H5Activity.this, filePath, null);
                picChooser.choicePic();
            }
        });
        if (!CommonBaseApp.isFirstStart()) {
            addTaskBridge();
            addPartyBridge();
            addAndroidBridge();
        }
        forumContext.loadUrl(url, map);
    }

    /**
     * 加上任务桥
     */
    private void addTaskBridge() {
        // Registered as "appAndroid"; this method has no host check, so any loaded page can open a
        // task screen.
        forumContext.addJavascriptInterface(new Object() {

            // 打开任务页
            @JavascriptInterface
            public void openTaskWithSource(String taskId, String source) {
                startActivity(new Intent(context, TaskDetailActivity.class)
                        .putExtra("id", taskId).putExtra("source", source));
            }
        }, "appAndroid");
    }

    /**
     * 加上应用桥
     */
    private void addAndroidBridge() {
        forumContext.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void startQQConversation(String uin) {
                // The uin argument is parsed as a full URI and opened with ACTION_VIEW, but only
                // when a fixed package name is installed; otherwise a toast asks the user to check
                // that app.
                if (!onOpenedHost()) return;
                if (DeviceUtils.checkAppInstalled(context, "com.tencent.mobileqq")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(uin));
                    context.startActivity(intent);
                } else {
                    EasyToast.showShort(context, "请检查QQ是否可用!");
                }

            }

            @JavascriptInterface
            public void InstallAPP(String apkUrl) {
                if (!onOpenedHost()) return;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(apkUrl));
                startActivity(intent);
            }

            @JavascriptInterface
            public void OpenAPP(String packageName) {
                if (!onOpenedHost()) return;
                DeviceUtils.openApp(context, packageName);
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
            public void CheckInstall(String packageName) {
                if (!onOpenedHost()) return;
                if (DeviceUtils.checkAppInstalled(context, packageName)) {

                    // The result is sent back by calling the page's CheckInstall_Return with 1 or
                    // 0; the loadUrl is posted because bridge methods do not run on the WebView's
                    // thread.
                    forumContext.post(new Runnable() {
                        @Override
                        public void run() {
                            forumContext.loadUrl("javascript:CheckInstall_Return(1)");
                        }
                    });

                } else {
                    forumContext.post(new Runnable() {
                        @Override
                        public void run() {
                            forumContext.loadUrl("javascript:CheckInstall_Return(0)");
                        }
                    });
                }

            }
        }, "android");

    }

    private void shareToPlatform(String platform) {
        try {
            // The shared link points at the task page on the base URL, e.g. taskId "42" gives
            // baseUrl + "index.php/index/index/task?id=42"; a null taskId becomes "id=null".
            String u = ServerUrls.baseUrl + "index.php/index/index/task?id=" + taskId;
            OnekeyShare oks = new OnekeyShare();
            oks.setPlatform(platform);
            oks.setTitle(rawTitle);
            oks.setTitleUrl(u);
            oks.setText("邀请好友阅读文章，每天一分钟，赚钱好轻松！");
            oks.setImageUrl(shareIcon);
            oks.setUrl(u);
            oks.show(this);
        } catch (Exception e) {
            EasyToast.showShort(context, "分享失败");
        }
    }

    private void addPartyBridge() {
        // Registered as "partyMethod"; exit closes the page without a host check, the other
        // methods require onOpenedHost.
        forumContext.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void openApp(String packageName) {
                if (!onOpenedHost()) return;
                DeviceUtils.openApp(context, packageName);
            }

            @JavascriptInterface
            public int isInstall(String packageName) {
                // Returns 1 when installed and 2 otherwise, so a page on a foreign host also gets
                // 2 and cannot tell it was refused.
                if (!onOpenedHost()) return 2;
                return DeviceUtils.checkAppInstalled(context, packageName) ? 1 : 2;
            }

            @JavascriptInterface
            public void exit() {
                H5Activity.this.closePage();
            }

            @JavascriptInterface
            public void download(String url) {
                if (!onOpenedHost()) return;
                startApkDownload(url, "91TaoJin.apk");
            }
        }, "partyMethod");
    }

    /**
     * 桥调用时的页面是否在本页打开时的host下（其他站点的页面不能下载、安装、打开应用）
     */
    private boolean onOpenedHost() {
        return TextUtils.equals(Uri.parse(pageUrl == null ? url : pageUrl).getHost(), Uri.parse(url).getHost());
    }

    private void addKnownTitles() {
        knownTitles.add("91淘金");
        knownTitles.add("享玩");
    }

    /**
     * Any earlier file with the same name in the cache folder is deleted first so the new download
     * writes a fresh file at the same path.
     */
    private void startApkDownload(String url, String fileName) {
        File parentFile = FileUtils.getParentCacheFile(getApplicationContext());
        if (FileUtils2.fileExists(parentFile.getAbsolutePath(), fileName))
            FileUtils2.deleteFile(parentFile.getAbsolutePath(), fileName);
        final String target = parentFile.getPath() + File.separator + fileName;
        // Progress, completion and failure for this task arrive through the annotated Aria
        // callbacks below, which only fire while this activity is registered in initData.
        Aria.download(this)
                .load(url)
                .setFilePath(target)
                .ignoreFilePathOccupy()
                .ignoreCheckPermissions()
                .create();
    }

    @Download.onTaskRunning
    public void onTaskRunning(DownloadTask task) {
        notifyProgress(task.getKey(), 1, task.getCurrentProgress(), task.getFileSize());
    }

    @Download.onTaskComplete
    public void onTaskComplete(DownloadTask task) {
        // Status 2 means finished, sent with zero sizes; installation is attempted only when a
        // file path exists and the APK passes apkIsValid.
        notifyProgress(task.getKey(), 2, 0, 0);
        if (task.getFilePath() != null
                && DeviceUtils.apkIsValid(getApplicationContext(), task.getFilePath()))
            DeviceUtils.installApk(context, task.getFilePath());
    }

    @Download.onTaskFail
    public void onTaskFail(DownloadTask task, Exception e) {
        // Failures only show a toast; the page gets no onProgress call for them.
        ALog.getExceptionString(e);
        EasyToast.show(context, "下载失败！");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to the active file chooser before the base class sees them so a
        // pending WebView file callback gets its answer.
        if (picChooser != null)
            picChooser.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Builds a call to the page's onProgress(key, status, progress, size); e.g. key "k", status 1,
     * 512 of 2048 bytes gives javascript:onProgress('k',1,512,2048). Status 1 is sent while
     * running, 2 on completion.
     */
    private void notifyProgress(String key, int status, long progress, long progress1) {
        forumContext.loadUrl(String.format(Locale.getDefault(),
                "javascript:onProgress('%s',%d,%d,%d)", key,
                status, progress, progress1));
    }

}
