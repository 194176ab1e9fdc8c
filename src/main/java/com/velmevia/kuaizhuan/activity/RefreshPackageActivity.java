/*
 * Shows four refresh packages in a two-column grid and lets the user highlight one of them.
 * initData sets up the grid layout and initEvent builds the package list and its adapter. Tapping
 * a package marks it active and every other package inactive, then redraws the grid. The back and
 * cancel buttons both close the screen.
 */
package com.velmevia.kuaizhuan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.RefreshPackageAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.RefreshPackageBean;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

import java.util.ArrayList;
import java.util.List;

public class RefreshPackageActivity extends BaseActivity {


    @BindView(R.id.rv_msg_list)
    SakuraRecycleView rvMsgList;
    @BindView(R.id.rl_back)
    FrameLayout rlBack;

    public GridLayoutManager layoutManager;
    public RefreshPackageAdapter adapter;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refresh_package;
    }

    @Override
    public void initListener() {
        // The back and cancel buttons behave the same way, each calling finish().
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

        // Two columns, so the four packages form two rows.
        layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);// 设置为垂直布局，这也是默认的
        rvMsgList.setLayoutManager(layoutManager);
        rvMsgList.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void initEvent() {

        // The packages are fixed in code as count and price pairs: 5 for 10, 10 for 15, 20 for 25
        // and 50 for 50, in that display order.
        List<RefreshPackageBean.DataBean> dataBeans = new ArrayList<>();

        RefreshPackageBean.DataBean dataBean1 = new RefreshPackageBean.DataBean();
        dataBean1.setNum("5");
        dataBean1.setPrice("10");
        dataBeans.add(dataBean1);

        RefreshPackageBean.DataBean dataBean2 = new RefreshPackageBean.DataBean();
        dataBean2.setNum("10");
        dataBean2.setPrice("15");
        dataBeans.add(dataBean2);

        RefreshPackageBean.DataBean dataBean3 = new RefreshPackageBean.DataBean();
        dataBean3.setNum("20");
        dataBean3.setPrice("25");
        dataBeans.add(dataBean3);

        RefreshPackageBean.DataBean dataBean4 = new RefreshPackageBean.DataBean();
        dataBean4.setNum("50");
        dataBean4.setPrice("50");
        dataBeans.add(dataBean4);

        adapter = new RefreshPackageAdapter(dataBeans, context);
        rvMsgList.setAdapter(adapter);

        rvMsgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores taps when the list is empty or the position lies beyond the last item.
                if (adapter.getItems().size() == 0 || position >= adapter.getItems().size()) {
                    return;
                }
                List<RefreshPackageBean.DataBean> mItems = adapter.getItems();
                // Keeps only one package active. Tapping position 2 sets the third item active and
                // clears the other three.
                for (int i = 0; i < mItems.size(); i++) {
                    if (position == i) {
                        mItems.get(i).setActive(true);
                    } else {
                        mItems.get(i).setActive(false);
                    }

                }
                // Redraws every item so the active flag on each one is shown.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
