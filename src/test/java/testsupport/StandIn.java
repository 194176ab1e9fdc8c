package testsupport;

import org.junit.rules.ExternalResource;

import network2.ServerUrls;
import standin.server.BackendServer;

/** A test's own stand-in server on a free port, with the app's setting pointed at it. */
public final class StandIn extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Exception {
        server = BackendServer.start(0);
        ServerUrls.setBaseUrl(server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
    }
}
