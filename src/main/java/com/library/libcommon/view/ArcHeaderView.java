/*
 * A plain View with the constructors for code and XML inflation; it adds no drawing or measuring
 * of its own.
 */
package com.library.libcommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Header background view of the member screen (goumaihy_activity_layout). */
public class ArcHeaderView extends View {
    public ArcHeaderView(Context context) {
        super(context);
    }

    public ArcHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
