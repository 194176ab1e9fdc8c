/*
 * Holds a response whose data member nests one DataBean, which carries four price strings, a
 * huiyuan string and two sub-objects, VipBean and PtBean, with identical field sets. Callers reach
 * values by chaining getters, for example getData().getVip().getFwmoney(). Any link left unset is
 * null, so each step needs a null check before the next call. Every getter hands back the stored
 * reference and every setter replaces it, with no validation or conversion, and instances share no
 * state.
 */
package com.velmevia.kuaizhuan.bean;

/**
 * Adds only the data member to whatever BaseBean declares; getData returns null when nothing was
 * assigned.
 */
public class HyTaoCan extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Prices and labels are kept as raw strings, so a caller doing arithmetic must parse them
         * itself: Double.parseDouble("19.9") gives 19.9, while null throws NullPointerException
         * and non-numeric text throws NumberFormatException.
         */
        private String year;
        private String yoriginalprice;
        private String month;
        private String moriginalprice;
        private String huiyuan;
        /**
         * vip and pt are separate types even though their members match, so a value of one cannot
         * be passed where the other is expected without copying it field by field.
         */
        private VipBean vip;
        private PtBean pt;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getYoriginalprice() {
            return yoriginalprice;
        }

        public void setYoriginalprice(String yoriginalprice) {
            this.yoriginalprice = yoriginalprice;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getMoriginalprice() {
            return moriginalprice;
        }

        public void setMoriginalprice(String moriginalprice) {
            this.moriginalprice = moriginalprice;
        }

        public String getHuiyuan() {
            return huiyuan;
        }

        public void setHuiyuan(String huiyuan) {
            this.huiyuan = huiyuan;
        }

        public VipBean getVip() {
            return vip;
        }

        public void setVip(VipBean vip) {
            this.vip = vip;
        }

        public PtBean getPt() {
            return pt;
        }

        public void setPt(PtBean pt) {
            this.pt = pt;
        }

        /**
         * Its eight string fields mirror PtBean one for one, so code that treats the two alike
         * needs any field added here to be added to PtBean as well.
         */
        public static class VipBean {

            /**
             * The members have no initial values, so fwmoney through tjmoney each read null until
             * setFwmoney and its sibling setters are called.
             */
            private String fwmoney;
            private String rwfl;
            private String rwnum;
            private String sxmoney;
            private String sxnum;
            private String zdmoney;
            private String txnum;
            private String tjmoney;

            public String getFwmoney() {
                return fwmoney;
            }

            public void setFwmoney(String fwmoney) {
                this.fwmoney = fwmoney;
            }

            public String getRwfl() {
                return rwfl;
            }

            public void setRwfl(String rwfl) {
                this.rwfl = rwfl;
            }

            public String getRwnum() {
                return rwnum;
            }

            public void setRwnum(String rwnum) {
                this.rwnum = rwnum;
            }

            public String getSxmoney() {
                return sxmoney;
            }

            public void setSxmoney(String sxmoney) {
                this.sxmoney = sxmoney;
            }

            public String getSxnum() {
                return sxnum;
            }

            public void setSxnum(String sxnum) {
                this.sxnum = sxnum;
            }

            public String getZdmoney() {
                return zdmoney;
            }

            public void setZdmoney(String zdmoney) {
                this.zdmoney = zdmoney;
            }

            public String getTxnum() {
                return txnum;
            }

            public void setTxnum(String txnum) {
                this.txnum = txnum;
            }

            public String getTjmoney() {
                return tjmoney;
            }

            public void setTjmoney(String tjmoney) {
                this.tjmoney = tjmoney;
            }
        }

        /**
         * Has the same eight string fields as VipBean, each reading back as null until set; no
         * common supertype links the two classes.
         */
        public static class PtBean {

            private String fwmoney;
            private String rwfl;
            private String rwnum;
            private String sxmoney;
            private String sxnum;
            private String zdmoney;
            private String txnum;
            private String tjmoney;

            public String getFwmoney() {
                return fwmoney;
            }

            public void setFwmoney(String fwmoney) {
                this.fwmoney = fwmoney;
            }

            public String getRwfl() {
                return rwfl;
            }

            public void setRwfl(String rwfl) {
                this.rwfl = rwfl;
            }

            public String getRwnum() {
                return rwnum;
            }

            public void setRwnum(String rwnum) {
                this.rwnum = rwnum;
            }

            public String getSxmoney() {
                return sxmoney;
            }

            public void setSxmoney(String sxmoney) {
                this.sxmoney = sxmoney;
            }

            public String getSxnum() {
                return sxnum;
            }

            public void setSxnum(String sxnum) {
                this.sxnum = sxnum;
            }

            public String getZdmoney() {
                return zdmoney;
            }

            public void setZdmoney(String zdmoney) {
                this.zdmoney = zdmoney;
            }

            public String getTxnum() {
                return txnum;
            }

            public void setTxnum(String txnum) {
                this.txnum = txnum;
            }

            public String getTjmoney() {
                return tjmoney;
            }

            public void setTjmoney(String tjmoney) {
                this.tjmoney = tjmoney;
            }
        }
    }
}
