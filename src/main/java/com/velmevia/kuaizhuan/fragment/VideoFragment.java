/*
 * Hosts the video channel list and counts playback time to award coins. lazyLoad registers a
 * player callback and a share callback, then embeds a ChannelFragment into fl_parent. A video
 * start resets playSeconds and starts a one-second Timer; pause, error and completion cancel it.
 * The timer task and the callbacks share playSeconds, timer and timerTask, and they read or write
 * the video count and coin total held by UserSession. onDestroyView must undo the registrations
 * and stop the timer before the bound views are released.
 */
package com.velmevia.kuaizhuan.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.library.libcommon.utils.EasyToast;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseLazyFragment;
import com.draralio.sdk.data.entity.MediaInfo;
import com.draralio.sdk.player.ylplayer.YLPlayerConfig;
import com.draralio.sdk.player.ylplayer.callback.OnPlayerCallBack;
import com.draralio.sdk.ui.category.ChannelFragment;
import com.draralio.sdk.ui.configs.YLUIConfig;
import com.draralio.sdk.ui.configs.callback.ShareCallback;

import brilaza.UserSession;

import java.util.Timer;
import java.util.TimerTask;

public class VideoFragment extends BaseLazyFragment {

    public static final int DEFAULT_PLAY_SECONDS = 0;
    public Unbinder unbinder;
    @BindView(R.id.fl_parent)
    FrameLayout flParent;

    /**
     * Non-null only while counting; startTimer treats null as no timer running, and cancelTimer
     * sets it back to null.
     */
    public Timer timer = null;
    public TimerTask timerTask = null;
    /**
     * Seconds counted for the current video, one per timer tick, stopping at 30, where the reward
     * is decided.
     */
    public int playSeconds = DEFAULT_PLAY_SECONDS;

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_list_layout, container, false);
    }

    @Override
    public void lazyLoad() {
        YLPlayerConfig.config().registerPlayerCallBack(new OnPlayerCallBack() {
            @Override
            public void onStart(String video_id, String from, String entrance) {
                // The reset makes each new video earn its own 30 seconds; if a timer is still
                // running, startTimer keeps it and counting continues from zero.
                playSeconds = DEFAULT_PLAY_SECONDS;
                startTimer();
            }

            @Override
            public void onPause(String video_id, String from, String entrance) {
                // onResume does not restart counting, so time played after a resume is not
                // counted. The warning shows only while fewer than 8 videos have been rewarded and
                // 30 seconds were not reached.
                cancelTimer();
                int videoNumTemp = UserSession.getInstance().getVideoNum();
                if (videoNumTemp < 8) {
                    if (playSeconds < 30) {
                        EasyToast.showPostion(mContext, "播放时长 < 30s，金币发放失败!", Gravity.TOP);
                    }
                }
            }

            @Override
            public void onResume(String video_id, String from, String entrance) {

            }

            @Override
            public void onError(String video_id, String from, String entrance) {
                cancelTimer();
            }

            @Override
            public void onComplete(String video_id, String from, String entrance) {
                cancelTimer();
                // The message depends on login, on whether 9 rewarded videos are already reached,
                // and on whether the video fell short of 30 seconds. A video that reached 30
                // seconds was already rewarded by the timer and gets no message here.
                if (UserSession.getInstance().isLoggedIn()) {
                    int videoNumTemp = UserSession.getInstance().getVideoNum();
                    if (videoNumTemp < 9) {
                        if (playSeconds < 30) {
                            EasyToast.showPostion(mContext, "播放时长 < 30s，金币发放失败!", Gravity.TOP);
                        }
                    } else {
                        EasyToast.showPostion(mContext, "今日福利已完成，记得明日再来哦!", Gravity.TOP);
                    }
                } else {
                    EasyToast.showPostion(mContext, "未登录，奖励不能领取!", Gravity.TOP);
                }
            }

            @Override
            public void onStop(String video_id, String from, String entrance) {

            }

            @Override
            public void onLoopComplete(String video_id, String from, String entrance, int loopCount) {

            }

            @Override
            public void onStuckStart(String video_id, String from, String entrance) {

            }

            @Override
            public void onStuckEnd(String video_id, String from, String entrance) {

            }
        });

        YLUIConfig.getInstance().registerShareCallBack(shareCallback);

        FragmentManager fm = getChildFragmentManager();
        ChannelFragment fragment = new ChannelFragment();
        // The child manager ties ChannelFragment to this fragment's lifecycle;
        // commitAllowingStateLoss lets the commit go through even after the state has been saved.
        fm.beginTransaction().replace(R.id.fl_parent, fragment).commitAllowingStateLoss();


    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear flParent.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering keeps player and share events from reaching this fragment after its view
        // is gone. Cancelling the timer stops ticks that would still grant coins.
        YLPlayerConfig.config().unRegisterPlayerCallback();
        YLUIConfig.getInstance().unRegisterShareCallBack();
        cancelTimer();
        unbinder.unbind();
    }

    public final void startTimer(){
        // Creates a timer only when none exists and fewer than 30 seconds are counted, so repeated
        // starts never stack timers.
        if (timer == null & playSeconds < 30){
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's background thread. The reward branch is reached only on
                    // the tick that moves playSeconds from 29 to 30, so each counted video is
                    // rewarded at most once.
                    if (playSeconds < 30){
                        playSeconds += 1;
                        int videoNumTemp = UserSession.getInstance().getVideoNum();
                        if (videoNumTemp < 9){
                            if (playSeconds >= 30){
                                if (UserSession.getInstance().isLoggedIn()) {
                                    videoNumTemp++;
                                    UserSession.getInstance().setVideoNum(videoNumTemp);
                                    int totalCoin = UserSession.getInstance().getSignCoin();
                                    // Uses the incremented count. The first video (count 0 to 1)
                                    // gives 88 + 20 = 108 coins, and the ninth (8 to 9) gives 88 +
                                    // 180 = 268.
                                    int rewardCoin = 88 + videoNumTemp * 20;
                                    UserSession.getInstance().setSignCoin(totalCoin + rewardCoin);
                                    EasyToast.showPostion(mContext, "恭喜您，已获取" + rewardCoin + "金币!", Gravity.TOP);
                                }else{
                                    EasyToast.showPostion(mContext, "未登录，奖励不能领取!", Gravity.TOP);
                                }
                            }
                        }
                    }
                }
            };

            timer = new Timer();
            // The first tick comes after one second and then one each second, so the 30th tick
            // reaches the reward.
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    public final void cancelTimer(){
        //stop the timer
        if (timer != null){
            // A cancelled Timer cannot be scheduled again, so both fields are nulled and the next
            // startTimer builds a fresh one.
            timer.cancel();
            timer = null;
        }
        if (timerTask != null){
            timerTask = null;
        }
    }


    /**
     * Shares the chosen video to WeChat through OnekeyShare, using its share URL as both the title
     * link and the target link.
     */
    public ShareCallback shareCallback = new ShareCallback() {
        @Override
        public void onShare(Context context, MediaInfo mediaInfo) {
            try {
                OnekeyShare oks = new OnekeyShare();
                //分享平台设置
                oks.setPlatform(Wechat.NAME);
                //分享地址
                String url = mediaInfo.getShare_url();
                oks.setTitle(mediaInfo.getTitle());
                oks.setTitleUrl(url);
                //自定义文本
                oks.setText("下载"+ VideoFragment.this.getResources().getString(R.string.app_name)+"APP，完成任务即可提现！");
                Drawable drawable_app = ContextCompat.getDrawable(context, R.mipmap.app_logo);
                // The cast assumes app_logo is a bitmap. A failure here or nearby, including a
                // null mediaInfo, goes to the catch and shows a toast.
                Bitmap bitmap_app = ((BitmapDrawable) drawable_app).getBitmap();
                oks.setImageData(bitmap_app);
                //分享后跳转的地址
                oks.setUrl(url);
                //启动分享
                oks.show(VideoFragment.this.getActivity());
            }catch (Exception e){
                EasyToast.showShort(context, "分享失败");
            }
        }
    };

}
