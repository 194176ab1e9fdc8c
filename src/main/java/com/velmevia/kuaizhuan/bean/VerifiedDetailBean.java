/*
 * Data holder for a four-level graph: the outer bean keeps one DataBean, which carries two String
 * fields, auditcount and finishcount, and a list of JieDanBean entries. Each entry carries its own
 * list of BuzhouBean items. Every method only reads or replaces a single field, with no checks, so
 * unset references stay null and unset int fields stay 0. Lists are stored and handed back as the
 * same objects, so a caller editing getJiedan() or getDetail() edits the bean itself. Walking from
 * the outer bean to one BuzhouBean means null checks at data, jiedan, each entry and detail.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

public class VerifiedDetailBean extends BaseBean {

    /**
     * Null until setData runs; getData returns the same DataBean instance.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as text, not int, so a caller needing a number must parse it, and null or
         * non-numeric text fails at that point. These are separate fields, and nothing here ties
         * either of them to the size of jiedan.
         */
        private String auditcount;
        private String finishcount;
        /**
         * Null when unset, not an empty list.
         */
        private List<JieDanBean> jiedan;

        public String getAuditcount() {
            return auditcount;
        }

        public String getFinishcount() {
            return finishcount;
        }

        /**
         * Returns the stored list itself or null; sorting or filtering it in place changes what
         * every other holder of this bean sees.
         */
        public List<JieDanBean> getJiedan() {
            return jiedan;
        }

        /**
         * Accepts any text, including null or empty, with no format check.
         */
        public void setAuditcount(String auditcount) {
            this.auditcount = auditcount;
        }

        public void setFinishcount(String finishcount) {
            this.finishcount = finishcount;
        }

        public void setJiedan(List<JieDanBean> jiedan) {
            this.jiedan = jiedan;
        }

        /**
         * Unlike the String-only records elsewhere in this package, id and state here are int, so
         * a missing value reads back as 0 and can't be told apart from a real 0.
         */
        public static class JieDanBean {

            /**
             * addtime and the other time fields gqtime, shtime and yztime are unparsed strings, so
             * ordering entries by time requires parsing them at the caller.
             */
            private String addtime;
            private String content;
            /**
             * Held under the name detail while its elements are BuzhouBean; null when unset.
             */
            private List<BuzhouBean> detail;
            /**
             * displayid sits beside the int id as a separate String, and the class keeps no link
             * between the two.
             */
            private String displayid;
            private String fid;
            private String gqtime;
            private String headpic;
            /**
             * An int, so ids compare with == here, unlike the String id of RenwuBean.
             */
            private int id;
            private String nickname;
            private String shtime;
            /**
             * Defaults to 0 before setState runs; this class stores any int given and does not
             * decide what each value means.
             */
            private int state;
            private String uid;
            private String yztime;

            public String getAddtime() {
                return addtime;
            }

            public String getContent() {
                return content;
            }

            public List<BuzhouBean> getDetail() {
                return detail;
            }

            public String getDisplayid() {
                return displayid;
            }

            public String getFid() {
                return fid;
            }

            public String getGqtime() {
                return gqtime;
            }

            public String getHeadpic() {
                return headpic;
            }

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getShtime() {
                return shtime;
            }

            public int getState() {
                return state;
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

            /**
             * Replaces the whole list reference; the previous list is neither cleared nor merged.
             */
            public void setDetail(List<BuzhouBean> detail) {
                this.detail = detail;
            }

            public void setDisplayid(String displayid) {
                this.displayid = displayid;
            }

            public void setFid(String fid) {
                this.fid = fid;
            }

            public void setGqtime(String gqtime) {
                this.gqtime = gqtime;
            }

            public void setHeadpic(String headpic) {
                this.headpic = headpic;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setShtime(String shtime) {
                this.shtime = shtime;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setYztime(String yztime) {
                this.yztime = yztime;
            }

            /**
             * Twenty-two String fields and no logic. Several come in pairs, such as sjjtContent
             * and sjjtContentBack or cewmContent and cewmPic, but nothing links them, so each must
             * be set and read on its own.
             */
            public static class BuzhouBean {

                private String cewmContent;
                private String cewmPic;
                private String fzsjContent;
                private String fzsjShuju;
                /**
                 * hash and hashSubmit are independent fields; no method here computes or compares
                 * them.
                 */
                private String hash;
                private String hashSubmit;
                /**
                 * isEdit and isRepeat are Strings, not booleans, so a test on them compares text,
                 * and a null value is neither true nor false.
                 */
                private String isEdit;
                private String isRepeat;
                private String itemType;
                /**
                 * Both time fields are plain strings with no parsing or format check, so their
                 * layout is whatever the setter received.
                 */
                private String picCreateTime;
                private String picExifTime;
                private String sjjtContent;
                private String sjjtContentBack;
                private String sjjtPic;
                private String sjxxcontent;
                private String sjxxcontentBack;
                private String srwzContent;
                /**
                 * srwzUrl is stored as given; nothing here checks that it is well formed, so a
                 * caller opening it must handle bad input.
                 */
                private String srwzUrl;
                private String submitpicmsg;
                private String twsmContent;
                private String twsmPic;
                private String uniform;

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

                public String getHashSubmit() {
                    return hashSubmit;
                }

                public String getIsEdit() {
                    return isEdit;
                }

                public String getIsRepeat() {
                    return isRepeat;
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

                public String getSubmitpicmsg() {
                    return submitpicmsg;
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

                public void setIsEdit(String isEdit) {
                    this.isEdit = isEdit;
                }

                public void setIsRepeat(String isRepeat) {
                    this.isRepeat = isRepeat;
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

                public void setSubmitpicmsg(String submitpicmsg) {
                    this.submitpicmsg = submitpicmsg;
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
}
