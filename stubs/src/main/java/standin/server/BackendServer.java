// Stand-in of the backend server for running here: the real server can't be reached, so this
// small in-memory server answers the app's paths (<base>index.php/index/app/<path> and the like).
package standin.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class BackendServer {

    private final HttpServer server;
    private final Store store;

    private BackendServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    /** Port 0 picks any free port. Binds 127.0.0.1 only. */
    public static BackendServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");   // the captcha is drawn with AWT
        Store store = new Store();
        Http http = new Http(store);
        new AccountHandlers(store).addRoutes(http);
        new StartHandlers(store).addRoutes(http);
        PromotionHandlers promotion = new PromotionHandlers(store);
        new TaskHandlers(store, promotion).addRoutes(http);
        ReportHandlers reports = new ReportHandlers(store);
        reports.addRoutes(http);
        new MessageHandlers(store, reports).addRoutes(http);
        new CoalitionHandlers(store).addRoutes(http);
        new MainScreenHandlers(store).addRoutes(http);
        promotion.addRoutes(http);
        new TaskLifeHandlers(store, reports).addRoutes(http);
        MoneyHandlers money = new MoneyHandlers(store);
        money.addRoutes(http);
        new RewardHandlers(store, money).addRoutes(http);
        ChatHandlers chat = new ChatHandlers(store, money, reports);
        chat.addRoutes(http);
        new SettingsHandlers(store).addRoutes(http);
        new HelpHandlers(store).addRoutes(http);
        new ProfileHandlers(store, reports).addRoutes(http);
        new FeedbackChatHandlers(store, chat, reports).addRoutes(http);
        new JobHandlers(store, money).addRoutes(http);
        new JobSeekerHandlers(store).addRoutes(http);
        new VideoHandlers(store).addRoutes(http);
        store.uploads = new UploadHandlers(store);
        store.uploads.addRoutes(http);
        new ShopHandlers(store).addRoutes(http);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", http);
        server.start();
        BackendServer backend = new BackendServer(server, store);
        store.setSetting("invite_page", backend.baseUrl() + Http.PREFIX.substring(1) + "index/invitereg");
        store.setSetting("creditruleurl", backend.baseUrl() + Http.PREFIX.substring(1) + "index/getart?type=creditrule");
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Ends with "/", as ServerUrls.setBaseUrl wants. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The code most recently "sent" to that phone, or null. */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    /** The text of the image captcha drawn last, or null. */
    public String lastCaptchaCode() {
        return store.lastCaptcha();
    }

    /** The server's data, for settings and categories that an operator would set. */
    public Store store() {
        return store;
    }

    /** Port from args[0], or 8080. Runs until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port);
        System.out.println(server.baseUrl());
    }
}
