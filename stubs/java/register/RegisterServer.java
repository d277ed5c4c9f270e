package register;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLContext;

/**
 * Stand-in for the device register server, which can't be had: it serves POST /register.ashx over
 * HTTPS on loopback port 7079, with the key of the JVM's key store (the build makes one for
 * www.register-host.example, which the JVM also trusts), reads the posted form and answers the
 * body "200" when it registers a device it did not know, "201" when the device (its mei and mac)
 * is registered already.
 */
public class RegisterServer {

    public static final int PORT = 7079;

    private final HttpsServer server;
    private final Set<String> devices = ConcurrentHashMap.newKeySet();
    private final List<Map<String, String>> forms = new CopyOnWriteArrayList<>();

    private RegisterServer() throws IOException {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        try {
            server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        server.createContext("/register.ashx", this::register);
    }

    public static RegisterServer start() throws IOException {
        RegisterServer registerServer = new RegisterServer();
        registerServer.server.start();
        return registerServer;
    }

    public void stop() {
        server.stop(0);
    }

    /** The forms posted so far, oldest first. */
    public List<Map<String, String>> forms() {
        return forms;
    }

    private void register(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                String[] nameValue = pair.split("=", 2);
                form.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        nameValue.length < 2 ? null : URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
            }
        }
        forms.add(form);
        boolean isNew = devices.add(form.get("mei") + "/" + form.get("mac"));
        byte[] answer = (isNew ? "200" : "201").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
