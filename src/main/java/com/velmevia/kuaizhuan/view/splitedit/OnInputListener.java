/*
 * Called through a main-thread post, after the text change has finished.
 */
package com.velmevia.kuaizhuan.view.splitedit;

/**
 * Told by SplitEditTextView when every box is filled, with the whole input.
 */
public interface OnInputListener {
    void onInputFinished(String content);
}
