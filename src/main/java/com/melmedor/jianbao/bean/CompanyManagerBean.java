/*
 * Models a response whose payload is one DataBean, which carries a set of counters and a list of
 * ManagerBean rows, so a caller reaches a single row through getData().getData().get(i). Every
 * class here is a flat holder with a getter and a setter per field and no other logic. Each setter
 * stores its argument unchanged, and each getter returns exactly what was stored, which is null
 * for any reference field never set. ManagerBean is also the payload type of
 * CompanyManagerDetailBean, so changing its fields or their types changes both the list reply and
 * the single-row reply.
 */
package com.melmedor.jianbao.bean;

import java.util.List;

/**
 * Adds only the data payload to whatever BaseBean declares; getData returns null until setData has
 * been called or the field has been filled some other way.
 */
public class CompanyManagerBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the counters with the row list. Here ban_num, recruitment_num, review_num, three and
     * two are Strings, while pagenumber and four are ints. When never set, the Strings read null
     * and the ints read 0, and a caller that does arithmetic on the String counters must parse
     * them first.
     */
    public static class DataBean {

        private String ban_num;
        private String recruitment_num;
        private String review_num;
        /**
         * As an int, pagenumber reads 0 when nothing was stored, and that cannot be told apart
         * from an explicit zero.
         */
        private int pagenumber;
        private int four;
        private String three;
        private String two;
        /**
         * The getter hands back this same list object rather than a copy, so editing the returned
         * list changes what this bean holds; when nothing was set it is null, not empty.
         */
        private List<ManagerBean> data;

        public String getBan_num() {
            return ban_num;
        }

        public void setBan_num(String ban_num) {
            this.ban_num = ban_num;
        }

        public String getRecruitment_num() {
            return recruitment_num;
        }

        public void setRecruitment_num(String recruitment_num) {
            this.recruitment_num = recruitment_num;
        }

        public String getReview_num() {
            return review_num;
        }

        public void setReview_num(String review_num) {
            this.review_num = review_num;
        }

        public int getPagenumber() {
            return pagenumber;
        }

        public void setPagenumber(int pagenumber) {
            this.pagenumber = pagenumber;
        }

        public int getFour() {
            return four;
        }

        public void setFour(int four) {
            this.four = four;
        }

        public String getThree() {
            return three;
        }

        public void setThree(String three) {
            this.three = three;
        }

        public String getTwo() {
            return two;
        }

        public void setTwo(String two) {
            this.two = two;
        }

        public List<ManagerBean> getData() {
            return data;
        }

        public void setData(List<ManagerBean> data) {
            this.data = data;
        }

    }

    /**
     * One row: int identifiers, title and category, state and flag ints, salary and age ranges,
     * fee and price Strings, contact details, location ids with separate names, several long time
     * values and a few untyped Object fields. Nothing here enforces a rule between fields, such as
     * salary_min being at most salary_max, because each setter just stores its argument.
     */
    public static class ManagerBean {

        /**
         * aid, id and uid are three separate int identifiers; each reads 0 until set, so 0 is what
         * a row that never received one reports.
         */
        private int aid;
        private int id;
        private int uid;
        private String title;
        private String second_category;
        /**
         * state and the is_ fields are ints rather than booleans, so callers compare them against
         * numbers instead of testing true or false.
         */
        private int state;
        private int is_top;
        private int is_aotom;
        private int view_num;
        private int apply_num;
        private int salary_type;
        /**
         * salary_min and salary_max form a range alongside salary_type and salary_period. All four
         * are ints, so no fractional amount fits here, and the same four names appear as ints in
         * GetChatGroupBean.DataBean.
         */
        private int salary_min;
        private int salary_max;
        private int salary_period;
        /**
         * original_fee and pay_fee are Strings, so amounts arrive as text and must be parsed
         * before any comparison; a null or non-numeric value fails in the caller's parsing, not
         * here.
         */
        private String original_fee;
        private String pay_fee;
        private int education_limit;
        /**
         * As with the salary pair, the age bounds are stored independently. A row with age_min 0
         * and age_max 0 looks the same as one where neither was ever set.
         */
        private int age_min;
        private int age_max;
        private String contact_name;
        private int contact_type;
        /**
         * contact_num is a String, so leading zeros and symbols that an int would drop are kept as
         * received.
         */
        private String contact_num;
        private String contact_image;
        /**
         * The city and district ids are ints, while city_name, district_name and province_name
         * further down are Strings. Nothing here keeps an id and its name in step, so setting one
         * leaves the other as it was.
         */
        private int city_id;
        private int district_id;
        private int class_id;
        private int total_num;
        /**
         * This recruitment_num is an int, unlike the String field of the same name in DataBean, so
         * moving a value between the two needs a conversion.
         */
        private int recruitment_num;
        private String desc;
        private int aotom_minute;
        private int is_payment;
        /**
         * modify_time, refresh_time, audit_time, top_time and addtime are longs, which reach far
         * past the int limit of 2,147,483,647; for example 1,700,000,000,000 fits in a long but
         * would overflow an int.
         */
        private long modify_time;
        private long refresh_time;
        private long audit_time;
        private int sex_limit;
        /**
         * working_date_start and working_date_end are separate ints, and nothing here checks that
         * the start is at or before the end.
         */
        private int working_date_start;
        private int working_date_end;
        private int desc_type;
        private int external_job_id;
        private String address;
        /**
         * offline_time and the four other Object fields below have no static type. A caller must
         * test the runtime type with instanceof before casting, and must allow for null.
         */
        private Object offline_time;
        private String audit_message;
        private Object benefit_label;
        private Object requirment_label;
        private Object working_time_period;
        private Object external_job_url;
        private int green_level;
        private String apply_price;
        private String shopapplytip;
        private long top_time;
        private long addtime;
        /**
         * addtimedate is a String kept beside the long addtime. The two are set separately, and
         * neither is computed from the other inside this class.
         */
        private String addtimedate;
        private String city_name;
        private String district_name;
        private String province_name;

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSecond_category() {
            return second_category;
        }

        public void setSecond_category(String second_category) {
            this.second_category = second_category;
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

        public int getIs_aotom() {
            return is_aotom;
        }

        public void setIs_aotom(int is_aotom) {
            this.is_aotom = is_aotom;
        }

        public int getView_num() {
            return view_num;
        }

        public void setView_num(int view_num) {
            this.view_num = view_num;
        }

        public int getApply_num() {
            return apply_num;
        }

        public void setApply_num(int apply_num) {
            this.apply_num = apply_num;
        }

        public int getSalary_type() {
            return salary_type;
        }

        public void setSalary_type(int salary_type) {
            this.salary_type = salary_type;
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

        public int getSalary_period() {
            return salary_period;
        }

        public void setSalary_period(int salary_period) {
            this.salary_period = salary_period;
        }

        public String getOriginal_fee() {
            return original_fee;
        }

        public void setOriginal_fee(String original_fee) {
            this.original_fee = original_fee;
        }

        public String getPay_fee() {
            return pay_fee;
        }

        public void setPay_fee(String pay_fee) {
            this.pay_fee = pay_fee;
        }

        public int getEducation_limit() {
            return education_limit;
        }

        public void setEducation_limit(int education_limit) {
            this.education_limit = education_limit;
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

        public String getContact_name() {
            return contact_name;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public int getContact_type() {
            return contact_type;
        }

        public void setContact_type(int contact_type) {
            this.contact_type = contact_type;
        }

        public String getContact_num() {
            return contact_num;
        }

        public void setContact_num(String contact_num) {
            this.contact_num = contact_num;
        }

        public String getContact_image() {
            return contact_image;
        }

        public void setContact_image(String contact_image) {
            this.contact_image = contact_image;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public int getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(int district_id) {
            this.district_id = district_id;
        }

        public int getClass_id() {
            return class_id;
        }

        public void setClass_id(int class_id) {
            this.class_id = class_id;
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

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getAotom_minute() {
            return aotom_minute;
        }

        public void setAotom_minute(int aotom_minute) {
            this.aotom_minute = aotom_minute;
        }

        public int getIs_payment() {
            return is_payment;
        }

        public void setIs_payment(int is_payment) {
            this.is_payment = is_payment;
        }

        public long getModify_time() {
            return modify_time;
        }

        public void setModify_time(long modify_time) {
            this.modify_time = modify_time;
        }

        public long getRefresh_time() {
            return refresh_time;
        }

        public void setRefresh_time(long refresh_time) {
            this.refresh_time = refresh_time;
        }

        public long getAudit_time() {
            return audit_time;
        }

        public void setAudit_time(long audit_time) {
            this.audit_time = audit_time;
        }

        public int getSex_limit() {
            return sex_limit;
        }

        public void setSex_limit(int sex_limit) {
            this.sex_limit = sex_limit;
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

        public int getDesc_type() {
            return desc_type;
        }

        public void setDesc_type(int desc_type) {
            this.desc_type = desc_type;
        }

        public int getExternal_job_id() {
            return external_job_id;
        }

        public void setExternal_job_id(int external_job_id) {
            this.external_job_id = external_job_id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Object getOffline_time() {
            return offline_time;
        }

        public void setOffline_time(Object offline_time) {
            this.offline_time = offline_time;
        }

        public String getAudit_message() {
            return audit_message;
        }

        public void setAudit_message(String audit_message) {
            this.audit_message = audit_message;
        }

        public Object getBenefit_label() {
            return benefit_label;
        }

        public void setBenefit_label(Object benefit_label) {
            this.benefit_label = benefit_label;
        }

        public Object getRequirment_label() {
            return requirment_label;
        }

        public void setRequirment_label(Object requirment_label) {
            this.requirment_label = requirment_label;
        }

        public Object getWorking_time_period() {
            return working_time_period;
        }

        public void setWorking_time_period(Object working_time_period) {
            this.working_time_period = working_time_period;
        }

        public Object getExternal_job_url() {
            return external_job_url;
        }

        public void setExternal_job_url(Object external_job_url) {
            this.external_job_url = external_job_url;
        }

        public int getGreen_level() {
            return green_level;
        }

        public void setGreen_level(int green_level) {
            this.green_level = green_level;
        }

        public String getApply_price() {
            return apply_price;
        }

        public void setApply_price(String apply_price) {
            this.apply_price = apply_price;
        }

        public String getShopapplytip() {
            return shopapplytip;
        }

        public void setShopapplytip(String shopapplytip) {
            this.shopapplytip = shopapplytip;
        }

        public long getTop_time() {
            return top_time;
        }

        public void setTop_time(long top_time) {
            this.top_time = top_time;
        }

        public long getAddtime() {
            return addtime;
        }

        public void setAddtime(long addtime) {
            this.addtime = addtime;
        }

        public String getAddtimedate() {
            return addtimedate;
        }

        public void setAddtimedate(String addtimedate) {
            this.addtimedate = addtimedate;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }
    }


}
