/*
 * Receives WeChat Pay results. onStart creates the IWXAPI with the stored app id and hands it the
 * launching intent, which leads the SDK to call onResp; onNewIntent does the same for later
 * intents. A pay response is shown as a toast and posted on EventBus as a BankEvent tagged "pay",
 * after which the activity finishes.
 */
package com.velmevia.kuaizhuan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.library.libcommon.event.BankEvent;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.LogUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.veldalix.UserPrefs;
import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "WXPayEntryActivity";

	/**
	 * Created anew in each onStart; onNewIntent uses it, so it must be set by then.
	 */
	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent current, so the next onStart handles the latest intent.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	/**
	 * 微信页面返回后调用此方法
	 */
	@Override
	public void onResp(BaseResp resp) {
		// Only pay responses are handled; any other type leaves the activity open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			//获得支付返回结果
			LogUtil.e(TAG + " errCode" + String.valueOf(resp.errCode));
			LogUtil.e(TAG + " errStr" + String.valueOf(resp.errStr));
			int result = resp.errCode;
			// errCode 0 counts as success and -2 as a cancel by the user; any other code, such as
			// -1, is reported as "wait" and not as a failure.
			if (result == 0) {
				EasyToast.show(WXPayEntryActivity.this,"支付成功");
				EventBus.getDefault().post(new BankEvent("good","pay"));
			} else if (result == -2) {
				EasyToast.show(WXPayEntryActivity.this,"支付取消");
				EventBus.getDefault().post(new BankEvent("bad","pay"));
			} else {
				EasyToast.showShort(WXPayEntryActivity.this,"支付结果确认中");
				EventBus.getDefault().post(new BankEvent("wait","pay"));
			}
			finish();
		}
	}

	/**
	 * Requests from WeChat are ignored here.
	 */
	@Override
	public void onReq(BaseReq baseReq) {

	}

	@Override
	public void onStart() {
		super.onStart();
		api = WXAPIFactory.createWXAPI(this, UserPrefs.wxAppId);
		api.handleIntent(getIntent(), this);
	}
}
