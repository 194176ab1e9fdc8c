package config;

import com.library.libcommon.base.CommonBaseApp;

/** The WeChat app id, read once from the manifest's "wx_appid" meta-data when the class loads. */
public final class AppConfig {
    public static final String WX_APP_ID = CommonBaseApp.getInstance().getMetaDataValue("wx_appid");
}
