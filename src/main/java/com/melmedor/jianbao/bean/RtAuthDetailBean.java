/*
 * Maps one authentication detail response into a flat record: identity data with a nested image
 * object, enterprise details, bank account fields, and several int codes and times. Gson binds the
 * fields by name, so the snake_case names as written are the exact JSON keys, and renaming one
 * silently leaves it unset. authEnabled is the one field whose key differs; it is mapped from the
 * capitalised "AuthEnabled". Fields typed Object accept whatever JSON value arrives in Gson's
 * generic form, so callers have to check the runtime type before using them.
 */
package com.melmedor.jianbao.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RtAuthDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * id and uid are ints, so a JSON value outside the int range, or one with a fraction such
         * as 1.5, makes Gson reject the whole response.
         */
        private int id;
        private int type;
        private int uid;
        private String identity_num;
        /**
         * A nested object with two string fields. A missing key or JSON null leaves it null, while
         * a bare string here fails the parse.
         */
        private IdentityImageBean identity_image;
        /**
         * Typed Object, unlike identity_image. Gson stores a JSON object here as a map, an array
         * as a list, a number as a Double and text as a String, so a sent 3 reads back as 3.0.
         */
        private Object identity_image_back;
        /**
         * authstate and state are separate int codes that both default to 0 when absent, so 0
         * cannot mark a missing value.
         */
        private int authstate;
        private int state;
        /**
         * addtime, audit_time and modify_time are ints, so any value above 2147483647 makes the
         * parse fail rather than wrap.
         */
        private int addtime;
        private String enterprise_name;
        private Object enterprise_short_name;
        private String enterprise_license_num;
        private Object enterprise_address;
        private String phone;
        private String enterpise_person;
        /**
         * contacts_str and job_type are Object as well, so the same runtime-type rules apply to
         * them.
         */
        private Object contacts_str;
        private Object job_type;
        private int audit_time;
        private String audit_message;
        private int source;
        private String bank_card_number;
        private String bank_branch_name;
        private String bank_sub_branch_name;
        private String bank_account_name;
        /**
         * bank_payment_amount is a String, so a numeric value keeps its text; for example, 0.01
         * stays "0.01".
         */
        private String bank_payment_amount;
        /**
         * bank_auth_number and is_verify_bank_card are ints, so a JSON true or false here fails
         * the parse; the response must send numbers.
         */
        private int bank_auth_number;
        private int is_verify_bank_card;
        private int modify_time;
        private String contact;
        private String enterprise_license_image;
        /**
         * Gson matches keys case-sensitively, so without this annotation an "AuthEnabled" key
         * would not fill authEnabled, and the field would stay 0.
         */
        @SerializedName("AuthEnabled")
        private int authEnabled;
        /**
         * Each array element must be integer-valued. An empty array gives an empty list, and a
         * missing key leaves null.
         */
        private List<Integer> bank_city_json;

        public int getAddtime() {
            return addtime;
        }

        public String getAudit_message() {
            return audit_message;
        }

        public int getAudit_time() {
            return audit_time;
        }

        public int getAuthEnabled() {
            return authEnabled;
        }

        public int getAuthstate() {
            return authstate;
        }

        public String getBank_account_name() {
            return bank_account_name;
        }

        public int getBank_auth_number() {
            return bank_auth_number;
        }

        public String getBank_branch_name() {
            return bank_branch_name;
        }

        public String getBank_card_number() {
            return bank_card_number;
        }

        /**
         * Returns the stored list itself, so edits through it change this bean.
         */
        public List<Integer> getBank_city_json() {
            return bank_city_json;
        }

        public String getBank_payment_amount() {
            return bank_payment_amount;
        }

        public String getBank_sub_branch_name() {
            return bank_sub_branch_name;
        }

        public String getContact() {
            return contact;
        }

        public Object getContacts_str() {
            return contacts_str;
        }

        public String getEnterpise_person() {
            return enterpise_person;
        }

        public Object getEnterprise_address() {
            return enterprise_address;
        }

        public String getEnterprise_license_image() {
            return enterprise_license_image;
        }

        public String getEnterprise_license_num() {
            return enterprise_license_num;
        }

        public String getEnterprise_name() {
            return enterprise_name;
        }

        public Object getEnterprise_short_name() {
            return enterprise_short_name;
        }

        public int getId() {
            return id;
        }

        public IdentityImageBean getIdentity_image() {
            return identity_image;
        }

        public Object getIdentity_image_back() {
            return identity_image_back;
        }

        public String getIdentity_num() {
            return identity_num;
        }

        public int getIs_verify_bank_card() {
            return is_verify_bank_card;
        }

        public Object getJob_type() {
            return job_type;
        }

        public int getModify_time() {
            return modify_time;
        }

        public String getPhone() {
            return phone;
        }

        public int getSource() {
            return source;
        }

        public int getState() {
            return state;
        }

        public int getType() {
            return type;
        }

        public int getUid() {
            return uid;
        }

        public void setAddtime(int addtime) {
            this.addtime = addtime;
        }

        public void setAudit_message(String audit_message) {
            this.audit_message = audit_message;
        }

        public void setAudit_time(int audit_time) {
            this.audit_time = audit_time;
        }

        public void setAuthEnabled(int authEnabled) {
            this.authEnabled = authEnabled;
        }

        public void setAuthstate(int authstate) {
            this.authstate = authstate;
        }

        public void setBank_account_name(String bank_account_name) {
            this.bank_account_name = bank_account_name;
        }

        public void setBank_auth_number(int bank_auth_number) {
            this.bank_auth_number = bank_auth_number;
        }

        public void setBank_branch_name(String bank_branch_name) {
            this.bank_branch_name = bank_branch_name;
        }

        public void setBank_card_number(String bank_card_number) {
            this.bank_card_number = bank_card_number;
        }

        public void setBank_city_json(List<Integer> bank_city_json) {
            this.bank_city_json = bank_city_json;
        }

        public void setBank_payment_amount(String bank_payment_amount) {
            this.bank_payment_amount = bank_payment_amount;
        }

        public void setBank_sub_branch_name(String bank_sub_branch_name) {
            this.bank_sub_branch_name = bank_sub_branch_name;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setContacts_str(Object contacts_str) {
            this.contacts_str = contacts_str;
        }

        public void setEnterpise_person(String enterpise_person) {
            this.enterpise_person = enterpise_person;
        }

        public void setEnterprise_address(Object enterprise_address) {
            this.enterprise_address = enterprise_address;
        }

        public void setEnterprise_license_image(String enterprise_license_image) {
            this.enterprise_license_image = enterprise_license_image;
        }

        public void setEnterprise_license_num(String enterprise_license_num) {
            this.enterprise_license_num = enterprise_license_num;
        }

        public void setEnterprise_name(String enterprise_name) {
            this.enterprise_name = enterprise_name;
        }

        public void setEnterprise_short_name(Object enterprise_short_name) {
            this.enterprise_short_name = enterprise_short_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdentity_image(IdentityImageBean identity_image) {
            this.identity_image = identity_image;
        }

        public void setIdentity_image_back(Object identity_image_back) {
            this.identity_image_back = identity_image_back;
        }

        public void setIdentity_num(String identity_num) {
            this.identity_num = identity_num;
        }

        public void setIs_verify_bank_card(int is_verify_bank_card) {
            this.is_verify_bank_card = is_verify_bank_card;
        }

        public void setJob_type(Object job_type) {
            this.job_type = job_type;
        }

        public void setModify_time(int modify_time) {
            this.modify_time = modify_time;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }

    /**
     * Both fields are plain strings read from the keys sfzz and sfzf, and either stays null if its
     * key is absent.
     */
    public static class IdentityImageBean {

        private String sfzz;
        private String sfzf;

        public String getSfzf() {
            return sfzf;
        }

        public String getSfzz() {
            return sfzz;
        }

        public void setSfzf(String sfzf) {
            this.sfzf = sfzf;
        }

        public void setSfzz(String sfzz) {
            this.sfzz = sfzz;
        }
    }
}
