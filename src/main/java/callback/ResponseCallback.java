package callback;

import android.content.Context;

import com.android.volley.VolleyError;

import network2.RequestCallback;

/**
 * A request callback whose failure comes to onError with the error alone; RequestCallback has
 * already shown its message as a toast.
 */
public abstract class ResponseCallback extends RequestCallback {

    public ResponseCallback(Context context) {
        super(context);
    }

    public abstract void onError(VolleyError error);

    @Override
    public void onFailure(String msg, VolleyError error) {
        onError(error);
    }
}
