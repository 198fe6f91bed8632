/*
 * Creates a folder under the cache directory holding one subfolder, a 10 KB file and a 600 KB
 * file. It starts LFilePicker with a 500 KB upper limit and replays the recorded launch intent
 * into a real LFilePickerActivity. It then finds that screen's ListView by walking the view tree,
 * checks the entries and taps one to read the result intent.
 */
package com.wang.takefile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.wang.takefile.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * Choosing a local file for the web screens (HandleJsDataImpl.takeLocalFile's settings): only files
 * within the size limit are listed, folders first, and a tapped file comes back at once.
 */
@RunWith(RobolectricTestRunner.class)
public class LFilePickerTest {

    /**
     * Sets the file's length to size bytes without writing any data, which is enough for a size
     * filter.
     */
    private static File file(File dir, String name, long size) throws Exception {
        File f = new File(dir, name);
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            raf.setLength(size);
        }
        return f;
    }

    @Test
    public void listsFilesWithinTheLimitAndReturnsTheTappedOne() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        File dir = new File(host.getCacheDir(), "Download");
        new File(dir, "sub").mkdirs();
        File small = file(dir, "contract.pdf", 10 * 1024);
        // 600 KB is over the 500 KB limit with withIsGreater(false), so it must not be listed,
        // leaving two entries.
        file(dir, "video.mp4", 600 * 1024);

        new LFilePicker().withActivity(host).withRequestCode(1150).withTitle("文件选择").withIconStyle(0)
                .withMutilyMode(false).withMaxNum(2).withStartPath(dir.getPath())
                .withNotFoundBooks("至少选择一个文件").withIsGreater(false).withFileSize(500 * 1024)
                .withChooseMode(true).start();
        // Robolectric records startActivityForResult instead of launching anything, so the picker
        // activity is built from this intent.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;

        LFilePickerActivity picker = Robolectric.buildActivity(LFilePickerActivity.class, started).setup().get();
        ListView list = (ListView) findList(picker.getWindow().getDecorView());
        assertEquals(2, list.getAdapter().getCount());
        // The folder is listed ahead of the file.
        assertEquals("sub", ((File) list.getAdapter().getItem(0)).getName());

        // Position 1 is contract.pdf. With withMutilyMode(false) a single tap ends the screen with
        // RESULT_OK at once.
        list.performItemClick(null, 1, 1);
        ShadowActivity shadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(small.getAbsolutePath(), shadow.getResultIntent().getStringArrayListExtra(Constant.RESULT_INFO).get(0));
    }

    /**
     * Depth-first search that returns the first ListView found, or null if there is none.
     */
    private static View findList(View v) {
        if (v instanceof ListView) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findList(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
