/*
 * Base class that turns Volley results into two abstract hooks. createResponseListener wraps
 * onSuccess. createErrorListener maps a VolleyError to a user-facing message, shows it as a short
 * toast and passes it to onFailure. Both methods store the listener they build in a public field,
 * replacing any earlier one.
 */
package network2;

import android.content.Context;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;

/**
 * Description:定义返回回调方法，在子类中注册并实现
 */
public abstract class RequestCallback {
    /**
     * Used for the connectivity check in getErrorMessage and for showing the error toast.
     */
    public Context context;

    public Listener<String> responseListener;
    public ErrorListener errorListener;

    public RequestCallback(Context context) {
        this.context = context;
    }

    /**
     * 创建响应监听器
     */
    public Listener<String> createResponseListener() {
        responseListener = new Listener<String>() {
            @Override
            public void onResponse(String s) {
                onSuccess(s);
            }
        };
        return responseListener;
    }

    public abstract void onSuccess(String s);

    public abstract void onFailure(String msg, VolleyError error);

    public String getErrorMessage(final VolleyError error) {
        String msg = "系统未知错误，请联系客服！";
        // A null error gets the generic unknown-error message.
        if (error == null) {
            return msg;
        }
        if (error instanceof NoConnectionError) {
            // If the device still reports a connection, a NoConnectionError is reported as a
            // failed request rather than a missing network.
            if (Utils.isConnected(context)) {
                return "网络请求失败，请稍后重试！";
            } else {
                return "网络连接不可用，请检查手机网络！";
            }
        } else if (error instanceof TimeoutError) {
            return "网络请求超时，请稍后重试！";
        } else if (error instanceof ServerError) {
            return "服务器出现错误，请联系客服！";
        } else if (error instanceof NetworkError) {
            return "网络异常，请检测网络是否可用！";
        } else if (error instanceof ParseError) {
            return "服务器返回数据异常，请联系客服！";
        }

        // Any other error type falls back to the error's own message.
        return "系统错误：" + error.getMessage();
    }

    /**
     * 创建异常监听器
     */
    public ErrorListener createErrorListener() {
        errorListener = new ErrorListener() {

            @Override
            public void onErrorResponse(final VolleyError error) {
                // Without a context, no message is shown and onFailure is not called.
                if (context != null) {
                    final String errorMsg = getErrorMessage(error);
                    EasyToast.showShort(context, errorMsg);
                    onFailure(errorMsg, error);
                }
            }
        };
        return errorListener;
    }

}
