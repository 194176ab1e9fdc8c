/*
 * A dialog that shows a title, a message and two labelled NumberProgressBar views, built with
 * chained setters and handed to a listener once its views exist. Texts are copied into the views
 * only in onCreate, which runs on the first show, so the setters must be called before show. The
 * listener then receives both bars and drives them; resetProgress sets them back to zero and does
 * nothing before the views exist.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.velmevia.kuaizhuan.R;

/**
 * A dialog with a title, a message and two labelled progress bars (e.g. compressing, then
 * uploading a video). The listener gets both bars once the dialog has made its views.
 */
public class ProgressDialogBuilder extends Dialog {

    public interface DualProgressListener {
        void onProgressViewsReady(NumberProgressBar primaryProgress, NumberProgressBar secondaryProgress);
    }

    /**
     * Plain holders for the texts; changing them after the first show does not update the screen.
     */
    private String title, message, primaryLabel, secondaryLabel;
    private DualProgressListener listener;
    private NumberProgressBar primaryProgress, secondaryProgress;

    public ProgressDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ProgressDialogBuilder setTitle(String title, String message) {
        this.title = title;
        this.message = message;
        return this;
    }

    public ProgressDialogBuilder setLabels(String primaryLabel, String secondaryLabel) {
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        return this;
    }

    public ProgressDialogBuilder setDualProgressListener(DualProgressListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dual_progress);
        ((TextView) findViewById(R.id.tv_progress_title)).setText(title);
        ((TextView) findViewById(R.id.tv_progress_message)).setText(message);
        ((TextView) findViewById(R.id.tv_primary_label)).setText(primaryLabel);
        ((TextView) findViewById(R.id.tv_secondary_label)).setText(secondaryLabel);
        // Kept so resetProgress can reach the bars later; both stay null until this point.
        primaryProgress = findViewById(R.id.pb_primary);
        secondaryProgress = findViewById(R.id.pb_secondary);
        // This is the only place the caller gets the bars, so a listener set after show never
        // receives them.
        if (listener != null) {
            listener.onProgressViewsReady(primaryProgress, secondaryProgress);
        }
    }

    /** Sets both bars back to 0. */
    public void resetProgress() {
        // Both bars are assigned together in onCreate, so checking one tells whether the views
        // exist yet.
        if (primaryProgress != null) {
            primaryProgress.setProgress(0);
            secondaryProgress.setProgress(0);
        }
    }
}
