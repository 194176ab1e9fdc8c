// Stand-in for the sharing SDK's WeChat message: the media it carries.
package cn.sharesdk.wechat.utils;

/**
 * Only the media object is kept; the library's message also holds a title, description and
 * thumbnail data.
 */
public class WXMediaMessage {
    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
