package com.business.goter;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test harness: starts stubs/server.js once per test JVM (sandbox), points the app at it through
 * the "app.baseUrl" setting before AppGlobalUrl is first read, and reseeds its state per test.
 */
public final class StubServer {
    private static String baseUrl;
    private static final List<String> console = new CopyOnWriteArrayList<>();

    private StubServer() {
    }

    /** Starts the server if needed and reloads its seed data. */
    public static synchronized void start() throws Exception {
        if (baseUrl == null) {
            String script = System.getenv().getOrDefault("STUB_SERVER", "stubs/server.js");
            // The script's first output line must be "listening <port>", and that port builds
            // baseUrl.
            Process process = new ProcessBuilder("node", script, "0").redirectErrorStream(true).start();
            // The process is started only once per JVM, so a shutdown hook kills it when the JVM
            // exits.
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String first = out.readLine();
            if (first == null || !first.startsWith("listening ")) {
                throw new IllegalStateException("stub server did not start: " + first);
            }
            baseUrl = "http://127.0.0.1:" + first.substring("listening ".length()) + "/";
            // The drain keeps reading output so the pipe never fills and stalls node, and it
            // collects lines for lastOtp. It is a daemon thread so it does not keep the JVM alive.
            Thread drain = new Thread(() -> {
                try {
                    for (String line; (line = out.readLine()) != null; ) {
                        console.add(line);
                    }
                } catch (Exception ignored) {
                }
            });
            drain.setDaemon(true);
            drain.start();
        }
        // Set on every call, not only the first, so every test that starts the server also has the
        // URL in place.
        System.setProperty("app.baseUrl", baseUrl);
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + "__reset").openConnection();
        // Reading the response code blocks until the reset has been handled.
        c.getResponseCode();
        c.disconnect();
        // The console is cleared after the reset so lastOtp sees only this test's OTPs.
        console.clear();
    }

    /** The server's answer to a JSON post to that path, to see its state. */
    public static JSONObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes next() return the whole body as one token.
        return new JSONObject(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next());
    }

    /** The last OTP the server printed for that mobile number. */
    public static String lastOtp(String mobile) {
        // mobile is placed in the pattern as is, so it should hold only digits.
        Pattern p = Pattern.compile("OTP for .* to " + mobile + ": (\\d+)");
        String otp = null;
        // The loop keeps the last match, so a resent OTP wins. The result is null if none was
        // printed.
        for (String line : console) {
            Matcher m = p.matcher(line);
            if (m.find()) {
                otp = m.group(1);
            }
        }
        return otp;
    }

    /** Idles the main looper, where Volley posts its replies, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // 15 s deadline. The 20 ms sleep between idles gives Volley's network threads time to
        // deliver.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the stub server's reply");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // A final idle runs anything posted after the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
