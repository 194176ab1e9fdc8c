package com.melmedor.recruit.fragment;

import com.melmedor.jianbao.fragment.MessageFragment;

/**
 * The message tab of the main screen (招聘端): the job seeker's message tab, the same pull-to-refresh
 * list, under the name the employer side uses.
 */
public class RtMessageFragment extends MessageFragment {
}
