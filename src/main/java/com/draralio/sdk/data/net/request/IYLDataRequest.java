/*
 * REQUEST is a shared YLDataRequest. Each method sends its ids and int flag as query parameters
 * and reports through the callback.
 */
package com.draralio.sdk.data.net.request;

import com.draralio.sdk.common.net.BaseEntity;
import com.draralio.sdk.data.entity.CpIsFollowEntity;
import com.draralio.sdk.data.net.YLCallBack;

/** The content server's user requests: likes and follows. */
public interface IYLDataRequest {
    IYLDataRequest REQUEST = new YLDataRequest();

    void likeVideo(String videoId, int isLike, YLCallBack<BaseEntity> callBack);

    void followCp(String cpId, int isFollow, YLCallBack<BaseEntity> callBack);

    void isFollowCp(String cpIds, YLCallBack<CpIsFollowEntity> callBack);
}
