package velleto;

import android.content.Context;

import androidx.annotation.NonNull;

import hithizcv.mlssrgfp_2;
import hithizcv.mtzoy_2;

/**
 * Factory given the context and the host layout; it must never return null.
 */
public interface HeaderCreator {
    @NonNull
    mlssrgfp_2 createHeader(@NonNull Context context, @NonNull mtzoy_2 layout);
}
