/*
 * Static helpers used from viewer screens. Saving an image first requests the storage permission
 * and then hands the path to the image saver. Showing an image or playing a video wraps one item
 * in a list and opens the shared image and video viewer at its first page. The viewer reads the
 * list and the start index from the imageList and currentPosition extras.
 */
package media;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.imageutil.ImageSaver;

import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.view.imagevp.ImageVideoShowActivity;
import com.library.libcommon.view.imagevp.model.ImageVpModel;
import com.library.libcommon.view.imagevp.model.ImageVpType;

import java.util.ArrayList;

import java.util.List;

import permissionkit.PermissionRequester;
import permissionkit.PermissionResultListener;

/**
 * Media actions started from the viewer screens.
 */
public class MediaLauncher {

    /**
     * Saves the image at a URL or local path to the gallery under the given name, once storage
     * permission is granted.
     */
    public static void saveImage(final Activity activity, final String fileName, final String path) {
        // The save runs only in onGranted, so nothing is written before the user allows storage
        // access.
        PermissionRequester.with(activity).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new PermissionResultListener() {
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // The never flag is not used: a permanent denial shows the same toast as a
                // one-time one.
                EasyToast.show(activity, "图片保存失败，请打开储存权限！");
            }

            @Override
            public void onGranted(@NonNull List<String> permissions, boolean always) {
                // Note the order: the saver takes the path before the file name, the reverse of
                // this method's parameters.
                ImageSaver.saveNetworkImage(activity, path, fileName);
            }
        });
    }

    /**
     * Plays one video in the viewer screen: a URL starting with "http" as a network video, any
     * other path as a local file. cover may be null.
     */
    public static void playVideo(Activity activity, String path, String cover) {
        // startsWith("http") also matches https; a path such as /storage/a.mp4 plays as
        // LocalVideo. A null path throws NullPointerException before anything starts.
        ImageVpType type = path.startsWith("http") ? ImageVpType.NetVideo : ImageVpType.LocalVideo;
        ArrayList<ImageVpModel> list = new ArrayList<>();
        list.add(new ImageVpModel(type, path, cover));
        // A one-item list opened at position 0; the viewer pages through whatever list it
        // receives.
        activity.startActivity(new Intent(activity, ImageVideoShowActivity.class)
                .putParcelableArrayListExtra("imageList", list)
                .putExtra("currentPosition", 0));
    }

    /**
     * Shows one image in the viewer screen: a URL starting with "http" as a network image, any
     * other path as a local file.
     */
    public static void showImage(Activity activity, String path) {
        ImageVpType type = path.startsWith("http") ? ImageVpType.NetImage : ImageVpType.LocalImage;
        ArrayList<ImageVpModel> list = new ArrayList<>();
        // Images use the constructor without a cover.
        list.add(new ImageVpModel(type, path));
        activity.startActivity(new Intent(activity, ImageVideoShowActivity.class)
                .putParcelableArrayListExtra("imageList", list)
                .putExtra("currentPosition", 0));
    }
}
