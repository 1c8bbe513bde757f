package stubs.server;

import java.io.IOException;
import java.net.BindException;
import java.nio.file.Paths;

/** Starts the stand-in server once for the tests, on the port that base_url names. */
public final class TestServer {
    private static StandInServer server;

    private TestServer() {
    }

    public static synchronized void start() throws IOException {
        if (server == null) {
            try {
                server = new StandInServer(StandInServer.DEFAULT_PORT, Paths.get("stubs/server/data"));
                server.start();
            } catch (BindException alreadyRunning) {
                server = null;
            }
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }
}
