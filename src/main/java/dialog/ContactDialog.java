/*
 * A themed dialog that inflates the add-contact layout through its view binding and forwards each
 * button's click to a listener the screen sets. onCreate runs on the first show: it wires the four
 * buttons, then calls the bind listener so the screen can fill or read the views. The bind
 * listener is read only at that moment, so it must be set before show; the click listeners are
 * read at click time and can change later.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.melmedor.jianbao.R;
import com.melmedor.jianbao.databinding.RtLayoutAddContactBinding;

/**
 * The add / edit contact dialog of the job publishing screen: contact name, contact info and, for
 * the types other than phone, a QR image. The screen fills it in onBind and handles its buttons.
 */
public class ContactDialog extends Dialog {

    public interface OnDialogBindListener {
        void onBind(ContactDialog dialog);
    }

    public interface OnImageDeleteListener {
        void onClick(View view);
    }

    public interface OnImagePickListener {
        void onClick(View view);
    }

    public interface OnSubmitListener {
        void onClick(View view);
    }

    public interface OnCancelListener {
        void onClick(View view);
    }

    /**
     * Null until onCreate has run, so screens read or fill its views only from onBind or later.
     */
    public RtLayoutAddContactBinding binding;
    private OnDialogBindListener bindListener;
    private OnImageDeleteListener imageDeleteListener;
    private OnImagePickListener imagePickListener;
    private OnSubmitListener submitListener;
    private OnCancelListener cancelListener;

    public ContactDialog(@NonNull Context context) {
        // R.style.dialog gives the window its look; the layout itself comes from the binding in
        // onCreate.
        super(context, R.style.dialog);
    }

    public void setOnBindListener(OnDialogBindListener listener) {
        bindListener = listener;
    }

    public void setOnImageDeleteListener(OnImageDeleteListener listener) {
        imageDeleteListener = listener;
    }

    public void setOnImagePickListener(OnImagePickListener listener) {
        imagePickListener = listener;
    }

    public void setOnSubmitListener(OnSubmitListener listener) {
        submitListener = listener;
    }

    public void setOnCancelListener(OnCancelListener listener) {
        cancelListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before any listener is wired, since
        // each step below goes through it.
        binding = RtLayoutAddContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // imgClose goes to the delete listener and imgCheck to the pick listener; with no listener
        // set, a tap does nothing.
        binding.imgClose.setOnClickListener(v -> {
            if (imageDeleteListener != null) imageDeleteListener.onClick(v);
        });
        binding.imgCheck.setOnClickListener(v -> {
            if (imagePickListener != null) imagePickListener.onClick(v);
        });
        // Submit never dismisses on its own; the submit listener decides whether the dialog
        // closes.
        binding.tvSubmit.setOnClickListener(v -> {
            if (submitListener != null) submitListener.onClick(v);
        });
        // Cancel is the one button with a fallback: with no listener it simply dismisses the
        // dialog.
        binding.tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onClick(v);
            else dismiss();
        });
        // Called last, after the buttons are wired, so onBind sees a complete binding and may even
        // replace click listeners.
        if (bindListener != null) {
            bindListener.onBind(this);
        }
    }
}
