/*
 * Shows a LobbyFragment inside a titled screen with a back button, binding its three views through
 * ButterKnife in onCreate. The back button forwards to onBackPressed. The fragment is added to
 * fl_content only when that container is still empty.
 */
package com.velmevia.kuaizhuan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.fragment.LobbyFragment;

public class LobbyAcitivty extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    @Override
    public int getLayoutId() {
        return R.layout.activcity_dating;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks the three ids up in the window, so the content view must already be set when
        // it runs; a missing id makes it throw.
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Uses add, not replace, and only when fl_content holds no fragment yet (e.g. none restored).
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, new LobbyFragment())
                    .commit();
        }
    }
}
