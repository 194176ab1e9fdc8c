package app.dialog;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.library.libcommon.R;

import anim.PayConfig;
import anim.PopupStyleKeys;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.pftcubta_2;
import razerdp.widget.QuickPopup;

public class MessagePopup {

    /**
     * A single static popup; each show replaces it, and the previous one is handled first.
     */
    public static QuickPopup currentPopup;

    public static QuickPopup getCurrentPopup() {
        return currentPopup;
    }

    public static void show(Context context, String msg) {

        // Any failure while building or showing is only printed, so the caller gets no error.
        try {
            if (currentPopup != null) {
                if (currentPopup.gtohyqyw()) {
                    currentPopup.mtzoy();
                }
            }


            currentPopup = QuickPopupBuilder.dnan(context)
                    .cxvylx(R.layout.common_layout_pop_msg)
                    .xnenqu(
                            new pftcubta_2()
                                    .ygxyax(Gravity.CENTER)
                                    .evrtnnuh(true)
                                    .oktpycf(false)
                                    .seaiaext(PayConfig.builder().with(PopupStyleKeys.SHOW_STYLE).toShow())
                                    .dekrko(PayConfig.builder().with(PopupStyleKeys.DISMISS_STYLE).toDismiss())
                                    .sdjk(R.id.submit, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // This reads the static field at click time, so it
                                            // acts on whichever popup is current then.
                                            getCurrentPopup().mtzoy();
                                        }
                                    }))
                    .mtzoy()


            ;
            final TextView contentView = currentPopup.vrcqf(R.id.content);

            contentView.setText(Html.fromHtml(msg));

            // The line count is known only after layout, so the check is posted to run once the
            // text has been laid out.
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
            e.printStackTrace();
        }
    }

}
