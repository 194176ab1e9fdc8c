/*
 * request carries every call. It copies the caller's parameters, sends them through the shared
 * YLCommonRequest, then parses the body twice with Gson: once as BaseEntity to check the code,
 * once into the type found on the callback's class. The three interface methods only build their
 * parameter maps and join Urls.getCommonUrl() with a Path.
 */
package com.draralio.sdk.data.net.request;

import com.draralio.sdk.common.net.BaseEntity;
import com.draralio.sdk.common.net.YLCommonRequest;
import com.draralio.sdk.common.net.YLICallBack;
import com.draralio.sdk.common.util.FSUdid;
import com.draralio.sdk.data.entity.CpIsFollowEntity;
import com.draralio.sdk.data.net.Path;
import com.draralio.sdk.data.net.Urls;
import com.draralio.sdk.data.net.YLCallBack;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the content server's requests (GET, with the device's udid) and parses an answer with code 0
 * into the callback's type; any other code is handed on as an error with the server's message.
 */
public class YLDataRequest implements IYLDataRequest {

    public static <T> void request(String url, Map<String, String> params, final YLCallBack<T> callBack) {
        // Resolved from the callback object before sending; see answerType.
        final Type type = answerType(callBack);
        // A new map, so the caller's map is left unchanged; a udid key supplied by the caller is
        // overwritten.
        Map<String, String> all = new HashMap<>();
        if (params != null) all.putAll(params);
        all.put("udid", FSUdid.getInstance().get());
        YLCommonRequest.request.requestGet(url, all, new YLICallBack<String>() {
            @Override
            public void onSuccess(String data) {
                BaseEntity base;
                try {
                    base = new Gson().fromJson(data, BaseEntity.class);
                } catch (Exception e) {
                    callBack.onError(-1, "data error", "数据错误");
                    return;
                }
                // An empty body parses to null and counts as bad data with code -1. A non-zero
                // code, e.g. 1001, passes on the server's msg as both texts.
                if (base == null || base.getCode() != 0) {
                    String msg = base == null ? "数据错误" : base.getMsg();
                    callBack.onError(base == null ? -1 : base.getCode(), msg, msg);
                    return;
                }
                // The same body is parsed again into T, so T must be a class Gson can build from
                // the whole answer, such as MediaList.
                callBack.onSuccess((T) new Gson().fromJson(data, type));
            }

            @Override
            public void onError(int code, String msg, String errorResponse) {
                // The network message goes on as errTip, with a fixed text in place of the raw
                // error body.
                callBack.onError(code, msg, "网络错误");
            }

            @Override
            public void onErrorWithInfo(int code, String msg, String errorResponse, String url, String params) {
                onError(code, msg, errorResponse);
            }
        });
    }

    /** The T of the callback's YLCallBack<T>, as its class declares it. */
    private static Type answerType(Object callBack) {
        // Only the callback class's direct interfaces count. An anonymous new
        // YLCallBack<MediaList>() gives MediaList; a lambda, or a class that gets YLCallBack
        // through a superclass, gives BaseEntity.
        for (Type t : callBack.getClass().getGenericInterfaces()) {
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == YLCallBack.class) {
                return ((ParameterizedType) t).getActualTypeArguments()[0];
            }
        }
        return BaseEntity.class;
    }

    @Override
    public void likeVideo(String videoId, int isLike, YLCallBack<BaseEntity> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("video_id", videoId);
        params.put("is_like", String.valueOf(isLike));
        request(Urls.getCommonUrl() + Path.VIDEO_LIKE, params, callBack);
    }

    @Override
    public void followCp(String cpId, int isFollow, YLCallBack<BaseEntity> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("cp_id", cpId);
        params.put("is_follow", String.valueOf(isFollow));
        request(Urls.getCommonUrl() + Path.CP_FOLLOW, params, callBack);
    }

    @Override
    public void isFollowCp(String cpIds, YLCallBack<CpIsFollowEntity> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("cp_ids", cpIds);
        request(Urls.getCommonUrl() + Path.CP_IS_FOLLOW, params, callBack);
    }
}
