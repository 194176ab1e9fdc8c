// Stand-in for the sharing SDK's WeChat app-extend media.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
}
