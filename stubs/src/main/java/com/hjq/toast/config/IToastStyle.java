// Stand-in for the toast library's style type: the gravity and offsets a toast starts with.
package com.hjq.toast.config;

public interface IToastStyle {
    int getGravity();

    int getXOffset();

    int getYOffset();
}
