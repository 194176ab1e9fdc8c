/*
 * Here data is the list itself, with no wrapper object, and it is null when the reply omits it.
 */
package com.melmedor.jianbao.bean;

import java.util.List;

/**
 * One page of the jobs the user applied to, under data.
 */
public class JobApplyListBean extends BaseBean {

    private List<JobBean> data;

    public List<JobBean> getData() {
        return data;
    }
}
