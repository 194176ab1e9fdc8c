// Stand-in for the sharing SDK's WeChat callback screen: no WeChat app calls back here, so its two
// hooks are only there for the app's screen to fill in.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
