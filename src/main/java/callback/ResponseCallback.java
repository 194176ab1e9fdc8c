/*
 * Narrows RequestCallback's failure path: onFailure drops the message and passes only the
 * VolleyError to onError, which does nothing unless a screen overrides it.
 */
package callback;

import android.content.Context;

import com.android.volley.VolleyError;

import network2.RequestCallback;

/**
 * The screens' request callback: the answer goes to onSuccess; a failure, after the toast that
 * RequestCallback shows, goes to onError.
 */
public abstract class ResponseCallback extends RequestCallback {

    public ResponseCallback(Context context) {
        super(context);
    }

    @Override
    public void onFailure(String msg, VolleyError error) {
        onError(error);
    }

    public void onError(VolleyError error) {
    }
}
