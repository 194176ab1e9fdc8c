// Stand-in for the sharing SDK's share sheet: there is no WeChat here to share to, so show()
// tells the user that sharing is unavailable, naming the platform, or the share sheet when none is set.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

public class OnekeyShare {
    private String platform;

    public void setPlatform(String platform) { this.platform = platform; }

    /**
     * Title, links, text and image are all dropped here; OnekeyShare puts them into the shared
     * content.
     */
    public void setTitle(String title) { }

    public void setTitleUrl(String titleUrl) { }

    public void setText(String text) { }

    public void setUrl(String url) { }

    public void setImageUrl(String imageUrl) { }

    public void setImageData(Bitmap imageData) { }

    public void show(Context context) {
        Toast.makeText(context, (platform != null ? platform : "The share sheet") + " is not installed", Toast.LENGTH_SHORT).show();
    }
}
