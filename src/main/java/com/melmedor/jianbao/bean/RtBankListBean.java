/*
 * One DataBean type serves both replies, so callers read whichever field matches the request they
 * made. data is the list itself, with no wrapper.
 */
package com.melmedor.jianbao.bean;

import java.util.List;

/**
 * Bank list (bank_name) and sub-branch search results (value).
 */
public class RtBankListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String bank_name;
        private String value;

        public String getBank_name() {
            return bank_name;
        }

        public String getValue() {
            return value;
        }
    }
}
