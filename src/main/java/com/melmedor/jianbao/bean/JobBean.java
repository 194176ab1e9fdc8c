/*
 * Holds the data of one job posting as mutable fields read and written through getter and setter
 * pairs, with no logic between them. Counts, limits and coded states are ints that read 0 until
 * set, while ids, names, fees and times are Strings, the list and the two Object fields take any
 * value, and all of these reference fields read null until set. Setters store values exactly as
 * passed, with no range or consistency checks, so rules such as salary_min not exceeding
 * salary_max rest with whoever fills the bean. JobDetailBean.DataDTO carries one of these as its
 * main job and a list of them as recommendations.
 */
package com.melmedor.jianbao.bean;

import java.util.List;

public class JobBean extends BaseBean {
    /**
     * id and job_id are stored independently; setting one leaves the other unchanged.
     */
    private String id;
    private String uid;
    /**
     * state and type are plain ints with no coded values declared here; an unset bean reports 0
     * for both, which a reader cannot tell apart from a real 0.
     */
    private int state;
    private int type;
    private int recruitment_num;//招募人数
    private String title;
    private String city_name;//工作地点
    /**
     * Reads 0 until set, so a bean built without this value shows the same button state as an
     * explicit 0.
     */
    private int apply_state;//下一步的操作按钮，对应的是否申请状态
    private int is_display_cancel;//隐藏取消兼职按钮
    private int contact_type;// 1企业2个人
    private String contact_name;//联系人姓名
    private int desc_type;//协议状态1图文2文字
    private String contact_image;//联系人头像
    /**
     * salary_min and salary_max below are read in the unit this code selects; for example type 2
     * with min 150 and max 200 means a range of 150 to 200 per day.
     */
    private int salary_type;//工资按小时1，按天2，按月3
    /**
     * Ints, so fractional amounts cannot be held; neither setter checks the pair, so a min of 300
     * with a max of 200 is stored as given.
     */
    private int salary_min;
    private int salary_max;
    private int education_limit;//学历要求
    private String requirment_str;//要求后端拼接字符串
    /**
     * age_min and age_max follow the same pattern as the salary pair: independent ints, 0 until
     * set, with no ordering enforced.
     */
    private int age_min;
    private int age_max;
    private int sex_limit;//性别要求
    private String job_id;//兼职id
    private String address;//具体地址
    /**
     * The two fees are Strings, so any arithmetic or comparison needs parsing first, and a null or
     * non-numeric value has to be handled by the caller at that point.
     */
    private String original_fee;
    private String pay_fee;
    /**
     * Start and end share one String, so reading either end means splitting it.
     */
    private String work_time;//工作时间段 20230530-20230531
    private int salary_period;//结算周期
    /**
     * setLabels stores the caller's list reference and getLabels hands back that same reference,
     * so changes made through either side show up in the bean; the list is null until set.
     */
    private List<String> labels;
    private int apply_num;//报名人数
    /**
     * msg_tip and aid are typed Object, so a reader has to check the runtime type before casting.
     */
    private Object msg_tip;//状态提示
    private int view_num;//浏览量
    /**
     * Kept as a String, unlike the int addtime in KeFuBean.QqBean, so the two cannot be compared
     * without conversion.
     */
    private String addtime;//发布时间
    private Object aid;//广告
    private String enterprise_name;//公司名称
    private String cid;//公司id
    private int is_payment;//是否保证金兼职 0否1是
    private int is_collection;//是否收藏默认0 1是
    private String class_id;
    private String apply_id;
    /**
     * contact is held apart from contact_name and contact_num; the three are set one by one and
     * nothing keeps them in step.
     */
    private String contact;
    private String district_name;
    private String contact_num;
    private String desc;
    /**
     * isimprove has no coded values declared here; like the other int flags it reads 0 until
     * setIsimprove is called.
     */
    private int isimprove;


    /**
     * Count getters return the stored int directly; nothing here ties apply_num to
     * recruitment_num, so apply_num can exceed recruitment_num.
     */
    public int getApply_num() {
        return apply_num;
    }

    public int getRecruitment_num() {
        return recruitment_num;
    }

    public String getTitle() {
        return title;
    }

    public String getWork_time() {
        return work_time;
    }

    public String getId() {
        return id;
    }

    public String getJob_id() {
        return job_id;
    }

    public int getState() {
        return state;
    }

    public String getContact_name() {
        return contact_name;
    }

    public int getDesc_type() {
        return desc_type;
    }

    public String getContact_image() {
        return contact_image;
    }

    public int getSalary_type() {
        return salary_type;
    }

    public int getSalary_min() {
        return salary_min;
    }

    public int getSalary_max() {
        return salary_max;
    }

    public String getRequirment_str() {
        return requirment_str;
    }

    public String getAddress() {
        return address;
    }

    public int getIs_payment() {
        return is_payment;
    }

    public String getOriginal_fee() {
        return original_fee;
    }

    public String getPay_fee() {
        return pay_fee;
    }

    public int getView_num() {
        return view_num;
    }

    public List<String> getLabels() {
        return labels;
    }

    public int getIsimprove() {
        return isimprove;
    }

    public int getSalary_period() {
        return salary_period;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getEnterprise_name() {
        return enterprise_name;
    }

    public Object getAid() {
        return aid;
    }

    public int getApply_state() {
        return apply_state;
    }

    public String getApply_id() {
        return apply_id;
    }

    public int getIs_display_cancel() {
        return is_display_cancel;
    }

    public String getContact() {
        return contact;
    }

    public int getEducation_limit() {
        return education_limit;
    }

    public int getAge_max() {
        return age_max;
    }

    public int getAge_min() {
        return age_min;
    }

    public int getSex_limit() {
        return sex_limit;
    }

    public String getDesc() {
        return desc;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getContact_num() {
        return contact_num;
    }

    public int getType() {
        return type;
    }

    public int getContact_type() {
        return contact_type;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public Object getMsg_tip() {
        return msg_tip;
    }

    public String getUid() {
        return uid;
    }

    public String getCid() {
        return cid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAge_max(int age_max) {
        this.age_max = age_max;
    }

    public void setAge_min(int age_min) {
        this.age_min = age_min;
    }

    public void setAid(Object aid) {
        this.aid = aid;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public void setApply_num(int apply_num) {
        this.apply_num = apply_num;
    }

    public void setApply_state(int apply_state) {
        this.apply_state = apply_state;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContact_image(String contact_image) {
        this.contact_image = contact_image;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setContact_num(String contact_num) {
        this.contact_num = contact_num;
    }

    public void setContact_type(int contact_type) {
        this.contact_type = contact_type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDesc_type(int desc_type) {
        this.desc_type = desc_type;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setEducation_limit(int education_limit) {
        this.education_limit = education_limit;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public void setIs_display_cancel(int is_display_cancel) {
        this.is_display_cancel = is_display_cancel;
    }

    public void setIs_payment(int is_payment) {
        this.is_payment = is_payment;
    }

    public void setIsimprove(int isimprove) {
        this.isimprove = isimprove;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setMsg_tip(Object msg_tip) {
        this.msg_tip = msg_tip;
    }

    public void setOriginal_fee(String original_fee) {
        this.original_fee = original_fee;
    }

    public void setPay_fee(String pay_fee) {
        this.pay_fee = pay_fee;
    }

    public void setRecruitment_num(int recruitment_num) {
        this.recruitment_num = recruitment_num;
    }

    public void setRequirment_str(String requirment_str) {
        this.requirment_str = requirment_str;
    }

    public void setSalary_max(int salary_max) {
        this.salary_max = salary_max;
    }

    public void setSalary_min(int salary_min) {
        this.salary_min = salary_min;
    }

    public void setSalary_period(int salary_period) {
        this.salary_period = salary_period;
    }

    public void setSalary_type(int salary_type) {
        this.salary_type = salary_type;
    }

    public void setSex_limit(int sex_limit) {
        this.sex_limit = sex_limit;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setView_num(int view_num) {
        this.view_num = view_num;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }
}
