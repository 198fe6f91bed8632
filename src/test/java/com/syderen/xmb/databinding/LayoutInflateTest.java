/*
 * Inflates the launcher layout's generated binding from a started AppCompatActivity and checks its
 * root and two named views.
 */
package com.syderen.xmb.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launch screen's layout inflates under the app's theme and binds every view its binding names. */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflateTest {
    @Test
    public void launcherLayoutInflatesAndBinds() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Generated bindings throw while binding if a required view is absent, so reaching the
        // asserts already means every view was found.
        ActivityLauncherBinding binding = ActivityLauncherBinding.inflate(LayoutInflater.from(activity));
        assertNotNull(binding.getRoot());
        assertNotNull(binding.tvEnterprise);
        assertNotNull(binding.tvNormal);
    }
}
