/*
 * Runs a photo upload the way the screens do: it fetches the file token with NetUtils from
 * NetConfig.GET_FILETOKEN, saves the reply's result field under fileToken, uploads one file
 * through FileOperationService and reads the file back from the URL getFileRemotePath gives for
 * the returned key. Both replies are delivered on the main looper, so each step waits through the
 * local await loop. The download has to return exactly the bytes written, so the token, the upload
 * and the URL all have to name one store.
 */
package com.syderen.xmb.net.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.ArrayMap;

import androidx.appcompat.app.AppCompatActivity;

import com.syderen.xmb.net.NetConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * A photo upload as the screens do it: the file token from the server (stored as the launcher
 * stores it), the upload to the object store it names, and the file read back at its URL.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoUploadTest {

    @Test
    public void uploadsToTheStoreTheFileTokenNamesAndReadsItBack() throws Exception {
        // A set-up activity is the Context that postJson and SpUtils receive.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicReference<BaseResponse> token = new AtomicReference<>();
        // The method reference is cast to NetUtils.NetCallBack so that it implements that
        // interface's single method; the request body is an empty JSON object.
        NetUtils.Load().setUrl(NetConfig.GET_FILETOKEN).setCallBack((NetUtils.NetCallBack) token::set).postJson(activity, "{}");
        await(() -> token.get() != null);
        // Only the reply's result field is saved, as a string; a reply without it saves the empty
        // string that optString returns.
        SpUtils.put(activity, "fileToken", new org.json.JSONObject(token.get().getJson()).optString("result"));

        File photo = new File(activity.getCacheDir(), "cow.jpg");
        byte[] bytes = "jpeg bytes of a cow".getBytes("UTF-8");
        Files.write(photo.toPath(), bytes);
        AtomicReference<List<String>> keys = new AtomicReference<>();
        AtomicReference<ArrayMap<String, String>> failed = new AtomicReference<>();
        // Failures arrive as an ArrayMap, which the assertion message prints when no keys came
        // back.
        FileOperationService.getInstannce().uploadMultipartFile(Collections.singletonList(photo.getPath()),
                new FileOperationService.OnMultipartFileUploadCallback() {
                    @Override
                    public void onSuccess(List<String> remote) {
                        keys.set(remote);
                    }

                    @Override
                    public void onFailure(ArrayMap<String, String> failure) {
                        failed.set(failure);
                    }
                });
        // Waits for either outcome, so a failure ends the wait early instead of running out the 10
        // s.
        await(() -> keys.get() != null || failed.get() != null);
        assertNotNull("upload failed: " + failed.get(), keys.get());
        assertEquals(1, keys.get().size());

        String url = FileOperationService.getInstannce().getFileRemotePath(keys.get().get(0));
        // Reads the whole body and compares it byte for byte with what was written to the file.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    /**
     * Idles the main looper, then alternates a 5 ms poll with an idle until done holds or 10 s
     * pass; a timeout returns quietly and leaves the assertions to report it.
     */
    private static void await(BooleanSupplier done) {
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 10_000;
        looper.idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            looper.poll(5);
            looper.idle();
        }
    }
}
