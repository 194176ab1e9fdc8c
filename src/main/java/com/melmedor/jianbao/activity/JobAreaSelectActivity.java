/*
 * Shows an alphabetically indexed city list, topped by a "热门城市" grid, with both read from bundled
 * JSON assets. Tapping either returns the city name as the activity result. initData binds the
 * toolbar and list views and sets the title. initEvent then uses those views, so initData must run
 * first. It builds the pinyin index, loads both city lists, and wires every tap to
 * returnAreaResult, which puts the name without "市" under "name" and finishes.
 */
package com.melmedor.jianbao.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.adapter.AreaHeaderAdapter;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.CitiesBean;
import com.library.libcommon.utils.GsonUtil;
import com.library.libcommon.utils.Utils;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import cityadapter.CityIndexAdapter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;

public class JobAreaSelectActivity extends JbBaseActivity {

    public ImageView leftImage;
    public TextView leftText;
    //标题
    public TextView titleText;
    public ImageView rightImage;
    public TextView rightText;
    public Toolbar toolbar;

    public IndexableLayout indexableLayout;
    public CityIndexAdapter cityAdapter;

    /**
     * Replaced in initEvent by loadHotCities before the header adapter is added. The header holder
     * reads it through getHotCities when it is created.
     */
    public List<CitiesBean> hotCities = new ArrayList<>();

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Binding runs against the decor view, so the fields are set before titleText is used here
        // and before initEvent uses indexableLayout.
        bindViews(getWindow().getDecorView());

        titleText.setText("选择所在地区");

    }

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_area_select;
    }

    public final void returnAreaResult(String area){
        Intent intent = new Intent();

        // replace removes every "市", not only a trailing one: "苏州市" becomes "苏州".
        String areaName = area.contains("市") ? area.replace("市", "") : area ;
        intent.putExtra("name", areaName);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Each id must exist in the inflated layout; a missing one leaves its field null.
     */
    public final void bindViews(View root) {
        leftImage = root.findViewById(R.id.toolbar_image_left);
        leftText = root.findViewById(R.id.toolbar_tv_left);
        titleText = root.findViewById(R.id.toolbar_title);
        rightImage = root.findViewById(R.id.toolbar_image_right);
        rightText = root.findViewById(R.id.toolbar_tv_right);
        toolbar = root.findViewById(R.id.toolbar);
        indexableLayout = root.findViewById(R.id.indexableLayout);

    }

    /**
     * Filled in initEvent with the flattened second-level cities from city.json.
     */
    public List<CitiesBean> allCities = new ArrayList<>();

    @Override
    public void initEvent() {

        // recycler
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        // The pinyin converter is configured with the city dictionary so city names get the
        // readings used for their index letters.
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(this)));
        indexableLayout.setCompareMode(0);

        // adapter
        cityAdapter = new CityIndexAdapter(this);
        indexableLayout.setAdapter(cityAdapter);

        // set data
        allCities = loadAllCities();
        hotCities = loadHotCities();
        // The onFinished callback is empty; nothing waits for the indexing to complete.
        cityAdapter.setDatas(allCities, new IndexableAdapter.IndexCallback<CitiesBean>() {
            @Override
            public void onFinished(List<EntityWrapper<CitiesBean>> datas) {

            }
        });

        // set event
        indexableLayout.setOverlayStyle_Center();

        // dataPosition and position are not used; the tapped entity's name is returned directly.
        cityAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CitiesBean>() {
            @Override
            public void onItemClick(View view, int position, int dataPosition, CitiesBean entity) {
                finishWithArea(entity.getAreaName());
            }
        });

        // The header adapter needs one data item to show one content row. That single row hosts
        // the whole hot-city grid.
        List<String> data = new ArrayList<>();
        data.add("");
        indexableLayout.addHeaderAdapter(new IndexableHeaderAdapter<String>("☆", "热门城市", data) {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public HotCityHeaderHolder onCreateContentViewHolder(ViewGroup parent) {
                View view = LayoutInflater.from(JobAreaSelectActivity.this.getBaseContext()).inflate(R.layout.jb_layout_area_header_rv, parent, false);
                return new HotCityHeaderHolder(view);
            }

            // Binding does nothing; the grid is filled once in the holder's constructor.
            @Override
            public void onBindContentViewHolder(RecyclerView.ViewHolder holder, String entity) {

            }

            public class HotCityHeaderHolder extends RecyclerView.ViewHolder {


                public RecyclerView headerRecycler;

                public HotCityHeaderHolder(View itemView) {
                    super(itemView);

                    // Any exception while building the grid, such as a missing rv_index view or a
                    // null hot-city list, is swallowed, leaving the header empty or partly built.
                    try {
                        headerRecycler = itemView.findViewById(R.id.rv_index);
                        //一行三列
                        headerRecycler.setNestedScrollingEnabled(false);
                        headerRecycler.setLayoutManager(new GridLayoutManager(getActivityContext(), 3));
                        AreaHeaderAdapter hotAdapter = new AreaHeaderAdapter();
                        headerRecycler.setAdapter(hotAdapter);

                        // The grid gets the list as it is at holder creation; a later reassignment
                        // of hotCities does not reach it.
                        hotAdapter.addData(getHotCities());
                        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // position indexes getHotCities(), which matches the adapter only
                                // while both hold the same list in the same order.
                                finishWithArea(getHotCities().get(position).getAreaName());
                            }
                        });


                    } catch (Exception e) {

                    }

                }
            }


        });



    }

    /**
     * city_md.json is parsed as a flat list and returned as is, with no flattening, unlike
     * city.json.
     */
    public final List<CitiesBean> loadHotCities() {

        String json = Utils.getJson(this, "city_md.json");

        List<CitiesBean> allCities = GsonUtil.jsonToList(json, CitiesBean.class);


        return allCities;

    }

    /**
     * city.json holds groups whose getCities() lists are concatenated in file order; the group
     * entries themselves are dropped. A group with null cities would make addAll throw.
     */
    public final List<CitiesBean> loadAllCities() {
        List<CitiesBean> allCityDatas = new ArrayList<>();
        String json = Utils.getJson(this, "city.json");

        List<CitiesBean> allFirstCities = GsonUtil.jsonToList(json, CitiesBean.class);
        for (CitiesBean citiesBean : allFirstCities) {
            allCityDatas.addAll(citiesBean.getCities());
        }

        return allCityDatas;
    }

    private Context getActivityContext() {
        // context is the base-class field; it is used for the grid's layout manager.
        return context;
    }

    private List<CitiesBean> getHotCities() {
        return hotCities;
    }

    private void finishWithArea(String area) {
        returnAreaResult(area);
    }
}
