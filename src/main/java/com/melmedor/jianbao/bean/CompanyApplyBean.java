/*
 * Holds the company's applicants reply. The outer data wraps a DataBean whose own data list holds
 * the applicants, so the path to them is getData().getData(), and joblist sits beside it.
 * ApplyBean is Serializable, so a single applicant can be handed to another screen whole.
 * RtUserResumeBean reuses the same type for one resume.
 */
package com.melmedor.jianbao.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyApplyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** One page of applicants and the company's jobs they applied to. */
    public static class DataBean {
        /**
         * Same name as the outer field, one level deeper; null when the reply omits it.
         */
        private List<ApplyBean> data;
        private List<JoblistBean> joblist;

        public List<ApplyBean> getData() {
            return data;
        }

        public List<JoblistBean> getJoblist() {
            return joblist;
        }
    }

    /** A job of the company: its id and title. */
    public static class JoblistBean {
        /**
         * The job id is an int here, while some other replies keep their ids as strings, so mind
         * the type when comparing.
         */
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    /** One applicant with the resume fields the list and the resume screen show. */
    public static class ApplyBean implements Serializable {

        private String headpic;
        private String myname;
        private String phone;
        private String birthdate;
        /**
         * sex and occupation are int codes, and this class defines no mapping from them to text.
         */
        private int sex;
        private String address;
        private String workdate;
        private int occupation;
        private String career;
        private String school;
        private String studyrecord;
        private String major;
        /**
         * fid, uid and ou_id are ints that read 0 when absent, so a missing value looks the same
         * as a real 0.
         */
        private int fid;
        private int uid;
        private int ou_id;
        /**
         * addtime is a long here, unlike the string times in the other replies, and this class
         * does not fix its unit.
         */
        private long addtime;
        /**
         * apply_state is an int code that reads 0 when absent.
         */
        private int apply_state;

        public int getFid() {
            return fid;
        }

        public int getUid() {
            return uid;
        }

        public int getOu_id() {
            return ou_id;
        }

        public long getAddtime() {
            return addtime;
        }

        public int getApply_state() {
            return apply_state;
        }

        public String getHeadpic() {
            return headpic;
        }

        public String getMyname() {
            return myname;
        }

        public String getPhone() {
            return phone;
        }

        public String getBirthdate() {
            return birthdate;
        }

        public int getSex() {
            return sex;
        }

        public String getAddress() {
            return address;
        }

        public String getWorkdate() {
            return workdate;
        }

        public int getOccupation() {
            return occupation;
        }

        public String getCareer() {
            return career;
        }

        public String getSchool() {
            return school;
        }

        public String getStudyrecord() {
            return studyrecord;
        }

        public String getMajor() {
            return major;
        }
    }
}
