/*
 * Adds back-press routing on top of the lazy-visibility base fragment. The host activity is cached
 * in onAttach and must implement BackHandledInterface, or onCreate throws ClassCastException. On
 * each onStart the fragment registers itself with that host, and subclasses supply onBackPressed.
 * The root view is inflated once from getLayoutId and kept across view recreations, while initView
 * runs on every onCreateView.
 */
package com.library.libcommon.view.imagevp.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseFragment extends BaseLazyFragment {

    public BackHandledInterface backHandledInterface;
    public AppCompatActivity activity;

    public AppCompatActivity getHostActivity() {
        return activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an AppCompatActivity; getHostActivity
        // returns this cached reference.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(getActivity() instanceof BackHandledInterface)) {
            throw new ClassCastException("Hosting Activity must implement BackHandledInterface");
        } else {
            this.backHandledInterface = (BackHandledInterface) getActivity();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.rootView == null) {
            this.rootView = inflater.inflate(getLayoutId(), container, false);
        }
        initView(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        backHandledInterface.registerFragment(this);
    }

    public abstract boolean onBackPressed();

    public interface BackHandledInterface {
        void registerFragment(BaseFragment fragment);
    }
}
