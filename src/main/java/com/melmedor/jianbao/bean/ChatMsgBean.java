/*
 * Models one page of a chat. DataBean carries the messages, the participant ids, the related
 * JobBean, the applicant's profile and the ready-made phrases. Each MsgBean is a MultiItemEntity,
 * so a multi-type list adapter picks its row layout from getItemType. getItemType compares the
 * message's uid with the id that UserPrefs currently holds. Only addtime and msgstate have
 * setters, so they are the only message fields that client code can change after parsing.
 */
package com.melmedor.jianbao.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import app.veldalix.UserPrefs;

/**
 * One page of a job chat: the messages, both sides' ids, the job talked about, the applicant's
 * details and the ready-made phrases.
 */
public class ChatMsgBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MsgBean> msg;
        private String uid;
        private String buid;
        private String juid;
        private String fuid;
        /**
         * Kept as a string, exactly as received.
         */
        private String pagereadtime;
        private List<CommonphrasesBean> commonphrases;
        private JobBean job;
        private String myname;
        private int sex;
        private String birthdate;
        private String address;
        private String tips;
        /**
         * iswebview and autokeywordstate are int flags that read 0 when absent.
         */
        private int iswebview;
        private String chatouthref;
        private int autokeywordstate;

        public List<MsgBean> getMsg() {
            return msg;
        }

        public String getUid() {
            return uid;
        }

        public String getBuid() {
            return buid;
        }

        public String getJuid() {
            return juid;
        }

        public String getFuid() {
            return fuid;
        }

        public String getPagereadtime() {
            return pagereadtime;
        }

        public List<CommonphrasesBean> getCommonphrases() {
            return commonphrases;
        }

        public JobBean getJob() {
            return job;
        }

        public String getMyname() {
            return myname;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthdate() {
            return birthdate;
        }

        public String getAddress() {
            return address;
        }

        public String getTips() {
            return tips;
        }

        public int getIswebview() {
            return iswebview;
        }

        public String getChatouthref() {
            return chatouthref;
        }

        public int getAutokeywordstate() {
            return autokeywordstate;
        }

        /**
         * One message; the current user's own messages show as sent (type 2), the others' as
         * received (type 1).
         */
        public static class MsgBean implements MultiItemEntity {
            /**
             * All ids and times in a message are strings, unlike CompanyApplyBean.ApplyBean, where
             * uid is an int.
             */
            private String id;
            private String uid;
            private String headpic;
            private String aliasname;
            private String text;
            private String image;
            private String videohref;
            private String addtime;
            private int msgstate;

            public String getId() {
                return id;
            }

            public String getUid() {
                return uid;
            }

            public String getHeadpic() {
                return headpic;
            }

            public String getAliasname() {
                return aliasname;
            }

            public String getText() {
                return text;
            }

            public String getImage() {
                return image;
            }

            public String getVideohref() {
                return videohref;
            }

            public String getAddtime() {
                return addtime;
            }

            /**
             * One of only two setters on a message, so a message's time can be updated locally
             * without a new reply.
             */
            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public int getMsgstate() {
                return msgstate;
            }

            /**
             * Lets the client change a message's state in place, for example after acting on it,
             * without reparsing.
             */
            public void setMsgstate(int msgstate) {
                this.msgstate = msgstate;
            }

            @Override
            public int getItemType() {
                // A message with no uid counts as received. The comparison is exact string
                // equality, so a uid of "12" against a user id of "12" gives 2, while "12" against
                // "012" gives 1. The user id is read on every call, so the same message can change
                // type if that id changes.
                return uid != null && uid.equals(UserPrefs.getInstance().getUserId()) ? 2 : 1;
            }
        }
    }

    /**
     * A ready-made phrase entry with a single field, tip.
     */
    public static class CommonphrasesBean {
        private String tip;

        public String getTip() {
            return tip;
        }
    }
}
