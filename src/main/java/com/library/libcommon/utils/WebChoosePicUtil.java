/*
 * choicePic starts the image chooser, the host activity forwards every result to onActivityResult,
 * and answer passes the URIs to the callback that was given and then drops both, so a later result
 * or a second answer reaches no one.
 */
package com.library.libcommon.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * Answers a web page's file input with pictures from the system picker. The WebView hands over
 * one of the two callbacks (the old single-file one or the newer list one); the activity passes
 * its results to onActivityResult. The callback is always answered once, with null when the
 * user backs out, so that the page can ask again.
 */
public class WebChoosePicUtil {
    /**
     * Results with any other request code are ignored, so the activity can forward all of them
     * here.
     */
    public static final int REQUEST_CHOOSE_PIC = 0x5A1;

    public Activity activity;
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> uploadMessages;

    public WebChoosePicUtil(Activity activity, ValueCallback<Uri> uploadMessage, ValueCallback<Uri[]> uploadMessages) {
        this.activity = activity;
        this.uploadMessage = uploadMessage;
        this.uploadMessages = uploadMessages;
    }

    public void choicePic() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // Multiple choice is offered only when the list callback exists, since the single callback
        // can take one Uri.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, uploadMessages != null);
        try {
            activity.startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_CHOOSE_PIC);
        } catch (Exception e) {
            // When the chooser cannot start, the page gets its null answer at once.
            answer(null);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CHOOSE_PIC) {
            return;
        }
        Uri[] uris = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            // A multi-selection arrives in ClipData, while a single pick may be only in getData,
            // so ClipData is checked first.
            if (clip != null && clip.getItemCount() > 0) {
                uris = new Uri[clip.getItemCount()];
                for (int i = 0; i < uris.length; i++) {
                    uris[i] = clip.getItemAt(i).getUri();
                }
            } else if (data.getData() != null) {
                uris = new Uri[]{data.getData()};
            }
        }
        answer(uris);
    }

    private void answer(Uri[] uris) {
        // With both callbacks set, only the list one is answered.
        if (uploadMessages != null) {
            uploadMessages.onReceiveValue(uris);
        } else if (uploadMessage != null) {
            // The single callback gets the first URI only.
            uploadMessage.onReceiveValue(uris == null ? null : uris[0]);
        }
        uploadMessages = null;
        uploadMessage = null;
    }
}
