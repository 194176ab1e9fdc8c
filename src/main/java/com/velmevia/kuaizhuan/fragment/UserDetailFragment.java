/*
 * Shows one of three paged lists for a given user id: tasks from the usertaskshop endpoint, or the
 * friends endpoint with type 1 or 2. Which list appears depends on the type argument that
 * newInstance stores and onCreate reads back. setupViews builds the loading dialog, a vertical
 * layout manager, and the refresh and load-more listeners. lazyLoad, pull-to-refresh and load-more
 * each set pageIndex and call the loader for the current type. Each loader posts pageindex and
 * pagesize through RequestFactory and parses the reply with Gson; page 0 installs a new adapter
 * and later pages append to it. pageIndex is the shared state: it is raised before a load-more
 * request and lowered again when that request fails.
 */
package com.velmevia.kuaizhuan.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import callback.ResponseCallback;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.activity.UserDetailActivity;
import com.velmevia.kuaizhuan.adapter.FriendSListAdapter;
import com.velmevia.kuaizhuan.adapter.UserFriendSListAdapter;
import com.velmevia.kuaizhuan.adapter.UserRenWuListAdapter;
import com.velmevia.kuaizhuan.base.BaseLazyFragment;
import com.velmevia.kuaizhuan.bean.FriendsBean;
import com.velmevia.kuaizhuan.bean.UserRenWuBean;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;
import com.velmevia.kuaizhuan.view.refresh.LoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import brilaza.UserSession;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class UserDetailFragment extends BaseLazyFragment {
  /**
   * This is a zero-based page sent as pageindex. lazyLoad and pull-to-refresh reset it to 0, and
   * load more raises it by one. A response for page 0 replaces the adapter; any later page appends
   * to it.
   */
  public int pageIndex = 0;

  /**
   * Sent as pagesize with every request, and handed to setFooterViewStatus together with the item
   * count of the page just loaded.
   */
  public static final int PAGE_SIZE = 30;

  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  @BindView(R.id.rv_renwu)
  SakuraRecycleView rvMsgListList;
  /**
   * 0 calls loadTasks, 1 calls loadFansList and 2 calls loadFriends("2"); any other value makes
   * lazyLoad, refresh and load-more send no request. getInt falls back to 0 when the argument is
   * absent.
   */
  public int type = 0;
  /**
   * The user whose lists are shown; it is sent as shopid for tasks and as fuid for both friends
   * requests.
   */
  public String userId;
  public androidx.recyclerview.widget.LinearLayoutManager layoutManager;
  /**
   * Replaced by a new instance on each successful page 0 of the task list; later pages append to
   * it.
   */
  public UserRenWuListAdapter taskAdapter;
  public Unbinder unbinder;
  public View view;
  /**
   * Follows the same page-0 replacement as taskAdapter, for the type-1 list; the item click
   * listener reads this field at click time, so it sees the latest adapter.
   */
  public UserFriendSListAdapter userFriendAdapter;
  /**
   * Likewise replaced on page 0 and appended to on later pages, for the type-2 list.
   */
  public FriendSListAdapter friendAdapter;


  @BindView(R.id.classics_footer)
  ClassicsFooter classics_footer;

  /**
   * Created once in setupViews and reused. lazyLoad calls show() on it without a null check, so
   * setupViews must have run before lazyLoad.
   */
  public Dialog loadingDialog;

  /**
   * Packs type and id into the arguments Bundle, which Android keeps across fragment recreation,
   * so onCreate can read them back. A fragment built without these arguments has a null
   * getArguments(), and onCreate then throws a NullPointerException.
   */
  public static UserDetailFragment newInstance(int type, String id) {
    UserDetailFragment fragment = new UserDetailFragment();
    Bundle args = new Bundle();
    args.putInt("type", type);
    args.putString("id", id);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reading the arguments in onCreate sets type and userId before any view is created, so every
    // loader sees them.
    type = getArguments().getInt("type");
    userId = getArguments().getString("id");
  }

  @Override
  public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_user_detail, container, false);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Binding runs on the view the superclass returns; ButterKnife.bind finds
    // UserDetailFragment_ViewBinding for this class and fills refreshLayout, rvMsgListList and
    // classics_footer.
    View view = super.onCreateView(inflater, container, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding nulls the three bound fields. A response that arrives later finds refreshLayout
    // null, and the onError handlers check for that before touching views.
    unbinder.unbind();
  }

  @Override
  public void lazyLoad() {
    // When offline, only a toast is shown: pageIndex keeps its value, and neither a request nor
    // the dialog starts.
    boolean networkAvailable = Utils.isConnected(mContext);
    if (networkAvailable) {
      // The dialog is shown only here and dismissed by the matching onSuccess or onError, so
      // refresh and load-more run without it.
      loadingDialog.show();
      // Resetting to 0 makes the response replace the adapter rather than append to it.
      pageIndex = 0;
      if (type == 0) {
        loadTasks();
      } else if (type == 1) {
        loadFansList();
      } else if (type == 2) {
        loadFriends("2");
      }

    } else {
      EasyToast.showShort(mContext, R.string.Networkexception);
    }
  }

  @Override
  public void onInvisible() {
  }

  @Override
  public void setupViews() {

    if (loadingDialog == null) {
      loadingDialog = Utils.showLoadingDialog(mContext);
    }
    layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(mContext);
    layoutManager.setOrientation(androidx.recyclerview.widget.LinearLayoutManager.VERTICAL);

    rvMsgListList.setLayoutManager(layoutManager);
    // Pull-to-refresh restarts from page 0 with the same dispatch on type as lazyLoad, but without
    // the network check or the dialog.
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 0;
        if (type == 0) {
          loadTasks();
        } else if (type == 1) {
          loadFansList();
        } else if (type == 2) {
          loadFriends("2");
        }
      }
    });
    rvMsgListList.setLoadMoreListener(new LoadMoreListener() {
      @Override
      public void onLoadMore() {
        // Raised before the request, so the loader sends the next page. Every onError and every
        // onSuccess catch undoes it, so a failed load-more retries the same page. Example: on page
        // 2, load-more sends pageindex 3; if that fails, pageIndex drops back to 2.
        pageIndex++;
        if (type == 0) {
          loadTasks();
        } else if (type == 1) {
          loadFansList();
        } else if (type == 2) {
          loadFriends("2");
        }
      }
    });


  }

  /**
   * Requests one page of the viewed user's tasks, keyed by shopid and the session's uid from
   * UserSession.
   */
  private void loadTasks() {
    HashMap<String, String> params = new HashMap<>(1);
    params.put("shopid", userId);// 商家id
    params.put("uid", UserSession.getInstance().getUserId());// 用户id
    params.put("pageindex", String.valueOf(pageIndex));
    params.put("pagesize", String.valueOf(PAGE_SIZE));// 每页条数
    RequestFactory.createSignedPostWithRetry(mContext, ServerUrls.appUrl + "usertaskshop", "usertaskshop", params,
                                             new ResponseCallback(mContext) {


                                               @Override
                                               public void onSuccess(String response) {
                                                 try {
                                                   // Dismissing the dialog, ending the refresh and
                                                   // clearing the footer all come before parsing, so
                                                   // they still happen when Gson throws or the code is
                                                   // non-zero.
                                                   loadingDialog.dismiss();
                                                   refreshLayout.finishRefresh(true);
                                                   rvMsgListList.clearFootViewStatus();
                                                   Gson gson = new Gson();
                                                   UserRenWuBean userRenWuBean = gson.fromJson(response, UserRenWuBean.class);
                                                   UserRenWuBean.DataBean data = userRenWuBean.getData();
                                                   // Code 0 shows the page. Any other code hides the
                                                   // whole list and leaves both the adapter and
                                                   // pageIndex unchanged.
                                                   if (userRenWuBean.getCode() == 0) {
                                                     rvMsgListList.setVisibility(View.VISIBLE);
                                                     int acountSize;
                                                     if (data != null) {
                                                       // A null data block counts as zero items.
                                                       acountSize = data.getRenwu().size();
                                                     } else {
                                                       acountSize = 0;
                                                     }
                                                     if (acountSize > 0) {
                                                       // Page 0 gets a fresh adapter, so a refresh drops
                                                       // earlier pages. A later page with no items changes
                                                       // no adapter; an empty page 0 clears it.
                                                       if (pageIndex == 0) {
                                                         taskAdapter = new UserRenWuListAdapter();
                                                         rvMsgListList.setAdapter(taskAdapter);
                                                         taskAdapter.setNewData(data.getRenwu());
                                                       } else {
                                                         taskAdapter.addData((ArrayList) data.getRenwu());
                                                       }
                                                     } else if (pageIndex == 0 && taskAdapter != null) {
                                                       taskAdapter.setNewData(null);
                                                     }
                                                     // Runs on every code-0 reply, empty pages included,
                                                     // after the adapter has been updated.
                                                     rvMsgListList.setFooterViewStatus(pageIndex, acountSize, "暂无相关任务", PAGE_SIZE);
                                                   } else {
                                                     rvMsgListList.setVisibility(View.GONE);
                                                   }

                                                 } catch (Exception e) {
                                                   // Page 0 is never lowered; only a failed later page
                                                   // is undone, so pageIndex never drops below 0.
                                                   if (pageIndex > 0) {
                                                     pageIndex--;
                                                   }
                                                   e.printStackTrace();
                                                 }

                                               }

                                               @Override
                                               public void onError(VolleyError error) {
                                                 // After onDestroyView, unbind has nulled
                                                 // refreshLayout, so a late error skips the dialog,
                                                 // the refresh and the footer.
                                                 if (refreshLayout != null) {
                                                   // This handler shows no toast, unlike the two
                                                   // friends loaders.
                                                   loadingDialog.dismiss();
                                                   refreshLayout.finishRefresh(false);
                                                   rvMsgListList.clearFootViewStatus();
                                                 }
                                                 // Undoes the load-more increment in the same way as
                                                 // the catch in onSuccess.
                                                 if (pageIndex > 0) {
                                                   pageIndex--;
                                                 }
                                                 error.printStackTrace();

                                               }
                                             });

  }

  /**
   * Loads one page of the type-1 friends list, with uid set to the session user and fuid set to
   * the viewed user. It posts to the same friends endpoint as loadFriends; the two differ only in
   * the type value.
   */
  private void loadFansList() {
    HashMap<String, String> params = new HashMap<>(1);
    params.put("uid", UserSession.getInstance().getUserId());// 用户id
    params.put("fuid", userId);
    params.put("pageindex", String.valueOf(pageIndex));
    params.put("pagesize", String.valueOf(PAGE_SIZE));// 每页条数
    params.put("type", "1");// 类型
    RequestFactory.createSignedPostWithRetry(mContext, ServerUrls.appUrl + "friends", "friends", params,
                                             new ResponseCallback(mContext) {


                                               @Override
                                               public void onSuccess(String response) {
                                                 try {
                                                   loadingDialog.dismiss();
                                                   refreshLayout.finishRefresh(true);
                                                   rvMsgListList.clearFootViewStatus();
                                                   Gson gson = new Gson();
                                                   FriendsBean userBean = gson.fromJson(response, FriendsBean.class);
                                                   if (userBean.getCode() == 0) {
                                                     rvMsgListList.setVisibility(View.VISIBLE);
                                                     int acountSize;
                                                     if (userBean.getData() != null) {
                                                       acountSize = userBean.getData().size();
                                                     } else {
                                                       acountSize = 0;
                                                     }
                                                     // Unlike loadTasks, page 0 installs a new adapter
                                                     // even when it is empty, so a refresh that returns
                                                     // nothing shows an empty list. An empty later page
                                                     // leaves the adapter alone, which also keeps null
                                                     // data away from addData.
                                                     if (acountSize > 0 || pageIndex == 0) {
                                                       if (pageIndex == 0) {
                                                         userFriendAdapter = new UserFriendSListAdapter();
                                                         rvMsgListList.setAdapter(userFriendAdapter);
                                                         userFriendAdapter.setNewData(userBean.getData());
                                                       } else {
                                                         userFriendAdapter.addData(userBean.getData());
                                                       }
                                                     }
                                                     // The listener is set again on every code-0 reply.
                                                     // It reads userFriendAdapter when clicked, so it
                                                     // follows whichever adapter page 0 last installed.
                                                     rvMsgListList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                       @Override
                                                       public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                         // With 30 items loaded, positions 0 to 29 open a
                                                         // profile and position 30 or higher does nothing.
                                                         if (userFriendAdapter.getData().size() != 0 && position < userFriendAdapter.getData().size()) {
                                                           Intent intent = new Intent(UserDetailFragment.this.mContext, UserDetailActivity.class);
                                                           // Passes the item's uid to UserDetailActivity under
                                                           // the key "id".
                                                           intent.putExtra("id", userFriendAdapter.getData().get(position).getUid());
                                                           startActivity(intent);
                                                         }
                                                       }
                                                     });

                                                     rvMsgListList.setFooterViewStatus(pageIndex, acountSize, "暂无粉丝", PAGE_SIZE);
                                                   } else {
                                                     rvMsgListList.setVisibility(View.GONE);
                                                   }

                                                 } catch (Exception e) {
                                                   if (pageIndex > 0) {
                                                     pageIndex--;
                                                   }
                                                   e.printStackTrace();
                                                 }

                                               }

                                               @Override
                                               public void onError(VolleyError error) {
                                                 // The dialog is dismissed before the null check
                                                 // here, unlike in loadTasks; unbind does not null it
                                                 // because it is not a bound field.
                                                 loadingDialog.dismiss();
                                                 if (refreshLayout != null) {
                                                   refreshLayout.finishRefresh(false);
                                                   rvMsgListList.clearFootViewStatus();
                                                 }
                                                 if (pageIndex > 0) {
                                                   pageIndex--;
                                                 }
                                                 // Shows a toast on every error, using text from
                                                 // mContext.
                                                 EasyToast.showShort(UserDetailFragment.this.mContext, UserDetailFragment.this.mContext.getString(R.string.internal_error));
                                                 error.printStackTrace();

                                               }
                                             });

  }

  /**
   * Sends the same request as loadFansList, but takes the type value from the argument; the shown
   * callers always pass "2".
   */
  private void loadFriends(String type) {
    HashMap<String, String> params = new HashMap<>(1);
    params.put("uid", UserSession.getInstance().getUserId());// 用户id
    params.put("fuid", userId);
    params.put("pageindex", String.valueOf(pageIndex));
    params.put("pagesize", String.valueOf(PAGE_SIZE));// 每页条数
    params.put("type", type);// 类型
    RequestFactory.createSignedPostWithRetry(mContext, ServerUrls.appUrl + "friends", "friends", params,
                                             new ResponseCallback(mContext) {


                                               @Override
                                               public void onSuccess(String response) {
                                                 try {
                                                   loadingDialog.dismiss();
                                                   refreshLayout.finishRefresh(true);
                                                   rvMsgListList.clearFootViewStatus();
                                                   Gson gson = new Gson();
                                                   FriendsBean userBean = gson.fromJson(response, FriendsBean.class);
                                                   if (userBean.getCode() == 0) {
                                                     rvMsgListList.setVisibility(View.VISIBLE);
                                                     int acountSize;
                                                     if (userBean.getData() != null) {
                                                       acountSize = userBean.getData().size();
                                                     } else {
                                                       acountSize = 0;
                                                     }
                                                     // Follows the same rule as loadFansList: page 0
                                                     // always replaces the adapter, and an empty later
                                                     // page changes nothing.
                                                     if (acountSize > 0 || pageIndex == 0) {
                                                       if (pageIndex == 0) {
                                                         friendAdapter = new FriendSListAdapter();
                                                         rvMsgListList.setAdapter(friendAdapter);
                                                         friendAdapter.setNewData(userBean.getData());
                                                       } else {
                                                         friendAdapter.addData(userBean.getData());
                                                       }
                                                     }
                                                     rvMsgListList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                       @Override
                                                       public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                         if (friendAdapter.getData().size() != 0 && position < friendAdapter.getData().size()) {
                                                           Intent intent = new Intent(UserDetailFragment.this.mContext, UserDetailActivity.class);
                                                           // Passes the item's fid as "id", whereas the type-1
                                                           // list passes uid.
                                                           intent.putExtra("id", friendAdapter.getData().get(position).getFid());
                                                           startActivity(intent);
                                                         }
                                                       }
                                                     });
                                                     rvMsgListList.setFooterViewStatus(pageIndex, acountSize, "暂无关注", PAGE_SIZE);
                                                   } else {
                                                     rvMsgListList.setVisibility(View.GONE);
                                                   }

                                                 } catch (Exception e) {
                                                   if (pageIndex > 0) {
                                                     pageIndex--;
                                                   }
                                                   e.printStackTrace();
                                                 }

                                               }

                                               @Override
                                               public void onError(VolleyError error) {
                                                 // Unlike the other two error handlers, this one also
                                                 // tolerates a null dialog.
                                                 if (loadingDialog != null) {
                                                   loadingDialog.dismiss();
                                                 }
                                                 if (refreshLayout != null) {
                                                   refreshLayout.finishRefresh(false);
                                                   rvMsgListList.clearFootViewStatus();
                                                 }
                                                 if (pageIndex > 0) {
                                                   pageIndex--;
                                                 }
                                                 EasyToast.showShort(UserDetailFragment.this.mContext, UserDetailFragment.this.mContext.getString(R.string.internal_error));
                                                 error.printStackTrace();

                                               }
                                             });

  }

}
