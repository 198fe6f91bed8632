/*
 * Builds the dialog's content in code, a hint above a 0–100 seek bar, and reports each release of
 * the slider to the SlideComplete listener set beforehand through setComplete.
 */
package com.syderen.xmb.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Slide-to-verify check before an SMS code is sent: sliding the bar all the way right completes
 * it; letting go earlier sends it back.
 */
public class YanZhengDialog extends DialogFragment {

    public interface SlideComplete {
        void isComplete(boolean isComplete);
    }

    private SlideComplete complete;

    public void setComplete(SlideComplete complete) {
        this.complete = complete;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels; at density 3 this gives 48px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView hint = new TextView(getActivity());
        hint.setText("请按住滑块，拖动到最右边");
        SeekBar bar = new SeekBar(getActivity());
        bar.setMax(100);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A release counts as done only at the very end: with max 100, letting go at 99
                // fails.
                boolean done = seekBar.getProgress() >= seekBar.getMax();
                if (!done) {
                    // A failed attempt snaps the slider back to the start, so the user must drag
                    // the whole way again.
                    seekBar.setProgress(0);
                }
                // The listener hears every release and gets false for a failed one; nothing is
                // sent when no listener was set.
                if (complete != null) {
                    complete.isComplete(done);
                }
            }
        });
        layout.addView(hint);
        layout.addView(bar);
        return new AlertDialog.Builder(getActivity()).setTitle("安全验证").setView(layout).create();
    }
}
