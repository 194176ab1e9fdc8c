// Stand-in of the backend server for running here: the commission records of a channel partner
// (CoalitionListFragment).
package standin.server;

import standin.server.Http.Reply;
import standin.server.Http.Req;
import standin.server.Store.Commission;
import standin.server.Store.User;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.Http.map;
import static standin.server.MoneyHandlers.number;

class CoalitionHandlers {

    private final Store store;

    CoalitionHandlers(Store store) {
        this.store = store;
    }

    void addRoutes(Http http) {
        http.add("user/profitlog", this::profitLog);
    }

    /**
     * token; type: the period, 1 today, 2 yesterday, 3 this week, 4 last week, 5 this month,
     * 6 last month (any other: all); pageindex (from 0), pagesize. The user's records in the
     * period, newest first; amount is the user's commission total after each record.
     */
    Reply profitLog(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        List<Commission> mine = new ArrayList<>();
        for (Commission c : store.commissions) {
            if (c.uid.equals(u.id)) mine.add(c);
        }
        mine.sort(Comparator.comparingLong(c -> c.addtime));   // stable: same time keeps the order added
        Map<Commission, BigDecimal> balance = new IdentityHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Commission c : mine) {
            total = total.add(new BigDecimal(c.money));
            balance.put(c, total);
        }
        long[] period = period(r.p("type"));
        List<Commission> found = new ArrayList<>();
        for (int i = mine.size() - 1; i >= 0; i--) {
            Commission c = mine.get(i);
            if (c.addtime >= period[0] && c.addtime < period[1]) found.add(c);
        }
        int size = number(r.p("pagesize"), 30);
        int from = number(r.p("pageindex"), 0) * size;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        List<Object> page = new ArrayList<>();
        for (int i = from; i < found.size() && i < from + size; i++) {
            Commission c = found.get(i);
            page.add(map("miaoshu", c.description, "money", c.money,
                    "amount", balance.get(c).toPlainString(), "addtime", format.format(new Date(c.addtime))));
        }
        return Reply.ok(map("mlist", page));
    }

    /** [from, to) in milliseconds for the period type, in this machine's time zone. */
    private static long[] period(String type) {
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        LocalDate firstOfMonth = today.withDayOfMonth(1);
        switch (type) {
            case "1": return range(today, today.plusDays(1));
            case "2": return range(today.minusDays(1), today);
            case "3": return range(monday, monday.plusWeeks(1));
            case "4": return range(monday.minusWeeks(1), monday);
            case "5": return range(firstOfMonth, firstOfMonth.plusMonths(1));
            case "6": return range(firstOfMonth.minusMonths(1), firstOfMonth);
            default: return new long[]{Long.MIN_VALUE, Long.MAX_VALUE};
        }
    }

    private static long[] range(LocalDate from, LocalDate to) {
        ZoneId zone = ZoneId.systemDefault();
        return new long[]{from.atStartOfDay(zone).toInstant().toEpochMilli(), to.atStartOfDay(zone).toInstant().toEpochMilli()};
    }
}
