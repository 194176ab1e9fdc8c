/*
 * Holds one media item: its ImageVpType, a path and an optional cover. It implements Parcelable so
 * it can travel in a Bundle or Intent. The Parcel constructor must read the fields in the same
 * order that writeToParcel writes them: type ordinal, then path, then cover.
 */
package com.library.libcommon.view.imagevp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageVpModel implements Parcelable {

    public ImageVpType type;
    public String path;
    public String cover;

    public ImageVpModel() {
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public ImageVpType getType() {
        return type;
    }

    public void setType(ImageVpType type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public ImageVpModel(ImageVpType type, String path) {
        this.type = type;
        this.path = path;
    }

    public ImageVpModel(ImageVpType type, String path, String cover) {
        this.type = type;
        this.path = path;
        this.cover = cover;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type is written as its enum ordinal, with -1 for null, so reordering the ImageVpType
        // constants changes how existing parcels decode; for example, NetImage is written as 1.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.path);
        dest.writeString(this.cover);
    }

    public ImageVpModel(Parcel in) {
        int tmpType = in.readInt();
        // -1 restores null; any other value indexes ImageVpType.values(), so the read order here
        // must match writeToParcel exactly.
        this.type = tmpType == -1 ? null : ImageVpType.values()[tmpType];
        this.path = in.readString();
        this.cover = in.readString();
    }

    public static final Parcelable.Creator<ImageVpModel> CREATOR = new Parcelable.Creator<ImageVpModel>() {
        @Override
        public ImageVpModel createFromParcel(Parcel source) {
            return new ImageVpModel(source);
        }

        @Override
        public ImageVpModel[] newArray(int size) {
            return new ImageVpModel[size];
        }
    };
}
