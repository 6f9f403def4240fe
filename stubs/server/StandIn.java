package server;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

/**
 * Stand-in for the servers that the app talks to, started with the app by the start command.
 * The backend (Backend) answers on a free port of localhost, which becomes the setting baseUrl.
 * Outside sites are answered from data/sites/host/path (the file named with the query when one
 * exists, a folder's index.html for a path ending in / or naming a folder, 404 otherwise), reached
 * as a phone's network would be set: this is the JVM's http and https proxy. Plain requests come to
 * the backend's port with an absolute URL; https comes to a second port as CONNECT, then TLS with a
 * certificate made at start with keytool for the hosts under sites/ (and their subdomains), trusted
 * through the javax.net.ssl.trustStore properties.
 */
public final class StandIn {
    private static final String PASS = "stand-in";

    private StandIn() {
    }

    /** Starts the stand-in on the data folder, sets the proxy and trust properties; returns baseUrl. */
    public static String start(File data) throws Exception {
        File sites = new File(data, "sites");
        File dir = Files.createTempDirectory("stand-in").toFile();
        File keys = new File(dir, "keys.p12"), cert = new File(dir, "cert.pem"), trust = new File(dir, "trust.p12");
        StringBuilder names = new StringBuilder("dns:localhost");
        for (String host : sites.list()) names.append(",dns:").append(host).append(",dns:*.").append(host);
        keytool("-genkeypair", "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                "-dname", "CN=stand-in", "-ext", "SAN=" + names, "-keystore", keys.getPath(), "-storetype", "PKCS12");
        keytool("-exportcert", "-rfc", "-alias", "stand-in", "-keystore", keys.getPath(), "-file", cert.getPath());
        keytool("-importcert", "-noprompt", "-alias", "stand-in", "-file", cert.getPath(), "-keystore", trust.getPath(), "-storetype", "PKCS12");
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            store.load(in, PASS.toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(store, PASS.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);

        MockWebServer plain = new MockWebServer();
        plain.start();
        String base = "http://localhost:" + plain.getPort() + "/";
        Backend backend = new Backend(data, base);
        plain.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                String target = request.getRequestLine().split(" ")[1];
                try {
                    if (!target.startsWith("http://")) return backend.dispatch(request);
                    int slash = target.indexOf('/', 7);
                    return site(sites, target.substring(7, slash < 0 ? target.length() : slash), slash < 0 ? "/" : target.substring(slash));
                } catch (Exception e) {
                    e.printStackTrace();
                    return new MockResponse().setResponseCode(500);
                }
            }
        });
        MockWebServer secure = new MockWebServer();
        secure.useHttps(tls.getSocketFactory(), true);
        secure.setProtocolNegotiationEnabled(false);
        secure.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getMethod().equals("CONNECT")) return peek().clearHeaders();
                return site(sites, request.getHeader("Host"), request.getPath());
            }

            @Override
            public MockResponse peek() {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });
        secure.start();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(plain.getPort()));
        System.setProperty("https.proxyHost", "localhost");
        System.setProperty("https.proxyPort", String.valueOf(secure.getPort()));
        System.setProperty("javax.net.ssl.trustStore", trust.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.out.println("stand-in: backend " + base + ", sites from " + sites + " through the proxy");
        return base;
    }

    private static MockResponse site(File sites, String host, String target) {
        File dir = new File(sites, host.replaceFirst(":\\d+$", ""));
        String path = URLDecoder.decode(target.replaceFirst("\\?.*", ""), StandardCharsets.UTF_8);
        File file = new File(dir, path);
        if (path.endsWith("/") || file.isDirectory()) file = new File(file, "index.html");
        String type = URLConnection.guessContentTypeFromName(file.getName());
        File withQuery = new File(file.getPath() + URLDecoder.decode(target.replaceFirst("^[^?]*", ""), StandardCharsets.UTF_8));
        if (target.contains("?") && withQuery.isFile()) file = withQuery;
        if (target.contains("..") || !file.isFile()) return new MockResponse().setResponseCode(404);
        try {
            return new MockResponse().setHeader("Content-Type", type == null ? "text/html; charset=utf-8" : type)
                    .setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    private static void keytool(String... args) throws Exception {
        String[] command = new String[args.length + 4];
        command[0] = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        System.arraycopy(args, 0, command, 1, args.length);
        command[args.length + 1] = "-storepass";
        command[args.length + 2] = PASS;
        command[args.length + 3] = "-v";
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) throw new IllegalStateException("keytool: " + out);
    }
}
