/*
 * Shows chat members in a vertical list with a back button that closes the screen. ButterKnife
 * fills the bound fields in onCreate. initData sets up the list's layout manager and animator, and
 * initEvent attaches an adapter built from the static member list that ChatActivity holds, so the
 * rows reflect whatever ChatActivity stored there at that moment.
 */
package com.velmevia.kuaizhuan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.ChatMemberAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.GetChatMsgBean;
import com.velmevia.kuaizhuan.view.SakuraLinearLayoutManager;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

import java.util.List;

public class ChatMemberActivity extends BaseActivity {
  @BindView(R.id.rl_back)
  FrameLayout flBack;
  @BindView(R.id.rv_msg_list_list)
  SakuraRecycleView rvMsgListList;

  public SakuraLinearLayoutManager layoutManager;
  public ChatMemberAdapter adapter;
  public List<GetChatMsgBean.DataBean.MemberBean> members;

  @Override
  public void initListener() {
    flBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Closes only this screen and returns to the previous one.
        finish();
      }
    });
  }

  @Override
  public void initData() {
    // context is inherited from BaseActivity.
    layoutManager = new SakuraLinearLayoutManager(context);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvMsgListList.setLayoutManager(layoutManager);
    rvMsgListList.setItemAnimator(new DefaultItemAnimator());
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_chat_member;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // bind searches the window for the required ids, so the layout from getLayoutId must already
    // be inflated at this point.
    ButterKnife.bind(this);
  }

  @Override
  public void initEvent() {
    // The adapter gets the static ChatActivity.memberList directly, not the members field.
    this.adapter = new ChatMemberAdapter(ChatActivity.memberList, context);
    rvMsgListList.setAdapter(adapter);
  }
}
