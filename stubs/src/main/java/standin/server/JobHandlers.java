// Stand-in of the backend server for running here: the jobs module's records (job postings,
// applications, résumés, job categories and regions) and the employer's paths (RecruitMainActivity
// and its screens: posting and managing jobs, applicants, company authentication, bills).
// The job seeker's paths (job/...) read and add the same records through the static helpers below.
package standin.server;

import standin.server.Http.Reply;
import standin.server.Http.Req;
import standin.server.Store.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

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
        public int totalNum;             // applications the employer may still receive (bought places)
        public int viewNum;
        public long topTime;             // seconds; pinned while in the future
        public long refreshTime;         // seconds; last refresh (orders the seeker's lists)
        public int isAotom;              // automatic refresh on
        public int aotomMinute;          // its interval
        public int autoHire;             // applicants are hired at once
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
        public int sex;                  // 1 man, 2 woman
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
        public String contact = "";
        public String bankCardNumber = "";
        public String bankBranchName = "";
        public String bankSubBranchName = "";
        public String bankAccountName = "";
        public List<Integer> bankCity = new ArrayList<>();
        public String bankPaymentAmount = "";   // the small amount paid in, which the company types back
        public int bankAuthNumber;             // wrong tries
        public long addtime;
    }

    private final Store store;

    JobHandlers(Store store) {
        this.store = store;
    }

    void addRoutes(Http http) {
        http.add("jobinfo/publish", this::publish);
        http.add("jobinfo/detail", this::detail);
        http.add("jobinfo/category", this::categories);
        http.add("jobinfo/jobsetting", this::jobSetting);
        http.add("jobinfo/getCityRegion", this::cityRegion);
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
        a.state = j != null && j.autoHire == 1 ? 2 : 1;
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
     * (apply_state, apply_id) when uid is given.
     */
    public static Map<String, Object> seekerItem(Store store, Job j, String uid) {
        JobCategory c = jobCategory(store, j.classId);
        Apply a = uid == null ? null : applyOf(store, uid, j.id);
        Map<String, Object> contact = j.contacts.isEmpty() ? map() : j.contacts.get(0);
        List<String> labels = new ArrayList<>();
        labels.add(periodText(j));
        labels.add(sexText(j));
        labels.add(educationText(j));
        return map(
                "id", j.id,
                "job_id", j.id,
                "uid", j.uid,
                "cid", j.uid,
                "state", j.state,
                "type", j.categoryType,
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
                "original_fee", "0.00",
                "pay_fee", "0.00",
                "is_payment", 0,
                "desc_type", 2,
                "apply_state", a == null ? 0 : a.state,
                "apply_id", a == null ? "" : a.id,
                "is_display_cancel", a != null && a.state == 1 ? 1 : 0);
    }

    // ---- the employer's paths ----

    /**
     * publish: the employer posts a job (category_type, title, class_id, desc, locations
     * "[province, city, district]" and address for kinds 2 and 3, contact_type, contact_json,
     * salary_*, sex_limit, age_min/max, education_limit), or with id edits one of their own.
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

    static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
