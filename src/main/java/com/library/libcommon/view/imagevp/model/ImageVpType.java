/*
 * Kinds of media item: a local or network image, and a local or network video.
 */
package com.library.libcommon.view.imagevp.model;

public enum ImageVpType {
    LocalImage, NetImage, LocalVideo, NetVideo;

    public static ImageVpType[] allTypes() {
        return new ImageVpType[]{LocalImage, NetImage, LocalVideo, NetVideo};
    }
}
