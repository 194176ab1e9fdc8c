/*
 * Holds one job-detail record as plain mutable objects: the outer class extends BaseBean and
 * carries a DataBean, which pairs a String id with a JobBean holding the job's fields. Reading a
 * job takes two hops, getData().getData(), and either hop returns null until its setter has run.
 * Nothing here validates, converts or links fields. Each setter only stores its argument, so
 * number fields and their matching text fields, or minimum and maximum pairs, agree only if
 * whoever fills the bean keeps them so.
 */
package com.melmedor.jianbao.bean;

import java.util.List;

public class RtJobDetailBean extends BaseBean {

    /**
     * Null until setData is called, so a caller must check it before calling getData on it to
     * reach the JobBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Middle layer of the nesting. Its own String id sits beside the JobBean and is separate from
     * the int id inside JobBean; the two can differ, and neither is copied into the other.
     */
    public static class DataBean {

        private String id;
        /**
         * Shares the name data with the outer field but holds a JobBean, not a DataBean, so
         * getData returns a different type on each level.
         */
        private JobBean data;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public JobBean getData() {
            return data;
        }

        public void setData(JobBean data) {
            this.data = data;
        }

    }

    /**
     * Flat record of a job's attributes, with a getter and setter per field and no other logic.
     * Unset int fields read as 0 and unset String, Object and List fields read as null, so an
     * explicit 0 cannot be told apart from a value that was never set.
     */
    public static class JobBean {

        /**
         * Numeric id of the job; the String id held in DataBean is a separate value and is not
         * kept in step with this one.
         */
        private int id;
        private String address;
        private int uid;
        /**
         * Kept as an int, independent of the String addtimedate; setting one leaves the other
         * unchanged.
         */
        private int addtime;
        /**
         * Fee and price fields such as pay_fee, apply_price and original_fee are Strings, so any
         * arithmetic on them needs parsing first. A null or non-numeric value would then fail at
         * that parse, not when it is stored here.
         */
        private String pay_fee;
        private int total_num;
        private int recruitment_num;
        private int education_limit;
        private int refresh_time;
        /**
         * Fields typed Object accept any value. Readers must test the runtime type before casting,
         * since a cast to the wrong type throws ClassCastException.
         */
        private Object modify_time;
        private Object benefit_label;
        /**
         * Age and salary bounds are stored separately, with no check that min is at most max. For
         * example, setAge_max(30) followed by setAge_min(40) is accepted as is and leaves min
         * above max.
         */
        private int age_min;
        private int age_max;
        private int salary_min;
        private int salary_max;
        /**
         * The text fields such as age_txt, salary_txt, period_txt, sex_txt and education_txt are
         * not derived from the numeric fields. Changing salary_min leaves salary_txt as it was.
         */
        private String age_txt;
        private int salary_type;
        private int salary_period;
        private String period_txt;
        private String salary_txt;
        /**
         * Start and end are separate ints. Nothing here requires start to be at or before end, and
         * both read as 0 if never set.
         */
        private int working_date_start;
        private int working_date_end;
        private Object working_time_period;
        private int city_id;
        private int province_id;
        private String province_name;
        private String city_name;
        private int green_level;
        private int category_type;
        /**
         * Element type is JobContact. The list may be null or empty, or hold duplicates, because
         * nothing in this class checks it.
         */
        private List<JobContact> contact_json;
        private int sex_limit;
        private String sex_txt;
        private String education_txt;
        private Object requirment_label;
        private int desc_type;
        private String desc;
        private int apply_num;
        /**
         * Typed Object but written by two setters, one taking Object and one taking int; which one
         * runs is decided by the argument's static type.
         */
        private Object audit_time;
        private int view_num;
        private String apply_price;
        private String original_fee;
        private int is_payment;
        /**
         * Int flags such as state, is_top and is_payment accept any int. Their allowed values are
         * neither defined nor checked in this class.
         */
        private int state;
        private int is_top;
        private int contact_type;
        private int top_time;
        private String external_job_id;
        private Object external_job_url;
        private int class_id;
        private int job_source;
        private String title;
        private int job_app_enable;
        private int job_sdk_enable;
        private String audit_message;
        private Object offline_time;
        private int district_id;
        private String district_name;
        /**
         * Each per-channel enable value is a plain int, set independently of the others.
         */
        private int job_mini_wechat_enable;
        private int job_mini_alipay_enable;
        private int apply_num_recent;
        private int aid;
        private int is_aotom;
        private int aotom_minute;
        private int apply_rate_recent;
        private int ecpm_recent;
        private int apply_rate;
        private int ecpm;
        private int view_num_recent;
        private Object auto_chat_list;
        private int display_auto_chat;
        private Object is_auto_chat;
        /**
         * String stored beside the int addtime and filled independently of it.
         */
        private String addtimedate;
        private String second_category;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getAddtime() {
            return addtime;
        }

        public void setAddtime(int addtime) {
            this.addtime = addtime;
        }

        public String getPay_fee() {
            return pay_fee;
        }

        public void setPay_fee(String pay_fee) {
            this.pay_fee = pay_fee;
        }

        public int getTotal_num() {
            return total_num;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public int getRecruitment_num() {
            return recruitment_num;
        }

        public void setRecruitment_num(int recruitment_num) {
            this.recruitment_num = recruitment_num;
        }

        public int getEducation_limit() {
            return education_limit;
        }

        public void setEducation_limit(int education_limit) {
            this.education_limit = education_limit;
        }

        public int getRefresh_time() {
            return refresh_time;
        }

        public void setRefresh_time(int refresh_time) {
            this.refresh_time = refresh_time;
        }

        public Object getModify_time() {
            return modify_time;
        }

        public void setModify_time(Object modify_time) {
            this.modify_time = modify_time;
        }

        public Object getBenefit_label() {
            return benefit_label;
        }

        public void setBenefit_label(Object benefit_label) {
            this.benefit_label = benefit_label;
        }

        public int getAge_min() {
            return age_min;
        }

        public void setAge_min(int age_min) {
            this.age_min = age_min;
        }

        public int getAge_max() {
            return age_max;
        }

        public void setAge_max(int age_max) {
            this.age_max = age_max;
        }

        public int getSalary_min() {
            return salary_min;
        }

        public void setSalary_min(int salary_min) {
            this.salary_min = salary_min;
        }

        public int getSalary_max() {
            return salary_max;
        }

        public void setSalary_max(int salary_max) {
            this.salary_max = salary_max;
        }

        public String getAge_txt() {
            return age_txt;
        }

        public void setAge_txt(String age_txt) {
            this.age_txt = age_txt;
        }

        public int getSalary_type() {
            return salary_type;
        }

        public void setSalary_type(int salary_type) {
            this.salary_type = salary_type;
        }

        public int getSalary_period() {
            return salary_period;
        }

        public void setSalary_period(int salary_period) {
            this.salary_period = salary_period;
        }

        public String getPeriod_txt() {
            return period_txt;
        }

        public void setPeriod_txt(String period_txt) {
            this.period_txt = period_txt;
        }

        public String getSalary_txt() {
            return salary_txt;
        }

        public void setSalary_txt(String salary_txt) {
            this.salary_txt = salary_txt;
        }

        public int getWorking_date_start() {
            return working_date_start;
        }

        public void setWorking_date_start(int working_date_start) {
            this.working_date_start = working_date_start;
        }

        public int getWorking_date_end() {
            return working_date_end;
        }

        public void setWorking_date_end(int working_date_end) {
            this.working_date_end = working_date_end;
        }

        public Object getWorking_time_period() {
            return working_time_period;
        }

        public void setWorking_time_period(Object working_time_period) {
            this.working_time_period = working_time_period;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public int getProvince_id() {
            return province_id;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public int getGreen_level() {
            return green_level;
        }

        public void setGreen_level(int green_level) {
            this.green_level = green_level;
        }

        public int getCategory_type() {
            return category_type;
        }

        public void setCategory_type(int category_type) {
            this.category_type = category_type;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through the
         * result changes this bean's contents.
         */
        public List<JobContact> getContact_json() {
            return contact_json;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up through getContact_json.
         */
        public void setContact_json(List<JobContact> contact_json) {
            this.contact_json = contact_json;
        }

        public int getSex_limit() {
            return sex_limit;
        }

        public void setSex_limit(int sex_limit) {
            this.sex_limit = sex_limit;
        }

        public String getSex_txt() {
            return sex_txt;
        }

        public void setSex_txt(String sex_txt) {
            this.sex_txt = sex_txt;
        }

        public String getEducation_txt() {
            return education_txt;
        }

        public void setEducation_txt(String education_txt) {
            this.education_txt = education_txt;
        }

        public Object getRequirment_label() {
            return requirment_label;
        }

        public void setRequirment_label(Object requirment_label) {
            this.requirment_label = requirment_label;
        }

        public int getDesc_type() {
            return desc_type;
        }

        public void setDesc_type(int desc_type) {
            this.desc_type = desc_type;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getApply_num() {
            return apply_num;
        }

        public void setApply_num(int apply_num) {
            this.apply_num = apply_num;
        }

        /**
         * Returns a boxed Integer after setAudit_time(int) has run; after the Object overload it
         * returns whatever was passed, including null.
         */
        public Object getAudit_time() {
            return audit_time;
        }

        public void setAudit_time(Object audit_time) {
            this.audit_time = audit_time;
        }

        public int getView_num() {
            return view_num;
        }

        public void setView_num(int view_num) {
            this.view_num = view_num;
        }

        public String getOriginal_fee() {
            return original_fee;
        }

        public void setOriginal_fee(String original_fee) {
            this.original_fee = original_fee;
        }

        public int getIs_payment() {
            return is_payment;
        }

        public void setIs_payment(int is_payment) {
            this.is_payment = is_payment;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getIs_top() {
            return is_top;
        }

        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }

        public int getContact_type() {
            return contact_type;
        }

        public void setContact_type(int contact_type) {
            this.contact_type = contact_type;
        }

        public int getTop_time() {
            return top_time;
        }

        public void setTop_time(int top_time) {
            this.top_time = top_time;
        }

        public String getExternal_job_id() {
            return external_job_id;
        }

        public void setExternal_job_id(String external_job_id) {
            this.external_job_id = external_job_id;
        }

        public Object getExternal_job_url() {
            return external_job_url;
        }

        public void setExternal_job_url(Object external_job_url) {
            this.external_job_url = external_job_url;
        }

        public int getClass_id() {
            return class_id;
        }

        public void setClass_id(int class_id) {
            this.class_id = class_id;
        }

        public int getJob_source() {
            return job_source;
        }

        public void setJob_source(int job_source) {
            this.job_source = job_source;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getJob_app_enable() {
            return job_app_enable;
        }

        public void setJob_app_enable(int job_app_enable) {
            this.job_app_enable = job_app_enable;
        }

        public int getJob_sdk_enable() {
            return job_sdk_enable;
        }

        public void setJob_sdk_enable(int job_sdk_enable) {
            this.job_sdk_enable = job_sdk_enable;
        }

        public String getAudit_message() {
            return audit_message;
        }

        public void setAudit_message(String audit_message) {
            this.audit_message = audit_message;
        }

        public Object getOffline_time() {
            return offline_time;
        }

        public void setOffline_time(Object offline_time) {
            this.offline_time = offline_time;
        }

        public int getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(int district_id) {
            this.district_id = district_id;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public int getJob_mini_wechat_enable() {
            return job_mini_wechat_enable;
        }

        public void setJob_mini_wechat_enable(int job_mini_wechat_enable) {
            this.job_mini_wechat_enable = job_mini_wechat_enable;
        }

        public int getJob_mini_alipay_enable() {
            return job_mini_alipay_enable;
        }

        public void setJob_mini_alipay_enable(int job_mini_alipay_enable) {
            this.job_mini_alipay_enable = job_mini_alipay_enable;
        }

        public int getApply_num_recent() {
            return apply_num_recent;
        }

        public void setApply_num_recent(int apply_num_recent) {
            this.apply_num_recent = apply_num_recent;
        }

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public int getIs_aotom() {
            return is_aotom;
        }

        public void setIs_aotom(int is_aotom) {
            this.is_aotom = is_aotom;
        }

        public int getAotom_minute() {
            return aotom_minute;
        }

        public void setAotom_minute(int aotom_minute) {
            this.aotom_minute = aotom_minute;
        }

        public int getApply_rate_recent() {
            return apply_rate_recent;
        }

        public void setApply_rate_recent(int apply_rate_recent) {
            this.apply_rate_recent = apply_rate_recent;
        }

        public int getEcpm_recent() {
            return ecpm_recent;
        }

        public void setEcpm_recent(int ecpm_recent) {
            this.ecpm_recent = ecpm_recent;
        }

        public int getApply_rate() {
            return apply_rate;
        }

        public void setApply_rate(int apply_rate) {
            this.apply_rate = apply_rate;
        }

        public int getEcpm() {
            return ecpm;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public int getView_num_recent() {
            return view_num_recent;
        }

        public void setView_num_recent(int view_num_recent) {
            this.view_num_recent = view_num_recent;
        }

        public Object getAuto_chat_list() {
            return auto_chat_list;
        }

        public void setAuto_chat_list(Object auto_chat_list) {
            this.auto_chat_list = auto_chat_list;
        }

        public int getDisplay_auto_chat() {
            return display_auto_chat;
        }

        public void setDisplay_auto_chat(int display_auto_chat) {
            this.display_auto_chat = display_auto_chat;
        }

        public Object getIs_auto_chat() {
            return is_auto_chat;
        }

        public void setIs_auto_chat(Object is_auto_chat) {
            this.is_auto_chat = is_auto_chat;
        }

        public String getAddtimedate() {
            return addtimedate;
        }

        public void setAddtimedate(String addtimedate) {
            this.addtimedate = addtimedate;
        }

        public String getSecond_category() {
            return second_category;
        }

        public void setSecond_category(String second_category) {
            this.second_category = second_category;
        }

        /**
         * These id accessors sit after all the others but read and write the int id field declared
         * first in JobBean.
         */
        public int getId() {
            return id;
        }


        public void setId(int id) {
            this.id = id;
        }

        /**
         * Overload chosen at compile time for int arguments. setAudit_time(5) boxes 5 into an
         * Integer and stores it in the Object field, while setAudit_time((Object) 5), or any
         * non-int argument, uses the Object setter; both write the same field.
         */
        public void setAudit_time(int audit_time) {
            this.audit_time = audit_time;
        }


        public String getApply_price() {
            return apply_price;
        }

        public void setApply_price(String apply_price) {
            this.apply_price = apply_price;
        }
    }
}
