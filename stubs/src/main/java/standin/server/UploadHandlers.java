// Stand-in of the backend server for running here: uploaded files (app/appupload, from the profile,
// real-name, feedback, report and chat screens of both programs, and app/picupload, the task
// screens' sample, proof and reject pictures) kept in memory and served back at the URL the upload
// answers; an avatar upload (type 2) becomes the user's headpic.
package standin.server;

import standin.server.Http.Reply;
import standin.server.Http.Req;
import standin.server.Store.User;

import java.util.HashMap;
import java.util.Map;

import static standin.server.Http.map;

class UploadHandlers {

    private final Store store;
    /** stored path (e.g. "uploads/12.jpg") -> the file's bytes. */
    private final Map<String, byte[]> files = new HashMap<>();
    private Http http;

    UploadHandlers(Store store) {
        this.store = store;
    }

    void addRoutes(Http http) {
        this.http = http;
        http.add("app/appupload", this::upload);
        http.add("app/picupload", this::uploadPicture);
    }

    /**
     * Multipart: type (1 a picture or video, 2 the user's avatar, 3 a real-name picture), token, and
     * the file. Answers the URL it is served from (the request's own server address and the stored path).
     */
    Reply upload(Req r) {
        if (r.files.isEmpty()) return Reply.fail(1, "请选择要上传的文件");
        User u = store.userByToken(r.p("token"));
        if ("2".equals(r.p("type")) && u == null) return Reply.notLoggedIn(r);
        String path = keep(r.files.values().iterator().next());
        if ("2".equals(r.p("type"))) u.headpic = r.base + path;
        return Reply.ok("上传成功", r.base + path);
    }

    /** A task picture (multipart, the file and its type): the URL it is served from and the MD5 of its bytes. */
    Reply uploadPicture(Req r) {
        if (r.files.isEmpty()) return Reply.fail(1, "请选择要上传的文件");
        byte[] bytes = r.files.values().iterator().next();
        return Reply.ok(map("pic", r.base + keep(bytes), "hash", Store.digest("MD5", bytes)));
    }

    /** Keeps the bytes and serves them, with their type, at the stored path it returns. */
    String keep(byte[] bytes) {
        String type = contentType(bytes);
        String path = "uploads/" + store.newId() + (type.equals("image/png") ? ".png" : type.equals("image/gif") ? ".gif" : type.equals("video/mp4") ? ".mp4" : ".jpg");
        files.put(path, bytes);
        http.add(path, get -> new Reply(type, files.get(path)));
        return path;
    }

    /** The URL when it is of a video kept here (a chat's video, sent as its image), else "": a chat row's videohref. */
    static String videoHref(String url) {
        return url.endsWith(".mp4") ? url : "";
    }

    /** From the file's first bytes. */
    private static String contentType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 2 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 1 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 7 && b[4] == 'f' && b[5] == 't' && b[6] == 'y' && b[7] == 'p') return "video/mp4";
        return "application/octet-stream";
    }
}
