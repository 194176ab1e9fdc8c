/*
 * Shows swipeable task detail pages, with one TaskDetailFragment for each id in the intent's "ids"
 * list, starting at the "index" extra. A page-change callback records the selected position and
 * its fragment. onActivityResult and share use that fragment, and they look it up again by its
 * pager tag when it did not exist yet at selection time. A blocking popup appears until it is
 * closed with its checkbox ticked. The more button opens a menu of three H5Activity pages and a
 * WeChat share of the current task.
 */
package com.velmevia.kuaizhuan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.SpUtil;
import com.velmevia.kuaizhuan.App;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.fragment.TaskDetailFragment;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import network2.ServerUrls;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class TaskPagerDetailActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.rl_more)
    FrameLayout rlMore;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    /**
     * Holds the task ids in page order; initData replaces this list with the intent's "ids" extra,
     * and the adapter reads page n as ids.get(n).
     */
    public List<String> ids = new ArrayList<>();
    /**
     * Holds the index of the selected page, which onPageSelected updates and which stays 0 until
     * the pager reports a selection.
     */
    public int currentPosition = 0;
    /**
     * Holds the fragment of the selected page, or null when that page had no fragment yet at
     * selection time.
     */
    public TaskDetailFragment currentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ren_wu_pager_detail;
    }

    public int initialIndex = 0;
    public ViewPagerFragmentStateAdapter pagerAdapter;

    @Override
    public void initEvent() {

    }

    /**
     * Shared by the first-run popup and the more menu: each tap on rlMore builds a new popup and
     * overwrites this field, and each click handler dismisses whichever popup the field holds at
     * that moment.
     */
    public QuickPopup quickPopup;

    @Override
    public void initListener() {
        // The popup shows only while the "bztx" preference is empty, that is, until it has once
        // been closed with its checkbox ticked.
        if (TextUtils.isEmpty((String) SpUtil.get(mContext, "bztx", ""))) {
            // Outside taps and the back key are disabled, so btn_submit is the only way to close
            // this popup.
            quickPopup = QuickPopupBuilder.with(mContext)
                    .contentView(R.layout.renwu_buzhou)
                    .config(new QuickPopupConfig().gravity(Gravity.CENTER).outSideDismiss(false)
                            .backpressEnable(false)
                            .withClick(R.id.btn_jiedan_rule, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(mContext,
                                            H5Activity.class).putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart?type=9")
                                            .putExtra("title", "接单规则"));
                                }
                            })
                            .withClick(R.id.btn_submit,new View.OnClickListener(){

                                @Override
                                public void onClick(View v) {
                                    // Only a ticked checkbox stores "1"; closing without ticking
                                    // it leaves the preference empty, so the popup appears again
                                    // the next time listeners are set up.
                                    if(((CheckBox) quickPopup.findViewById(R.id.cb_bztx)).isChecked()){
                                        SpUtil.putAndApply(mContext, "bztx", "1");
                                    }
                                    quickPopup.dismiss();
                                }
                            })

                   ).show();
        }

        rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is anchored to rlMore at its bottom-right corner; each entry except the
                // share starts an H5Activity with an apiRoot-based url and a title, then closes
                // the menu.
                quickPopup = QuickPopupBuilder.with(mContext)
                        .contentView(R.layout.renwu_fabu_content)
                        .config(new QuickPopupConfig().gravity(Gravity.BOTTOM | Gravity.RIGHT).withClick(
                                R.id.tv_JDGZ, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext,
                                                H5Activity.class).putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart?type=9")
                                                .putExtra("title", "接单规则"));
                                        quickPopup.dismiss();
                                    }
                                }
                        ).withClick(
                                R.id.tv_MZSM, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext,
                                                H5Activity.class).putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart?type=10")
                                                .putExtra("title", "免责声明"));
                                        quickPopup.dismiss();
                                    }
                                }
                        ).withClick(
                                R.id.tv_YSZC, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext,
                                                H5Activity.class).putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart?type=3")
                                                .putExtra("title", "隐私政策"));
                                        quickPopup.dismiss();
                                    }
                                }
                        ).withClick(R.id.tv_FXWX, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                share();
                                quickPopup.dismiss();
                            }
                        })
                        ).show(rlMore);
            }
        });


    }

    @Override
    public void initData() {
        // Defaults to the first page when the intent carries no "index" extra.
        initialIndex = getIntent().getIntExtra("index", 0);
        ids = getIntent().getStringArrayListExtra("ids");
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The adapter is set before setCurrentItem, because without pages the pager has nothing to
        // jump to.
        pagerAdapter = new ViewPagerFragmentStateAdapter(this);
        viewpager.setAdapter(pagerAdapter);
        // Registered before setCurrentItem so that the jump to initialIndex is reported to
        // onPageSelected as well.
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                // Takes the fragment the adapter created for this page, looked up by the tag the
                // adapter gives it; null while that page has no fragment yet.
                currentFragment = findPageFragment(position);
            }
        });
        // false jumps without a scroll animation; for example, index 3 with five ids opens
        // straight on the fourth page.
        viewpager.setCurrentItem(initialIndex, false);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Results go only to the fragment of the selected page; nothing is forwarded while that
        // page has no fragment.
        if (currentFragment == null) {
            currentFragment = findPageFragment(currentPosition);
        }
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * FragmentStateAdapter tags each fragment it adds as "f" plus the page's item id, which by
     * default equals the position, so page 2 is found under "f2". Returns null when nothing is
     * attached under that tag or the fragment is not a TaskDetailFragment.
     */
    private TaskDetailFragment findPageFragment(int position) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + pagerAdapter.getItemId(position));
        return fragment instanceof TaskDetailFragment ? (TaskDetailFragment) fragment : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 用来展示多个 TaskDetailFragment
     */
    public class ViewPagerFragmentStateAdapter extends FragmentStateAdapter {
        public ViewPagerFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Creates a new fragment for each page and passes it only the task id under the key
            // "id"; the pager may destroy and recreate it as pages leave its range.
            Fragment fragment = new TaskDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", ids.get(position));
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getItemCount() {
            // Gives one page per id, so an empty list yields a pager with no pages.
            return ids.size();
        }
    }

    /**
     * 分享功能
     */
    private void share() {
        // Does nothing while the selected page has no fragment.
        if (currentFragment == null) {
            currentFragment = findPageFragment(currentPosition);
        }
        if (currentFragment != null) {
            try {
                final OnekeyShare onekeyShare = new OnekeyShare();
                onekeyShare.setPlatform(Wechat.NAME);
                // Builds the share link from the fragment's task id, price, title and count plus
                // this app's package name; the title is URL-encoded as UTF-8 so spaces and
                // non-ASCII characters survive the query string.
                String url = ServerUrls.baseUrl + "index.php/index/index/task?id=" + currentFragment.taskId +
                        "&amount=" + currentFragment.price + "&title=" + URLEncoder.encode(currentFragment.taskTitle, "utf-8") +
                        "&count=" + currentFragment.taskNum + "&appname=" + App.instance.getPackageName();
                // substring(1) drops the first character of the shown price text, so a label "x12"
                // gives "12"; an empty label throws and ends in the toast below.
                onekeyShare.setTitle(currentFragment.tvPrice.getText().toString().substring(1) + "元悬赏任务，快来和我一起瓜分赏金吧！- " + getResources().getString(R.string.app_name));
                onekeyShare.setTitleUrl(url);
                onekeyShare.setText("下载" + getResources().getString(R.string.app_name) + "APP，完成任务即可提现！");
                // The cast requires app_logo to resolve to a BitmapDrawable; any other drawable
                // type throws ClassCastException, which the catch below handles.
                Bitmap logo = ((BitmapDrawable) ContextCompat.getDrawable(mContext, R.mipmap.app_logo)).getBitmap();
                onekeyShare.setImageData(logo);
                onekeyShare.setUrl(url);
                onekeyShare.show(mContext);
            } catch (Exception e) {
                // Any exception while building or showing the share, such as an encoding, cast or
                // substring error, ends here in a short toast instead of a crash.
                EasyToast.showShort(mContext, "分享失败");
            }
        }
    }
}
