/*
 * Holds a parsed résumé response. The outer bean carries one data object, which bundles a
 * birth-date change value with its tip text, a single resume record and two lists of name/code
 * entries. Gson fills the fields by name, so each Java field name is the JSON key it reads. The
 * one exception is codeX, which its annotation ties to the key "code". Values are stored and
 * returned as they arrive, and a key the response omits leaves its field null, or 0 for the int
 * fields.
 */
package com.melmedor.jianbao.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResumeInfoBean extends BaseBean {

    /**
     * Stays null when the response has no "data" key, and getData does not guard against that.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * The resume object and both lists are filled independently of one another. A missing list key
     * yields null rather than an empty list, while an empty JSON array yields an empty list.
     */
    public static class DataDTO {

        private String modifyBirthDate;
        private String modifyBirthDateTips;
        private ResumeBean resume;
        /**
         * At this level occupation and studyrecord are JSON arrays of name/code entries, whereas
         * ResumeBean declares the same names as an int and a String. Gson fails the whole parse
         * with a syntax error if an array arrives where a scalar is declared, or the reverse.
         */
        private List<OptingBean> occupation;
        private List<OptingBean> studyrecord;

        public String getModifyBirthDate() {
            return modifyBirthDate;
        }

        public String getModifyBirthDateTips() {
            return modifyBirthDateTips;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this bean.
         */
        public List<OptingBean> getOccupation() {
            return occupation;
        }

        public ResumeBean getResume() {
            return resume;
        }

        public List<OptingBean> getStudyrecord() {
            return studyrecord;
        }

        public void setModifyBirthDate(String modifyBirthDate) {
            this.modifyBirthDate = modifyBirthDate;
        }

        public void setModifyBirthDateTips(String modifyBirthDateTips) {
            this.modifyBirthDateTips = modifyBirthDateTips;
        }

        public void setOccupation(List<OptingBean> occupation) {
            this.occupation = occupation;
        }

        public void setResume(ResumeBean resume) {
            this.resume = resume;
        }

        public void setStudyrecord(List<OptingBean> studyrecord) {
            this.studyrecord = studyrecord;
        }
    }

    public static class ResumeBean {

        private String myname;
        private String workdate;
        private String school;
        private String major;
        private String address;
        private String id;
        private String birthdate;
        private String career;
        private String studyrecord;
        private String phone;
        private String uid;
        /**
         * sex and occupation are ints, so a missing or null key reads back as 0, which cannot be
         * told apart from a sent 0.
         */
        private int sex;
        private int occupation;

        public String getAddress() {
            return address;
        }

        public String getBirthdate() {
            return birthdate;
        }

        public String getCareer() {
            return career;
        }

        public String getId() {
            return id;
        }

        public String getMajor() {
            return major;
        }

        public String getMyname() {
            return myname;
        }

        public int getOccupation() {
            return occupation;
        }

        public String getPhone() {
            return phone;
        }

        public String getSchool() {
            return school;
        }

        public int getSex() {
            return sex;
        }

        public String getStudyrecord() {
            return studyrecord;
        }

        public String getUid() {
            return uid;
        }

        public String getWorkdate() {
            return workdate;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBirthdate(String birthdate) {
            this.birthdate = birthdate;
        }

        public void setCareer(String career) {
            this.career = career;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public void setMyname(String myname) {
            this.myname = myname;
        }

        public void setOccupation(int occupation) {
            this.occupation = occupation;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setStudyrecord(String studyrecord) {
            this.studyrecord = studyrecord;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setWorkdate(String workdate) {
            this.workdate = workdate;
        }
    }

    public static class OptingBean {

        private String name;
        /**
         * The key "code" fills codeX when reading and is written back under "code". Without the
         * annotation, Gson would look for a "codeX" key and leave the field null.
         */
        @SerializedName("code")
        private String codeX;

        public String getCodeX() {
            return codeX;
        }

        public String getName() {
            return name;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
