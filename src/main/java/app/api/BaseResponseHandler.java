/*
 * Screens every successful server reply for session-level error codes before handing it to the
 * subclass. A successful reply goes first through handleServerError, and only replies it does not
 * claim are logged and passed to handleResponse. Failed requests go to handleError, but only while
 * a context is set. The context inherited from RequestCallback decides whether the toast, logout
 * and login redirect can happen.
 */
package app.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.melmedor.jianbao.activity.JobSplashActivity;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.LogUtil;

import app.dialog.MessagePopup;
import app.veldalix.UserPrefs;
import app.storage.LoginRouter;

import network2.RequestCallback;

import org.json.JSONObject;

/**
 * 通用的请求结果处理
 */
public abstract class BaseResponseHandler extends RequestCallback {

    public BaseResponseHandler(Context context) {
        super(context);
    }

    @Override
    public void onFailure(String url, VolleyError error) {
        if (context != null) {
            handleError(error);
        }
    }

    public abstract void handleError(VolleyError error);

    public abstract void handleResponse(String json);

    public final boolean handleServerError(String json) {
        boolean handled = false;
        // Replies of 1500 characters or more are never parsed here, so they always go straight to
        // handleResponse.
        if (json != null && json.length() < 1500) {
            // If the reply is not valid JSON or lacks "code" or "msg", the exception comes before
            // handled is set, so false is returned.
            try {
                JSONObject j = new JSONObject(json);
                String code = j.getString("code");
                String msg = j.getString("msg");
                String richtextmsg = j.optString("richtextmsg");// 富文本消息
                // For example, code "9001" is claimed, while "9005" and "8001" are not, and
                // nothing is claimed while the context is a JobSplashActivity.
                if (!(context instanceof JobSplashActivity) && !TextUtils.isEmpty(code) && code.startsWith("900") && !code.startsWith("9005")) {
                    handled = true;
                    EasyToast.showShort(context, msg);
                    if (context instanceof Activity) {
                        UserPrefs.getInstance().logout(true);
                        LoginRouter.getInstance().navigateToLogin();
                    }
                }
                // The rich-text popup is shown whether or not the code was claimed.
                if (!TextUtils.isEmpty(richtextmsg)) {
                    MessagePopup.show(context, richtextmsg);
                }
            } catch (Exception ignore) {
            }
        }
        return handled;
    }

    @Override
    public void onSuccess(String result) {
        if (handleServerError(result)) return;
        LogUtil.i(result);
        LogUtil.json(result);
        handleResponse(result);
    }
}
