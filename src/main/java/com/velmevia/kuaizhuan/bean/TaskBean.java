/*
 * Holds one task record as a plain data tree. TaskBean wraps a single DataBean. That DataBean
 * carries the task's flat String and int values plus three nested kinds: a MenuHref title/url
 * pair, a JiedanBean with its own String fields, and a list of BuzhouBean steps. No class here
 * validates, converts or derives anything; each only stores what its setters, or whatever fills
 * it, put in. DataBean and all its nested types implement Serializable, so a filled-in DataBean
 * can go through Java serialization as one object graph; TaskNameBean also reuses BuzhouBean for
 * its template steps.
 */
package com.velmevia.kuaizhuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Its only own state is data; any other state comes from BaseBean. data stays null until setData
 * runs or a deserializer fills it, so callers must check it before reaching into the task fields.
 */
public class TaskBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * 任务实体类
     */
    public static class DataBean implements Serializable {

        /**
         * One of six int fields in DataBean (with submitquality, detailquality, openstatistics,
         * isdisplayreport and taskreasonpiclimit). An int defaults to 0 when never set, so 0
         * cannot be told apart from a missing value, whereas the String fields default to null.
         */
        private int istemplayxiangmu;
        /**
         * Field names double as the keys a name-based JSON mapper such as Gson matches on, so
         * renaming a field here changes which key fills it.
         */
        private String shareurl;
        private String jdstate;
        private String baozheng;
        private String avgtime;
        private String avgshtime;
        /**
         * Count-like values such as lastnum, repeatnum, num, getnum and amount are kept as String,
         * so any arithmetic needs the caller to parse them and handle null or non-numeric text.
         */
        private String lastnum;
        private String assisttype;
        private String level;
        /**
         * risktitle and riskcontent are two independent fields; either one can be null while the
         * other is set.
         */
        private String riskcontent;//风险提示
        private String risktitle;//风险提示的标题
        private String repeatnum;
        private int submitquality;
        private int detailquality;
        private String fname;

        /**
         * Nested record that stays null when not supplied. Its addtime, id, price, state, title,
         * uid and shtime are separate values from the DataBean fields of the same names, and
         * nothing here keeps them in step.
         */
        private JiedanBean jiedan;
        /**
         * is_jie and is_ding are held as String, not boolean or int, so whatever they carry must
         * be compared as text.
         */
        private String is_jie;
        private int openstatistics;
        private int isdisplayreport;
        private String headpic;
        private String id; // 任务id
        private String uid;
        private String feiyong;
        private String addtime;
        private String classname;
        private String shebei;
        /**
         * Can be null (never set) or an empty list, which are different states; callers iterating
         * it need to handle both.
         */
        private List<String> taskdisplayreason;
        private String title;// 标题

        /**
         * A List keeps its entries in the order they were stored. Serializing a DataBean only
         * succeeds if the concrete list object held here is itself Serializable, because List does
         * not declare that.
         */
        private List<BuzhouBean> buzhou;// 步骤集合
        private String type;
        private String quickauditlimittime;
        private String num;

        private String username;// 用户名
        private String classid;
        private String jiedantime;
        private String amount;
        /**
         * Stored as text; turning it into a number for display or sums is up to the caller, who
         * must cope with null.
         */
        private String price;// 任务单价
        private String detail; // 任务详情
        private String newtime;
        private String is_ding;
        private String shuoming;

        private String getnum;

        private String shtime;

        private String zdend;
        private String passper;
        private String shenhe;
        private String state;
        private String tjtime;
        private String tuijian;
        private String xiangmu;

        /**
         * Another int field, so it reads as 0 until something sets it.
         */
        private int taskreasonpiclimit;

        /**
         * Title and url pair held as its own object; null unless supplied.
         */
        private MenuHref href;

        public String getAddtime() {
            return addtime;
        }

        public String getAmount() {
            return amount;
        }

        public String getAssisttype() {
            return assisttype;
        }

        public String getAvgshtime() {
            return avgshtime;
        }

        public String getAvgtime() {
            return avgtime;
        }

        public String getBaozheng() {
            return baozheng;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing steps through the
         * result changes this bean.
         */
        public List<BuzhouBean> getBuzhou() {
            return buzhou;
        }

        public String getClassid() {
            return classid;
        }

        public String getClassname() {
            return classname;
        }

        public String getDetail() {
            return detail;
        }

        /**
         * Returns 0 when the value was never set.
         */
        public int getDetailquality() {
            return detailquality;
        }

        public String getFeiyong() {
            return feiyong;
        }

        public String getFname() {
            return fname;
        }

        public String getGetnum() {
            return getnum;
        }

        public String getHeadpic() {
            return headpic;
        }

        /**
         * May return null; check before calling getTitle or getUrl on it.
         */
        public MenuHref getHref() {
            return href;
        }

        public String getId() {
            return id;
        }

        public String getIs_ding() {
            return is_ding;
        }

        public String getIs_jie() {
            return is_jie;
        }

        public int getIsdisplayreport() {
            return isdisplayreport;
        }

        /**
         * Returns 0 when the value was never set.
         */
        public int getIstemplayxiangmu() {
            return istemplayxiangmu;
        }

        public String getJdstate() {
            return jdstate;
        }

        /**
         * May return null when no nested record was supplied.
         */
        public JiedanBean getJiedan() {
            return jiedan;
        }

        public String getJiedantime() {
            return jiedantime;
        }

        public String getLastnum() {
            return lastnum;
        }

        public String getLevel() {
            return level;
        }

        public String getNewtime() {
            return newtime;
        }

        public String getNum() {
            return num;
        }

        public int getOpenstatistics() {
            return openstatistics;
        }

        public String getPassper() {
            return passper;
        }

        public String getPrice() {
            return price;
        }

        public String getQuickauditlimittime() {
            return quickauditlimittime;
        }

        public String getRepeatnum() {
            return repeatnum;
        }

        public String getRiskcontent() {
            return riskcontent;
        }

        public String getRisktitle() {
            return risktitle;
        }

        public String getShareurl() {
            return shareurl;
        }

        public String getShebei() {
            return shebei;
        }

        public String getShenhe() {
            return shenhe;
        }

        public String getShtime() {
            return shtime;
        }

        public String getShuoming() {
            return shuoming;
        }

        public String getState() {
            return state;
        }

        public int getSubmitquality() {
            return submitquality;
        }

        /**
         * Hands out the same list reference that is stored, so changes through it show up in the
         * bean.
         */
        public List<String> getTaskdisplayreason() {
            return taskdisplayreason;
        }

        public int getTaskreasonpiclimit() {
            return taskreasonpiclimit;
        }

        public String getTitle() {
            return title;
        }

        public String getTjtime() {
            return tjtime;
        }

        public String getTuijian() {
            return tuijian;
        }

        public String getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getXiangmu() {
            return xiangmu;
        }

        public String getZdend() {
            return zdend;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAssisttype(String assisttype) {
            this.assisttype = assisttype;
        }

        public void setAvgshtime(String avgshtime) {
            this.avgshtime = avgshtime;
        }

        public void setAvgtime(String avgtime) {
            this.avgtime = avgtime;
        }

        public void setBaozheng(String baozheng) {
            this.baozheng = baozheng;
        }

        /**
         * Stores the passed reference as is, with no copy and no null check; later changes to the
         * caller's list are visible here.
         */
        public void setBuzhou(List<BuzhouBean> buzhou) {
            this.buzhou = buzhou;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setDetailquality(int detailquality) {
            this.detailquality = detailquality;
        }

        public void setFeiyong(String feiyong) {
            this.feiyong = feiyong;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public void setGetnum(String getnum) {
            this.getnum = getnum;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        /**
         * Accepts null, which clears the link pair.
         */
        public void setHref(MenuHref href) {
            this.href = href;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_ding(String is_ding) {
            this.is_ding = is_ding;
        }

        public void setIs_jie(String is_jie) {
            this.is_jie = is_jie;
        }

        public void setIsdisplayreport(int isdisplayreport) {
            this.isdisplayreport = isdisplayreport;
        }

        public void setIstemplayxiangmu(int istemplayxiangmu) {
            this.istemplayxiangmu = istemplayxiangmu;
        }

        public void setJdstate(String jdstate) {
            this.jdstate = jdstate;
        }

        /**
         * Accepts null, which clears the nested record.
         */
        public void setJiedan(JiedanBean jiedan) {
            this.jiedan = jiedan;
        }

        public void setJiedantime(String jiedantime) {
            this.jiedantime = jiedantime;
        }

        public void setLastnum(String lastnum) {
            this.lastnum = lastnum;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setNewtime(String newtime) {
            this.newtime = newtime;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setOpenstatistics(int openstatistics) {
            this.openstatistics = openstatistics;
        }

        public void setPassper(String passper) {
            this.passper = passper;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setQuickauditlimittime(String quickauditlimittime) {
            this.quickauditlimittime = quickauditlimittime;
        }

        public void setRepeatnum(String repeatnum) {
            this.repeatnum = repeatnum;
        }

        public void setRiskcontent(String riskcontent) {
            this.riskcontent = riskcontent;
        }

        public void setRisktitle(String risktitle) {
            this.risktitle = risktitle;
        }

        public void setShareurl(String shareurl) {
            this.shareurl = shareurl;
        }

        public void setShebei(String shebei) {
            this.shebei = shebei;
        }

        public void setShenhe(String shenhe) {
            this.shenhe = shenhe;
        }

        public void setShtime(String shtime) {
            this.shtime = shtime;
        }

        public void setShuoming(String shuoming) {
            this.shuoming = shuoming;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setSubmitquality(int submitquality) {
            this.submitquality = submitquality;
        }

        /**
         * Stores the caller's list reference directly, so the caller and the bean share one list.
         */
        public void setTaskdisplayreason(List<String> taskdisplayreason) {
            this.taskdisplayreason = taskdisplayreason;
        }

        public void setTaskreasonpiclimit(int taskreasonpiclimit) {
            this.taskreasonpiclimit = taskreasonpiclimit;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTjtime(String tjtime) {
            this.tjtime = tjtime;
        }

        public void setTuijian(String tuijian) {
            this.tuijian = tuijian;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setXiangmu(String xiangmu) {
            this.xiangmu = xiangmu;
        }

        public void setZdend(String zdend) {
            this.zdend = zdend;
        }

        /**
         * Two String fields, both null until set. It must stay Serializable because DataBean holds
         * one in href; serializing a DataBean whose href is a non-serializable object would throw
         * NotSerializableException.
         */
        public static class MenuHref implements Serializable {
            private String title;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Sixteen String fields with no int or nested types. Like MenuHref, it implements
         * Serializable because DataBean holds one in jiedan and Java serialization walks every
         * non-null field.
         */
        public static class JiedanBean implements Serializable {
            private String addtime;
            private String content;
            private String detail;
            private String fid;
            private String id;
            private String jdgqtime;
            private String nickname;
            private String price;
            private String shendtime;
            private String shlasttime;
            private String shtime;
            private String source;
            private String state;
            private String title;
            private String uid;

            /**
             * yztime sits alone after a blank line but is an ordinary String like the rest, with
             * the getter and setter below.
             */
            private String yztime;

            public String getAddtime() {
                return addtime;
            }

            public String getContent() {
                return content;
            }

            public String getDetail() {
                return detail;
            }

            public String getFid() {
                return fid;
            }

            public String getId() {
                return id;
            }

            public String getJdgqtime() {
                return jdgqtime;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPrice() {
                return price;
            }

            public String getShendtime() {
                return shendtime;
            }

            public String getShlasttime() {
                return shlasttime;
            }

            public String getShtime() {
                return shtime;
            }

            public String getSource() {
                return source;
            }

            public String getState() {
                return state;
            }

            public String getTitle() {
                return title;
            }

            public String getUid() {
                return uid;
            }

            public String getYztime() {
                return yztime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public void setFid(String fid) {
                this.fid = fid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setJdgqtime(String jdgqtime) {
                this.jdgqtime = jdgqtime;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setShendtime(String shendtime) {
                this.shendtime = shendtime;
            }

            public void setShlasttime(String shlasttime) {
                this.shlasttime = shlasttime;
            }

            public void setShtime(String shtime) {
                this.shtime = shtime;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setYztime(String yztime) {
                this.yztime = yztime;
            }
        }

        /**
         * Twenty-three String fields describing one entry of DataBean.buzhou. The same type is the
         * element of TaskNameBean.TemplayBean.temp, so changing a field here changes both shapes.
         * Fourteen of these field names also appear in TaskItemBean.
         */
        public static class BuzhouBean implements Serializable {
            /**
             * isRepeat and itemType use camelCase while most neighbours are all lower case; a
             * name-based mapper matches each exactly as written, so the JSON keys must use the
             * same casing.
             */
            private String isRepeat;
            private String repeatrid;
            private String uniform;
            private String itemType;

            private String cewmContent;
            private String cewmPic;
            private String fzsjContent;
            private String fzsjShuju;
            /**
             * hash and hashSubmit are two separate fields; nothing in this class copies one into
             * the other.
             */
            private String hash;
            private String isqrcode;
            private String picCreateTime;
            private String picExifTime;
            private String sjjtContent;
            private String sjjtPic;
            private String sjxxcontent;
            private String srwzContent;
            private String srwzUrl;
            private String twsmContent;
            private String twsmPic;

            /**
             * sjjtContentBack and sjxxcontentBack sit beside sjjtContent and sjxxcontent as
             * independent values; setting one leaves its counterpart untouched.
             */
            private String hashSubmit;
            private String qrcode;
            private String sjjtContentBack;
            private String sjxxcontentBack;
            public String getCewmContent() {
                return cewmContent;
            }

            public String getCewmPic() {
                return cewmPic;
            }

            public String getFzsjContent() {
                return fzsjContent;
            }

            public String getFzsjShuju() {
                return fzsjShuju;
            }

            public String getHash() {
                return hash;
            }

            /**
             * Returns null unless setHashSubmit ran or a deserializer filled the field.
             */
            public String getHashSubmit() {
                return hashSubmit;
            }

            public String getIsRepeat() {
                return isRepeat;
            }

            public String getIsqrcode() {
                return isqrcode;
            }

            public String getItemType() {
                return itemType;
            }

            public String getPicCreateTime() {
                return picCreateTime;
            }

            public String getPicExifTime() {
                return picExifTime;
            }

            public String getQrcode() {
                return qrcode;
            }

            public String getRepeatrid() {
                return repeatrid;
            }

            public String getSjjtContent() {
                return sjjtContent;
            }

            public String getSjjtContentBack() {
                return sjjtContentBack;
            }

            public String getSjjtPic() {
                return sjjtPic;
            }

            public String getSjxxcontent() {
                return sjxxcontent;
            }

            public String getSjxxcontentBack() {
                return sjxxcontentBack;
            }

            public String getSrwzContent() {
                return srwzContent;
            }

            public String getSrwzUrl() {
                return srwzUrl;
            }

            public String getTwsmContent() {
                return twsmContent;
            }

            public String getTwsmPic() {
                return twsmPic;
            }

            public String getUniform() {
                return uniform;
            }

            public void setCewmContent(String cewmContent) {
                this.cewmContent = cewmContent;
            }

            public void setCewmPic(String cewmPic) {
                this.cewmPic = cewmPic;
            }

            public void setFzsjContent(String fzsjContent) {
                this.fzsjContent = fzsjContent;
            }

            public void setFzsjShuju(String fzsjShuju) {
                this.fzsjShuju = fzsjShuju;
            }

            public void setHash(String hash) {
                this.hash = hash;
            }

            public void setHashSubmit(String hashSubmit) {
                this.hashSubmit = hashSubmit;
            }

            public void setIsRepeat(String isRepeat) {
                this.isRepeat = isRepeat;
            }

            public void setIsqrcode(String isqrcode) {
                this.isqrcode = isqrcode;
            }

            public void setItemType(String itemType) {
                this.itemType = itemType;
            }

            public void setPicCreateTime(String picCreateTime) {
                this.picCreateTime = picCreateTime;
            }

            public void setPicExifTime(String picExifTime) {
                this.picExifTime = picExifTime;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            public void setRepeatrid(String repeatrid) {
                this.repeatrid = repeatrid;
            }

            public void setSjjtContent(String sjjtContent) {
                this.sjjtContent = sjjtContent;
            }

            public void setSjjtContentBack(String sjjtContentBack) {
                this.sjjtContentBack = sjjtContentBack;
            }

            public void setSjjtPic(String sjjtPic) {
                this.sjjtPic = sjjtPic;
            }

            public void setSjxxcontent(String sjxxcontent) {
                this.sjxxcontent = sjxxcontent;
            }

            public void setSjxxcontentBack(String sjxxcontentBack) {
                this.sjxxcontentBack = sjxxcontentBack;
            }

            public void setSrwzContent(String srwzContent) {
                this.srwzContent = srwzContent;
            }

            public void setSrwzUrl(String srwzUrl) {
                this.srwzUrl = srwzUrl;
            }

            public void setTwsmContent(String twsmContent) {
                this.twsmContent = twsmContent;
            }

            public void setTwsmPic(String twsmPic) {
                this.twsmPic = twsmPic;
            }

            public void setUniform(String uniform) {
                this.uniform = uniform;
            }
        }
    }
}
