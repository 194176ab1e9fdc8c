/*
 * Builds a Volley POST request whose body is a multipart entity. Each constructor stores the
 * files, the part names or name prefix, the text params and the callback, hands the progress
 * listener to the entity, then calls addParts to fill it. When Volley sends the request,
 * getBodyContentType and getBody both read that same entity, and getBody serializes it into
 * memory. The reply is decoded to a String in parseNetworkResponse and handed to the callback's
 * success path by deliverResponse. Failures reach the callback through the error listener built in
 * each constructor's super call.
 */
package network2;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.library.libcommon.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

import network2.ProgressMultipartEntity.ProgressListener;

public class MultipartUploadRequest extends Request<String> {

    public RequestCallback callback;
    public List<File> files;
    public String partNamePrefix;
    public List<String> partNames;
    public Map<String, String> params;
    /**
     * Created with the object, so it already exists when a constructor sets its progress listener
     * and calls addParts.
     */
    public ProgressMultipartEntity body = new ProgressMultipartEntity();


    /**
     * @param url              上传url
     * @param partNamePrefix   partName前缀,不同文件index之前加后缀 如imgs0、imgs1
     * @param file             文件对象
     * @param params           参数
     * @param listener         callback listener
     * @param progressListener 进度listener
     */
    public MultipartUploadRequest(String url, String partNamePrefix, File file, Map<String, String> params, RequestCallback listener, ProgressListener progressListener) {
        super(Method.POST, url, listener.createErrorListener());
        files = new ArrayList<>();
        // A null file leaves the list empty, so the request then carries only the text params.
        if (file != null) {
            files.add(file);
        }
        this.partNamePrefix = partNamePrefix;
        this.callback = listener;
        this.params = params;
        body.setProgressListener(progressListener);
        // Must run last, because addParts reads files, partNamePrefix and params, which are
        // assigned just above.
        addParts();
    }

    /**
     * @param url：                       上传url
     * @param partNamePrefix：partName前缀
     * @param files：                     文件对象
     * @param params：                    参数
     * @param listener：                  callback listener
     * @param progressListener            进度listener
     */
    public MultipartUploadRequest(String url, String partNamePrefix, List<File> files, Map<String, String> params, RequestCallback listener, ProgressListener progressListener) {
        super(Method.POST, url, listener.createErrorListener());
        this.partNamePrefix = partNamePrefix;
        this.callback = listener;
        this.files = files;
        this.params = params;
        body.setProgressListener(progressListener);
        LogUtil.e("MultipartRequestUpload ----:" + partNamePrefix + "-" + files + "-" + params);
        addParts();
    }

    /**
     * @param url         上传url
     * @param partNames   指定每个文件自定义partName集合
     * @param files       文件对象
     * @param params      参数
     * @param listener    callback listener
     * @param progressListener 进度listener
     */
    public MultipartUploadRequest(String url, List<String> partNames, List<File> files, Map<String, String> params, RequestCallback listener, ProgressListener progressListener) {
        super(Method.POST, url, listener.createErrorListener());
        this.partNames = partNames;
        this.callback = listener;
        this.files = files;
        this.params = params;
        body.setProgressListener(progressListener);
        LogUtil.e("MultipartRequestUpload ----:" + partNames + "-" + files + "-" + params);
        // partNamePrefix stays null in this constructor, so addParts names the file parts from
        // partNames.
        addParts();
    }


    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // The whole multipart body is built in memory. On an IOException the error is only
            // logged, and whatever bytes were written so far are returned.
            body.writeTo(bos);
        } catch (IOException e) {
            VolleyLog.e("IOException writing to ByteArrayOutputStream");
        }
        return bos.toByteArray();
    }

    @Override
    public String getBodyContentType() {
        // The content type comes from the entity itself, so it carries the same boundary that
        // getBody writes.
        return ((MultipartEntity) body).getContentType().getValue();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        VolleyLog.d("getHeaders");
        Map<String, String> headers = super.getHeaders();

        // Volley's default headers are an immutable empty map, and swapping in a HashMap gives
        // callers a map they can add to.
        if (headers == null || headers.equals(Collections.emptyMap())) {
            headers = new HashMap<String, String>();
        }
        return headers;
    }

    public final void addParts() {
        // Explicit names are used only when partNames is non-empty. It must then hold at least one
        // name per file, matched by index.
        if (partNames != null && partNames.size() > 0 && files != null && files.size() > 0) {
            for (int i = 0; i < files.size(); i++) {
                LogUtil.e("MultipartRequestUpload ----:" + files.get(i).getAbsolutePath());
                ((MultipartEntity) body).addPart(partNames.get(i), new FileBody(files.get(i)));
            }
        } else {
            if (files != null && files.size() > 0) {
                // Otherwise each file is named prefix plus index. With prefix "imgs" and two
                // files, the parts are imgs0 and imgs1.
                for (int i = 0; i < files.size(); i++) {
                    LogUtil.e("MultipartRequestUpload ----:" + files.get(i).getAbsolutePath());
                    ((MultipartEntity) body).addPart(partNamePrefix + i, new FileBody(files.get(i)));
                }
            }
        }
        try {
            // Text params are appended after all file parts, each as a UTF-8 string part keyed by
            // its map key. A null or empty map adds none.
            if (params != null && params.size() > 0) {
                Set<Entry<String, String>> entries = params.entrySet();
                for (Entry<String, String> entry : entries) {
                    ((MultipartEntity) body).addPart(entry.getKey(), new StringBody(entry.getValue(), Charset.forName("UTF-8")));
                }
            }
        } catch (UnsupportedEncodingException e) {
            VolleyLog.e("UnsupportedEncodingException");
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        if (VolleyLog.DEBUG) {
            if (response.headers != null) {
                for (Entry<String, String> entry : response.headers
                        .entrySet()) {
                    VolleyLog.d(entry.getKey() + "=" + entry.getValue());
                }
            }
        }
        String parsed;
        try {
            // The charset comes from the response Content-Type header. If that charset is
            // unsupported, the bytes are decoded with the platform default instead.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        // The response's cache headers decide how Volley may cache this result.
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void deliverResponse(String response) {
        // A new success listener is created on each delivery, and it forwards the string to the
        // callback's onSuccess.
        callback.createResponseListener().onResponse(response);
    }

}
