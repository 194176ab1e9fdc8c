/*
 * Receives the result of a WeChat Pay request and turns it into a toast and a BankEvent on the
 * default EventBus, then closes. onStart builds the IWXAPI with UserPrefs.wxAppId and hands it the
 * launching intent, and onNewIntent hands a replacement intent to that same api object, so it
 * depends on onStart having run first. Only pay-type responses are handled.
 */
package com.melmedor.jianbao.wxapi;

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

	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			LogUtil.e("WXPayEntryActivity errCode"+ String.valueOf(resp.errCode));
			LogUtil.e("WXPayEntryActivity errStr"+ resp.errStr);
			// errCode 0 posts "good", -2 (cancelled by the user) posts "bad", and any other code
			// posts "wait", leaving subscribers to treat the payment as unconfirmed.
			switch (resp.errCode) {
			case 0:// 成功
				EasyToast.show(this, "支付成功");
				EventBus.getDefault().post(new BankEvent("good","pay"));
				break;
			case -2:// 用户取消
					EasyToast.show(this, "支付取消");
				EventBus.getDefault().post(new BankEvent("bad","pay"));
				break;
			default:// 其他情况，结果待确认
					EasyToast.showShort(this, "支付结果确认中");
				EventBus.getDefault().post(new BankEvent("wait","pay"));
				break;
			}
			// Only pay responses close the activity; other response types leave it open.
			finish();
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		// A new api object is created on every onStart, and the current intent is handed to it.
		api = WXAPIFactory.createWXAPI(this, UserPrefs.wxAppId);

		api.handleIntent(getIntent(),this);
	}

}
