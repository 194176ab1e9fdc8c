// Stand-in of the backend server for running here: the jobs module's records (job postings,
// applications, résumés, job categories and regions) and the employer's paths (RecruitMainActivity
// and its screens: posting and managing jobs, applicants, company authentication, bills).
// The job seeker's paths (job/...) read and add the same records through the static helpers below.
package standin.server;

import standin.server.Http.Reply;
import standin.server.Http.Req;
import standin.server.Store.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static standin.server.Http.map;

public class JobHandlers {

    /**
     * A job posting. state: 0 awaiting review, 1 recruiting, 2 refused by review, 3 paused,
     * 5 ended. categoryType is the posting's kind as the employer chose it (1, 2 or 3; 2 and 3
     * carry a place of work).
     */
    public static class Job {
        public String id;
        public String uid;               // the employer
        public int categoryType;
        public String classId = "";      // a second-level JobCategory
        public String title = "";
        public String desc = "";
        public String provinceId = "0";
        public String cityId = "0";
        public String districtId = "0";
        public String address = "";
        public int contactType = 1;      // 1 phone, 2 WeChat, 3 official account, 4 QQ
        public List<Map<String, Object>> contacts = new ArrayList<>();   // name, info, images
        public int salaryMin;
        public int salaryMax;
        public int salaryType = 1;       // 1 per day, 2 per hour, 3 per month, 4 per time, 5 per week, 6 per order
        public int salaryPeriod = 1;     // 1 daily, 2 weekly, 3 monthly, 4 on completion
        public String salaryMethod = "range";
        public int sexLimit;             // 0 any, 1 women only, 2 men only
        public int ageMin;
        public int ageMax;
        public int educationLimit;       // 0 any, 1..7 as the form's list
        public int state = 1;
        public String auditMessage = "";
        public int totalNum;             // application places bought (jobinfo/promote type "apply"); an application uses one
        public int viewNum;
        public long topTime;             // seconds; pinned while in the future
        public long refreshTime;         // seconds; last refresh (orders the seeker's lists)
        public int isAotom;              // automatic hiring on
        public int aotomMinute;          // minutes an application waits before it is hired
        public long modifyTime;          // seconds; last change of state or content
        public long addtime;             // seconds
    }

    /** A seeker's application to a job. state: 1 applied, 2 hired, 3 not suitable, 4 cancelled. */
    public static class Apply {
        public String id;
        public String jobId;
        public String uid;               // the seeker
        public int state = 1;
        public long addtime;             // seconds
    }

    /** A seeker's résumé (job/jobResume saves it; the employer reads it with an application). */
    public static class Resume {
        public String uid;
        public String myname = "";
        public String phone = "";
        public String birthdate = "";
        public int sex;                  // 1 woman, 2 man
        public String address = "";
        public String workdate = "";
        public int occupation;           // 1 student, 2 working ...
        public String career = "";
        public String school = "";
        public String studyrecord = "";
        public String major = "";
    }

    /** A job category (operator content): a first-level one has pid "0"; type is the posting kind. */
    public static class JobCategory {
        public String id;
        public String pid;
        public String type;
        public String name;
    }

    /** A region (operator content): deep 0 province, 1 city, 2 district. */
    public static class Region {
        public int id;
        public int pid;
        public int deep;
        public String name;
        public String extName;
    }

    /**
     * A user's authentication as an employer (business/submituserauth). authstate: 0 none,
     * 1 person passed, 2 company passed, 3 refused, 5 under review, 8 company awaiting the amount
     * paid into its bank account.
     */
    public static class Company {
        public String uid;
        public int type;                 // 1 person, 2 company
        public int authstate;
        public String auditMessage = "";
        public String identityNum = "";
        public String identityFront = "";
        public String identityBack = "";
        public String enterpriseName = "";
        public String licenseNum = "";
        public String licenseImage = "";
        public String person = "";
        public String phone = "";
        public String bankCardNumber = "";
        public String bankBranchName = "";
        public String bankSubBranchName = "";
        public String bankAccountName = "";
        public List<Integer> bankCity = new ArrayList<>();
        public String bankPaymentAmount = "";   // the small amount paid in, which the company types back
        public int bankAuthNumber;             // wrong tries
        public long addtime;
    }

    /** A purchase of application places for a job (jobinfo/promote type "apply"). */
    public static class ApplyBuy {
        public String id;
        public String jobId;
        public String uid;
        public int num;
        public String price;
        public String moneyId;           // the wallet entry that paid for it
        public long addtime;
    }

    /** A bank branch (operator content) for the employer's bank account: bank, city, branch name. */
    public static class BankBranch {
        public String bank;
        public int cityId;
        public String name;
    }

    /**
     * The jobs module's order type 6 (RtCompanyPayActivity) recharges the company wallet; the main
     * app's type 6 is the clock-in fee (RewardHandlers), so MoneyHandlers keeps this one as its own kind.
     */
    static final String COMPANY_RECHARGE = "job6";
    /** The jobs module's order type 1 (JobDetailActivity): an application to job_id that costs the operator's fee. */
    static final String PAID_APPLY = "job1";

    private final Store store;
    private final MoneyHandlers money;

    JobHandlers(Store store, MoneyHandlers money) {
        this.store = store;
        this.money = money;
        money.addOrderKind(COMPANY_RECHARGE, new MoneyHandlers.OrderKind() {
            public String check(User u, Store.Order o) {
                return null;
            }

            public void paid(User u, Store.Order o) {
                walletChange(store, u, new BigDecimal(o.money), "充值", o.paytype);
            }
        });
        money.addOrderKind(PAID_APPLY, new MoneyHandlers.OrderKind() {
            public String check(User u, Store.Order o) {
                Job j = job(store, o.jobId);
                return j == null ? "职位不存在" : applyRefusal(store, u.id, j);
            }

            public void paid(User u, Store.Order o) {
                addApply(store, u.id, o.jobId);
            }
        });
    }

    void addRoutes(Http http) {
        http.add("jobinfo/publish", this::publish);
        http.add("jobinfo/detail", this::detail);
        http.add("jobinfo/category", this::categories);
        http.add("jobinfo/jobsetting", this::jobSetting);
        http.add("jobinfo/getCityRegion", this::cityRegion);
        http.add("jobinfo/mylist", this::myList);
        http.add("jobinfo/editState", this::editState);
        http.add("jobinfo/getpromote", this::getPromote);
        http.add("jobinfo/promote", this::promote);
        http.add("jobinfo/setingCenter", this::setSettings);
        http.add("jobinfo/getsetingCenter", this::getSettings);
        http.add("jobinfo/applyList", this::buyLog);
        http.add("apply/applylist", this::applicants);
        http.add("apply/changestate", this::changeApplyState);
        http.add("apply/getApplyUserResume", this::applicantResume);
        http.add("apply/getexportexcel", this::export);
        http.add("apply/exportfile", this::exportFile);
        http.add("business/getAuthDetail", this::authDetail);
        http.add("business/subBanch", this::banks);
        http.add("business/searchBank", this::branches);
        http.add("business/submituserauth", this::submitAuth);
        http.add("business/verificationAmount", this::verifyAmount);
        // The jobs module's requests (they carry job_app_model) on paths MoneyHandlers answers.
        http.addWhen("app/moneylog", "job_app_model", this::moneyLog);
        http.addWhen("app/addorder", "job_app_model", this::addOrder);
    }

    // ---- helpers shared with the seeker's paths and tests ----

    public static Job job(Store store, String id) {
        for (Job j : store.jobs) {
            if (j.id.equals(id)) return j;
        }
        return null;
    }

    /** The recruiting jobs a seeker sees: pinned first, then the most recently refreshed. */
    public static List<Job> listedJobs(Store store) {
        List<Job> found = new ArrayList<>();
        for (Job j : store.jobs) {
            if (j.state == 1) found.add(j);
        }
        long now = System.currentTimeMillis() / 1000;
        found.sort(Comparator.comparing((Job j) -> j.topTime <= now).thenComparing((Job j) -> -j.refreshTime));
        return found;
    }

    /** The seeker's application to the job, or null. */
    public static Apply applyOf(Store store, String uid, String jobId) {
        for (Apply a : store.applies) {
            if (a.uid.equals(uid) && a.jobId.equals(jobId)) return a;
        }
        return null;
    }

    /** The applications to the job, in the order they came. */
    public static List<Apply> appliesTo(Store store, String jobId) {
        List<Apply> found = new ArrayList<>();
        for (Apply a : store.applies) {
            if (a.jobId.equals(jobId)) found.add(a);
        }
        return found;
    }

    /** Why the seeker may not apply to the job, or null. */
    static String applyRefusal(Store store, String uid, Job j) {
        Apply a = applyOf(store, uid, j.id);
        if (j.state != 1) return "该职位已停止招聘";
        if (!store.resumes.containsKey(uid)) return "请完善简历后报名";
        if (a != null && a.state != 4) return "您已报名该职位";
        return applyCount(store, j) >= j.totalNum ? "该职位报名名额已满" : null;
    }

    /** The operator's fee setting (job_pay_fee: an application's price, job_original_fee: its price before), "0.00" when unset. */
    static String fee(Store store, String key) {
        BigDecimal fee = MoneyHandlers.amount(store.setting(key));
        return (fee == null ? BigDecimal.ZERO : fee).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The seeker applies to the job (a cancelled application is sent again). Hired at once when
     * the employer turned on automatic hiring. Answers the application.
     */
    public static Apply addApply(Store store, String uid, String jobId) {
        Job j = job(store, jobId);
        Apply a = applyOf(store, uid, jobId);
        if (a == null) {
            a = new Apply();
            a.id = store.newId();
            a.jobId = jobId;
            a.uid = uid;
            store.applies.add(a);
        }
        a.state = j != null && j.isAotom == 1 && j.aotomMinute == 0 ? 2 : 1;
        a.addtime = System.currentTimeMillis() / 1000;
        return a;
    }

    /** A seeker's résumé, made empty on first use. */
    public static Resume resume(Store store, String uid) {
        Resume r = store.resumes.get(uid);
        if (r == null) {
            r = new Resume();
            r.uid = uid;
            store.resumes.put(uid, r);
        }
        return r;
    }

    /** Operator content: a job category; parentId "0" for a first-level one. Answers its id. */
    public static String addJobCategory(Store store, String type, String parentId, String name) {
        JobCategory c = new JobCategory();
        c.id = store.newId();
        c.pid = parentId;
        c.type = type;
        c.name = name;
        store.jobCategories.add(c);
        return c.id;
    }

    /** Operator content: a region (deep 0 province, 1 city, 2 district). */
    public static void addRegion(Store store, int id, int pid, int deep, String name) {
        Region r = new Region();
        r.id = id;
        r.pid = pid;
        r.deep = deep;
        r.name = name;
        r.extName = name;
        store.regions.add(r);
    }

    /** The user's employer authentication state (0 when never submitted), for app/userinfo. */
    public static int authState(Store store, String uid) {
        Company c = store.companies.get(uid);
        return c == null ? 0 : c.authstate;
    }

    /**
     * Operator review: passes the user's authentication as a person (type 1) or a company (type 2,
     * which then waits for the amount paid into its bank account), making a record if none was sent.
     */
    public static void passAuth(Store store, String uid, int type) {
        Company c = store.companies.get(uid);
        if (c == null) {
            c = new Company();
            c.uid = uid;
            c.type = type;
            c.addtime = System.currentTimeMillis() / 1000;
            store.companies.put(uid, c);
        }
        c.authstate = type;
    }

    /**
     * Operator review of a submitted authentication: a person passes at once; a company with a
     * bank account is paid the given small amount and waits for it to be typed back (8), one
     * without passes. Refused (3) with a message when pass is false.
     */
    public static void reviewAuth(Store store, String uid, boolean pass, String amount, String message) {
        Company c = store.companies.get(uid);
        if (c == null || c.authstate != 5) return;
        if (!pass) {
            c.authstate = 3;
            c.auditMessage = message;
        } else if (c.type == 2 && !c.bankCardNumber.isEmpty()) {
            c.authstate = 8;
            c.bankPaymentAmount = amount;
        } else {
            c.authstate = c.type;
        }
    }

    /** Operator content: a bank's branch in a city. */
    public static void addBankBranch(Store store, String bank, int cityId, String name) {
        BankBranch b = new BankBranch();
        b.bank = bank;
        b.cityId = cityId;
        b.name = name;
        store.bankBranches.add(b);
    }

    /** The user's wallet balance. */
    public static String balance(Store store, String uid) {
        User u = store.users.get(uid);
        return u == null ? null : u.money;
    }

    /** The user's employer authentication, or null. */
    public static Company company(Store store, String uid) {
        return store.companies.get(uid);
    }

    /** Adds (or with a negative change takes) money to the user's wallet (User.money) and bills it. */
    static Store.Bill walletChange(Store store, User u, BigDecimal change, String what, String paytype) {
        u.money = new BigDecimal(u.money).add(change).setScale(2, RoundingMode.HALF_UP).toPlainString();
        return MoneyHandlers.addBill(store, u, "money", change.signum() >= 0,
                change.abs().setScale(2, RoundingMode.HALF_UP).toPlainString(), what, false, paytype);
    }

    /** Hires the applications waiting longer than their job's automatic-hire minutes. */
    static void autoHire(Store store) {
        long now = System.currentTimeMillis() / 1000;
        for (Apply a : store.applies) {
            Job j = job(store, a.jobId);
            if (a.state == 1 && j != null && j.isAotom == 1 && now - a.addtime >= j.aotomMinute * 60L) a.state = 2;
        }
    }

    static JobCategory jobCategory(Store store, String id) {
        for (JobCategory c : store.jobCategories) {
            if (c.id.equals(id)) return c;
        }
        return null;
    }

    static String regionName(Store store, String id) {
        for (Region r : store.regions) {
            if (String.valueOf(r.id).equals(id)) return r.name;
        }
        return "";
    }

    static final String[] SALARY_UNITS = {"", "元/日", "元/小时", "元/月", "元/次", "元/周", "元/单"};
    static final String[] PERIODS = {"", "日结", "周结", "月结", "完工结"};
    static final String[] EDUCATIONS = {"不限学历", "初中", "高中", "中专", "大专", "本科", "硕士", "博士"};
    static final String[] SEXES = {"不限性别", "仅限女性", "仅限男性"};

    static String salaryText(Job j) {
        String unit = j.salaryType > 0 && j.salaryType < SALARY_UNITS.length ? SALARY_UNITS[j.salaryType] : "";
        if (j.salaryMin == 0 && j.salaryMax == 0) return "面议";
        if (j.salaryMin == 0) return j.salaryMax + unit;
        return j.salaryMin + "-" + j.salaryMax + unit;
    }

    static String ageText(Job j) {
        if (j.ageMin == 0 && j.ageMax == 0) return "不限年龄";
        return (j.ageMin == 0 ? "不限" : j.ageMin + "岁") + "-" + (j.ageMax == 0 ? "不限" : j.ageMax + "岁");
    }

    static String periodText(Job j) {
        return j.salaryPeriod > 0 && j.salaryPeriod < PERIODS.length ? PERIODS[j.salaryPeriod] : "";
    }

    static String educationText(Job j) {
        return j.educationLimit >= 0 && j.educationLimit < EDUCATIONS.length ? EDUCATIONS[j.educationLimit] : "";
    }

    static String sexText(Job j) {
        return j.sexLimit >= 0 && j.sexLimit < SEXES.length ? SEXES[j.sexLimit] : "";
    }

    static int applyCount(Store store, Job j) {
        int n = 0;
        for (Apply a : store.applies) {
            if (a.jobId.equals(j.id) && a.state != 4) n++;
        }
        return n;
    }

    /**
     * A job as the seeker's lists and detail read it (JobBean), with the seeker's own application
     * (apply_state, apply_id) when uid is given. type is the employer's certification: 0 until it
     * has passed, then its own type (1 person, 2 company). cid, which the chat needs, is "0" until
     * the seeker has an application that is not cancelled.
     */
    public static Map<String, Object> seekerItem(Store store, Job j, String uid) {
        JobCategory c = jobCategory(store, j.classId);
        Apply a = uid == null ? null : applyOf(store, uid, j.id);
        Company co = store.companies.get(j.uid);
        Map<String, Object> contact = j.contacts.isEmpty() ? map() : j.contacts.get(0);
        List<String> labels = new ArrayList<>();
        labels.add(periodText(j));
        labels.add(sexText(j));
        labels.add(educationText(j));
        return map(
                "id", j.id,
                "job_id", j.id,
                "uid", j.uid,
                "cid", a == null || a.state == 4 ? "0" : j.uid,
                "state", j.state,
                "type", co == null || co.authstate != 1 && co.authstate != 2 ? 0 : co.type,
                "enterprise_name", co == null ? "" : co.enterpriseName,
                "title", j.title,
                "desc", j.desc,
                "class_id", j.classId,
                "classname", c == null ? "" : c.name,
                "city_name", regionName(store, j.cityId),
                "district_name", regionName(store, j.districtId),
                "address", j.address,
                "contact_type", j.contactType,
                "contact_name", contact.getOrDefault("name", ""),
                "contact", contact.getOrDefault("info", ""),
                "contact_num", contact.getOrDefault("info", ""),
                "contact_image", contact.getOrDefault("images", ""),
                "salary_type", j.salaryType,
                "salary_min", j.salaryMin,
                "salary_max", j.salaryMax,
                "salary_period", j.salaryPeriod,
                "salary_txt", salaryText(j),
                "education_limit", j.educationLimit,
                "age_min", j.ageMin,
                "age_max", j.ageMax,
                "sex_limit", j.sexLimit,
                "requirment_str", sexText(j) + " " + ageText(j) + " " + educationText(j),
                "labels", labels,
                "recruitment_num", applyCount(store, j),
                "apply_num", applyCount(store, j),
                "view_num", j.viewNum,
                "addtime", String.valueOf(j.addtime),
                "original_fee", fee(store, "job_original_fee"),
                "pay_fee", fee(store, "job_pay_fee"),
                "is_payment", "0.00".equals(fee(store, "job_pay_fee")) ? 0 : 1,
                "desc_type", 2,
                "apply_state", a == null ? 0 : a.state,
                "apply_id", a == null ? "" : a.id,
                "is_display_cancel", a != null && a.state == 1 ? 1 : 0);
    }

    // ---- the employer's paths ----

    /**
     * publish: the employer posts a job (category_type, title, class_id, desc, locations
     * "[province, city, district]" and address for kinds 2 and 3, contact_type, contact_json,
     * salary_*, sex_limit, age_min/max, education_limit), or with id edits one of their own; an
     * edited job that the operator refused waits for the operator again.
     */
    Reply publish(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        if (r.p("title").isEmpty() || r.p("desc").isEmpty() || jobCategory(store, r.p("class_id")) == null) {
            return Reply.fail(1, "请填写完整的职位信息");
        }
        int kind = number(r.p("category_type"), 1);
        String[] loc = r.p("locations").replace("[", "").replace("]", "").split(",");
        if ((kind == 2 || kind == 3) && (loc.length != 3 || r.p("address").isEmpty())) {
            return Reply.fail(1, "请选择城市区域");
        }
        List<Map<String, Object>> contacts = new ArrayList<>();
        try {
            for (Object o : Http.GSON.fromJson(r.p("contact_json"), List.class)) {
                Map<?, ?> m = (Map<?, ?>) o;
                contacts.add(map("name", str(m.get("name")), "info", str(m.get("info")), "images", str(m.get("images"))));
            }
        } catch (RuntimeException e) {
            contacts.clear();
        }
        if (contacts.isEmpty()) return Reply.fail(1, "请添加联系方式");
        Job j;
        if (!r.p("id").isEmpty()) {
            j = job(store, r.p("id"));
            if (j == null || !j.uid.equals(u.id)) return Reply.fail(1, "职位不存在");
            if (j.state == 2) j.state = 0;
        } else {
            j = new Job();
            j.id = store.newId();
            j.uid = u.id;
            j.addtime = System.currentTimeMillis() / 1000;
            j.refreshTime = j.addtime;
            store.jobs.add(j);
        }
        j.categoryType = kind;
        j.title = r.p("title");
        j.classId = r.p("class_id");
        j.desc = r.p("desc");
        if (kind == 2 || kind == 3) {
            j.provinceId = loc[0].trim();
            j.cityId = loc[1].trim();
            j.districtId = loc[2].trim();
            j.address = r.p("address");
        }
        j.contactType = number(r.p("contact_type"), 1);
        j.contacts = contacts;
        j.salaryMin = number(r.p("salary_min"), 0);
        j.salaryMax = number(r.p("salary_max"), 0);
        j.salaryType = number(r.p("salary_type"), 1);
        j.salaryPeriod = number(r.p("salary_period"), 1);
        j.salaryMethod = r.p("salary_method");
        j.sexLimit = number(r.p("sex_limit"), 0);
        j.ageMin = number(r.p("age_min").replace("岁", ""), 0);
        j.ageMax = number(r.p("age_max").replace("岁", ""), 0);
        j.educationLimit = number(r.p("education_limit"), 0);
        j.modifyTime = System.currentTimeMillis() / 1000;
        return Reply.ok("发布成功", j.id);
    }

    /** detail: one of the employer's jobs, as the form reads it back (data.data). */
    Reply detail(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        Job j = job(store, r.p("id"));
        if (j == null || !j.uid.equals(u.id)) return Reply.fail(1, "职位不存在");
        return Reply.ok(map("id", j.id, "data", employerItem(j)));
    }

    /** A job as the employer's screens read it (RtJobDetailBean.JobBean, CompanyManagerBean.ManagerBean). */
    Map<String, Object> employerItem(Job j) {
        JobCategory c = jobCategory(store, j.classId);
        Map<String, Object> contact = j.contacts.isEmpty() ? map() : j.contacts.get(0);
        return map(
                "id", number(j.id, 0),
                "uid", number(j.uid, 0),
                "title", j.title,
                "desc", j.desc,
                "desc_type", 2,
                "category_type", j.categoryType,
                "class_id", number(j.classId, 0),
                "second_category", c == null ? "" : c.name,
                "province_id", number(j.provinceId, 0),
                "city_id", number(j.cityId, 0),
                "district_id", number(j.districtId, 0),
                "province_name", regionName(store, j.provinceId),
                "city_name", regionName(store, j.cityId),
                "district_name", regionName(store, j.districtId),
                "address", j.address,
                "contact_type", j.contactType,
                "contact_json", j.contacts,
                "contact_name", contact.getOrDefault("name", ""),
                "contact_num", contact.getOrDefault("info", ""),
                "contact_image", contact.getOrDefault("images", ""),
                "salary_min", j.salaryMin,
                "salary_max", j.salaryMax,
                "salary_type", j.salaryType,
                "salary_period", j.salaryPeriod,
                "salary_txt", salaryText(j),
                "period_txt", periodText(j),
                "sex_limit", j.sexLimit,
                "sex_txt", sexText(j),
                "age_min", j.ageMin,
                "age_max", j.ageMax,
                "age_txt", ageText(j),
                "education_limit", j.educationLimit,
                "education_txt", educationText(j),
                "state", j.state,
                "audit_message", j.auditMessage,
                "total_num", j.totalNum,
                "apply_num", applyCount(store, j),
                "recruitment_num", applyCount(store, j),
                "view_num", j.viewNum,
                "is_top", j.topTime > System.currentTimeMillis() / 1000 ? 1 : 0,
                "top_time", j.topTime,
                "refresh_time", j.refreshTime,
                "modify_time", j.modifyTime,
                "is_aotom", j.isAotom,
                "aotom_minute", j.aotomMinute,
                "is_payment", 0,
                "pay_fee", "0.00",
                "original_fee", "0.00",
                "apply_price", "0.00",
                "addtime", j.addtime,
                "addtimedate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(j.addtime * 1000)));
    }

    /** category: the job categories of a posting kind (type), each first-level one with its children. */
    Reply categories(Req r) {
        List<Object> list = new ArrayList<>();
        for (JobCategory c : store.jobCategories) {
            if (!"0".equals(c.pid) || (!r.p("type").isEmpty() && !r.p("type").equals(c.type))) continue;
            List<Object> children = new ArrayList<>();
            for (JobCategory child : store.jobCategories) {
                if (child.pid.equals(c.id)) children.add(map("id", number(child.id, 0), "name", child.name, "children", new ArrayList<>()));
            }
            list.add(map("id", number(c.id, 0), "name", c.name, "children", children));
        }
        return Reply.ok(list);
    }

    /** jobsetting: how many contacts a posting may carry (the operator's "limitcontact", 5 unset). */
    Reply jobSetting(Req r) {
        String limit = store.setting("limitcontact");
        return Reply.ok(map("limitcontact", limit.isEmpty() ? 5 : Integer.parseInt(limit)));
    }

    /** getCityRegion: the regions down to depth depp (0 provinces, 1 cities, 2 districts), flat. */
    Reply cityRegion(Req r) {
        int depth = number(r.p("depp"), 2);
        List<Object> tree = new ArrayList<>();
        for (Region g : store.regions) {
            if (g.deep <= depth) tree.add(map("id", g.id, "pid", g.pid, "deep", g.deep, "name", g.name, "ext_name", g.extName));
        }
        return Reply.ok(map("tree", tree));
    }

    private Job ownJob(User u, String id) {
        Job j = job(store, id);
        return j != null && j.uid.equals(u.id) ? j : null;
    }

    /**
     * mylist: the employer's jobs, newest first, of one list type (-1 all, else that state), one
     * page; with jobid just that job. Counters: recruiting, awaiting review, refused.
     */
    Reply myList(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        int type = number(r.p("type"), -1);
        List<Object> found = new ArrayList<>();
        int recruiting = 0, review = 0, refused = 0;
        for (int i = store.jobs.size() - 1; i >= 0; i--) {
            Job j = store.jobs.get(i);
            if (!j.uid.equals(u.id)) continue;
            if (j.state == 1) recruiting++;
            if (j.state == 0) review++;
            if (j.state == 2) refused++;
            if (!r.p("jobid").isEmpty() ? !r.p("jobid").equals(j.id) : type != -1 && j.state != type) continue;
            found.add(employerItem(j));
        }
        return Reply.ok(map("data", page(found, r), "pagenumber", found.size(),
                "recruitment_num", String.valueOf(recruiting), "review_num", String.valueOf(review),
                "ban_num", String.valueOf(refused)));
    }

    /** editState: type "2" pauses a recruiting job, "3" reopens a paused one, "1" ends it (unused places refunded). */
    Reply editState(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        Job j = ownJob(u, r.p("id"));
        if (j == null) return Reply.fail(1, "职位不存在");
        switch (r.p("type")) {
            case "2":
                if (j.state != 1) return Reply.fail(1, "职位不在招聘中");
                j.state = 3;
                break;
            case "3":
                if (j.state != 3) return Reply.fail(1, "职位未暂停");
                j.state = 1;
                break;
            case "1":
                if (j.state == 5) return Reply.fail(1, "职位已下架");
                int unused = j.totalNum - applyCount(store, j);
                String price = price("job_apply_price");
                if (unused > 0 && new BigDecimal(price).signum() > 0) {
                    walletChange(store, u, new BigDecimal(price).multiply(BigDecimal.valueOf(unused)), "职位下架退回报名名额", "");
                }
                j.state = 5;
                break;
            default:
                return Reply.fail(1, "参数错误");
        }
        j.modifyTime = System.currentTimeMillis() / 1000;
        return Reply.ok("操作成功", j.id);
    }

    /** The operator's price of a promotion (per hour of pinning, per refresh, per application place). */
    private String price(String key) {
        String p = store.setting(key);
        return new BigDecimal(p.isEmpty() ? "0" : p).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String priceKey(String type) {
        switch (type) {
            case "top":
                return "job_top_price";
            case "refresh":
                return "job_refresh_price";
            case "apply":
                return "job_apply_price";
            default:
                return null;
        }
    }

    /** getpromote: the price and note of a promotion (top per hour, refresh, apply per place). */
    Reply getPromote(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        if (ownJob(u, r.p("id")) == null) return Reply.fail(1, "职位不存在");
        String key = priceKey(r.p("type"));
        if (key == null) return Reply.fail(1, "参数错误");
        String tips = store.setting(key + "_tips");
        return Reply.ok(map("price", price(key), "tips", tips));
    }

    /**
     * promote: pins the job for hours (top), moves it to the top of the seekers' lists (refresh)
     * or buys num application places (apply), paid from the wallet; without enough money nothing
     * is paid and the answer says so.
     */
    Reply promote(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        Job j = ownJob(u, r.p("id"));
        if (j == null) return Reply.fail(1, "职位不存在");
        String key = priceKey(r.p("type"));
        if (key == null) return Reply.fail(1, "参数错误");
        if (j.state != 1 && j.state != 3) return Reply.fail(1, "职位未上架");
        int count = 1;
        if (!"refresh".equals(r.p("type"))) {
            count = number(!r.p("num").isEmpty() ? r.p("num") : r.p("hours"), 0);
            if (count <= 0) return Reply.fail(1, "请选择数量");
        }
        BigDecimal cost = new BigDecimal(price(key)).multiply(BigDecimal.valueOf(count));
        if (cost.compareTo(new BigDecimal(u.money)) > 0) return Reply.fail(1, "余额不足，请先充值");
        Store.Bill paid = cost.signum() > 0 ? walletChange(store, u, cost.negate(), "职位推广", "") : null;
        long now = System.currentTimeMillis() / 1000;
        switch (r.p("type")) {
            case "top":
                j.topTime = Math.max(now, j.topTime) + count * 3600L;
                break;
            case "refresh":
                j.refreshTime = now;
                break;
            default:
                j.totalNum += count;
                ApplyBuy b = new ApplyBuy();
                b.id = store.newId();
                b.jobId = j.id;
                b.uid = u.id;
                b.num = count;
                b.price = price(key);
                b.moneyId = paid == null ? "" : paid.id;
                b.addtime = now;
                store.applyBuys.add(b);
        }
        return Reply.ok("操作成功", j.id);
    }

    /** setingCenter (type auto_hire): hire on or off (1/0) and the minutes an application waits. */
    Reply setSettings(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        Job j = ownJob(u, r.p("jobid"));
        if (j == null) return Reply.fail(1, "职位不存在");
        if (!"auto_hire".equals(r.p("type"))) return Reply.fail(1, "参数错误");
        int minutes = number(r.p("aotom_minute"), -1);
        if (minutes < 0) return Reply.fail(1, "请输入分钟数");
        j.isAotom = "1".equals(r.p("hire")) ? 1 : 0;
        j.aotomMinute = minutes;
        return Reply.ok("设置成功", j.id);
    }

    /** getsetingCenter: the job's automatic-hire setting (info). */
    Reply getSettings(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        Job j = ownJob(u, r.p("jobid"));
        if (j == null) return Reply.fail(1, "职位不存在");
        return Reply.ok(map("info", employerItem(j)));
    }

    /**
     * applyList: the purchases of application places for the job, newest first, with what is left;
     * state as RtUseApplyAdapter reads it: 0 none used, 2 some used, 1 all used.
     */
    Reply buyLog(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        Job j = ownJob(u, r.p("jobid"));
        if (j == null) return Reply.fail(1, "职位不存在");
        int used = applyCount(store, j);
        List<ApplyBuy> buys = new ArrayList<>();
        for (ApplyBuy b : store.applyBuys) if (b.jobId.equals(j.id)) buys.add(b);
        List<Object> list = new ArrayList<>();
        for (ApplyBuy b : buys) {   // places are used up in the order they were bought
            int left = Math.max(0, b.num - used);
            used = Math.max(0, used - b.num);
            list.add(0, map("id", b.id, "job_id", b.jobId, "num", b.num, "last_num", left, "price", b.price,
                    "money_id", b.moneyId, "state", left == 0 ? 1 : left < b.num ? 2 : 0, "status", 1, "type", 1, "addtime", b.addtime));
        }
        return Reply.ok(map("list", page(list, r), "pagenumber", list.size()));
    }

    /** An application as the employer's lists read it: the seeker's résumé, job (fid), state. */
    private Map<String, Object> applicantItem(Apply a) {
        Resume res = resume(store, a.uid);
        User seeker = store.users.get(a.uid);
        return map("headpic", seeker == null ? "" : seeker.headpic, "myname", res.myname, "phone", res.phone,
                "birthdate", res.birthdate, "sex", res.sex, "address", res.address, "workdate", res.workdate,
                "occupation", res.occupation, "career", res.career, "school", res.school,
                "studyrecord", res.studyrecord, "major", res.major, "fid", number(a.jobId, 0),
                "uid", number(a.uid, 0), "ou_id", number(a.id, 0), "addtime", a.addtime, "apply_state", a.state);
    }

    private static String day(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000));
    }

    /**
     * applylist: the applications to the employer's jobs in one state (type 1 applied, 2 hired,
     * 3 not suitable), newest first, optionally of one job (jobid) and one day (date yyyy-MM-dd);
     * joblist names the employer's jobs.
     */
    Reply applicants(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        autoHire(store);
        List<Object> found = new ArrayList<>();
        for (int i = store.applies.size() - 1; i >= 0; i--) {
            Apply a = store.applies.get(i);
            Job j = ownJob(u, a.jobId);
            if (j == null || a.state != number(r.p("type"), 1)) continue;
            if (!r.p("jobid").isEmpty() && !r.p("jobid").equals(a.jobId)) continue;
            if (!r.p("date").isEmpty() && !r.p("date").equals(day(a.addtime))) continue;
            found.add(applicantItem(a));
        }
        List<Object> jobs = new ArrayList<>();
        for (Job j : store.jobs) if (j.uid.equals(u.id)) jobs.add(map("id", number(j.id, 0), "title", j.title));
        return Reply.ok(map("data", page(found, r), "joblist", jobs));
    }

    /** changestate: an application waiting for an answer is hired (type 1) or turned down (type 2). */
    Reply changeApplyState(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        Apply a = null;
        for (Apply each : store.applies) if (each.id.equals(r.p("id"))) a = each;
        if (a == null || ownJob(u, a.jobId) == null) return Reply.fail(1, "报名不存在");
        if (a.state != 1) return Reply.fail(1, "该报名已处理");
        if ("1".equals(r.p("type"))) a.state = 2;
        else if ("2".equals(r.p("type"))) a.state = 3;
        else return Reply.fail(1, "参数错误");
        return Reply.ok("操作成功", a.id);
    }

    /** getApplyUserResume: the résumé of a seeker who applied to one of the employer's jobs. */
    Reply applicantResume(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        for (int i = store.applies.size() - 1; i >= 0; i--) {
            Apply a = store.applies.get(i);
            if (a.uid.equals(r.p("resume_uid")) && ownJob(u, a.jobId) != null) {
                return Reply.ok(map("resume", applicantItem(a)));
            }
        }
        return Reply.fail(1, "简历不存在");
    }

    private final Map<String, String> exports = new java.util.HashMap<>();

    /**
     * getexportexcel: the applications to the job between startdate and enddate (inclusive) in
     * one state (type 0 all, 1 applied, 2 hired, 3 not suitable), as a CSV file whose address is
     * answered (relative to the server).
     */
    Reply export(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        Job j = ownJob(u, r.p("jobid"));
        if (j == null) return Reply.fail(1, "职位不存在");
        String from = r.p("startdate"), to = r.p("enddate");
        if (from.isEmpty() || to.isEmpty() || from.compareTo(to) > 0) return Reply.fail(1, "请选择正确的时间");
        int type = number(r.p("type"), 0);
        StringBuilder csv = new StringBuilder("姓名,电话,性别,出生日期,报名时间,状态\n");
        String[] states = {"", "待录取", "已录取", "已拒绝", "已取消"};
        int rows = 0;
        for (Apply a : store.applies) {
            String d = day(a.addtime);
            if (!a.jobId.equals(j.id) || d.compareTo(from) < 0 || d.compareTo(to) > 0) continue;
            if (type != 0 && a.state != type) continue;
            Resume res = resume(store, a.uid);
            csv.append(res.myname).append(',').append(res.phone).append(',').append(res.sex == 1 ? "女" : res.sex == 2 ? "男" : "")
                    .append(',').append(res.birthdate).append(',').append(d).append(',').append(states[a.state]).append('\n');
            rows++;
        }
        if (rows == 0) return Reply.fail(1, "该时间段内没有报名数据");
        String key = store.newToken();
        exports.put(key, csv.toString());
        return Reply.ok(map("url", "index.php/index/apply/exportfile?key=" + key));
    }

    /** GET: an exported CSV file. */
    Reply exportFile(Req r) {
        String csv = exports.get(r.p("key"));
        if (csv == null) return Reply.fail(1, "文件不存在");
        return new Reply("text/csv; charset=utf-8", csv.getBytes(StandardCharsets.UTF_8));
    }

    /** getAuthDetail: the user's authentication as sent, its state, and whether a bank account is asked for. */
    Reply authDetail(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        String bankAuth = store.setting("job_bank_auth");
        int authEnabled = bankAuth.isEmpty() ? 1 : Integer.parseInt(bankAuth);
        Company c = store.companies.get(u.id);
        if (c == null) return Reply.ok(map("authstate", 0, "AuthEnabled", authEnabled));
        return Reply.ok(map("id", number(c.uid, 0), "uid", number(c.uid, 0), "type", c.type, "authstate", c.authstate,
                "state", c.authstate, "audit_message", c.auditMessage, "identity_num", c.identityNum,
                "identity_image", map("sfzz", c.identityFront, "sfzf", c.identityBack),
                "enterprise_name", c.enterpriseName, "enterprise_license_num", c.licenseNum,
                "enterprise_license_image", c.licenseImage, "enterpise_person", c.person, "phone", c.phone,
                "contact", c.person, "bank_card_number", c.bankCardNumber, "bank_branch_name", c.bankBranchName,
                "bank_sub_branch_name", c.bankSubBranchName, "bank_account_name", c.bankAccountName,
                "bank_city_json", c.bankCity, "bank_auth_number", c.bankAuthNumber,
                "is_verify_bank_card", c.authstate == 2 ? 1 : 0, "addtime", c.addtime, "AuthEnabled", authEnabled));
    }

    /** subBanch: the banks there are branches of (bank_name, value). */
    Reply banks(Req r) {
        List<Object> list = new ArrayList<>();
        for (String bank : new TreeSet<>(bankNames())) list.add(map("bank_name", bank, "value", bank));
        return Reply.ok(list);
    }

    private List<String> bankNames() {
        List<String> names = new ArrayList<>();
        for (BankBranch b : store.bankBranches) if (!names.contains(b.bank)) names.add(b.bank);
        return names;
    }

    /** searchBank: the branches of a bank in a city (cityid "[province, city]"). */
    Reply branches(Req r) {
        String[] ids = r.p("cityid").replace("[", "").replace("]", "").split(",");
        int city = number(ids[ids.length - 1], -1);
        List<Object> list = new ArrayList<>();
        for (BankBranch b : store.bankBranches) {
            if (b.bank.equals(r.p("bank")) && b.cityId == city) list.add(map("bank_name", b.name, "value", b.name));
        }
        return Reply.ok(list);
    }

    /**
     * submituserauth: a person (type 1: sfzz, sfzf, name, phone, idcard) or a company (type 2:
     * yyzz, sfzz, companyname, companynum, name, phone), with the bank account when asked for;
     * it then waits for the operator's review (5).
     */
    Reply submitAuth(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        Company c = store.companies.get(u.id);
        if (c != null && (c.authstate == 1 || c.authstate == 2)) return Reply.fail(1, "已认证");
        if (c != null && (c.authstate == 5 || c.authstate == 8)) return Reply.fail(1, "认证审核中");
        int type = number(r.p("type"), 0);
        if (type != 1 && type != 2 || r.p("name").isEmpty() || r.p("phone").isEmpty() || r.p("sfzz").isEmpty()) {
            return Reply.fail(1, "请填写完整的认证信息");
        }
        if (type == 1 && (r.p("idcard").isEmpty() || r.p("sfzf").isEmpty())) return Reply.fail(1, "请填写完整的认证信息");
        if (type == 2 && (r.p("companyname").isEmpty() || r.p("companynum").isEmpty() || r.p("yyzz").isEmpty())) {
            return Reply.fail(1, "请填写完整的认证信息");
        }
        c = new Company();
        c.uid = u.id;
        c.type = type;
        c.authstate = 5;
        c.person = r.p("name");
        c.phone = r.p("phone");
        c.identityNum = r.p("idcard");
        c.identityFront = r.p("sfzz");
        c.identityBack = r.p("sfzf");
        c.enterpriseName = r.p("companyname");
        c.licenseNum = r.p("companynum");
        c.licenseImage = r.p("yyzz");
        c.bankCardNumber = r.p("bank_card_number");
        c.bankAccountName = r.p("bank_account_name");
        c.bankBranchName = r.p("bank_branch_name");
        c.bankSubBranchName = r.p("bank_sub_branch_name");
        for (String id : r.p("bank_city_json").replace("[", "").replace("]", "").split(",")) {
            if (!id.trim().isEmpty()) c.bankCity.add(number(id, 0));
        }
        c.addtime = System.currentTimeMillis() / 1000;
        store.companies.put(u.id, c);
        return Reply.ok("提交成功，请等待审核", null);
    }

    /** verificationAmount: the company types back the small amount paid into its account. */
    Reply verifyAmount(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        Company c = store.companies.get(u.id);
        if (c == null || c.authstate != 8) return Reply.fail(1, "当前无需验证");
        try {
            if (new BigDecimal(r.p("amount")).compareTo(new BigDecimal(c.bankPaymentAmount)) == 0) {
                c.authstate = 2;
                return Reply.ok("验证成功", null);
            }
        } catch (NumberFormatException e) {
            // not a number: a wrong amount
        }
        c.bankAuthNumber++;
        return Reply.fail(1, "金额错误，请核对后重新输入");
    }

    /**
     * addorder from the jobs module: MoneyHandlers' orders; its type 6 is a recharge of the company
     * wallet, its type 1 an application to job_id at the operator's fee (job_pay_fee).
     */
    Reply addOrder(Req r) {
        if ("6".equals(r.p("type"))) r.params.put("type", COMPANY_RECHARGE);
        if ("1".equals(r.p("type"))) {
            r.params.put("type", PAID_APPLY);
            r.params.put("money", fee(store, "job_pay_fee"));
        }
        return money.addOrder(r);
    }

    /**
     * moneylog from the jobs module: the company bill screen (RtCompanyBillActivity) sends no type
     * and lists the wallet (User.money): a cash-out row has type 2 (its state then shows), the rest
     * type 1; with a type, MoneyHandlers' bills.
     */
    Reply moneyLog(Req r) {
        if (!r.p("type").isEmpty()) return money.bills(r);
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        List<Object> rows = new ArrayList<>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (int i = store.bills.size() - 1; i >= 0; i--) {
            Store.Bill b = store.bills.get(i);
            if (!b.uid.equals(u.id) || !"money".equals(b.account)) continue;
            rows.add(map("id", b.id, "addtime", f.format(new Date(b.addtime)), "amount", b.amount, "dtype", b.dtype,
                    "money", b.money, "miaoshu", b.miaoshu, "state", b.state, "detail", b.detail, "type", b.withdrawal ? 2 : 1,
                    "paytype", b.paytype, "currenticon", "2".equals(b.paytype) ? 5 : 0));
        }
        return Reply.ok(map("money", u.money, "isopentixian", "1".equals(store.setting("isopentixian")), "pagenumber", rows.size(), "mlist", page(rows, r)));
    }

    private static List<Object> page(List<Object> all, Req r) {
        if (!r.has("pagesize")) return all;
        int size = number(r.p("pagesize"), 20);
        int from = number(r.p("pageindex"), 0) * size;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    /** The whole number in s, spaces around it allowed, or fallback (MoneyHandlers.number allows none). */
    static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
