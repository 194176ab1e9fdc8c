package velleto;

import android.content.Context;

import androidx.annotation.NonNull;

import hithizcv.cxvylx_2;
import hithizcv.mtzoy_2;

public interface FooterCreator {
    /**
     * Factory given the context and the host layout; it must never return null.
     */
    @NonNull
    cxvylx_2 createFooter(@NonNull Context context, @NonNull mtzoy_2 layout);
}
