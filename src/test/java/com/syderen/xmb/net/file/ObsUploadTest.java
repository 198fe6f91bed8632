/*
 * Checks that a single-file upload through ObsFileUtils stores the file's bytes at
 * endpoint/bucket/key on the object store named by the saved fileToken, and that
 * FileOperationService builds the URL for that key from the same token. setUp starts a local HTTP
 * server on a free port that records every PUT body by request path, then saves a fileToken whose
 * endpoint is that port, so the test only works after setUp has run. tearDown stops the server.
 * The test runs the paused main looper until the callback reports keys or a failure, then compares
 * the recorded body and the built URL.
 */
package com.syderen.xmb.net.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.syderen.xmb.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Uploads go to the object store the stored file token names (path-style: endpoint/bucket/key),
 * and the key comes back as a URL under that endpoint.
 */
@RunWith(RobolectricTestRunner.class)
public class ObsUploadTest {

    private HttpServer server;
    /**
     * Request path mapped to the UTF-8 body of each PUT; a concurrent map because the server's
     * handler thread writes it while the test thread reads it.
     */
    private final Map<String, String> stored = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back through getAddress()
        // when the token and the expected URL are built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if ("PUT".equals(exchange.getRequestMethod())) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = exchange.getRequestBody()) {
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        body.write(buffer, 0, read);
                    }
                }
                // Keyed by the raw request path, so a PUT to /xmb/<key> is found as
                // stored.get("/xmb/" + key); a second PUT to the same path replaces the first
                // body.
                stored.put(exchange.getRequestURI().getPath(), body.toString("UTF-8"));
                // Only PUT replies carry an ETag header; other methods get just the 200 status.
                exchange.getResponseHeaders().add("ETag", "\"e1\"");
            }
            // A length of -1 sends no response body, and every request, PUT or not, is answered
            // 200.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        SpUtils.put(context, "fileToken", "{\"endpoint\":\"127.0.0.1:" + server.getAddress().getPort()
                + "\",\"bucketName\":\"xmb\",\"ak\":\"AK\",\"sk\":\"SK\",\"sslMode\":\"http\"}");
    }

    @After
    public void tearDown() {
        // Delay 0 stops the server at once, so the next test's server binds its own free port.
        server.stop(0);
    }

    @Test
    public void fileLandsInTheTokensBucketAndItsUrlPointsThere() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("id-card".getBytes(StandardCharsets.UTF_8));
        }
        final List<String> keys = Collections.synchronizedList(new ArrayList<>());
        final String[] failure = new String[1];
        // The callback may run on the main looper, so results go into a synchronized list and a
        // one-element array that the polling loop below reads.
        ObsFileUtils.getInstance().uploadSingleFile(new ArrayList<>(Collections.singletonList(file.getPath())), false,
                new ObsFileUtils.OnMultipartFileUploadCallback() {
                    @Override
                    public void onSuccess(List<String> remoteFileNames) {
                        keys.addAll(remoteFileNames);
                    }

                    @Override
                    public void onFailure(String msg) {
                        failure[0] = msg;
                    }
                });
        // The paused looper runs posted tasks only when idled: the loop idles, waits up to 20 ms
        // for new work, and repeats until a key or a failure arrives or 15 s of wall-clock time
        // pass.
        ShadowPausedLooper looper = (ShadowPausedLooper) Shadows.shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 15000;
        looper.idle();
        while (keys.isEmpty() && failure[0] == null && System.currentTimeMillis() < deadline) {
            looper.poll(20);
            looper.idle();
        }
        // Checked first, so a failed upload shows its message instead of a wrong key count.
        assertNull(failure[0]);
        assertEquals(1, keys.size());
        // The key itself is the failure message, so a key without the .txt extension is printed.
        assertTrue(keys.get(0), keys.get(0).endsWith(".txt"));
        assertEquals("id-card", stored.get("/xmb/" + keys.get(0)));
        // The URL must use the same port and bucket as the stored PUT path, so upload and URL are
        // checked to name the same store.
        assertEquals("http://127.0.0.1:" + server.getAddress().getPort() + "/xmb/" + keys.get(0),
                FileOperationService.getInstannce().getFileRemotePath(keys.get(0)));
    }
}
