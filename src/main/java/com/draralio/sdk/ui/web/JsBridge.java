/*
 * Connects JavaScript in a VideoEnabledWebView to native code: methods marked @JavascriptInterface
 * receive JSON strings from the page, and many of them answer by calling callJs with the page's
 * callbackId, a status of "1" for success or "0" for failure, and a message or data. Android runs
 * bridge calls on a WebView background thread, so steps that touch Activities are moved to the
 * main dispatcher, and callJs posts script evaluation to the view's UI thread. The player event
 * methods pass the video id on to the player callback set in YLPlayerConfig. The user token, hash
 * and user JSON are returned only when pageUrl is on the same host as the common content URL.
 */
package com.draralio.sdk.ui.web;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import com.google.gson.Gson;
import com.draralio.sdk.common.executor.Dispatcher;
import com.draralio.sdk.common.executor.handler.YLCoroutineScope;
import com.draralio.sdk.common.net.YLCommonRequest;
import com.draralio.sdk.common.net.YLICallBack;
import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.common.util.FSUdid;
import com.draralio.sdk.data.entity.PlayData;
import com.draralio.sdk.data.net.Urls;
import com.draralio.sdk.data.user.YLUser;
import com.draralio.sdk.player.ylplayer.YLPlayerConfig;
import com.draralio.sdk.ui.video.VideoActivity;
import com.draralio.sdk.uibase.ui.widget.VideoEnabledWebView;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Js 调用接口
 */
public class JsBridge {

    /**
     * Supplies the Activity used to start pages and to finish on closePage; it may be null, which
     * closePage checks before use.
     */
    private HostActivityProvider host;
    private final VideoEnabledWebView webView;
    /**
     * 当前页面地址，由网页页面在加载时设置；用户的token和信息只给内容服务器的页面
     */
    public volatile String pageUrl;

    /**
     * The view is the one whose JavaScript gets the callJs replies and whose context starts new
     * screens; pageUrl stays null until the page sets it, and until then the user getters return
     * "".
     */
    public JsBridge(HostActivityProvider host, VideoEnabledWebView webView) {
        this.host = host;
        this.webView = webView;
    }

    public interface HostActivityProvider {
        public Activity getHostActivity();
    }

    /**
     * 回调设备信息，json格式
     */
    @JavascriptInterface
    public void getDeviceInfo(String json, final String callbackId) {
        // Replies at once with the DeviceInfo singleton as JSON in the third argument, for example
        // cb('1','success','{...}').
        FSLogcat.e("JsBridge", json + " " + callbackId);
        callJs(callbackId, "1", "success", new Gson().toJson(DeviceInfo.getInstance()));
    }

    /**
     * 下载类广告触发，当前不支持广告
     */
    @JavascriptInterface
    public void onDownloadAdTrigger(String json, final String callbackId) {
        FSLogcat.e("JsBridge", json + " " + callbackId);
        // Parses on the main dispatcher; both outcomes answer with status "0", "data is error"
        // when the JSON or its url is missing and "ad not support" otherwise.
        YLCoroutineScope.instance.execute(Dispatcher.MAIN, new Runnable() {
            @Override
            public void run() {
                H5Down h5Down = new Gson().fromJson(json, H5Down.class);
                if ((h5Down == null) || TextUtils.isEmpty(h5Down.getUrl())) {
                    callJs(callbackId, "0", "data is error");
                    return;
                }
                callJs(callbackId, "0", "ad not support");

            }
        });
    }

    @JavascriptInterface
    private void onRecommendVideoInfo(String json){
        //do nothing
    }

    @JavascriptInterface
    public void onRecommendVideoInfo(final String json, final String callbackId) {
        FSLogcat.e("JsBridge", json + "  " + callbackId);
        YLCoroutineScope.instance.execute(Dispatcher.MAIN, new Runnable() {
            @Override
            public void run() {
                // Opens the native video screen only when the JSON has a non-empty video_id;
                // otherwise it does nothing and sends no reply.
                WebVideoEntity videoEntity = new Gson().fromJson(json, WebVideoEntity.class);
                if (videoEntity != null && !TextUtils.isEmpty(videoEntity.video_id))
                    VideoActivity.start(webView.getContext(), videoEntity.video_id);
            }
        });
    }

    @JavascriptInterface
    public void onVideoPrepare(String json) {
        FSLogcat.e("JsBridge", json);
        WebVideoEntity videoEntity = new Gson().fromJson(json, WebVideoEntity.class);
        if (null != videoEntity) {
            PlayData data = new PlayData(videoEntity.video_id);
            data.setTitle(videoEntity.title);
        }
    }

    /**
     * Each of start, pause, finish and error builds a PlayData from the JSON, then sends its video
     * id to the matching player callback method with the source tag "PAGE_WEB"; if no callback is
     * set, the event is dropped.
     */
    @JavascriptInterface
    public void onVideoStart(String json) {
        FSLogcat.e("JsBridge", json);
        WebVideoEntity videoEntity = new Gson().fromJson(json, WebVideoEntity.class);
        if (null != videoEntity) {
            PlayData data = new PlayData(videoEntity.video_id);
            data.setTitle(videoEntity.title);
            if (YLPlayerConfig.config().getPlayerCallBack() != null)
                YLPlayerConfig.config().getPlayerCallBack().onStart("PAGE_WEB", data.getVideoId(), null);
        }
    }

    @JavascriptInterface
    public void onVideoPause(String json) {
        FSLogcat.e("JsBridge", json);
        WebVideoEntity videoEntity = new Gson().fromJson(json, WebVideoEntity.class);
        if (null != videoEntity) {
            PlayData data = new PlayData(videoEntity.video_id);
            data.setTitle(videoEntity.title);
            if (YLPlayerConfig.config().getPlayerCallBack() != null)
                YLPlayerConfig.config().getPlayerCallBack().onPause("PAGE_WEB", data.getVideoId(), null);
        }
    }

    @JavascriptInterface
    public void onVideoFinish(String json) {
        FSLogcat.e("JsBridge", json);
        WebVideoEntity videoEntity = new Gson().fromJson(json, WebVideoEntity.class);
        if (null != videoEntity) {
            PlayData data = new PlayData(videoEntity.video_id);
            data.setTitle(videoEntity.title);
            if (YLPlayerConfig.config().getPlayerCallBack() != null)
                YLPlayerConfig.config().getPlayerCallBack().onComplete("PAGE_WEB", data.getVideoId(), null);
        }
    }

    @JavascriptInterface
    public void onVideoError(String json) {
        FSLogcat.e("JsBridge", json);
        WebVideoEntity videoEntity = new Gson().fromJson(json, WebVideoEntity.class);
        if (null != videoEntity) {
            PlayData data = new PlayData(videoEntity.video_id);
            data.setTitle(videoEntity.title);
            if (YLPlayerConfig.config().getPlayerCallBack() != null)
                YLPlayerConfig.config().getPlayerCallBack().onError("PAGE_WEB", data.getVideoId(), null);
        }
    }

    @JavascriptInterface
    public void clickLike() {
        FSLogcat.e("JsBridge", "clickLike");
    }

    @JavascriptInterface
    public void cancleClickLike() {
        FSLogcat.e("JsBridge", "cancleClickLike");
    }

    @JavascriptInterface
    public void upSlide(String json) {
        FSLogcat.e("JsBridge", "upSlide");
    }

    @JavascriptInterface
    public void downSlide(String json) {
        FSLogcat.e("JsBridge", "downSlide");
    }

    @JavascriptInterface
    public void getDeviceRealTimeInfo(final String params, final String callbackId) {
        FSLogcat.e("JsBridge", params + " " + callbackId);
        // Replies from the IO dispatcher with empty data; callJs still posts the evaluation to the
        // UI thread.
        YLCoroutineScope.instance.execute(Dispatcher.IO, new Runnable() {
            @Override
            public void run() {
                callJs(callbackId, "1", "success", "");
            }
        });
    }

    @JavascriptInterface
    public void onFullScreenADTrigger(String json, String callbackId) {
    }

    @JavascriptInterface
    public void onInterstitialADTrigger(String json, String callbackId) {
    }

    @JavascriptInterface
    public void onRewardVideoAdTrigger(String json, String callbackId) {
    }

    @JavascriptInterface

    /**
     * web 通过 native 发起 GET 请求，结果回调给 js
     * @param params 参数，json 中的 url 为请求地址
     * @param callbackId 回调的 js 方法名
     */
    public void onSendH5Request(String params, final String callbackId) {
        FSLogcat.e("JsBridge", params + " " + callbackId);
        try {
            JSONObject jsonObject = new JSONObject(params);
            // getString throws JSONException when "url" is absent, so a missing url gets the "data
            // format error" reply.
            String url = jsonObject.getString("url");
            // An empty url sends no request and no reply, so the page callback is never called.
            if (!TextUtils.isEmpty(url)) {
                YLCommonRequest.request.requestGet(url, null, new YLICallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        callJs(callbackId, "1", data);
                    }

                    @Override
                    public void onError(int code, String msg, String errorResponse) {
                        callJs(callbackId, "0", errorResponse);
                    }

                    @Override
                    public void onErrorWithInfo(int p1, String p2, String p3, String p4, String p5) {
                    }

                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callJs(callbackId, "0", "data format error");
        }

    }

    @JavascriptInterface
    public void invoke(String json) {
        // Type "web" opens WebActivity with the entity id and "video" opens VideoActivity with it;
        // null JSON or any other type is only logged. This runs directly on the bridge thread.
        JsEntity entity = new Gson().fromJson(json, JsEntity.class);
        if (entity != null && "web".equals(entity.getType())) {
            WebActivity.start(webView.getContext(), entity.getId(), "");
        } else if (entity != null && "video".equals(entity.getType())) {
            VideoActivity.start(webView.getContext(), entity.getId());
        } else {
            FSLogcat.e("JsBridge", "js call invoke error,type is null or illegal");
        }
    }

    @JavascriptInterface
    public boolean videojump(final String url) {
        // True only means the jump was queued; a bad JSON or missing "src" later fails inside the
        // runnable, is only printed, and the page is not told.
        if (TextUtils.isEmpty(url)) return false;
        YLCoroutineScope.instance.execute(Dispatcher.MAIN, new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject object = new JSONObject(url);
                    // The udid is joined with "&", so "src" is treated as already having a query
                    // part.
                    String uriStr = (String) object.get("src") + "&udid=" + FSUdid.getInstance().get();
                    WebActivity.start(host.getHostActivity(), uriStr, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return true;
    }

    @JavascriptInterface
    public void closePage(String json) {
        // host.getHostActivity() is called again for finish, so a provider that returns a
        // different value on the second call would change what is closed.
        if (host != null && host.getHostActivity() != null)
            host.getHostActivity().finish();
    }

    @JavascriptInterface
    public String getUDID(String json) {
        return FSUdid.getInstance().get();
    }

    @JavascriptInterface
    public String getPhoneHash() {
        // Returns the hash only when the page is on the content host and a user is logged in; in
        // every other case the page gets "".
        if (!onContentServer()) return "";
        if (YLUser.getInstance().isLogin())
            return YLUser.getInstance().getUser().getMhash();
        else return "";
    }

    @JavascriptInterface
    public String getYltoken() {
        if (!onContentServer()) return "";
        if (YLUser.getInstance().isLogin())
            return YLUser.getInstance().getUser().getYltoken();
        else
            return "";
    }

    @JavascriptInterface
    public String getUser() {
        // Unlike the two getters above, this skips the login check, so the result is whatever
        // getUserJson returns for the current state.
        if (!onContentServer()) return "";
        return YLUser.getInstance().getUserJson();
    }

    /**
     * Compares only the host parts; a null pageUrl gives false, so the user getters return ""
     * until the page sets it.
     */
    private boolean onContentServer() {
        return pageUrl != null && TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(Urls.getCommonUrl()).getHost());
    }

    @JavascriptInterface
    public String getUserParams() {
        // udid is added with no host check, so on any other host the JSON still has the udid,
        // while mhash and yltoken are "".
        Params p = new Params();
        p.mhash = getPhoneHash();
        p.yltoken = getYltoken();
        p.udid = getUDID("");
        return new Gson().toJson(p);

    }

    /**
     * Gson writes these package-private fields under their own names, so renaming a field changes
     * the JSON the page reads.
     */
    public class Params implements Serializable {
        String mhash;
        String udid;
        String yltoken;
    }

    @JavascriptInterface
    public void clearCache(String strs) {
        if (webView != null) {
            // Removes the clients and turns off JavaScript before clearCache(true), which also
            // deletes disk files, so after this call the page can no longer reach this bridge.
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);
        }
    }

    /**
     * Builds "javascript:name('v1','v2')"; for example callJs("cb","0","it's") evaluates
     * javascript:cb('0','it\'s'). functionName is put in as given, and only the values are
     * escaped.
     */
    public void callJs(final String functionName, final String... value) {
        // evaluateJavascript has to run on the WebView's UI thread, and this post lets callJs be
        // called from bridge, IO or network threads.
        webView.post(new Runnable() {
            @Override
            public void run() {
                final StringBuilder javascript = new StringBuilder();
                javascript.append("javascript:");
                javascript.append(functionName);
                javascript.append("(");
                // With no values the call becomes name(); a null value is added as the text null
                // inside quotes.
                if (value != null && value.length > 0)
                    for (int i = 0; i < value.length; i++) {
                        if (i != 0)
                            javascript.append(",");
                        javascript.append("'");
                        javascript.append(escapeJs(value[i]));
                        javascript.append("'");
                    }
                javascript.append(")");
                FSLogcat.e("JsBridge_callBack", javascript.toString());
                // The returned script value is ignored, so callers learn nothing about whether the
                // page function exists or threw.
                if (webView == null) return;
                webView.evaluateJavascript(javascript.toString(), new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
    }

    // 转义后放入单引号 js 字符串中，避免数据被当作脚本执行
    private static String escapeJs(String text) {
        if (text == null) return null;
        // Backslashes are doubled first so that the backslashes added for quotes and line breaks
        // are not doubled again; for example a\b'c becomes a\\b\'c.
        return text.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

}
