// Stand-in of the video feed SDK's content server for running here: its in-memory content. It starts
// empty; channels, videos and their comments are the operator's (a test's or a run's own Java
// calls), likes, follows, feed positions and received reports come from requests.
package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VideoContent {

    static class Channel {
        String id;
        String name;
    }

    static class Video {
        String videoId;
        String channelId;
        String title;
        int duration;           // seconds
        String cpId;
        String cpName;
        int likes;
        final List<Comment> comments = new ArrayList<>();
    }

    static class Comment {
        String nickname;
        String content;
    }

    private int nextId = 1;
    final List<Channel> channels = new ArrayList<>();
    final List<Video> videos = new ArrayList<>();
    /** How far each device (udid) has read each channel's feed: "udid|channel" -> videos handed out. */
    final Map<String, Integer> feedPositions = new HashMap<>();
    /** "udid|video_id" of liked videos. */
    final Set<String> likes = new HashSet<>();
    /** "udid|cp_id" of followed providers. */
    final Set<String> follows = new HashSet<>();
    private final List<Map<String, String>> reports = new ArrayList<>();
    /** Feed pages answered (each answer makes the SDK send one VIDEO_FEED report). */
    private int feedAnswers;

    /** Channels are set by the operator, not through the app. */
    public synchronized String addChannel(String name) {
        Channel c = new Channel();
        c.id = String.valueOf(nextId++);
        c.name = name;
        channels.add(c);
        return c.id;
    }

    /** Videos are published by providers on the content server, not through the app. */
    public synchronized String addVideo(String channelId, String title, int durationSeconds, String providerName) {
        Video v = new Video();
        v.videoId = "v" + nextId++;
        v.channelId = channelId;
        v.title = title;
        v.duration = durationSeconds;
        v.cpName = providerName;
        v.cpId = "cp" + Math.abs(providerName.hashCode());
        videos.add(v);
        return v.videoId;
    }

    /** Comments are written by the content server's viewers, not through this app. */
    public synchronized void addComment(String videoId, String nickname, String text) {
        Comment c = new Comment();
        c.nickname = nickname;
        c.content = text;
        video(videoId).comments.add(c);
    }

    synchronized Channel channel(String id) {
        for (Channel c : channels) {
            if (c.id.equals(id)) return c;
        }
        return null;
    }

    synchronized Video video(String id) {
        for (Video v : videos) {
            if (v.videoId.equals(id)) return v;
        }
        return null;
    }

    synchronized void keepReport(Map<String, String> params) {
        reports.add(new LinkedHashMap<>(params));
    }

    /** The reports received, oldest first, each with its parameters. */
    public synchronized List<Map<String, String>> reports() {
        return new ArrayList<>(reports);
    }

    synchronized void feedAnswered() {
        feedAnswers++;
    }

    public synchronized int feedAnswers() {
        return feedAnswers;
    }
}
