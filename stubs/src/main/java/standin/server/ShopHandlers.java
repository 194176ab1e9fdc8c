// Stand-in of the backend server for running here: the shielded channel's operator-set shop
// content, listed by index2data (TaskHandlers) with channeltype 1 in the lobby's channel tab, and
// its detail page (ShieldDetailActivity).
package standin.server;

import standin.server.Http.Reply;
import standin.server.Http.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.server.Http.map;

class ShopHandlers {

    /** One shop entry as the operator sets it (Store.addShopItem). */
    static class ShopItem {
        String id;
        String ctype;
        String title;
        String price;
        String fee;
        String reason;
        int getnum;
    }

    private final Store store;

    ShopHandlers(Store store) {
        this.store = store;
    }

    void addRoutes(Http http) {
        http.add("app/getshopdetails", this::details);
    }

    /** A row of index2data's renwu list for the channel tab. */
    static Map<String, Object> listItem(ShopItem s) {
        return map(
                "id", s.id,
                "title", s.title,
                "price", s.price,
                "fee", s.fee,
                "getnum", String.valueOf(s.getnum),
                "headpic", "",
                "xiangmu", "",
                "classname", "",
                "zhiding", "0",
                "tuijian", "0",
                "baozheng", "0",
                "level", "0",
                "channeltype", 1);
    }

    /** getshopdetails: id; the entry, with the other entries of its tab as guessyoulike. */
    Reply details(Req r) {
        synchronized (store) {
            ShopItem found = null;
            for (ShopItem s : store.shopItems) {
                if (s.id.equals(r.p("id"))) found = s;
            }
            if (found == null) return Reply.fail(1, "商品不存在");
            List<Object> like = new ArrayList<>();
            for (ShopItem s : store.shopItems) {
                if (s != found && s.ctype.equals(found.ctype)) {
                    like.add(map("id", s.id, "title", s.title, "imghref", "", "href", "",
                            "fee", s.fee, "price", s.price, "getnum", String.valueOf(s.getnum)));
                }
            }
            return Reply.ok(map(
                    "id", Integer.parseInt(found.id),
                    "title", found.title,
                    "price", found.price,
                    "fee", found.fee,
                    "reason", found.reason,
                    "getnum", found.getnum,
                    "bannerurl", "",
                    "imghref", "",
                    "othercontet", "",
                    "content", new ArrayList<>(),
                    "guessyoulike", like));
        }
    }
}
