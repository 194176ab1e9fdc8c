/*
 * Holds a parsed reply: BaseBean's code and message, plus data, whose mlist holds one page of
 * records. No field has a setter, so code that uses these objects can only read them.
 */
package com.library.libcommonsource.bean;

import java.util.List;

/**
 * Reply of user/profitlog: one page of commission records under data.mlist.
 */
public class CoalitionRecordBean extends BaseBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private List<MlistDTO> mlist;

        /**
         * Null rather than empty when the reply has no mlist, so check it before iterating.
         */
        public List<MlistDTO> getMlist() {
            return mlist;
        }
    }

    /**
     * One commission record: its description, the amount earned, the balance after it and the time.
     */
    public static class MlistDTO {

        private String miaoshu;
        /**
         * money and amount stay strings, as received. Parse them before doing any arithmetic, and
         * expect null when a key is absent.
         */
        private String money;
        private String amount;
        private String addtime;

        public String getMiaoshu() {
            return miaoshu;
        }

        public String getMoney() {
            return money;
        }

        public String getAmount() {
            return amount;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
