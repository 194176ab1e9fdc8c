// Stand-in for the sharing SDK's WeChat Moments platform: its name only.
package cn.sharesdk.wechat.moments;

/**
 * Holds only the name here; ShareSDK's WechatMoments is itself a Platform.
 */
public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
