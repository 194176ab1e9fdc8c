/*
 * Shows a three-tab pager of applicant lists with a collapsible filter panel above it.
 * createContentView inflates the binding and sends each button to one onClick dispatcher, and
 * initView fills the tab titles and ties the pager to the sliding tab strip. The job and date
 * pickers write their choices into the shared filters map and the panel labels. Reset clears both,
 * and reset or search posts a TalentsRefreshEvent on the default EventBus. The jobs map is never
 * filled here, and the job picker refuses to open while it is null.
 */
package com.melmedor.recruit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseFragment;
import com.melmedor.jianbao.databinding.RtFragmentTalentsBinding;
import com.library.libcommon.utils.EasyToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import search.TalentsRefreshEvent;

public class RtTalentsFragment extends JbBaseFragment {

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every other method dereferences binding, so it stays null until this runs.
        binding = RtFragmentTalentsBinding.inflate(inflater);
        // Each of these listeners only forwards to onClick, which tells the buttons apart by view
        // id.
        binding.toolbar.toolbarImageRight.setOnClickListener(this::onToolbarClick);
        binding.llsZhiwei.setOnClickListener(this::onPositionClick);
        binding.llsBaomingsj.setOnClickListener(this::onFilterClick);
        binding.btsClean.setOnClickListener(this::onResetClick);
        binding.btsSearch.setOnClickListener(this::onSearchClick);
        binding.vsBottom.setOnClickListener(this::onBottomClick);
        return binding.getRoot();
    }

    public RtFragmentTalentsBinding binding;
    public TalentsPagerAdapter pagerAdapter;
    /**
     * Raw list of tab titles that the adapter holds as the same instance, so its size is the page
     * count.
     */
    public List tabTitles = new ArrayList<String>();
    /**
     * Active filter values keyed by "jobid" and "date", only ever strings; reset empties it.
     */
    public Map<String, String> filters = new LinkedHashMap<>();

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // The filter panel starts hidden, and the toolbar icon toggles it.
        binding.llSearchLayout.setVisibility(View.GONE);
        binding.toolbar.toolbarTitle.setText("报名管理");
        binding.toolbar.toolbarImageRight.setVisibility(View.VISIBLE);
        binding.toolbar.toolbarImageRight.setImageResource(R.mipmap.rt_icon_shaixuan);

        // Tab order fixes page positions 0 to 2, which getItem passes to
        // RtCompanyApplyFragment.newInstance.
        tabTitles.add("已报名");
        tabTitles.add("已录取");
        tabTitles.add("不合适");
        pagerAdapter = new TalentsPagerAdapter(getChildFragmentManager(), tabTitles, binding.viewpager);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.slidingTab.setViewPager(binding.viewpager);
        binding.slidingTab.setSnapOnTabClick(true);
        // With only three pages, a limit of 3 on each side keeps every page alive.
        binding.viewpager.setOffscreenPageLimit(3);
    }

    @Override
    public void initData() {

    }

    private void onToolbarClick(View v) {
        onClick(v);
    }

    private void onPositionClick(View v) {
        onClick(v);
    }

    private void onFilterClick(View v) {
        onClick(v);
    }

    private void onResetClick(View v) {
        onClick(v);
    }

    private void onSearchClick(View v) {
        onClick(v);
    }

    private void onBottomClick(View v) {
        onClick(v);
    }

    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_image_right) {
            // 筛选...
            if (binding.llSearchLayout.getVisibility() == View.GONE) {
                binding.llSearchLayout.setVisibility(View.VISIBLE);
            } else {
                binding.llSearchLayout.setVisibility(View.GONE);
            }
        } else if (id == R.id.lls_zhiwei) {
            // Type 1 is the only type the pickers act on; any other value would show just the 全部
            // row and ignore the selection.
            showJobPicker("请选择职位", 1);
        } else if (id == R.id.lls_baomingsj) {
            showDatePicker("报名时间", 1);
        } else if (id == R.id.bts_clean) {
            // 重置...
            binding.tvsZhiwei.setText("全部");
            // Labels return to their defaults and the map is emptied before the event is posted,
            // so any reader of filters then finds none.
            binding.tvsShenhesj.setText("默认");
            filters.clear();
            EventBus.getDefault().post(new TalentsRefreshEvent());
            binding.llSearchLayout.setVisibility(View.GONE);
        } else if (id == R.id.bts_search) {
            // 搜索...
            EventBus.getDefault().post(new TalentsRefreshEvent());
            // Search keeps the picked filters and only closes the panel after posting.
            binding.llSearchLayout.setVisibility(View.GONE);
        } else if (id == R.id.vs_bottom) {
            // Tapping vs_bottom closes the panel without touching filters.
            binding.llSearchLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 岗位列表 (id -> 名称)...
     */
    public Map<Integer, String> jobs;

    /**
     * Builds a picker whose first row is 全部 with id 0, followed by one row per jobs entry labelled
     * with its id. The two lists stay index-aligned, so the chosen index maps back to an id.
     * Example: jobs {7: Cook} gives the rows 全部 and (ID:7)Cook, and picking index 1 stores jobid
     * "7".
     */
    private void showJobPicker(String title, int type) {
        hideInput();
        // Any exception while building or showing the picker is caught and only printed.
        try {
            List jobIds = new ArrayList<Integer>();//岗位id...
            List jobNames = new ArrayList<String>();//岗位名称...
            jobIds.add(0);
            jobNames.add("全部");
            if (type == 1) {
                // Without jobs, a toast asks the user to refresh and no picker is shown.
                if (jobs == null) {
                    EasyToast.show(mContext, "数据获取失败，请刷新重试！");
                    return;
                }
                for (Map.Entry<Integer, String> entry : jobs.entrySet()) {
                    jobIds.add(entry.getKey());
                    jobNames.add("(ID:" + entry.getKey() + ")" + entry.getValue());
                }
            }
            OptionsPickerView optionsPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    if (type == 1) {
                        // The choice is recognised by its label, so 全部 removes the jobid filter
                        // instead of storing id 0.
                        if ("全部".equals(jobNames.get(options1))) {
                            if (filters.containsKey("jobid")) {
                                filters.remove("jobid");
                            }
                            binding.tvsZhiwei.setText("全部");
                        } else {
                            filters.put("jobid", "" + jobIds.get(options1));
                            binding.tvsZhiwei.setText("" + jobNames.get(options1));
                        }
                    }
                }
            }).setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(16)
                    .setTitleSize(14)
                    .setSubCalSize(14)
                    .setTitleText(title)
                    .setOutSideCancelable(false)
                    .setTitleColor(getResources().getColor(R.color.colorAccent))
                    .setSubmitColor(getResources().getColor(R.color.colorAccent))
                    .setCancelColor(getResources().getColor(R.color.text666))
                    .setTitleBgColor(getResources().getColor(R.color.white))
                    .setBgColor(-1)
                    .setTextColorCenter(getResources().getColor(R.color.colorAccent))
                    .setLineSpacingMultiplier(5f)
                    .setItemVisibleCount(5)
                    .isAlphaGradient(false)
                    .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            // Only the first column is filled, so options2 and options3 carry nothing.
            optionsPicker.setPicker(jobNames);
            optionsPicker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a year-month-day picker that starts at the current date. Confirm writes the chosen day
     * as yyyy-MM-dd into both the label and filters under "date". The cancel button, labelled 清除,
     * instead removes that filter and shows 默认.
     */
    private void showDatePicker(String title, int type) {
        hideInput();
        Calendar selectedDate = Calendar.getInstance();
        new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Hours, minutes and seconds are dropped, so any time on one day yields the same
                // filter value.
                String selTime = new SimpleDateFormat("yyyy-MM-dd").format(date);
                if (type == 1) {
                    binding.tvsShenhesj.setText(selTime);
                    filters.put("date", selTime);
                }
            }
        }).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    if (filters.containsKey("date")) {
                        filters.remove("date");
                    }
                    binding.tvsShenhesj.setText("默认");
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("清除")
                .setSubmitText("确定")
                .setContentTextSize(16)
                .setTitleSize(14)
                .setSubCalSize(14)
                .setTitleText(title)
                .setDate(selectedDate)
                .setOutSideCancelable(false)
                .setTitleColor(getResources().getColor(R.color.colorAccent))
                .setSubmitColor(getResources().getColor(R.color.colorAccent))
                .setCancelColor(getResources().getColor(R.color.text666))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(-1)
                .setTextColorCenter(getResources().getColor(R.color.colorAccent))
                .setLineSpacingMultiplier(5f)
                .setItemVisibleCount(6)
                .isAlphaGradient(false)
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build()
                .show();
    }

    /**
     * Page count follows the titles list, and each page is an RtCompanyApplyFragment for its
     * position.
     */
    public class TalentsPagerAdapter extends FragmentStatePagerAdapter {
        public List<String> titles;
        public FragmentManager fragmentManager;
        public ViewPager viewPager;

        public TalentsPagerAdapter(FragmentManager fm, List titles, ViewPager viewPager) {
            super(fm);
            this.fragmentManager = fm;
            this.titles = titles;
            this.viewPager = viewPager;
        }

        /**
         * Looks up the tag "android:switcher:<pager id>:<position>" in the given manager. A
         * fragment found under that tag is returned; otherwise the freshly made one passed in is
         * returned.
         */
        private Fragment findCachedFragment(FragmentManager fragmentManager, ViewPager viewPager, int position, Fragment fragment) {
            String name = "android:switcher:" + viewPager.getId() + ":" + position;
            Fragment f = fragmentManager.findFragmentByTag(name);
            if (f == null)
                return fragment;
            else
                return f;
        }

        @Override
        public int getCount() {
            // A null title list yields zero pages.
            return titles == null ? 0 : titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A new instance is created on each call, even when a tagged fragment is found and
            // returned instead.
            RtCompanyApplyFragment fragment = RtCompanyApplyFragment.newInstance(position);
            return findCachedFragment(fragmentManager, viewPager, position, fragment);
        }

        //ViewPager与TabLayout绑定后， 这里获取到PageTitle就是Tab的Text
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
