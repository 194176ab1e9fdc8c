/*
 * Hosts a web page in a WebView with a toolbar, a progress bar and two share buttons, and gives
 * the page three JavaScript bridges for downloads, checking or opening installed apps, opening
 * links outside the app and closing the screen. initData reads the url, title, icon, task id and
 * two flags from the launching Intent and finishes when no url was passed; initEvent then
 * configures the WebView, installs its clients and bridges, and loads the url with common request
 * headers. Downloads go through Aria, whose annotated callbacks report progress back to the page
 * through its onProgress function and install a finished apk that passes validation. Every bridge
 * method except exit and the empty openTaskWithSource first calls onOpenedHost, which compares the
 * host of pageUrl, set in onPageStarted, with the host of the opened url.
 */
package com.melmedor.jianbao.activity;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.util.ALog;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommon.utils.DeviceUtils;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.FileUtils;
import com.library.libcommon.utils.WebChoosePicUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import network2.ServerUrls;

import com.arialyy.annotations.Download;

import app.api.ApiRequests;

import app.util2.FileUtils2;

public class JobWebActivity extends JbBaseActivity {
    public WebView webView;
    public String url;
    /** The page now shown; the bridges serve only pages on the host of the url this screen opened. */
    public volatile String pageUrl;
    public String title;
    public String icon;
    public String taskId;
    /**
     * Nonzero shows the close button on the right of the toolbar; it is read from the Intent with
     * a default of 0.
     */
    public int   allowCloseWindow;
    /**
     * Nonzero lets page titles replace the passed title even when the opened url is on the
     * secondary server.
     */
    public int   usePageTitle;
    /**
     * Page titles that are swapped for the passed title; initTabNames fills the list before any
     * page can report a title.
     */
    public List<String> tabNames = new ArrayList<>();

    public LinearLayout  shareLayout;
    public TextView      shareWxText;
    public TextView      sharePyqText;
    public ProgressBar   progressBar;
    public ImageView     leftImage;
    public TextView      leftText;
    public TextView      titleView;
    public ImageView     rightImage;
    public TextView      rightText;
    public Toolbar       toolbar;

    public View shareWxView;
    public View sharePyqView;
    /**
     * Replaced by each file chooser request, so onActivityResult forwards the pick result to the
     * latest chooser; it stays null until the page first asks for a file.
     */
    public WebChoosePicUtil picChooser;

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_web;
    }

    /**
     * Views are looked up from the decor view, so the layout from getLayoutId must already be set;
     * share_wx and share_pyq are each bound twice, as text and as plain view, and both clicks go
     * through onClick.
     */
    private void initViews(View rootView) {
        webView = rootView.findViewById(R.id.forum_context);
        shareLayout = rootView.findViewById(R.id.share_ll);
        shareWxText = rootView.findViewById(R.id.share_wx);
        sharePyqText = rootView.findViewById(R.id.share_pyq);
        progressBar = rootView.findViewById(R.id.web_progressbar);
        leftImage = rootView.findViewById(R.id.toolbar_image_left);
        leftText = rootView.findViewById(R.id.toolbar_tv_left);
        titleView = rootView.findViewById(R.id.toolbar_title);
        rightImage = rootView.findViewById(R.id.toolbar_image_right);
        rightText = rootView.findViewById(R.id.toolbar_tv_right);
        toolbar = rootView.findViewById(R.id.toolbar);
        shareWxView = rootView.findViewById(R.id.share_wx);
        sharePyqView = rootView.findViewById(R.id.share_pyq);
        shareWxView.setOnClickListener((v)->{
            this.onShareWxClick(v);
        });
        sharePyqView.setOnClickListener((v)->{
            this.onSharePyqClick(v);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding first lets a pending WebView file callback receive its result; without a
        // chooser the result only reaches the base class.
        if (this.picChooser != null) {
            this.picChooser.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData() {
        this.initViews(this.getWindow().getDecorView());
        // The close icon is prepared but hidden; it is shown only when allowCloseWindow is
        // nonzero.
        this.rightImage.setImageResource(R.mipmap.jb_icon_close_black);
        this.rightImage.setVisibility(View.GONE);
        // Registration is skipped on first start, and onDestroy makes the same test before
        // unregistering, so the two calls stay paired.
        if(!CommonBaseApp.isFirstStart()){
            Aria.download(this).register();
        }
        this.initTabNames();
        this.url = this.getIntent().getStringExtra("url");
        this.title = this.getIntent().getStringExtra("title");
        this.icon = this.getIntent().getStringExtra("icon");
        this.taskId = this.getIntent().getStringExtra("taskid");
        this.allowCloseWindow = this.getIntent().getIntExtra("allowCloseWindow", 0);
        this.usePageTitle = this.getIntent().getIntExtra("usePageTitle", 0);
        if (this.allowCloseWindow != 0) {
            this.rightImage.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(this.title)) {
            this.titleView.setText(this.title);
        }
        // A missing or empty url shows an error toast and finishes, since there is nothing to
        // load.
        if (TextUtils.isEmpty(this.url)) {
            EasyToast.showShort(this.context, this.getString(R.string.hasError));
            this.finish();
        }
    }

    @Override
    public void initEvent() {
        // These values go out as HTTP headers on this first load only; later navigations inside
        // the page do not carry them.
        Map<String, String> requestHeaderMaps = ApiRequests.commonParams();
        this.webView.getSettings().setDefaultTextEncodingName("utf-8");
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webView.getSettings().setBuiltInZoomControls(false);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setSupportZoom(false);
        this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setLoadsImagesAutomatically(true);
        this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Recording the url as soon as loading starts makes the bridges check the page now
                // loading; before the first start pageUrl is null and onOpenedHost falls back to
                // url.
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                try {
                    // Non-http schemes are handed to other apps
                    if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        JobWebActivity.this.startActivity(intent);
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                } catch (Exception e) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    // At 100 the bar hides; below 100 it is shown again if hidden, for example
                    // after onPageFinished hid it on the previous page.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        if (progressBar.getVisibility() == View.GONE) {
                            progressBar.setVisibility(View.VISIBLE);
                        }

                        progressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Own server pages keep the passed title unless the page title is requested
                if (usePageTitle != 0 || !url.startsWith(ServerUrls.secondaryUrl)) {
                    // With usePageTitle 0 and a url on the secondary server no page title is used
                    // at all; otherwise a title in tabNames shows the passed title, and empty
                    // titles or ones starting with http are ignored.
                    if (tabNames.contains(title)) {
                        titleView.setText(JobWebActivity.this.title);
                    } else if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                        titleView.setText(title);
                    }
                }
            }

            // Has no override marker: older WebView versions call this method by name for a
            // single-file upload, so the single Uri callback is passed and the array callback left
            // null.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                picChooser = new WebChoosePicUtil(JobWebActivity.this,uploadMsg,null);
                picChooser.choicePic();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                picChooser = new WebChoosePicUtil(JobWebActivity.this,null,filePathCallback);
                picChooser.choicePic();
                // Returning true keeps the callback with the chooser, which must deliver a value
                // later through onActivityResult.
                return true;
            }
        });
        this.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    JobWebActivity.this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Bridges are added before loadUrl so the first page loaded already sees them.
        this.addAppJsInterface();
        this.addDownloadJsInterface();
        this.addAndroidJsInterface();
        this.webView.loadUrl(this.url, requestHeaderMaps);
    }

    @Override
    public void initListener() {
        // Mirrors the back key: go back in the page history, or close the screen when there is
        // none.
        this.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }

            }
        });
        this.rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Any file of the same name in the parent cache directory is deleted first, then an Aria task
     * writes to that path while skipping its path-occupied and permission checks; progress and
     * completion arrive at the annotated callbacks below only while this activity is registered in
     * initData.
     */
    public final void downloadFile(String url, String fileName) {
        File parentDirFile = FileUtils.getParentCacheFile(this.getApplicationContext());
        if (FileUtils2.fileExists(parentDirFile.getAbsolutePath(), fileName)) {
            FileUtils2.deleteFile(parentDirFile.getAbsolutePath(), fileName);
        }

        String filePath = parentDirFile.getPath() + File.separator + fileName;
        Aria.download(this)
                .load(url)
                .setFilePath(filePath)
                .ignoreFilePathOccupy()
                .ignoreCheckPermissions()
                .create();
    }

    public void closeActivity() {
        this.finish();
    }

    /**
     * The page is not told of a failure through onProgress; only a toast is shown.
     */
    @Download.onTaskFail
    public void onDownloadFail(DownloadTask task, Exception e) {
        ALog.getExceptionString(e);
        EasyToast.show(this.context, "下载失败！");
    }

    @Download.onTaskRunning
    public void onDownloadRunning(DownloadTask task) {
        // Status 1 reports a running task with bytes done and total size; the task key is the url
        // given to load in downloadFile.
        this.notifyProgress(task.getKey(), 1, task.getCurrentProgress(), task.getFileSize());
    }

    @Download.onTaskComplete
    public void onDownloadComplete(DownloadTask task) {
        // Status 2 marks completion with zero counts before the install attempt.
        this.notifyProgress(task.getKey(), 2, 0L, 0L);
        // Installs only when the task has a path and apkIsValid accepts the file there.
        if (task.getFilePath() != null && DeviceUtils.apkIsValid(this.getApplicationContext(), task.getFilePath())) {
            DeviceUtils.installApk(this.context, task.getFilePath());
        }
    }

    public final void notifyProgress(String url, int status, long progress, long total) {
        // Builds a call into the page script, for example key k, status 1, 512 of 2048 bytes gives
        // javascript:onProgress('k',1,512,2048).
        this.webView.loadUrl(String.format(Locale.getDefault(), "javascript:onProgress('%s',%d,%d,%d)", url, status, progress, total));
    }

    public final void initTabNames() {
        // A page whose title is one of these shows the passed title instead.
        this.tabNames.add("91淘金");
        this.tabNames.add("享玩");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same test as in initData so that only a registered activity is unregistered.
        if(!CommonBaseApp.isFirstStart()){
            Aria.download(this).unRegister();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed: it walks back through page history and closes the
        // screen only when there is none.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.webView.canGoBack()) {
                this.webView.goBack();
            } else {
                this.closeActivity();
            }

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Whether the page calling a bridge is on the host of the page this screen was opened with; a
     * page of another site may not download, install, probe or open apps.
     */
    public final boolean onOpenedHost() {
        // With url on host A and a later page on host B this gives false and the guarded bridges
        // do nothing; before any page starts, pageUrl is null, url is compared with itself and the
        // check passes.
        return TextUtils.equals(Uri.parse(this.pageUrl == null ? this.url : this.pageUrl).getHost(), Uri.parse(this.url).getHost());
    }

    public final void addDownloadJsInterface() {
        // Exposed to pages as partyMethod; exit needs no host check, so any page may close the
        // screen.
        this.webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void download(String md5) {
                if (!JobWebActivity.this.onOpenedHost()) return;
                // The argument is used as the download url and the file name is fixed, so each new
                // download replaces the file of the one before.
                JobWebActivity.this.downloadFile(md5, "91TaoJin.apk");
            }

            @JavascriptInterface
            public int isInstall(String packageName) {
                // Returns 1 when the package is installed and 2 when it is not or the page is on
                // another host, so the page cannot tell those two apart.
                if (!JobWebActivity.this.onOpenedHost()) return 2;
                return DeviceUtils.checkAppInstalled(JobWebActivity.this.context, packageName) ? 1 : 2;
            }

            @JavascriptInterface
            public void openApp(String packageName) {
                if (!JobWebActivity.this.onOpenedHost()) return;
                DeviceUtils.openApp(JobWebActivity.this.context, packageName);
            }

            @JavascriptInterface
            public void exit() {
                JobWebActivity.this.closeActivity();
            }
        }, "partyMethod");
    }

    public final void addAppJsInterface() {
        // Exposed as appAndroid; openTaskWithSource does nothing with its arguments.
        this.webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void openTaskWithSource(String taskInfo, String source) {
            }
        }, "appAndroid");
    }

    public final void addAndroidJsInterface() {
        // Exposed to pages as android; every method here checks onOpenedHost before acting.
        this.webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void Browser(String name) {
                if (!JobWebActivity.this.onOpenedHost()) return;
                // Opens whatever the page passes with a browsable view intent, so the system picks
                // the handling app.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                Uri uri = Uri.parse(name);
                intent.setData(uri);
                JobWebActivity.this.startActivity(intent);
            }

            @JavascriptInterface
            public void CheckInstall(String name) {
                if (!JobWebActivity.this.onOpenedHost()) return;
                if (DeviceUtils.checkAppInstalled(JobWebActivity.this.context, name)) {
                    // Bridge methods run off the main thread, so the reply is posted to the
                    // WebView to call loadUrl on its own thread.
                    JobWebActivity.this.webView.post(new Runnable() {
                        @Override
                        public void run() {
                            // The page learns the result through CheckInstall_Return, with 1 for
                            // installed and 0 for not installed.
                            JobWebActivity.this.webView.loadUrl("javascript:CheckInstall_Return(1)");
                        }
                    });
                } else {
                    JobWebActivity.this.webView.post(new Runnable() {
                        @Override
                        public void run() {
                            JobWebActivity.this.webView.loadUrl("javascript:CheckInstall_Return(0)");
                        }
                    });
                }

            }

            @JavascriptInterface
            public void startQQConversation(String number) {
                if (!JobWebActivity.this.onOpenedHost()) return;
                // The passed string is opened as a uri only when that package is installed;
                // otherwise a toast asks the user to check the app.
                if (DeviceUtils.checkAppInstalled(JobWebActivity.this.context, "com.tencent.mobileqq")) {
                    Uri uri = Uri.parse(number);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    JobWebActivity.this.context.startActivity(intent);
                } else {
                    EasyToast.showShort(JobWebActivity.this.context, "请检查QQ是否可用!");
                }

            }

            @JavascriptInterface
            public void OpenAPP(String packageName) {
                if (!JobWebActivity.this.onOpenedHost()) return;
                DeviceUtils.openApp(JobWebActivity.this.context, packageName);
            }

            @JavascriptInterface
            public void InstallAPP(String apkPath) {
                if (!JobWebActivity.this.onOpenedHost()) return;
                // Handles apkPath exactly as Browser does: a browsable view intent for the uri,
                // with no check that it points to an apk.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                Uri uri = Uri.parse(apkPath);
                intent.setData(uri);
                JobWebActivity.this.startActivity(intent);
            }
        }, "android");
    }

    private void onShareWxClick(View v) {
        this.onClick(v);
    }

    private void onSharePyqClick(View v) {
        this.onClick(v);
    }

    /**
     * Both share views land here and are told apart by id, each mapped to one ShareSDK platform
     * name.
     */
    private void onClick(View view) {
        int i = view.getId();
        if (i == R.id.share_wx) {
            this.shareToPlatform(Wechat.NAME);
        } else if (i == R.id.share_pyq) {
            this.shareToPlatform(WechatMoments.NAME);
        }

    }

    public final void shareToPlatform(String platform) {
        try {
            // The shared link is the secondary server url plus the task id; a null taskId ends the
            // link in the text null.
            String url = ServerUrls.secondaryUrl + "index.php/index/index/task?id=" + this.taskId;
            OnekeyShare oks = new OnekeyShare();
            oks.setPlatform(platform);
            oks.setTitle(this.title);
            oks.setTitleUrl(url);
            oks.setText("邀请好友阅读文章，每天一分钟，赚钱好轻松！");
            // icon comes from the Intent and may be null, which leaves the share without an image
            // url.
            oks.setImageUrl(this.icon);
            oks.setUrl(url);
            oks.show(this);
        } catch (Exception e) {
            EasyToast.showShort(context,"分享失败");
        }

    }

}
