// Stand-in of the backend server for running here: the in-memory store. It starts empty; lists
// hold only what earlier requests (or a test's own Java calls) put there.
package standin.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class Store {

    /** An SMS code or image captcha is accepted for this long after it was issued. */
    static final long CODE_LIFETIME_MS = 10 * 60 * 1000;

    public static class User {
        String id;
        String phone;
        String salt;
        String passwordHash;    // null for an account made through WeChat binding without a password
        String token;
        String username;
        String headpic = "";
        String alipay = "";
        String truename = "";
        String openid = "";
        String unionid = "";
        String wxname = "";
        String wxheadimg = "";
        String level = "0";     // "1" is a VIP member
        String hyendtime = "";  // VIP end time
        String money = "0.00";
        String xsmoney = "0.00";
        String txmoney = "0.00";
        String baozheng = "0.00";
        int isBaozheng = 0;
        int realstate = 0;      // real-name check: 0 none, 1 pending, 2 passed, 3 refused
        String realmsg = "";    // the operator's reason for refusing it
        int pushSwitch = 1;
        // Money and invitations: the inviter's id ("" for none) and the credit score.
        String inviter = "";
        int score = 100;
        // Sealed accounts (both modules' log-in): the operator's reason, and the seal's
        // start and end (ms; 0: not sealed). See SealedAccounts.
        String sealReason = "";
        long sealStart;
        long sealEnd;
        String lastTask;        // the task whose detail (app/renwu) the user opened last: 换一个 offers another
        long addtime = System.currentTimeMillis();   // when the user registered
    }

    public static class Category {
        String id;
        String name;
    }

    public static class Task {
        String id;
        String uid;
        String classid;
        String title;
        String xiangmu;         // project name
        String price;
        int num;                // places offered
        int getnum;             // places taken
        boolean zhiding;        // pinned
        boolean tuijian;        // recommended
        long topEnd;            // ms when its time on top ends, and its recommendation (PromotionHandlers)
        long recommendEnd;
        long addtime;
        // What app/fabu sends besides, and the task's state (the task's life):
        // 0 waiting for the operator's check, 1 running, 2 refused, 3 paused, 5 taken down.
        String shuoming = "";
        String shebei = "1";
        String jiedan = "24";   // hours a taker has to submit
        String shenhe = "24";   // hours the publisher has to review
        String type = "0";
        String repeatnum = "1";
        String buzhou = "[]";   // the steps, as the app's JSON list
        int state = 1;
        String detail = "";     // the operator's reason for refusing it
        int browsenum;          // times users other than its publisher opened its detail (app/renwu)
    }

    /**
     * A message to one user, or with toUid null a system notice for everyone; actionType
     * "job_detail" or "web_browser" links it to a job or a page (actionInfo its JSON, else both "").
     */
    public static class Message {
        String id;
        String toUid;
        String title;
        String content;
        String actionType = "";
        String actionInfo = "";
        long addtime;
        Set<String> readBy = new HashSet<>();
    }

    /** A commission credited to a channel partner. */
    public static class Commission {
        String uid;
        String description;
        String money;
        long addtime;
    }

    /** uid follows fid. */
    public static class Follow {
        String uid;
        String fid;
        long addtime;
    }

    /** uid has blocked fid. */
    public static class Block {
        String uid;
        String fid;
        long addtime;
    }

    /** uid's take of task rid: state 1 taken, 2 submitted, 3 passed, 4 refused (may resubmit). */
    public static class Take {
        String id;
        String rid;
        String uid;
        int state;
        String detail = "";
        long addtime;
        // Review (the task's life): times in ms, and the publisher's reason for a refusal.
        long yztime;
        long shtime;
        String content = "";
        // Left out of the "already taken" check once the publisher clears the task's history.
        boolean cleared;
    }

    private static class IssuedCode {
        final String code;
        final long time;

        IssuedCode(String code, long time) {
            this.code = code;
            this.time = time;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    final Map<String, User> users = new LinkedHashMap<>();
    final List<Category> categories = new ArrayList<>();
    final List<Task> tasks = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<Commission> commissions = new ArrayList<>();
    final List<Follow> follows = new ArrayList<>();
    final List<Block> blocks = new ArrayList<>();
    final List<Take> takes = new ArrayList<>();
    private final Map<String, IssuedCode> smsCodes = new HashMap<>();
    private final List<IssuedCode> captchas = new ArrayList<>();
    private final Map<String, Object> settings = new HashMap<>();

    public Store() {
        // What a fresh install needs from the server.
        settings.put("limitchannel", "1");   // normal mode: not green, shielded or video
        settings.put("refer", "");
        settings.put("indexquality", 0);     // 0: no recommended-task popup
        settings.put("submitquality", 0);    // 1: a submitted task's detail opens the quality-task list
        settings.put("screenrecord", 0);
        settings.put("location", "");
        settings.put("chattel", "");
        settings.put("requestlimit", 30);    // seconds between message-count polls
        settings.put("isverifycode", 0);     // 1: binding Alipay asks for an SMS code
        settings.put("realverify", 0);       // 1: real-name verification is offered
        settings.put("notice_msgname", "系统公告");
        settings.put("xiaoxi_msgname", "消息中心");
        settings.put("kefu_worktime", "");
        settings.put("kefu_tel", "");
        settings.put("kefu_banquan", "");
        settings.put("kefu_beiannumber", "");
        settings.put("editfee", "0");        // what editing a running task costs (app/fabuinc edit)
        // "article_<type>" keys hold the HTML of index/getart pages (10 user agreement, 3 privacy).
        // "app_version_code" (0: no build published), "app_version_name", "app_detail",
        // "app_link", "app_size", "app_required" (versioncontrol); "popup_title", "popup_content"
        // (the start-up notice); "creditruleurl" (the credit rules page, BackendServer sets it).
        // "explain" (the backlog screen's help text), "isdisplayreport" (1: a task's menu offers 举报处理),
        // "taskdisplayreason" (its reasons, comma-separated), "taskreasonpiclimit" (its pictures).
        // "rewardmenu", "notice_url" (userinfo); "chattips", "protectionrules", "isvideo", "videolength",
        // "videosize" (the chats); "detailquality", "risktitle", "riskcontent" (renwu); "wisdomswitchtip" (myfabu).
    }

    // ---- settings ----

    public synchronized void setSetting(String key, Object value) {
        settings.put(key, value);
    }

    public synchronized String setting(String key) {
        Object v = settings.get(key);
        return v == null ? "" : v.toString();
    }

    public synchronized int intSetting(String key) {
        String v = setting(key);
        return v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    // ---- users ----

    synchronized User addUser(String phone) {
        User u = new User();
        u.id = newId();
        u.phone = phone;
        u.username = phone.substring(0, 3) + "****" + phone.substring(7);
        u.token = newToken();
        users.put(u.id, u);
        return u;
    }

    synchronized User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) return u;
        }
        return null;
    }

    synchronized User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users.values()) {
            if (token.equals(u.token)) return u;
        }
        return null;
    }

    /** Matches on unionid when one is given, otherwise on openid. */
    synchronized User userByWx(String openid, String unionid) {
        for (User u : users.values()) {
            if (!unionid.isEmpty() ? unionid.equals(u.unionid) : !openid.isEmpty() && openid.equals(u.openid)) {
                return u;
            }
        }
        return null;
    }

    void setPassword(User u, String password) {
        u.salt = newToken();
        u.passwordHash = hash(u.salt + password);
    }

    boolean checkPassword(User u, String password) {
        return u.passwordHash != null && u.passwordHash.equals(hash(u.salt + password));
    }

    synchronized String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    // ---- SMS codes and image captchas ----

    synchronized String sendSmsCode(String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(phone, new IssuedCode(code, System.currentTimeMillis()));
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    /** True when the code is the one last sent to the phone and still fresh; it is then used up. */
    synchronized boolean useSmsCode(String phone, String code) {
        IssuedCode issued = smsCodes.get(phone);
        if (issued == null || !issued.code.equals(code)
                || System.currentTimeMillis() - issued.time > CODE_LIFETIME_MS) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    public synchronized String lastSmsCode(String phone) {
        IssuedCode issued = smsCodes.get(phone);
        return issued == null ? null : issued.code;
    }

    synchronized String newCaptcha() {
        String code = String.valueOf(1000 + random.nextInt(9000));
        captchas.add(new IssuedCode(code, System.currentTimeMillis()));
        if (captchas.size() > 50) captchas.remove(0);
        System.out.println("Captcha: " + code);
        return code;
    }

    /**
     * The captcha image is fetched by the image loader, which sends no cookie, so a code is not tied
     * to a session: any fresh code that was issued is accepted once.
     */
    synchronized boolean useCaptcha(String code) {
        for (IssuedCode c : captchas) {
            if (c.code.equalsIgnoreCase(code) && System.currentTimeMillis() - c.time <= CODE_LIFETIME_MS) {
                captchas.remove(c);
                return true;
            }
        }
        return false;
    }

    public synchronized String lastCaptcha() {
        return captchas.isEmpty() ? null : captchas.get(captchas.size() - 1).code;
    }

    // ---- categories ----

    /** Task categories are set by the operator, not through the app. */
    public synchronized String addCategory(String name) {
        Category c = new Category();
        c.id = newId();
        c.name = name;
        categories.add(c);
        return c.id;
    }

    /** Operator-set projects by name (TaskLifeHandlers' xiangmusearch): each a row of the search's answer. */
    final Map<String, Map<String, Object>> projects = new LinkedHashMap<>();

    /**
     * The operator sets up a project: its audit tip, and its template (null for none) as the JSON object
     * the app reads: title, shuoming, limittime, shtime, shebei, repeattype, repeatnum, templatetip,
     * firststep (a list of type, title, desc) and temp (the steps, as a task's buzhou).
     */
    public synchronized void addProject(String name, String audittip, String templay) {
        projects.put(name, Http.map("id", newId(), "xiangmu", name, "audittip", audittip,
                "templay", templay == null ? null : Http.GSON.fromJson(templay, Map.class)));
    }

    synchronized Category category(String id) {
        for (Category c : categories) {
            if (c.id.equals(id)) return c;
        }
        return null;
    }

    // ---- commissions ----

    /** Commissions are credited by the server's side (a referred user's activity), not through the app. */
    public synchronized void addCommission(String uid, String description, String money, long time) {
        Commission c = new Commission();
        c.uid = uid;
        c.description = description;
        c.money = money;
        c.addtime = time;
        commissions.add(c);
    }

    // ---- FAQ (help screens; operator content) ----

    /** A question and its answer under a group heading; groups are listed in the order first used. */
    final List<String[]> faqs = new ArrayList<>();

    public synchronized void addFaq(String group, String question, String answer) {
        faqs.add(new String[]{group, question, answer});
    }

    // ---- punishments (the platform's blacklist; set by the operator) ----

    /** uid, reason, rule, days, time. */
    final List<String[]> punishments = new ArrayList<>();

    public synchronized void addPunishment(String uid, String reason, String rule, String days) {
        punishments.add(new String[]{uid, reason, rule, days, String.valueOf(System.currentTimeMillis())});
    }

    // ---- the feedback chat with customer service (FeedBackActivity, FeedbackChatActivity) ----

    /** One line of a user's feedback chat: fromService for customer service's replies. */
    static class FeedbackMsg {
        String id;
        String uid;
        boolean fromService;
        boolean read;           // the user has seen it in the chat
        String text = "";
        String image = "";
        long addtime;
    }

    final List<FeedbackMsg> feedbackMsgs = new ArrayList<>();

    synchronized FeedbackMsg addFeedbackMsg(String uid, boolean fromService, String text, String image) {
        FeedbackMsg m = new FeedbackMsg();
        m.id = newId();
        m.uid = uid;
        m.fromService = fromService;
        m.text = text;
        m.image = image;
        m.addtime = System.currentTimeMillis();
        feedbackMsgs.add(m);
        return m;
    }

    /** Customer service answers the user (the operator's side). */
    public synchronized void replyFeedback(String uid, String text) {
        addFeedbackMsg(uid, true, text, "");
    }

    /** Operator-set keyword replies of the feedback chats (FeedbackChatHandlers' send), in the order set. */
    final Map<String, String> keywordReplies = new LinkedHashMap<>();

    /** The operator's reply to a feedback message that contains the keyword. */
    public synchronized void addKeywordReply(String keyword, String reply) {
        keywordReplies.put(keyword, reply);
    }

    private static String hash(String s) {
        return digest("SHA-256", s.getBytes(StandardCharsets.UTF_8));
    }

    /** The bytes' digest by the algorithm, in lower-case hex. */
    static String digest(String algorithm, byte[] bytes) {
        try {
            byte[] d = MessageDigest.getInstance(algorithm).digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- orders, bills and chat (MoneyHandlers, RewardHandlers, ChatHandlers) ----

    /** An order paid outside the app (WeChat Pay, Alipay): state 0 unpaid, 1 paid, 2 cancelled. */
    public static class Order {
        String ordernum;
        String uid;
        String type;
        String money;
        String paytype;         // "1" Alipay, "2" WeChat Pay
        String jobId;           // the job a paid application is for (the jobs module's type 1)
        int state;
        long addtime;
        Runnable onPaid;        // what paying the order does
    }

    /**
     * A line of a user's bills. account "money", "xsmoney" or "baozheng"; dtype "1" in, "2" out;
     * withdrawal true for a withdrawal or refund to an outside account (state "0" waiting, "1" paid,
     * "2" refused by the operator, the reason in detail).
     */
    public static class Bill {
        String id;
        String uid;
        String account;
        String dtype;
        String money;
        String amount;          // the account's balance after the move
        String miaoshu;
        boolean withdrawal;
        String state = "1";
        String paytype = "";
        long addtime;
        String detail = "";
        String type = "0";      // the row's kind in the bill lists: "1" a passed take's reward
    }

    /** A message in the chat about take jid (type "0" consulting, "1" report), or a red packet. */
    public static class ChatMsg {
        String id;
        String jid;
        String type;
        String uid;
        String text = "";
        String image = "";
        int isredpack;
        long addtime;
        Set<String> readBy = new HashSet<>();
    }

    final List<Order> orders = new ArrayList<>();
    final List<Bill> bills = new ArrayList<>();
    final List<ChatMsg> chatMsgs = new ArrayList<>();

    /** A payment's outside side reporting it paid (a test's own call): the order takes effect once. */
    public synchronized boolean markOrderPaid(String ordernum) {
        for (Order o : orders) {
            if (o.ordernum.equals(ordernum) && o.state == 0) {
                o.state = 1;
                if (o.onPaid != null) o.onPaid.run();
                return true;
            }
        }
        return false;
    }

    /** The order's state (0 unpaid, 1 paid, 2 cancelled), or -1 when there is no such order. */
    public synchronized int orderState(String ordernum) {
        for (Order o : orders) {
            if (o.ordernum.equals(ordernum)) return o.state;
        }
        return -1;
    }

    /** A system notice (toUid null) or a message to one user, as the operator or server sends it. */
    public synchronized String addMessage(String toUid, String title, String content) {
        return addMessage(toUid, title, content, "", "");
    }

    /**
     * The operator's message with a link: actionType "job_detail" opens the job target, "web_browser"
     * the page at the address target ("" and "" for none).
     */
    public synchronized String addMessage(String toUid, String title, String content, String actionType, String target) {
        Message m = new Message();
        m.id = newId();
        m.toUid = toUid;
        m.title = title;
        m.content = content;
        m.actionType = actionType;
        if (!actionType.isEmpty()) m.actionInfo = Http.GSON.toJson(Http.map("job_detail".equals(actionType) ? "job_id" : "url", target));
        m.addtime = System.currentTimeMillis();
        messages.add(m);
        return m.id;
    }

    // ---- the jobs module (JobHandlers): shared by the employer's and the job seeker's paths ----
    final List<JobHandlers.Job> jobs = new ArrayList<>();
    final List<JobHandlers.Apply> applies = new ArrayList<>();
    final Map<String, JobHandlers.Resume> resumes = new HashMap<>();
    final List<JobHandlers.JobCategory> jobCategories = new ArrayList<>();
    final List<JobHandlers.Region> regions = new ArrayList<>();
    final Map<String, JobHandlers.Company> companies = new HashMap<>();
    final List<JobHandlers.ApplyBuy> applyBuys = new ArrayList<>();
    final List<JobHandlers.BankBranch> bankBranches = new ArrayList<>();

    /** The video feed SDK's content server (VideoHandlers): its channels, videos and received reports. */
    public final VideoContent videoContent = new VideoContent();

    /** Operator-set shop content of the shielded channel (ShopHandlers): listed in index2data under its ctype. */
    final List<ShopHandlers.ShopItem> shopItems = new ArrayList<>();

    /** The operator adds one shop entry to the channel tab ctype (addShopTab's id; "2" is the app's own tab when there are none). */
    public synchronized String addShopItem(String ctype, String title, String price, String fee, String reason) {
        ShopHandlers.ShopItem s = new ShopHandlers.ShopItem();
        s.id = newId();
        s.ctype = ctype;
        s.title = title;
        s.price = price;
        s.fee = fee;
        s.reason = reason;
        shopItems.add(s);
        return s.id;
    }

    /** Operator-set channel tabs of the shielded lobby (getctype): id and name. */
    final List<String[]> shopTabs = new ArrayList<>();

    public synchronized String addShopTab(String name) {
        String id = newId();
        shopTabs.add(new String[]{id, name});
        return id;
    }

    /** Operator-set credit levels (userinfo's creditscorelevel): the name of the highest minimum score a user reaches. */
    final TreeMap<Integer, String> creditLevels = new TreeMap<>();

    public synchronized void addCreditLevel(int minScore, String name) {
        creditLevels.put(minScore, name);
    }

    /** The credit level's name that a user with score reaches ("" below every level). */
    synchronized String creditLevel(int score) {
        Map.Entry<Integer, String> level = creditLevels.floorEntry(score);
        return level == null ? "" : level.getValue();
    }

    /** Operator-set prizes (yuan) of the ranking boards (MainScreenHandlers' paihang) by the board's type, first place first. */
    final Map<String, List<String>> rankingPrizes = new HashMap<>();

    public synchronized void setRankingPrizes(String type, String... prizes) {
        rankingPrizes.put(type, List.of(prizes));
    }

    /** Task ids their publisher put in the quick-review zone (TaskLifeHandlers' examinestate): index2data lists them under assisttype 1. */
    final Set<String> quickReview = new HashSet<>();

    /** Operator-set banners of the jobs home (JobSeekerHandlers' job/banner), in the order shown. */
    final List<Map<String, Object>> jobBanners = new ArrayList<>();

    /** The operator adds a jobs-home banner: its picture, and what a tap opens (type 0 the page href, 1 the job hrefid). */
    public synchronized void addJobBanner(String pic, int type, String target) {
        jobBanners.add(Http.map("id", jobBanners.size() + 1, "pic", pic, "type", type,
                "href", type == 0 ? target : "", "hrefid", type == 1 ? target : ""));
    }

    /** Operator-set customer-service QQ contacts (StartHandlers' kefu), in the order shown. */
    final List<Map<String, Object>> kefuQq = new ArrayList<>();

    public synchronized void addKefuQq(String name, String qqnum) {
        kefuQq.add(Http.map("id", kefuQq.size() + 1, "name", name, "qqnum", qqnum, "addtime", System.currentTimeMillis() / 1000));
    }

    /** Operator-set icons of the home tab's header (TaskHandlers' banner). */
    final List<TaskHandlers.HomeIcon> homeIcons = new ArrayList<>();

    /** The operator adds a home icon with its picture: type 2 opens the task column whose assisttype is detail (OtherTaskActivity). */
    public synchronized void addHomeIcon(String name, byte[] picture, int type, String detail, String explain) {
        TaskHandlers.HomeIcon icon = new TaskHandlers.HomeIcon();
        icon.name = name;
        icon.icon = uploads.keep(picture);
        icon.type = type;
        icon.detail = detail;
        icon.explain = explain;
        homeIcons.add(icon);
    }

    // ---- the operator's checks: a task, a real-name request, a partner application ----

    /** The operator passes task id (running again) or refuses it with the reason. */
    public synchronized void reviewTask(String id, boolean pass, String reason) {
        for (Task t : tasks) {
            if (t.id.equals(id)) {
                t.state = pass ? 1 : 2;
                t.detail = pass ? "" : reason;
            }
        }
    }

    /** The operator passes job id (recruiting) or refuses it with the reason (the employer's list shows 不合格 and the reason). */
    public synchronized void reviewJob(String id, boolean pass, String reason) {
        JobHandlers.Job j = JobHandlers.job(this, id);
        j.state = pass ? 1 : 2;
        j.auditMessage = pass ? "" : reason;
        j.modifyTime = System.currentTimeMillis() / 1000;
    }

    /** The operator passes the user's real-name request or refuses it with the reason. */
    public synchronized void reviewRealName(String uid, boolean pass, String reason) {
        User u = users.get(uid);
        u.realstate = pass ? 2 : 3;
        u.realmsg = pass ? "" : reason;
    }

    /** Partner applications (RewardHandlers), one a user. */
    final List<RewardHandlers.Partner> partners = new ArrayList<>();

    /** The operator passes the user's partner application or refuses it with the reason. */
    public synchronized void reviewPartner(String uid, boolean pass, String reason) {
        for (RewardHandlers.Partner p : partners) {
            if (p.uid.equals(uid)) {
                p.state = pass ? 2 : 3;
                p.rejectinfo = pass ? "" : reason;
            }
        }
    }

    /**
     * The operator passes the user's oldest withdrawal waiting for review (paid out) or refuses it
     * with the reason, which gives its amount back to the balance it came from.
     */
    public synchronized void reviewWithdrawal(String uid, boolean pass, String reason) {
        for (Bill b : bills) {
            if (b.uid.equals(uid) && b.withdrawal && "0".equals(b.state) && !"baozheng".equals(b.account)) {
                b.state = pass ? "1" : "2";
                b.detail = pass ? "" : reason;
                if (!pass) {
                    User u = users.get(uid);
                    if ("money".equals(b.account)) u.money = MoneyHandlers.add(u.money, b.money);
                    else u.xsmoney = MoneyHandlers.add(u.xsmoney, b.money);
                    u.txmoney = MoneyHandlers.add(u.txmoney, "-" + b.money);
                }
                return;
            }
        }
    }

    /** The one upload store (UploadHandlers), which serves the operator's pictures too. */
    UploadHandlers uploads;

    /** Operator-set home banners (TaskHandlers' banner): the served picture's path and the link. */
    final List<String[]> banners = new ArrayList<>();

    public synchronized void addBanner(byte[] picture, String link) {
        banners.add(new String[]{uploads.keep(picture), link});
    }

    /** Operator-set entries of the message tab's discover grid (MessageHandlers' discover), after its four fixed ones. */
    final List<TaskHandlers.HomeIcon> discover = new ArrayList<>();

    /** The operator adds a discover entry with its picture: type and detail as a home icon's (type 1 opens the page detail). */
    public synchronized void addDiscover(String name, byte[] picture, int type, String detail, String explain) {
        TaskHandlers.HomeIcon entry = new TaskHandlers.HomeIcon();
        entry.name = name;
        entry.icon = uploads.keep(picture);
        entry.type = type;
        entry.detail = detail;
        entry.explain = explain;
        discover.add(entry);
    }

    /** Operator-set notices and tabs of the task columns (OtherTaskActivity), by the column's assisttype (its icon's detail). */
    final Map<String, List<Object>> columnNotices = new HashMap<>();
    final Map<String, List<Object>> columnTabs = new HashMap<>();

    /** The operator adds a notice to the column's marquee: its title and the page a tap opens. */
    public synchronized void addColumnNotice(String column, String title, String url) {
        columnNotices.computeIfAbsent(column, k -> new ArrayList<>()).add(Http.map("id", newId(), "title", title, "url", url));
    }

    /** The operator adds a tab to the column: its name and the list it loads (a path under the server's root, e.g. "index.php/index/app/index2data?order=1"). */
    public synchronized void addColumnTab(String column, String name, String url) {
        columnTabs.computeIfAbsent(column, k -> new ArrayList<>()).add(Http.map("tabname", name, "url", url));
    }
}
