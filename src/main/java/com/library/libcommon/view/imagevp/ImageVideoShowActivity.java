/*
 * Shows a swipeable full-screen gallery of images and videos that arrive through the launching
 * Intent. onCreate must read the extras, bind the views and then build the pager, in that order,
 * because setupViewPager uses both the list and the view fields. The adapter creates one fragment
 * per item. A page-change listener keeps currentPosition and the "n/total" counter in step.
 * Fragments register themselves through registerFragment, so a back press reaches the registered
 * fragment before the activity handles it.
 */
package com.library.libcommon.view.imagevp;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.hjq.toast.ToastUtils;
import com.library.libcommon.R;
import com.library.libcommon.view.imagevp.adapter.ImageVideoPagerAdapter;
import com.library.libcommon.view.imagevp.fragment.base.BaseFragment;
import com.library.libcommon.view.imagevp.model.ImageVpModel;
import com.library.libcommon.view.imagevp.view.ImageShowViewPager;

import java.util.ArrayList;

public class ImageVideoShowActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback, BaseFragment.BackHandledInterface {
    public ImageShowViewPager viewPager;
    public TextView pageNumberView;
    public RelativeLayout titleLayout;
    /**
     * Parcelable list read from the "imageList" extra; it is null when the extra is absent, and
     * then no adapter is ever set.
     */
    public ArrayList<ImageVpModel> imageList;
    public BaseFragment currentFragment;
    public ImageVideoPagerAdapter pagerAdapter;
    /**
     * Zero-based index of the shown page; it starts from the "currentPosition" extra (default 0)
     * and changes on every page selection.
     */
    public int currentPosition;

    //读取传递过来的值
    private void readIntentExtras() {
        imageList = getIntent().getParcelableArrayListExtra("imageList");
        currentPosition = getIntent().getIntExtra("currentPosition", 0);
    }

    private void bindViews() {
        titleLayout = (RelativeLayout) findViewById(R.id.rl_title);
        viewPager = (ImageShowViewPager) findViewById(R.id.vp_imageshow);
        pageNumberView = (TextView) findViewById(R.id.tv_image_number);
    }

    /**
     * Needs readIntentExtras and bindViews to have run first. A null list stops here with a toast
     * and leaves the pager without an adapter.
     */
    public final void setupViewPager() {
        if (imageList == null) {
            ToastUtils.show("数据为空");
            return;
        }
        // The title bar holding the counter only shows when there is more than one item to page
        // through.
        if (imageList.size() > 1) {
            titleLayout.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.GONE);
        }
        pagerAdapter = new ImageVideoPagerAdapter(getSupportFragmentManager(), imageList);
        viewPager.setAdapter(pagerAdapter);
        // Passing false jumps straight to the start page without a scroll animation.
        viewPager.setCurrentItem(currentPosition, false);
        // The counter is one-based and is evaluated left to right, so currentPosition + 1 is added
        // as numbers first: index 2 of 5 items shows "3/5".
        pageNumberView.setText(currentPosition + 1 + "/" + imageList.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                pageNumberView.setText(currentPosition + 1 + "/" + imageList.size());
            }
        });
        // Keeps up to five pages on each side of the current one alive, so nearby fragments are
        // not rebuilt when swiping back.
        viewPager.setOffscreenPageLimit(5);
    }

    @Override
    public void registerFragment(BaseFragment currentFragment) {
        this.currentFragment = currentFragment;
    }

    @Override
    public void onBackPressed() {
        // A registered fragment that returns true consumes the press. Otherwise the fragment back
        // stack is popped if it has entries, and if it is empty the activity's default back
        // handling runs.
        if (currentFragment == null || !currentFragment.onBackPressed()) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_image_vp_show_library);
        readIntentExtras();
        bindViews();
        setupViewPager();
    }
}
