package com.melmedor.jianbao.bean;

import java.io.Serializable;

public class CompanyApplyBean extends BaseBean {

    /** One applicant with the resume fields the list and the resume screen show. */
    public static class ApplyBean implements Serializable {

        private String headpic;
        private String myname;
        private String phone;
        private String birthdate;
        private int sex;
        private String address;
        private String workdate;
        private int occupation;
        private String career;
        private String school;
        private String studyrecord;
        private String major;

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
