/*
 * Shows job categories as swipeable tabs. initData sets up the toolbar for the current package
 * mode and requests the category list, and onResume requests it again while no categories are
 * stored. The first successful non-empty response fills classes and titles in the same order,
 * creates ClassPagerAdapter and wires it into the ViewPager and SlidingTabLayout. Once the adapter
 * exists, later responses are ignored. Each tab's page is a FindItemFragment built from the
 * category at that position.
 */
package com.melmedor.jianbao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseFragment;
import com.melmedor.jianbao.bean.FindClassListBean;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.library.libcommon.utils.EasyToast;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;
import app.veldalix.UserPrefs;

public class FindFragment extends JbBaseFragment {

    /**
     * Set only from a successful response; while it is null or empty, onResume keeps reissuing the
     * request.
     */
    public List<FindClassListBean.ClassDTO> classes;
    /**
     * Raw list of category names, appended in the same order as classes, so tab i and page i
     * describe the same category.
     */
    public List titles = new ArrayList<>();
    public ClassPagerAdapter adapter;
    public View topView;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView toolbarImageLeft;
    public TextView toolbarTvLeft;
    public TextView toolbarTitle;
    public TextView toolbarTvRight;
    public ImageView toolbarImageRight;
    public ImageView toolbarImageExit;
    public LinearLayout toolbarLlRight;
    public Toolbar toolbar;
    public View topLine;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.jb_fragment_find, container, false);
        bindViews(rootView);
        return rootView;
    }

    private void bindViews(View rootView) {
        topView = rootView.findViewById(R.id.top_View);
        tabLayout = rootView.findViewById(R.id.sliding_tab);
        viewPager = rootView.findViewById(R.id.viewpager);
        toolbarImageLeft = rootView.findViewById(R.id.toolbar_image_left);
        toolbarTvLeft = rootView.findViewById(R.id.toolbar_tv_left);
        toolbarTitle = rootView.findViewById(R.id.toolbar_title);
        toolbarTvRight = rootView.findViewById(R.id.toolbar_tv_right);
        toolbarImageRight = rootView.findViewById(R.id.toolbar_image_right);
        toolbarImageExit = rootView.findViewById(R.id.toolbar_image_exit);
        toolbarLlRight = rootView.findViewById(R.id.toolbar_ll_right);
        toolbar = rootView.findViewById(R.id.toolbar);
        topLine = rootView.findViewById(R.id.top_line);
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (classes == null || classes.size() == 0)
            loadClasses();
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void initData() {
        toolbarTitle.setText("发现");
        // In the alternate package mode the toolbar and its divider are hidden, and topView is
        // handed to ImmersionBar as the title bar so it sits below the status bar.
        if (UserPrefs.useAltPackage) {
            // 隐藏顶部导航栏
            toolbar.setVisibility(View.GONE);
            ImmersionBar.setTitleBar(this, topView);
            topLine.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            topLine.setVisibility(View.VISIBLE);
        }
        loadClasses();
    }

    public final void loadClasses() {
        Map<String, String> args = new HashMap<>(1);
        ApiRequests.postWithRetry(mContext, ApiUrls.baseUrl + "job/getCategory", "job/getCategory", args, new BaseResponseHandler(mContext) {
            @Override
            public void handleResponse(String responseString) {
                try {
                    FindClassListBean bean = new Gson().fromJson(responseString, FindClassListBean.class);
                    // Code 0 means success; any other code shows the server message as a toast and
                    // leaves the tabs unchanged. A response that fails to parse, or a success with
                    // no data, throws inside the try and is only logged.
                    if (bean.getCode() == 0) {
                        List<FindClassListBean.ClassDTO> classDTO = bean.getData().getClassX();
                        // The adapter check makes the tab setup happen once. initData and onResume
                        // can both issue requests, and without this check a second response would
                        // append the titles again and replace the adapter.
                        if (classDTO != null && classDTO.size() > 0 && adapter == null) {
                            classes = bean.getData().getClassX();
                            for (FindClassListBean.ClassDTO c : classes) {
                                titles.add(c.getName());
                            }
                            adapter = new ClassPagerAdapter(getChildFragmentManager(), titles, viewPager);
                            viewPager.setAdapter(adapter);
                            tabLayout.setViewPager(viewPager);
                            // Tapping a tab switches pages without the scroll animation.
                            tabLayout.setSnapOnTabClick(true);
                        }
                    } else
                        EasyToast.showShort(context, bean.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * The titles list is shared with the outer fragment, while getItem reads the outer classes
     * list, so both must stay the same length.
     */
    public class ClassPagerAdapter extends FragmentStatePagerAdapter {

        public FragmentManager fragmentManager;
        public List<String> titles;
        public ViewPager pager;

        //构造方法
        public ClassPagerAdapter(FragmentManager fm, List titles, ViewPager pager) {
            super(fm);
            fragmentManager = fm;
            this.titles = titles;
            this.pager = pager;
        }

        /**
         * Returns the fragment already registered under the tag android:switcher:<pager
         * id>:<position>, or defaultValue when none is found. For pager id 42 and position 3 the
         * tag is android:switcher:42:3.
         */
        private Fragment findExistingFragment(FragmentManager fm, ViewPager pager, int pos, Fragment defaultValue) {
            String tag = "android:switcher:" + pager.getId() + ":" + pos;
            Fragment current = fm.findFragmentByTag(tag);
            if (current != null)
                return current;
            return defaultValue;
        }

        @Override
        public int getCount() {
            // Zero when no titles list was given, so the pager shows no pages.
            return titles == null ? 0 : titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A new FindItemFragment is built on every call, even when findExistingFragment then
            // returns an existing one instead.
            Fragment fragment = FindItemFragment.newInstance(classes.get(position).getClassid(), classes.get(position).getClasstype());
            return findExistingFragment(fragmentManager, pager, position, fragment);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
