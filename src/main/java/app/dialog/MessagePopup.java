/*
 * Shows one centered message popup at a time through the BasePopup QuickPopupBuilder. The popup is
 * kept in a static field, so a new call first dismisses the previous one and the OK button can
 * close the current one. The message is rendered as HTML and switches to left alignment once it
 * wraps past one line.
 */
package app.dialog;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.library.libcommon.R;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.AlphaConfig;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class MessagePopup {

    /**
     * Shared by all callers; it holds the last popup built, even after that popup is dismissed.
     */
    public static QuickPopup currentPopup;

    public static QuickPopup getCurrentPopup() {
        return currentPopup;
    }

    public static void show(Context context, String msg) {

        try {
            if (currentPopup != null) {
                if (currentPopup.isShowing()) {
                    currentPopup.dismiss();
                }
            }


            currentPopup = QuickPopupBuilder.with(context)
                    .contentView(R.layout.common_layout_pop_msg)
                    .config(
                            new QuickPopupConfig()
                                    .gravity(Gravity.CENTER)
                                    .blurBackground(true)
                                    .outSideDismiss(false)
                                    .withShowAnimation(AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow())
                                    .withDismissAnimation(AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss())
                                    .withClick(R.id.submit, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Closes whatever popup is current at click time,
                                            // which is this one, since a newer show dismisses it
                                            // first.
                                            getCurrentPopup().dismiss();
                                        }
                                    }))
                    .show()


            ;
            final TextView contentView = currentPopup.findViewById(R.id.content);

            contentView.setText(Html.fromHtml(msg));

            // Deferred until after layout, because getLineCount is 0 before the text has been laid
            // out.
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    //文本长度超过一行自动居左
                    if (contentView.getLineCount() > 1){
                        contentView.setGravity(Gravity.LEFT);
                    }
                }
            });
        } catch (Exception e) {
            // Any failure while building or showing is only printed, so the call returns with no
            // popup shown.
            e.printStackTrace();
        }
    }

}
