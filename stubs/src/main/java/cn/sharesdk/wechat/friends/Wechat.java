// Stand-in for the sharing SDK's WeChat platform: its name only.
package cn.sharesdk.wechat.friends;

/**
 * Holds only the name here; ShareSDK's Wechat is itself a Platform.
 */
public class Wechat {
    public static final String NAME = "Wechat";
}
