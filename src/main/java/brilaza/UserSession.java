/*
 * Stores the signed-in user's identity and per-user counters as preferences through SpUtil, behind
 * a lazily created singleton bound to App.application. Saving a user also registers the id with
 * crash reporting and as a push alias. Clearing removes that alias, resets the stored identity
 * fields, and can post a LoginChangeEvent. Login status is derived only from the stored user id.
 * The sign and video counters are keyed by that id, so their values switch with whichever user is
 * stored.
 */
package brilaza;

import android.content.Context;

import com.library.libcommon.event.LoginChangeEvent;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.SpUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.velmevia.kuaizhuan.App;

import org.greenrobot.eventbus.EventBus;

public class UserSession {
    public Context context;

    public static UserSession instance;

    /**
     * Creation is double-checked under the class lock, and App.application must be set before the
     * first call.
     */
    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    public UserSession() {
        this.context = App.application;
    }


    public void saveUserInfo(String userId, String nickName, String userImage, String token) {
        // Each field is written under a fixed key, overwriting the previous user's value.
        SpUtil.putAndApply(context, "userid", userId);
        SpUtil.putAndApply(context, "usertoken", token);
        SpUtil.putAndApply(context, "username", nickName);
        SpUtil.putAndApply(context, "userimage", userImage);
        CrashReport.setUserId(userId);
        PushAgent mPushAgent = PushAgent.getInstance(context);
        // The user id is registered as a push alias of type "user", and the callback only logs the
        // outcome.
        mPushAgent.setAlias(userId, "user", new UTrack.ICallBack() {

            @Override
            public void onMessage(boolean isSuccess, String message) {
                LogUtil.e("===================setAlias:" + isSuccess + "  msg:" + message);
            }
        });
    }

    public String getUserId() {
        // "-1" is the supplied default, which isLoggedIn treats as no user.
        return (String) SpUtil.get(context, "userid", INVALID_USER_ID);
    }

    public static final String INVALID_USER_ID = "-1";

    public String getUserToken() {
        return (String) SpUtil.get(context, "usertoken", "");
    }

    public void setSignCoin(int count) {
        // Per-user keys are the user id followed by a suffix: user 42 stores this under
        // "42signCoin", and with no user the prefix is "-1".
        SpUtil.putAndApply(context, getUserId() + "signCoin", count);
    }

    public void setSignDay(int count) {
        SpUtil.putAndApply(context, getUserId() + "signDay", count);
    }

    public void setSignTime(long time) {
        SpUtil.putAndApply(context, getUserId() + "signTime", time);
    }

    public long getSignTime() {
        // 0 is the supplied default for a user with no stored sign time.
        return (long) SpUtil.get(context, getUserId() + "signTime", 0L);
    }

    public int getSignDay() {
        return (int) SpUtil.get(context, getUserId() + "signDay", 0);
    }

    public String getUsername() {
        return (String) SpUtil.get(context, "username", "");
    }

    public String getUserImage() {
        return (String) SpUtil.get(context, "userimage", "");
    }

    public void setVideoNum(int count) {
        SpUtil.putAndApply(context, getUserId() + "VideoNum", count);
    }

    public int getVideoNum() {
        return (int) SpUtil.get(context, getUserId() + "VideoNum", 0);
    }

    public int getSignCoin() {
        return (int) SpUtil.get(context, getUserId() + "signCoin", 0);
    }

    public boolean isLoggedIn() {
        // Returns true for any stored id other than "-1".
        return !INVALID_USER_ID.equals(getUserId());
    }

    public void clearLogin(boolean isNotify) {
        // The alias is removed using the id read before the reset below, so this call must stay
        // first.
        PushAgent.getInstance(context).deleteAlias(getUserId(), "user", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                LogUtil.e("===================deleteAlias:" + isSuccess + "  msg:" + message);
            }
        });
        // Writing "-1" matches INVALID_USER_ID, which makes isLoggedIn false. Per-user counters
        // remain stored under the old id's keys.
        SpUtil.putAndApply(context, "userid", "-1");
        SpUtil.putAndApply(context, "usertoken", "");
        SpUtil.putAndApply(context, "username", "");
        SpUtil.putAndApply(context, "userimage", "");
        // A LoginChangeEvent marked logged-out is posted on the default EventBus only when
        // isNotify is true.
        if (isNotify)
            EventBus.getDefault().post(new LoginChangeEvent().isLogin(false));
    }

}
