package com.melmedor.recruit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmedor.jianbao.base.JbBaseFragment;
import com.melmedor.jianbao.databinding.JbFragmentMessageBinding;

/**
 * The message tab of the main screen (招聘端): a pull-to-refresh list. Only what the main screen
 * uses is written here; the list itself is not filled yet.
 */
public class RtMessageFragment extends JbBaseFragment {
    public JbFragmentMessageBinding binding;

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = JbFragmentMessageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
