// Stand-in of the backend server for running here: the task lists and categories of the home and
// lobby tabs (HomeFragment, LobbyFragment, LobbyListFragment, MainActivity's recommended task), and
// publishing a task (IssueTaskActivity).
package standin.server;

import standin.server.Http.Reply;
import standin.server.Http.Req;
import standin.server.Store.Category;
import standin.server.Store.Message;
import standin.server.Store.Task;
import standin.server.Store.User;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static standin.server.Http.map;
import static standin.server.MoneyHandlers.number;

class TaskHandlers {

    /** One icon of the home tab's header, or a discover entry, as the operator sets it (Store.addHomeIcon, addDiscover). */
    static class HomeIcon {
        String name;
        String icon = "";       // the served picture's path
        int type;
        String detail;
        String explain;
    }

    private final Store store;
    private final PromotionHandlers promotion;
    private final Random random = new Random();

    TaskHandlers(Store store, PromotionHandlers promotion) {
        this.store = store;
        this.promotion = promotion;
    }

    void addRoutes(Http http) {
        http.add("app/banner", this::banner);
        http.add("app/index2data", this::taskList);
        http.add("app/classall", this::categories);
        http.add("app/getctype", this::channelTypes);
        http.add("task/qualitytask", this::recommendedTask);
        http.add("app/fabu", this::publish);
        http.add("app/fbfeilv", this::feeRate);
    }

    /**
     * fabu: the logged-in user publishes a task (xiangmu, title, classid, price, num), paying price
     * times num and the fee from the reward balance, or with rid edits one of their own; an edited
     * task that the operator refused waits for the operator again.
     */
    Reply publish(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        int num = number(r.p("num"), 0);
        if (r.p("title").isEmpty() || num <= 0 || r.p("price").isEmpty()) return Reply.fail(1, "请填写完整的任务信息");
        synchronized (store) {
            Task t = null;
            if (!r.p("rid").isEmpty()) {
                for (Task each : store.tasks) {
                    if (each.id.equals(r.p("rid")) && each.uid.equals(u.id)) t = each;
                }
                if (t == null) return Reply.fail(1, "任务不存在");
                if (t.state == 2) t.state = 0;
            } else {
                BigDecimal cost = withFee(store, new BigDecimal(r.p("price")).multiply(BigDecimal.valueOf(num)));
                if (!PromotionHandlers.charge(store, u, cost, "发布任务")) return Reply.fail(1, "余额不足，请先充值");
                t = new Task();
                t.id = store.newId();
                t.uid = u.id;
                t.addtime = System.currentTimeMillis() / 1000;
                store.tasks.add(t);
            }
            t.xiangmu = r.p("xiangmu");
            t.title = r.p("title");
            t.classid = r.p("classid");
            t.price = new BigDecimal(r.p("price")).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
            t.num = num;
            t.shuoming = r.p("shuoming");
            if (!r.p("shebei").isEmpty()) t.shebei = r.p("shebei");
            if (!r.p("jiedan").isEmpty()) t.jiedan = r.p("jiedan");
            if (!r.p("shenhe").isEmpty()) t.shenhe = r.p("shenhe");
            if (!r.p("type").isEmpty()) t.type = r.p("type");
            if (!r.p("repeatnum").isEmpty()) t.repeatnum = r.p("repeatnum");
            if (!r.p("buzhou").isEmpty()) t.buzhou = r.p("buzhou");
            return Reply.ok("发布成功", t.id);
        }
    }

    /**
     * fbfeilv: the publishing fee rate, the operator's "fbfeilv" setting (0 when unset), and the
     * operator's "quickauditmsg" (what going online in the quick-review zone asks), left out when unset.
     */
    Reply feeRate(Req r) {
        String rate = store.setting("fbfeilv");
        String message = store.setting("quickauditmsg");
        return Reply.ok(map("currentrate", rate.isEmpty() ? "0" : rate, "quickauditmsg", message.isEmpty() ? null : message));
    }

    /** What publishing places worth sum costs: sum and the fee rate's share of it, as the app's 合计 shows it. */
    static BigDecimal withFee(Store store, BigDecimal sum) {
        String rate = store.setting("fbfeilv");
        return sum.add(sum.multiply(new BigDecimal(rate.isEmpty() ? "0" : rate))).setScale(2, java.math.RoundingMode.HALF_UP);
    }

    /** Home header: banners and icons are operator content (Store.addBanner, addHomeIcon); gonggao lists system notices. */
    Reply banner(Req r) {
        List<Object> banners = new ArrayList<>();
        List<Object> icons = new ArrayList<>();
        synchronized (store) {
            for (String[] b : store.banners) banners.add(map("pic", r.base + b[0], "url", b[1]));
            for (HomeIcon i : store.homeIcons) icons.add(column(store, i, r));
        }
        List<Object> notices = new ArrayList<>();
        for (int i = store.messages.size() - 1; i >= 0; i--) {
            Message m = store.messages.get(i);
            if (m.toUid == null) notices.add(map("id", m.id, "title", m.title));
        }
        return Reply.ok(map("banner", banners, "bannericon", icons, "gonggao", notices));
    }

    /** A home icon or discover entry as the app reads it; a task column (type 2) carries its notices and tabs. */
    static Map<String, Object> column(Store store, HomeIcon i, Req r) {
        List<Object> tabs = store.columnTabs.get(i.detail);
        String pic = i.icon.isEmpty() ? "" : r.base + i.icon;
        return map("name", i.name, "icon", pic, "pic", pic, "type", i.type, "detail", i.detail, "url", i.detail, "explain", i.explain,
                "iswebview", 0, "allowguestaccess", 0, "allowclosewindow", 0, "usepagetitle", 0,
                "gonggaolist", store.columnNotices.get(i.detail),
                "tabdata", tabs == null ? null : map("tabtitle", i.name, "tabdefault", 0, "tabparam", tabs));
    }

    /**
     * pageindex (from 0), pagesize, classid (empty for all), order (0 default, 1 newest, 2 price,
     * 3 most taken, 4 progress), type ("0" or none: the tasks; the shielded mode's type 2 with
     * ctype asks for channel content: the operator's shop entries of that tab), assisttype ("1":
     * only the tasks in the quick-review zone, OtherTaskActivity's column). Full tasks are left out.
     * advert lists the tasks of the ad slots bought and running (PromotionHandlers).
     */
    Reply taskList(Req r) {
        List<Task> found = new ArrayList<>();
        String type = r.p("type");
        if (type.isEmpty() || "0".equals(type)) {
            for (Task t : store.tasks) {
                if (t.getnum >= t.num || t.state != 1) continue;
                if (!r.p("classid").isEmpty() && !r.p("classid").equals(t.classid)) continue;
                if ("1".equals(r.p("assisttype")) && !store.quickReview.contains(t.id)) continue;
                found.add(t);
            }
        }
        found.sort(order(r.p("order")));
        int size = number(r.p("pagesize"), 50);
        int from = number(r.p("pageindex"), 0) * size;
        List<Object> page = new ArrayList<>();
        for (int i = from; i < found.size() && i < from + size; i++) {
            page.add(taskItem(found.get(i)));
        }
        if ("2".equals(type)) {
            List<ShopHandlers.ShopItem> shop = new ArrayList<>();
            synchronized (store) {
                for (ShopHandlers.ShopItem s : store.shopItems) {
                    if (s.ctype.equals(r.p("ctype"))) shop.add(s);
                }
            }
            for (int i = from; i < shop.size() && i < from + size; i++) {
                page.add(ShopHandlers.listItem(shop.get(i)));
            }
        }
        return Reply.ok(map("advert", promotion.runningAds(), "renwu", page));
    }

    /** classall: the task categories, none chosen. */
    Reply categories(Req r) {
        List<Object> list = new ArrayList<>();
        for (Category c : store.categories) {
            list.add(map("id", c.id, "name", c.name, "check", "0"));
        }
        return Reply.ok(list);
    }

    /** getctype: the shielded mode's channel tabs the operator set; with none the app shows its own tab. */
    Reply channelTypes(Req r) {
        List<Object> list = new ArrayList<>();
        for (String[] tab : store.shopTabs) list.add(map("id", tab[0], "name", tab[1]));
        return Reply.ok(list);
    }

    /** click: "0" first show, "2" another one, "3" from a task's detail. One open task but the one last opened, or an empty list. */
    Reply recommendedTask(Req r) {
        User u = store.userByToken(r.p("token"));
        List<Object> task = new ArrayList<>();
        List<Task> open = new ArrayList<>();
        for (Task t : store.tasks) {
            if (t.getnum < t.num && t.state == 1 && (u == null || !t.id.equals(u.lastTask))) open.add(t);
        }
        if (!open.isEmpty()) task.add(taskItem(open.get(random.nextInt(open.size()))));
        return Reply.ok(map("task", task));
    }

    private Map<String, Object> taskItem(Task t) {
        User owner = store.users.get(t.uid);
        Category c = store.category(t.classid);
        return map(
                "id", t.id,
                "uid", t.uid,
                "classid", t.classid,
                "classname", c == null ? "" : c.name,
                "title", t.title,
                "xiangmu", t.xiangmu,
                "price", t.price,
                "getnum", String.valueOf(TaskLifeHandlers.count(store, t, 3)),
                "lastnum", String.valueOf(t.num - t.getnum),
                "headpic", owner == null ? "" : owner.headpic,
                "level", owner == null ? "0" : owner.level,
                "baozheng", owner != null && owner.isBaozheng == 1 ? "1" : "0",
                "zhiding", t.zhiding ? "1" : "0",
                "tuijian", t.tuijian ? "1" : "0",
                "channeltype", 0);
    }

    private static Comparator<Task> order(String order) {
        Comparator<Task> newest = Comparator.comparingLong((Task t) -> t.addtime).reversed();
        switch (order) {
            case "1":
                return newest;
            case "2":
                return Comparator.comparing((Task t) -> new BigDecimal(t.price)).reversed().thenComparing(newest);
            case "3":
                return Comparator.comparingInt((Task t) -> t.getnum).reversed().thenComparing(newest);
            case "4":
                return Comparator.comparingDouble((Task t) -> (double) t.getnum / t.num).reversed().thenComparing(newest);
            default:
                return Comparator.comparing((Task t) -> !t.zhiding).thenComparing(t -> !t.tuijian).thenComparing(newest);
        }
    }
}
