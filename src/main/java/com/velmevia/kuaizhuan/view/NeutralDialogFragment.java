/*
 * Shows an AlertDialog with a title, a message and one neutral button, hosted in a DialogFragment.
 * Callers use the five-argument show, which stores the values in fields before the fragment
 * manager shows it. The framework then calls onCreateDialog, which builds the dialog from those
 * fields.
 */
package com.velmevia.kuaizhuan.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class NeutralDialogFragment extends DialogFragment {
    private String title;
    private String message;
    private String hint;
    private DialogInterface.OnClickListener neutralCallback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // hint becomes the neutral button's label, and neutralCallback runs when that button is
        // pressed.
        builder.setTitle(title).setMessage(message).setNeutralButton(hint, neutralCallback);

        // Create the AlertDialog object and return it
        return builder.create();
    }

    public void show(String title,
                     String message,
                     String hint,
                     DialogInterface.OnClickListener neutralCallback,
                     FragmentManager fragmentManager) {
        this.title = title;
        this.message = message;
        this.hint = hint;
        this.neutralCallback = neutralCallback;
        // The fixed string is the fragment tag under which the manager adds this dialog.
        show(fragmentManager, "NeutralDialogFragment");
    }
}
