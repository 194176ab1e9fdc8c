/*
 * Recycler view that adds loading-more and no-more-data footers when built, and swaps itself with
 * a separate empty-data layout. Callers report each page result through setFooterViewStatus, which
 * enables further loading, ends loading or shows the empty layout. clearFootViewStatus makes the
 * list visible again. The empty layout is looked up on first use, in the parent view first and
 * then in the hosting Activity, and kept afterwards.
 */
package com.velmevia.kuaizhuan.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.refresh.HaoRecyclerView;

public class SakuraRecycleView extends HaoRecyclerView {
    /**
     * Stays null until a lookup succeeds, so the lookup runs again on every call until it finds
     * the layout.
     */
    private View empty_layout = null;
    private TextView empty_message = null;

    public SakuraRecycleView(Context context) {
        super(context);
        initLoadingView();
    }

    public SakuraRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLoadingView();
    }

    public SakuraRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLoadingView();
    }

    private void initEmptyView(){
        if(empty_layout != null) return;
        if(getParent() instanceof ViewGroup){
            ViewGroup parent = (ViewGroup) getParent();
            empty_layout = parent.findViewById(R.id.view_item_empty_data);
            empty_message = parent.findViewById(R.id.view_item_empty_message);
        }
        if(empty_layout == null) {
            // This fallback casts the context to Activity, so the view needs an Activity context
            // when the parent does not hold the empty layout.
            empty_layout = ((Activity)getContext()).findViewById(R.id.view_item_empty_data);
            empty_message = ((Activity)getContext()).findViewById(R.id.view_item_empty_message);
        }
    }

    private void initLoadingView(){
        //添加加载更多Layout
        setFootLoadingView(LayoutInflater.from(getContext()).inflate(R.layout.view_item_loading_more,null,false));
        //添加没有更多Layout
        setFootEndView(LayoutInflater.from(getContext()).inflate(R.layout.view_item_no_more_data,null,false));
    }


    /**
     * 清理脚布局状态
     */
    public void clearFootViewStatus(){
        loadMoreComplete();
        setEmptyStatus(false);
    }

    /**
     * 设置空Layout状态
     **/
    public void setEmptyStatus(boolean is_empty){
        setEmptyStatus(is_empty,"");
    }

    /***
     * 设置脚布局状态
     * @param page 当前页，从0开始
     * @param dataCount 本次请求的数据数
     * @param no_data_tip 无数据时提示语
     * @param pageSize 约定页大小
     */
    public void setFooterViewStatus(int page,int dataCount,String no_data_tip,int pageSize){
        // With pageSize 10, page 0 with 0 items shows the empty layout with the tip. Page 2 with 4
        // items turns loading off and shows the no-more footer. 10 items keeps loading on.
        if (dataCount < pageSize) {
            setCanloadMore(false);
            if(dataCount == 0 && page == 0){
                setEmptyStatus(true,no_data_tip);
            }else{
                loadMoreEnd();
            }
        }else{
            setCanloadMore(true);
        }
    }

    /**
     * 设置空Layout状态,需要重新获取id
     **/
    public void setEmptyStatus(boolean is_empty,String tip){
        initEmptyView();
        // If no empty layout is found, neither view's visibility changes.
        if(empty_layout == null) return;
        if(is_empty){
            setVisibility(GONE);
            empty_layout.setVisibility(VISIBLE);
        }else{
            setVisibility(VISIBLE);
            empty_layout.setVisibility(GONE);
        }
        // An empty tip keeps the message that was shown before.
        if(!TextUtils.isEmpty(tip)) empty_message.setText(tip);
    }
}
