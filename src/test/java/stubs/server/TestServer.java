package stubs.server;

import java.io.IOException;
import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Starts the stand-in server for the tests on the port and host name that base_url names. The test
 * JVM resolves names from target/hosts (surefire's argLine), so stopping the server also takes the
 * name away: the app then finds no host, as on a device without a connection.
 */
public final class TestServer {
    public static final String HOST = "api.panoramas.test";
    private static final Path HOSTS = Paths.get("target/hosts");
    private static StandInServer server;

    static {
        // names are looked up again each time, so the name comes and goes with the server
        java.security.Security.setProperty("networkaddress.cache.ttl", "0");
        java.security.Security.setProperty("networkaddress.cache.negative.ttl", "0");
    }

    private TestServer() {
    }

    public static synchronized void start() throws IOException {
        Files.write(HOSTS, ("127.0.0.1 " + HOST + "\n").getBytes(StandardCharsets.UTF_8));
        if (server == null) {
            try {
                server = new StandInServer(StandInServer.DEFAULT_PORT, Paths.get("stubs/server/data"), HOST);
                server.start();
            } catch (BindException alreadyRunning) {
                server = null;
            }
        }
    }

    public static synchronized void stop() throws IOException {
        Files.write(HOSTS, new byte[0]);
        if (server != null) {
            server.stop();
            server = null;
        }
    }
}
