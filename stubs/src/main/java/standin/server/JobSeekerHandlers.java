// Stand-in of the backend server for running here: the jobs module's job-seeker paths (its start
// inside the main app, the résumé, job lists by category and city, a job's detail, applying,
// collecting, the chat about an application, feedback and complaints, the home's icons and the
// operator's licences: JobMainActivity and its tabs, JobGroupActivity, JobCertificateActivity,
// JobDetailActivity, JobMyListActivity, JobCollectActivity, JobChatActivity, JobMyResumeActivity,
// JobFeedBackActivity, JobComplaintActivity). The jobs, applications and résumés are JobHandlers'
// records; the settings, Alipay and log-off paths are SettingsHandlers' (the same for both modules).
package standin.server;

import standin.server.Http.Reply;
import standin.server.Http.Req;
import standin.server.Store.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static standin.server.Http.map;

public class JobSeekerHandlers {

    /** A feedback (no job) or a complaint about a job (app/yijian). */
    public static class Feedback {
        public String id;
        public String uid;
        public String jobId = "";
        public String type = "";
        public String title = "";
        public String content;
        public String telphone;
        public String pics;
        public long addtime;
    }

    /** A job the seeker collected (job/collection). */
    public static class Collect {
        public String uid;
        public String jobId;
        public long addtime;
    }

    private static final Map<Store, List<Collect>> COLLECTS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The collected jobs of all users, oldest first. */
    public static List<Collect> collects(Store store) {
        return COLLECTS.computeIfAbsent(store, s -> new ArrayList<>());
    }

    /** A message in the chat about an application (between the seeker and the job's employer). */
    public static class ChatMessage {
        public String id;
        public String applyId;
        public String uid;
        public String text = "";
        public String image = "";
        public long addtime;
        public final List<String> readBy = new ArrayList<>();
    }

    private static final Map<Store, List<ChatMessage>> CHATS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The messages of all application chats, oldest first. */
    public static List<ChatMessage> chats(Store store) {
        return CHATS.computeIfAbsent(store, s -> new ArrayList<>());
    }

    private static final Map<Store, List<Feedback>> FEEDBACKS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The feedback and complaints sent to this server, oldest first. */
    public static List<Feedback> feedbacks(Store store) {
        return FEEDBACKS.computeIfAbsent(store, s -> new ArrayList<>());
    }

    /** An entry of the jobs home's icon grid (operator content); type 2 opens the jobs of classid and classtype. */
    public static class HomeIcon {
        public String name;
        public int type;
        public String classid = "";
        public String classtype = "";
        public String detail = "";
        public String icon = "";
        public int allowguestaccess = 1;
        public int iswebview;
    }

    private static final Map<Store, List<HomeIcon>> HOME_ICONS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The operator's home icons, in the order the home shows them. */
    public static List<HomeIcon> homeIcons(Store store) {
        return HOME_ICONS.computeIfAbsent(store, s -> new ArrayList<>());
    }

    private final Store store;

    JobSeekerHandlers(Store store) {
        this.store = store;
    }

    void addRoutes(Http http) {
        http.add("app/loginapi", this::loginApi);
        http.add("job/getResume", this::getResume);
        http.add("job/jobResume", this::saveResume);
        http.add("job/banner", this::homeHeader);
        http.add("job/getCategory", this::categories);
        http.add("job/jobList", this::jobList);
        http.add("job/jobDetail", this::jobDetail);
        http.add("job/jobPage", this::jobPage);
        http.add("app/applyJob", this::applyJob);
        http.add("job/applyJobList", this::myApplies);
        http.add("job/collection", this::collect);
        http.add("job/collectionList", this::collections);
        http.add("message/newmsg", this::newMessages);
        http.add("app/qualifications", this::qualifications);
        // the main app's chat calls these paths with its own parameters (jid)
        // JobFeedbackChatActivity sends apply_id "0" with type "3": the chat with customer service
        FeedbackChatHandlers service = new FeedbackChatHandlers(store, null, null);
        http.addWhen("app/getchatmsg", "apply_id", r -> "3".equals(r.p("type")) ? service.messages(r) : chatMessages(r));
        http.addWhen("app/sendchatmsg", "apply_id", r -> "3".equals(r.p("type")) ? service.send(r) : sendChatMessage(r));
        http.addWhen("app/getchatgroup", "job_app_model", this::chatGroups);
        // the jobs module's feedback and complaints (its requests carry job_app_model), apart from the main app's
        http.addWhen("app/yijian", "job_app_model", this::feedback);
    }

    /**
     * id, username, headpic, telphone: the main app's user opening the module (JobPluginInfoEvent);
     * answers that user's session for the module and the ways to pay it offers (the operator's
     * settings "openalipay", "openweixin": 1 on).
     */
    Reply loginApi(Req r) {
        User u = store.users.get(r.p("id"));
        if (u == null || !u.phone.equals(r.p("telphone"))) return Reply.fail(1, "用户信息有误");
        return Reply.ok("登录成功", map(
                "id", u.id,
                "username", u.username,
                "headpic", u.headpic,
                "telphone", u.phone,
                "token", u.token,
                "location", "",
                "openalipay", store.intSetting("openalipay"),
                "openweixin", store.intSetting("openweixin")));
    }

    /** token: the seeker's résumé (null until first saved) and the operator's option lists. */
    Reply getResume(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        JobHandlers.Resume resume = store.resumes.get(u.id);
        Map<String, Object> item = resume == null ? null : map(
                "id", u.id,
                "uid", u.id,
                "myname", resume.myname,
                "phone", resume.phone,
                "birthdate", resume.birthdate,
                "sex", resume.sex,
                "address", resume.address,
                "workdate", resume.workdate,
                "occupation", resume.occupation,
                "career", resume.career,
                "school", resume.school,
                "studyrecord", resume.studyrecord,
                "major", resume.major);
        return Reply.ok(map(
                "modifyBirthDate", "1",
                "modifyBirthDateTips", "",
                "resume", item,
                "occupation", options("resume_occupation"),
                "studyrecord", options("resume_studyrecord")));
    }

    /** Operator content: setting key holds "code:name,code:name". */
    private List<Object> options(String key) {
        List<Object> list = new ArrayList<>();
        for (String option : store.setting(key).split(",")) {
            int colon = option.indexOf(':');
            if (colon > 0) list.add(map("code", option.substring(0, colon), "name", option.substring(colon + 1)));
        }
        return list;
    }

    /** token; phone, myname, birthdate, sex (2 男, 1 女), address required; the rest optional. */
    Reply saveResume(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        if (!Store.isPhone(r.p("phone"))) return Reply.fail(1, "请输入正确的手机号");
        if (r.p("myname").isEmpty()) return Reply.fail(1, "请输入姓名");
        if (r.p("birthdate").isEmpty()) return Reply.fail(1, "请选择出生年月");
        if (r.p("address").isEmpty()) return Reply.fail(1, "请选择所在城市");
        JobHandlers.Resume resume = JobHandlers.resume(store, u.id);
        resume.phone = r.p("phone");
        resume.myname = r.p("myname");
        resume.birthdate = r.p("birthdate");
        resume.sex = JobHandlers.number(r.p("sex"), 1);
        resume.address = r.p("address");
        resume.workdate = r.p("workdate");
        resume.occupation = JobHandlers.number(r.p("occupation"), 0);
        resume.career = r.p("career");
        resume.school = r.p("school");
        resume.studyrecord = r.p("studyrecord");
        resume.major = r.p("major");
        return Reply.ok("保存成功", "");
    }

    /** token; content, telphone; pic (feedback) or job_id, type, pics (a complaint about a job). */
    Reply feedback(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        if (r.p("content").isEmpty()) return Reply.fail(1, "请填写内容");
        Feedback f = new Feedback();
        f.id = store.newId();
        f.uid = u.id;
        f.jobId = r.p("job_id");
        f.type = r.p("type");
        f.title = r.p("title");
        f.content = r.p("content");
        f.telphone = r.p("telphone");
        f.pics = r.has("pics") ? r.p("pics") : r.p("pic");
        f.addtime = System.currentTimeMillis() / 1000;
        feedbacks(store).add(f);
        // a feedback (no job) opens the user's chat with customer service
        if (f.jobId.isEmpty()) store.addFeedbackMsg(u.id, false, f.content, f.pics);
        return Reply.ok("提交成功", null);
    }

    /**
     * token: the message tab's rows: the system notices ("notice") and the user's own messages
     * ("xiaoxi") once there are any, the chat with customer service (type "3") always, its last
     * message empty while there is none, then the user's applications (as seeker or employer), newest first.
     */
    Reply chatGroups(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        List<Object> rows = new ArrayList<>();
        Store.Message notice = null, mine = null;
        for (Store.Message m : store.messages) {
            if (m.toUid == null) notice = m;
            else if (m.toUid.equals(u.id)) mine = m;
        }
        if (notice != null) rows.add(systemRow("notice", "系统公告", notice, u));
        if (mine != null) rows.add(systemRow("xiaoxi", "消息中心", mine, u));
        Store.FeedbackMsg last = null;
        for (Store.FeedbackMsg m : store.feedbackMsgs) {
            if (m.uid.equals(u.id)) last = m;
        }
        rows.add(map("id", "0", "type", "3", "apply_id", "0", "fid", "0", "uid", u.id,
                "title", "意见反馈", "busername", "客服", "bheadpic", "", "resume_name", "客服", "headpic", "",
                "lastmsg", last == null ? "" : last.text, "lasttime", last == null ? "" : time(last.addtime / 1000),
                "hasnewmsg", false));
        for (int i = store.applies.size() - 1; i >= 0; i--) {
            JobHandlers.Apply a = store.applies.get(i);
            JobHandlers.Job j = JobHandlers.job(store, a.jobId);
            if (j == null || !u.id.equals(a.uid) && !u.id.equals(j.uid)) continue;
            User seeker = store.users.get(a.uid);
            User boss = store.users.get(j.uid);
            JobHandlers.Resume resume = store.resumes.get(a.uid);
            ChatMessage lastMsg = null;
            boolean unread = false;
            for (ChatMessage m : chats(store)) {
                if (!m.applyId.equals(a.id)) continue;
                lastMsg = m;
                if (!m.uid.equals(u.id) && !m.readBy.contains(u.id)) unread = true;
            }
            rows.add(map("id", a.id, "type", "0", "apply_id", a.id, "fid", j.id, "uid", a.uid, "buid", j.uid,
                    "title", j.title, "username", seeker == null ? "" : seeker.username,
                    "headpic", seeker == null ? "" : seeker.headpic,
                    "resume_name", resume == null ? "" : resume.myname,
                    "busername", boss == null ? "" : boss.username, "bheadpic", boss == null ? "" : boss.headpic,
                    "salary_type", j.salaryType, "salary_min", j.salaryMin, "salary_max", j.salaryMax,
                    "lastmsg", lastMsg == null ? "" : lastMsg.text,
                    "lasttime", time(lastMsg == null ? a.addtime : lastMsg.addtime), "hasnewmsg", unread));
        }
        return Reply.ok(rows);
    }

    private static Map<String, Object> systemRow(String type, String name, Store.Message last, User u) {
        return map("id", type, "type", type, "apply_id", "0", "fid", "0", "uid", u.id,
                "title", name, "busername", name, "bheadpic", "", "resume_name", name, "headpic", "",
                "lastmsg", last.title, "lasttime", time(last.addtime / 1000), "hasnewmsg", !last.readBy.contains(u.id));
    }

    private static String time(long seconds) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(seconds * 1000));
    }

    /** The jobs home header: the operator's banners (Store.addJobBanner) and icons. */
    Reply homeHeader(Req r) {
        List<Object> icons = new ArrayList<>();
        for (HomeIcon i : homeIcons(store)) {
            icons.add(map("name", i.name, "type", i.type, "classid", i.classid, "classtype", i.classtype,
                    "detail", i.detail, "icon", i.icon, "allowguestaccess", i.allowguestaccess, "iswebview", i.iswebview,
                    "allowclosewindow", "1", "usepagetitle", "是", "isnew", "0", "explain", "", "source", ""));
        }
        return Reply.ok(map("banner", store.jobBanners, "icon", icons));
    }

    /** The operator's business licence and HR service licence pictures (settings "complic", "hrlic": URLs). */
    Reply qualifications(Req r) {
        return Reply.ok(map("complic", store.setting("complic"), "hrlic", store.setting("hrlic")));
    }

    /** The first-level job categories (the operator's), as the find tab's pages. */
    Reply categories(Req r) {
        List<Object> list = new ArrayList<>();
        for (JobHandlers.JobCategory c : store.jobCategories) {
            if ("0".equals(c.pid)) list.add(map("classid", c.id, "classtype", c.type, "name", c.name));
        }
        return Reply.ok(map("class", list));
    }

    /**
     * pageindex (from 0), pagesize; classid: a category (a job of it or of one of its
     * sub-categories), empty or "0" for all; classtype "9" (the home list) for all; location: the
     * user's city (a job with a place of work in another city is left out). The recruiting jobs,
     * pinned and newest first.
     */
    Reply jobList(Req r) {
        User u = store.userByToken(r.p("token"));
        String classId = "9".equals(r.p("classtype")) ? "" : r.p("classid");
        List<Object> found = new ArrayList<>();
        for (JobHandlers.Job j : JobHandlers.listedJobs(store)) {
            JobHandlers.JobCategory c = JobHandlers.jobCategory(store, j.classId);
            String city = JobHandlers.regionName(store, j.cityId).replace("市", "");
            if (!city.isEmpty() && !r.p("location").isEmpty() && !city.equals(r.p("location"))) continue;
            if (classId.isEmpty() || "0".equals(classId) || classId.equals(j.classId) || c != null && classId.equals(c.pid)) {
                found.add(JobHandlers.seekerItem(store, j, u == null ? null : u.id));
            }
        }
        return Reply.ok(map("list", page(found, r)));
    }

    /**
     * jobid: the job as the seeker sees it, with their application, résumé and collection state,
     * its page to share, the other recruiting jobs and the operator's job-seeking guarantee page
     * (setting "job_security_url").
     */
    Reply jobDetail(Req r) {
        User u = store.userByToken(r.p("token"));
        JobHandlers.Job j = JobHandlers.job(store, r.p("jobid"));
        if (j == null) return Reply.fail(1, "职位不存在");
        j.viewNum++;
        Map<String, Object> item = JobHandlers.seekerItem(store, j, u == null ? null : u.id);
        JobHandlers.Apply a = u == null ? null : JobHandlers.applyOf(store, u.id, j.id);
        if (a == null || a.state == 4) item.put("apply_id", "0");
        item.put("isimprove", u != null && store.resumes.containsKey(u.id) ? 1 : 0);
        item.put("is_collection", u != null && collectOf(u.id, j.id) != null ? 1 : 0);
        List<Object> applicants = new ArrayList<>();
        for (JobHandlers.Apply other : JobHandlers.appliesTo(store, j.id)) {
            User seeker = store.users.get(other.uid);
            if (other.state != 4 && seeker != null) applicants.add(map("headpic", seeker.headpic));
        }
        List<Object> recommend = new ArrayList<>();
        for (JobHandlers.Job other : JobHandlers.listedJobs(store)) {
            if (!other.id.equals(j.id)) recommend.add(JobHandlers.seekerItem(store, other, u == null ? null : u.id));
        }
        return Reply.ok(map(
                "list", item,
                "tip_msg", "",
                "security_url", store.setting("job_security_url"),
                "pay_agreement_url", "",
                "share_url", r.base + Http.PREFIX.substring(1) + "job/jobPage?jobid=" + j.id,
                "job_opport", applicants,
                "recommend", recommend));
    }

    /** GET jobid: the job's page that a seeker shares. */
    Reply jobPage(Req r) {
        JobHandlers.Job j = JobHandlers.job(store, r.p("jobid"));
        if (j == null) return Reply.notFound();
        return StartHandlers.page(j.title, "<h3>" + StartHandlers.escape(j.title) + "</h3><p>"
                + StartHandlers.escape(JobHandlers.salaryText(j)) + "</p><p>" + StartHandlers.escape(j.desc) + "</p>");
    }

    /** jobid; type "1" cancels the seeker's application, otherwise applies (a résumé and a place left are needed). */
    Reply applyJob(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        JobHandlers.Job j = JobHandlers.job(store, r.p("jobid"));
        if (j == null) return Reply.fail(1, "职位不存在");
        JobHandlers.Apply a = JobHandlers.applyOf(store, u.id, j.id);
        if ("1".equals(r.p("type"))) {
            if (a == null || a.state != 1) return Reply.fail(1, "当前状态不可取消报名");
            a.state = 4;
            return Reply.ok("已取消报名", null);
        }
        String refused = JobHandlers.applyRefusal(store, u.id, j);
        if (refused != null) return Reply.fail(1, refused);
        a = JobHandlers.addApply(store, u.id, j.id);
        return Reply.ok("报名成功", map("cid", j.uid, "apply_id", a.id));
    }

    /** pageindex, pagesize; state "all" or an application state: the seeker's jobs, newest first. */
    Reply myApplies(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        JobHandlers.autoHire(store);
        List<Object> found = new ArrayList<>();
        for (int i = store.applies.size() - 1; i >= 0; i--) {
            JobHandlers.Apply a = store.applies.get(i);
            JobHandlers.Job j = JobHandlers.job(store, a.jobId);
            if (a.uid.equals(u.id) && j != null && ("all".equals(r.p("state")) || r.p("state").equals(String.valueOf(a.state)))) {
                found.add(JobHandlers.seekerItem(store, j, u.id));
            }
        }
        return Reply.ok(page(found, r));
    }

    /** jobid; type "1" collects the job, "0" uncollects it. */
    Reply collect(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        JobHandlers.Job j = JobHandlers.job(store, r.p("jobid"));
        if (j == null) return Reply.fail(1, "职位不存在");
        Collect c = collectOf(u.id, j.id);
        if ("1".equals(r.p("type"))) {
            if (c == null) {
                c = new Collect();
                c.uid = u.id;
                c.jobId = j.id;
                c.addtime = System.currentTimeMillis() / 1000;
                collects(store).add(c);
            }
            return Reply.ok("收藏成功", null);
        }
        collects(store).remove(c);
        return Reply.ok("已取消收藏", null);
    }

    /** pageindex, pagesize: the seeker's collected jobs, newest first. */
    Reply collections(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        List<Object> found = new ArrayList<>();
        List<Collect> all = collects(store);
        for (int i = all.size() - 1; i >= 0; i--) {
            JobHandlers.Job j = JobHandlers.job(store, all.get(i).jobId);
            if (all.get(i).uid.equals(u.id) && j != null) found.add(JobHandlers.seekerItem(store, j, u.id));
        }
        return Reply.ok(map("list", page(found, r)));
    }

    /** jid (an application): whether its chat has messages the user has not read. */
    Reply newMessages(Req r) {
        User u = store.userByToken(r.p("token"));
        boolean unread = false;
        for (ChatMessage m : chats(store)) {
            if (u != null && m.applyId.equals(r.p("jid")) && !m.uid.equals(u.id) && !m.readBy.contains(u.id)) unread = true;
        }
        return Reply.ok(map("newmsg", unread));
    }

    private Collect collectOf(String uid, String jobId) {
        for (Collect c : collects(store)) {
            if (c.uid.equals(uid) && c.jobId.equals(jobId)) return c;
        }
        return null;
    }

    /** pageindex from 0, pagesize (20 when missing). */
    private static List<Object> page(List<Object> all, Req r) {
        int size = JobHandlers.number(r.p("pagesize"), 20);
        int from = Math.max(0, JobHandlers.number(r.p("pageindex"), 0)) * size;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    /**
     * apply_id, fid (the job), type "0", pageindex, pagesize: the chat about the application, its
     * parties (buid the other one, juid the seeker, fuid the employer), the job and the seeker's
     * résumé; messages newest first, msgstate 1 for those the user had not read (now read).
     */
    Reply chatMessages(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        JobHandlers.Apply a = applyById(r.p("apply_id"));
        JobHandlers.Job j = a == null ? null : JobHandlers.job(store, a.jobId);
        if (j == null || !u.id.equals(a.uid) && !u.id.equals(j.uid)) return Reply.fail(1, "会话不存在");
        List<Object> found = new ArrayList<>();
        List<ChatMessage> all = chats(store);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).applyId.equals(a.id)) found.add(messageItem(all.get(i), u));
        }
        return Reply.ok(chatData(u, a, j, page(found, r)));
    }

    /** apply_id, fid, type, buid, lastmsgid, text or image: adds the message; answers the newer ones. */
    Reply sendChatMessage(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        JobHandlers.Apply a = applyById(r.p("apply_id"));
        JobHandlers.Job j = a == null ? null : JobHandlers.job(store, a.jobId);
        if (j == null || !u.id.equals(a.uid) && !u.id.equals(j.uid)) return Reply.fail(1, "会话不存在");
        if (r.p("text").isEmpty() && r.p("image").isEmpty()) return Reply.fail(1, "请输入文字消息");
        ChatMessage m = new ChatMessage();
        m.id = store.newId();
        m.applyId = a.id;
        m.uid = u.id;
        m.text = r.p("text");
        m.image = r.p("image");
        m.addtime = System.currentTimeMillis() / 1000;
        chats(store).add(m);
        int last = JobHandlers.number(r.p("lastmsgid"), 0);
        List<Object> found = new ArrayList<>();
        List<ChatMessage> all = chats(store);
        for (int i = all.size() - 1; i >= 0; i--) {
            ChatMessage c = all.get(i);
            if (c.applyId.equals(a.id) && Integer.parseInt(c.id) > last) found.add(messageItem(c, u));
        }
        return Reply.ok("发送成功", chatData(u, a, j, found));
    }

    private Map<String, Object> chatData(User u, JobHandlers.Apply a, JobHandlers.Job j, List<Object> messages) {
        JobHandlers.Resume resume = store.resumes.get(a.uid);
        return map(
                "msg", messages,
                "uid", u.id,
                "buid", u.id.equals(a.uid) ? j.uid : a.uid,
                "juid", a.uid,
                "fuid", j.uid,
                "pagereadtime", String.valueOf(System.currentTimeMillis() / 1000),
                "commonphrases", phrases(),
                "job", JobHandlers.seekerItem(store, j, a.uid),
                "myname", resume == null ? "" : resume.myname,
                "sex", resume == null ? 0 : resume.sex,
                "birthdate", resume == null ? "" : resume.birthdate,
                "address", resume == null ? "" : resume.address,
                "tips", "",
                "iswebview", store.intSetting("chat_iswebview"),
                "chatouthref", store.setting("chat_chatouthref"),
                "autokeywordstate", 0);
    }

    /** The operator's quick phrases of the chat (setting "job_phrases", one a line). */
    private List<Object> phrases() {
        List<Object> list = new ArrayList<>();
        for (String tip : store.setting("job_phrases").split("\n")) {
            if (!tip.isEmpty()) list.add(map("tip", tip));
        }
        return list;
    }

    private Map<String, Object> messageItem(ChatMessage m, User reader) {
        User from = store.users.get(m.uid);
        boolean unread = !m.uid.equals(reader.id) && !m.readBy.contains(reader.id);
        if (unread) m.readBy.add(reader.id);
        return map(
                "id", m.id,
                "uid", m.uid,
                "headpic", from == null ? "" : from.headpic,
                "aliasname", from == null ? "" : from.username,
                "text", m.text,
                "image", m.image,
                "videohref", "",
                "addtime", MoneyHandlers.date(m.addtime * 1000),
                "msgstate", unread ? 1 : 0);
    }

    private JobHandlers.Apply applyById(String id) {
        for (JobHandlers.Apply a : store.applies) {
            if (a.id.equals(id)) return a;
        }
        return null;
    }
}
