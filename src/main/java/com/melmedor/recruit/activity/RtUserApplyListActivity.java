/*
 * Shows the sign-up records for one job as three swipeable tabs, each an RtCompanyApplyFragment
 * created for its tab index, with a filter panel that can be opened and closed. filterParams holds
 * the job id from the intent's "jobid" extra and may also get a "date" entry from the time picker.
 * Search and clear both post TalentsRefreshEvent so subscribers can reload, and then hide the
 * panel. Clear first resets the map to just the job id. All clickable views funnel through
 * onClick, which dispatches on the view id.
 */
package com.melmedor.recruit.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.databinding.RtActivityUserApplyListBinding;
import com.melmedor.recruit.fragment.RtCompanyApplyFragment;
import com.library.libcommon.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import search.TalentsRefreshEvent;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import org.greenrobot.eventbus.EventBus;

public class RtUserApplyListActivity extends JbBaseActivity {
    /**
     * The five handlers below are bound in createLayoutView. They all forward to onClick, which
     * tells them apart by view id.
     */
    public final void onToolbarRightClick(View view) {
        onClick(view);
    }

    public final void onSearchClick(View view) {
        onClick(view);
    }

    public final void onCleanClick(View view) {
        onClick(view);
    }

    public final void onBottomClick(View view) {
        onClick(view);
    }

    public final void onTimeFieldClick(View view) {
        onClick(view);
    }

    /**
     * Assigned in createLayoutView. Every other method reads it, so that method must run before
     * them.
     */
    public RtActivityUserApplyListBinding binding;

    public Dialog loadingDialog;
    public String jobId;

    public TabPagerAdapter pagerAdapter;
    /**
     * Untyped list of the three tab labels added in initListener. The adapter reads the same list
     * for both the page count and the titles.
     */
    public List tabTitles = new ArrayList();

    // 筛选条件参数字典
    public Map<String, String> filterParams = new LinkedHashMap<>();

    @Override
    public void initListener() {
        // 显示筛选按钮
        binding.titleBar.toolbarImageRight.setVisibility(View.VISIBLE);
        binding.titleBar.toolbarImageRight.setImageResource(R.mipmap.rt_icon_shaixuan);

        // 设置标签内容数据
        tabTitles.add("已报名");
        tabTitles.add("已录取");
        tabTitles.add("不合适");

        // Tabs are indexed 0 to 2 in the order the labels were added, and each fragment is created
        // with that index.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabTitles, binding.viewpager);
        binding.viewpager.setAdapter(pagerAdapter);

        binding.slidingTab.setViewPager(binding.viewpager);
        binding.slidingTab.setSnapOnTabClick(true);
        // A limit of 3 pages on each side covers every other page from any tab, so all three
        // fragments stay alive while swiping.
        binding.viewpager.setOffscreenPageLimit(3);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        binding.titleBar.toolbarTitle.setText("报名记录");

        // The dialog is created only on the first call, even if initData runs again.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }

        jobId = getIntent().getStringExtra("jobid");
        // The job id is stored under "jobid". If the extra is missing, null is stored under that
        // key.
        filterParams.put("jobid", jobId);
    }

    @Override
    public View createLayoutView() {
        binding = RtActivityUserApplyListBinding.inflate(getLayoutInflater());
        binding.titleBar.toolbarImageRight.setOnClickListener(view -> onToolbarRightClick(view));
        binding.llsBaomingsj.setOnClickListener(view -> onTimeFieldClick(view));
        binding.btsClean.setOnClickListener(view -> onCleanClick(view));
        binding.btsSearch.setOnClickListener(view -> onSearchClick(view));
        binding.vsBottom.setOnClickListener(view -> onBottomClick(view));
        return binding.getRoot();
    }

    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_image_right) {

            // The toolbar icon toggles the filter panel. Search, clear and the bottom view only
            // ever hide it.
            if (binding.llSearchLayout.getVisibility() == View.GONE) {
                binding.llSearchLayout.setVisibility(View.VISIBLE);
            } else {
                binding.llSearchLayout.setVisibility(View.GONE);
            }

        } else if (id == R.id.lls_baomingsj) {
            showTimePicker("报名时间", 1);

        } else if (id == R.id.bts_clean) {
            // Clearing resets the label to its default text and drops every filter, including any
            // date. It then puts the job id back and tells subscribers to reload.
            binding.tvsShenhesj.setText("默认");

            filterParams.clear();
            filterParams.put("jobid", jobId);
            EventBus.getDefault().post(new TalentsRefreshEvent());
            binding.llSearchLayout.setVisibility(View.GONE);

        } else if (id == R.id.bts_search) {
            // 推送刷新事件
            EventBus.getDefault().post(new TalentsRefreshEvent());
            // Search leaves filterParams as they are, and the panel is hidden after the refresh
            // event is posted.
            binding.llSearchLayout.setVisibility(View.GONE);

        } else if (id == R.id.vs_bottom) {
            binding.llSearchLayout.setVisibility(View.GONE);

        }
    }

    /**
     * 显示时间选择器
     *
     * @param pickerType 1：报名时间
     */
    private void showTimePicker(String pickerTitle, final int pickerType) {
        // The soft keyboard is closed first so it does not cover the picker.
        hideKeyboard();

        // 自定义时间选择器
        new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date is formatted as year-month-day text. It is written both to the
                // label and to the "date" filter, but only for pickerType 1, so other types change
                // nothing.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String timeString = dateFormat.format(date);

                if (pickerType == 1) {
                    binding.tvsShenhesj.setText(timeString);
                    filterParams.put("date", timeString);
                }
            }

        })
                .addOnCancelClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The cancel button is labelled as a clear action. It removes the date
                        // filter and restores the default label without posting a refresh.
                        if (pickerType == 1) {
                            if (filterParams.containsKey("date")) {
                                filterParams.remove("date");
                            }
                            binding.tvsShenhesj.setText("默认");
                        }
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("清除")
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setContentTextSize(14)
                .setTitleSize(14)
                .setTitleText(pickerTitle)
                .setDate(Calendar.getInstance())
                .isDialog(false)//是否showDialog
                .setSubmitColor(getResources().getColor(R.color.colorAccent))
                .setCancelColor(getResources().getColor(R.color.colorAccent))
                .setTitleColor(getResources().getColor(R.color.text666))
                .setBgColor(getResources().getColor(R.color.white))
                .setTextColorOut(0xffffffff)
                .setDividerColor(getResources().getColor(R.color.colorAccent))
                .setLineSpacingMultiplier(5.0f)
                .setItemVisibleCount(6)
                .isCyclic(false)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build()
                .show();
    }

    /**
     * Tab页填充
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        public FragmentManager fragmentManager;
        public ViewPager viewPager;
        public List<String> titles;

        public TabPagerAdapter(FragmentManager fm, List titles, ViewPager viewPager) {
            super(fm);
            this.fragmentManager = fm;
            // titles is the same list object as the activity's tabTitles, so labels added there
            // later change getCount.
            this.titles = titles;
            this.viewPager = viewPager;
        }

        /**
         * 缓存fragment
         */
        private Fragment getCachedFragment(FragmentManager manager, ViewPager viewPager,
                                           int position, Fragment fragment) {
            // Looks for a fragment already registered under a tag built from the pager id and
            // position, for example "android:switcher:<pager id>:2" for the third tab. If one
            // exists it is returned and the newly made fragment is dropped.
            String tag = "android:switcher:" + viewPager.getId() + ":" + position;
            Fragment cacheFragment = manager.findFragmentByTag(tag);
            if (cacheFragment != null) {
                return cacheFragment;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // A null title list gives an empty pager instead of an exception.
            if (titles == null) {
                return 0;
            }
            return titles.size();
        }

        /**
         * 获取Tab页
         */
        @Override
        public Fragment getItem(int i) {
            // A new fragment is built on every call, even when the cached one is returned.
            Fragment fragment = RtCompanyApplyFragment.newInstance(i);
            return getCachedFragment(fragmentManager, viewPager, i, fragment);
        }

        /**
         * 获取Tab标题
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
