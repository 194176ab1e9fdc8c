/*
 * Receives WeChat messages through ShareSDK's WechatHandlerActivity; a received message starts
 * this app from its launch intent, while a message to show is only checked and cast.
 */
package com.velmevia.kuaizhuan.wxapi;

import android.content.Intent;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

//分享到微信回调此页面
public class WXEntryActivity extends WechatHandlerActivity{
	@Override
	public void onGetMessageFromWXReq(WXMediaMessage msg) {
		// A null message is ignored; any other message opens the app's launcher activity.
		if (msg != null) {
			Intent iLaunchMyself = getPackageManager().
					getLaunchIntentForPackage(getPackageName());
			startActivity(iLaunchMyself);
		}
	}
	@Override
	public void onShowMessageFromWXReq(WXMediaMessage msg) {
		if (msg != null && msg.mediaObject != null
				&& (msg.mediaObject instanceof WXAppExtendObject)) {
			WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
		}
	}

}
