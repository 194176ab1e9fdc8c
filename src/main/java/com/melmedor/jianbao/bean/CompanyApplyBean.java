package com.melmedor.jianbao.bean;

/**
 * Applications to a company's postings.
 */
public class CompanyApplyBean extends BaseBean {

    /**
     * One application: the applicant (name, photo, sex, birth date, address), the posting it is
     * for (fid), when it was sent (addtime, seconds) and its state (1 waiting, 2 accepted, 3 refused).
     */
    public static class ApplyBean {
        private int fid;
        private String headpic;
        private String myname;
        private int sex;
        private String birthdate;
        private String address;
        private long addtime;
        private int apply_state;

        public int getFid() {
            return fid;
        }

        public String getHeadpic() {
            return headpic;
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

        public long getAddtime() {
            return addtime;
        }

        public int getApply_state() {
            return apply_state;
        }
    }
}
