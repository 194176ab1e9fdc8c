// Stand-in of the video feed SDK's content server for running here: its paths (Urls.getCommonUrl()
// + Path.*, the SDK's "yl_url_common" setting pointing at this server) and the report server's
// "muxlog" (the "yl_url_report" setting), on the content kept in Store.videoContent.
package standin.server;

import standin.server.Http.Reply;
import standin.server.Http.Req;
import standin.server.VideoContent.Channel;
import standin.server.VideoContent.Video;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.server.Http.map;

class VideoHandlers {
    /** Videos handed out per feed request. */
    static final int PAGE_SIZE = 10;

    private final VideoContent content;

    VideoHandlers(Store store) {
        this.content = store.videoContent;
    }

    void addRoutes(Http http) {
        http.add("video/channel", this::channels);
        http.add("video/feed", this::feed);
        http.add("video/detail", this::detail);
        http.add("video/like", this::like);
        http.add("video/comments", this::comments);
        http.add("cp/follow", this::follow);
        http.add("cp/isfollow", this::isFollow);
        http.add("muxlog", this::report);
    }

    Reply channels(Req r) {
        List<Object> list = new ArrayList<>();
        for (Channel c : content.channels) list.add(map("id", c.id, "name", c.name));
        return Reply.ok(list);
    }

    /**
     * A channel's next page for this device. load_type 1 (refresh) and 2 (first load) start from the
     * first video again; 0 (more) goes on where the device's last page ended; past the end the page
     * is empty.
     */
    Reply feed(Req r) {
        String channelId = r.p("channel_id");
        if (content.channel(channelId) == null) return Reply.fail(1, "频道不存在");
        String position = r.p("udid") + "|" + channelId;
        int from = "0".equals(r.p("load_type")) ? content.feedPositions.getOrDefault(position, 0) : 0;
        List<Video> inChannel = new ArrayList<>();
        for (Video v : content.videos) {
            if (v.channelId.equals(channelId)) inChannel.add(v);
        }
        List<Object> page = new ArrayList<>();
        for (int i = from; i < inChannel.size() && page.size() < PAGE_SIZE; i++) {
            page.add(json(inChannel.get(i), r.p("udid")));
        }
        content.feedPositions.put(position, from + page.size());
        content.feedAnswered();
        return Reply.ok(page);
    }

    Reply detail(Req r) {
        Video v = content.video(r.p("video_id"));
        return v == null ? Reply.fail(1, "视频不存在") : Reply.ok(json(v, r.p("udid")));
    }

    Reply comments(Req r) {
        Video v = content.video(r.p("video_id"));
        if (v == null) return Reply.fail(1, "视频不存在");
        List<Object> list = new ArrayList<>();
        for (VideoContent.Comment c : v.comments) list.add(map("nickname", c.nickname, "content", c.content));
        return Reply.ok(list);
    }

    /** is_like is the state before the tap: 1 takes the like back, 0 likes. */
    Reply like(Req r) {
        Video v = content.video(r.p("video_id"));
        if (v == null) return Reply.fail(1, "视频不存在");
        String key = r.p("udid") + "|" + v.videoId;
        if ("1".equals(r.p("is_like"))) {
            if (content.likes.remove(key)) v.likes--;
        } else if (content.likes.add(key)) {
            v.likes++;
        }
        return Reply.ok(null);
    }

    /** is_follow is the state before the tap: 1 unfollows, 0 follows. */
    Reply follow(Req r) {
        String key = r.p("udid") + "|" + r.p("cp_id");
        if ("1".equals(r.p("is_follow"))) content.follows.remove(key);
        else content.follows.add(key);
        return Reply.ok(null);
    }

    /** One entry per asked id, in the asked order (an empty id answers 0). */
    Reply isFollow(Req r) {
        List<Object> cp = new ArrayList<>();
        for (String id : r.p("cp_ids").split(",", -1)) {
            cp.add(map("id", id, "islike", content.follows.contains(r.p("udid") + "|" + id) ? 1 : 0));
        }
        return Reply.ok(map("cp", cp));
    }

    Reply report(Req r) {
        content.keepReport(r.params);
        return Reply.ok(null);
    }

    private Map<String, Object> json(Video v, String udid) {
        return map("video_id", v.videoId, "title", v.title, "duration", v.duration,
                "isLike", content.likes.contains(udid + "|" + v.videoId) ? 1 : 0,
                "like_num", v.likes, "comment_num", v.comments.size(),
                "share_url", "http://127.0.0.1/video/" + v.videoId,
                "provider", map("id", v.cpId, "name", v.cpName,
                        "followd", content.follows.contains(udid + "|" + v.cpId)));
    }
}
