/*
 * Models a reply whose data carries three String values, complic, hrlic and succ, each with a
 * plain getter and setter.
 */
package com.melmedor.jianbao.bean;

public class JbShowCerBean extends BaseBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * None of the three Strings is checked or converted, so each reads null until set and is
     * returned exactly as stored.
     */
    public static class DataDTO {

        private String complic;
        private String hrlic;
        private String succ;

        public String getComplic() {
            return complic;
        }

        public void setComplic(String complic) {
            this.complic = complic;
        }

        public String getHrlic() {
            return hrlic;
        }

        public void setHrlic(String hrlic) {
            this.hrlic = hrlic;
        }

        public String getSucc() {
            return succ;
        }

        public void setSucc(String succ) {
            this.succ = succ;
        }
    }
}
