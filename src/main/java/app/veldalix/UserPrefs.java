/*
 * Keeps the signed-in user's profile and app settings in PrefsStore under fixed string keys,
 * through a lazily created shared instance whose context is the CommonBaseApp application.
 * saveUser writes id, token, name and image together, and logout overwrites them with the id set
 * to NO_USER, which is how isLoggedIn detects a signed-out state. The static metadata fields are
 * read from CommonBaseApp when the class is initialised, so that application must already exist
 * before UserPrefs is first used.
 */
package app.veldalix;

import android.content.Context;

import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommon.utils.LogUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import slebjg.EncodedStrings;
import org.greenrobot.eventbus.EventBus;
import login.LoginEvent;
import app.storage.PrefsStore;

public class UserPrefs  extends EncodedStrings{
    public static String locatedCity;

    public static final int maxRetries = 50;


    public Context context;

    /**
     * Picks one of two package names by useAltPackage; with its default of false it returns the
     * second.
     */
    public static String getAppPackage() {
        return useAltPackage ? "com.melmedor.jianbao" : "com.humandance.veldalix";
    }
    public static boolean useAltPackage = false;

    public static UserPrefs instance;
    public static String encodedBlobA = "fUsbf2bHzilDvxs64qi9yHkVYHGGFhTVuX8U4j4tlrw9wmMalNFHZLhlhfR15KufgEZjY5o6Aibz/9l86cZCF4pgm5oBK3Vyl8r6RBw62WI+SnZAnLAcvWZa6SZ6yuU7ezxfDn2sE0YF8oookDpeLHwe95ReedtLQY/Z5aQlWW4vW5nd/zhW5k6xPiZIIs2LUPCNAwO52ezv5881j7wG/OLUB8N/YmYkm65seNR4drGWqKM83YZd8jUzv+uVfyaS";
    public static String encodedBlobB = "Hj16+LmAfzn2ChGqVaIbOFVDmXwkKWWFEAZNuGO1K8Z8KRASIi7DtXMvQ0xrhTgIcy+5HGVO8Wr+d1d7O290IbvSuV4bpdWrhw50OywFnp90Fuc5WbqzaVFMgaV2uAWdhyTNnl9ekVuEDaoGlPsbcIdbQj+/bh4RZVNpcVj0BIuN9NU4gI25Q/p97Qp7yNTmbLG92hFhn3lMQKhxZGS/+GfFxwUqOtM69OQCoDzwie2Hf3pEfMQ9OmPUDfLtpfVTz5B0kRYS7/iuIMOx21wjyA==";
    public static String encodedBlobC = "VafWZgnFZ1kgnwpr5yyd0iVFs4KAdALbtNn4Rjc5Wes=";
    public static String encodedBlobD = "wBkDzXk5LhKXEcoK7mBGTcs6dMCsxgL9VSm1MBPaAn0=";

    public static final String wxAppId = CommonBaseApp.getInstance().getMetaDataValue("wx_appid");
    public static final String wxAppSecret = CommonBaseApp.getInstance().getMetaDataValue("wx_appSecret");
    public static String shareAppId = CommonBaseApp.getInstance().getMetaDataValue("share_appid");
    public static String shareAppKey =  CommonBaseApp.getInstance().getMetaDataValue("share_appkey");
    public static String umengAppKey = CommonBaseApp.getInstance().getMetaDataValue("umeng_appkey");
    public static String umengServerKey = CommonBaseApp.getInstance().getMetaDataValue("umeng_server_key");
    public static String buglyKey = CommonBaseApp.getInstance().getMetaDataValue("bugly_key");
    /**
     * Marker id meaning nobody is signed in; logout stores it, and getUserId returns it when no id
     * was ever saved.
     */
    public final static String NO_USER = "-1";

    public void setJobType(boolean isJobType) {
        PrefsStore.put(context, "isJobType", isJobType);
    }

    public boolean isWeixinOpen() {
        // The flag is stored as an int and only 1 counts as open; a missing key reads as 0, so it
        // defaults to closed.
        int openweixin = (int) PrefsStore.get(context, "openweixin", 0);
        return openweixin == 1;
    }

    public String getLocation() {
        String location = (String) PrefsStore.get(context, "location", "北京");
        return location;
    }

    public boolean isAlipayOpen() {
        int openalipay = (int) PrefsStore.get(context, "openalipay", 0);
        return openalipay == 1;
    }


    public UserPrefs() {

        context = CommonBaseApp.getInstance();

    }

    /**
     * Builds the shared instance on the first call, checking for null again inside the class lock
     * before constructing.
     */
    public static UserPrefs getInstance() {

        if (null == instance) {
            synchronized (UserPrefs.class) {
                if (null == instance) {
                    instance = new UserPrefs();

                }
            }
        }

        return instance;
    }


    public String getUsername() {
        return (String) PrefsStore.get(context, "username", "");
    }


    public String getUserImage() {
        return (String) PrefsStore.get(context, "userimage", "");
    }

    /**
     * No argument is checked here, so after this call isLoggedIn is true for any saved id other
     * than "-1".
     */
    public void saveUser(String userid, String username, String userimage, String token) {

        PrefsStore.put(context, "userid", userid);
        PrefsStore.put(context, "usertoken", token);
        PrefsStore.put(context, "username", username);
        PrefsStore.put(context, "userimage", userimage);
    }

    public void logout(boolean noti) {

        // The alias is removed while getUserId still returns the current id; doing this after the
        // reset below would pass NO_USER instead.
        if (useAltPackage){
            PushAgent mPush = PushAgent.getInstance(context);
            mPush.deleteAlias(getUserId(), "user", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    LogUtil.e("===================deleteAlias:" + isSuccess + "  msg:" + message);
                }
            });
        }
        // Writing NO_USER rather than leaving the old id is what makes isLoggedIn return false
        // afterwards.
        PrefsStore.put(context, "userid", NO_USER);
        PrefsStore.put(context, "usertoken", "");
        PrefsStore.put(context, "username", "");
        PrefsStore.put(context, "userimage", "");
        // Subscribers hear about the sign-out only when noti is true, so callers can clear the
        // user without an event.
        if (noti) {
            EventBus.getDefault().post(new LoginEvent().setLogin(false));
        }

    }

    public void setLocation(String location) {
        PrefsStore.put(context, "location", location);
    }

    public String getOtherUserId() {
        return (String) PrefsStore.get(context, "otheruserid", NO_USER);
    }

    public String getUserId() {
        return (String) PrefsStore.get(context, "userid", NO_USER);
    }

    public void setOtherUserId(String otherUserId) {
        PrefsStore.put(context, "otheruserid", otherUserId);
    }

    public boolean isJobType() {
        // Returns true when the key was never written, so job type stays the mode until
        // setJobType(false) is called.
        boolean isJobType = (boolean) PrefsStore.get(context, "isJobType", true);
        return isJobType;
    }

    public boolean isLoggedIn() {
        return !NO_USER.equals(getUserId());
    }


    public String getUserToken() {
        return (String) PrefsStore.get(context, "usertoken", "");
    }

    /**
     * Each flag must be 1 to enable; for example setOpenStates(1, 0) makes isAlipayOpen true and
     * isWeixinOpen false.
     */
    public void setOpenStates(int openalipay, int openweixin) {
        PrefsStore.put(context, "openalipay", openalipay);
        PrefsStore.put(context, "openweixin", openweixin);
    }
}
