/*
 * Browses one folder at a time and collects the chosen absolute paths in mChosen, returning them
 * as the activity result. onCreate reads the options from LFilePicker's extras, falling back to
 * defaults, builds the views in code, then calls load to list mPath. Tapping a folder or the "上一级"
 * row changes mPath and calls load again, while mChosen carries over between folders. choose and
 * updateConfirm keep the list, the row marks and the "选中(n)" label in step, and confirm ends the
 * activity with RESULT_OK.
 */
package com.wang.takefile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.wang.takefile.utils.Constant;
import com.wang.takefile.utils.FileUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * The list LFilePicker opens: the folders and files of the current folder (files filtered by the
 * size limit), "上一级" to go up, tap a folder to open it, tap a file (or, choosing folders, a
 * folder with a long press) to choose it. The choice returns under Constant.RESULT_INFO.
 */
public class LFilePickerActivity extends Activity {
    /**
     * Folder name colours, picked by the icon-style extra.
     */
    private static final int[] ICON_COLORS = {0xFFF5A623, 0xFF3F8CF5, 0xFF2DB84C};

    private String mPath;
    private boolean mMutily;
    private int mMaxNum;
    private boolean mChooseFiles;
    private boolean mIsGreater;
    private long mFileSize;
    private String mNotFound;
    private int mIconColor;
    private final ArrayList<String> mChosen = new ArrayList<>();
    private List<File> mFiles = new ArrayList<>();
    private TextView mPathView;
    private ArrayAdapter<File> mAdapter;
    private Button mConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        mPath = in.getStringExtra(LFilePicker.EXTRA_START_PATH);
        if (mPath == null) {
            mPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        // When the extras are absent, the defaults are: multiple mode, no count limit, choosing
        // files, and isGreater true with a size of 0.
        mMutily = in.getBooleanExtra(LFilePicker.EXTRA_MUTILY_MODE, true);
        mMaxNum = in.getIntExtra(LFilePicker.EXTRA_MAX_NUM, Integer.MAX_VALUE);
        mChooseFiles = in.getBooleanExtra(LFilePicker.EXTRA_CHOOSE_MODE, true);
        mIsGreater = in.getBooleanExtra(LFilePicker.EXTRA_IS_GREATER, true);
        mFileSize = in.getLongExtra(LFilePicker.EXTRA_FILE_SIZE, 0);
        mNotFound = in.getStringExtra(LFilePicker.EXTRA_NOT_FOUND_FILES);
        int style = in.getIntExtra(LFilePicker.EXTRA_ICON_STYLE, Constant.ICON_STYLE_YELLOW);
        // A style outside the table falls back to index 0. With three colours, a style of 5 gives
        // index 0.
        mIconColor = ICON_COLORS[style >= 0 && style < ICON_COLORS.length ? style : 0];
        String title = in.getStringExtra(LFilePicker.EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        setContentView(buildContent());
        load();
    }

    private View buildContent() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mPathView = new TextView(this);
        mPathView.setPadding(24, 16, 24, 16);
        TextView up = new TextView(this);
        up.setText("上一级");
        up.setPadding(24, 16, 24, 16);
        up.setOnClickListener(v -> goUp());
        ListView list = new ListView(this);
        mAdapter = new ArrayAdapter<File>(this, android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                File file = getItem(position);
                // Folders get an "open" mark. Files get a ticked or empty box depending on whether
                // their absolute path is in mChosen, so the marks stay correct across reloads.
                String mark = file.isDirectory() ? "▸ " : (mChosen.contains(file.getAbsolutePath()) ? "☑ " : "☐ ");
                view.setText(mark + file.getName() + (file.isFile() ? "  " + FileUtils.getReadableFileSize(file.length()) : ""));
                view.setTextColor(file.isDirectory() ? mIconColor : Color.DKGRAY);
                return view;
            }
        };
        list.setAdapter(mAdapter);
        // The position indexes mFiles, which load adds to the adapter in the same order.
        list.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> onItemClick(mFiles.get(position)));
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            File file = mFiles.get(position);
            // A long press chooses only in folder mode, because there a plain tap on a folder
            // opens it. Returning false otherwise lets the press fall through as unhandled.
            if (!mChooseFiles && file.isDirectory()) {
                choose(file);
                return true;
            }
            return false;
        });
        mConfirm = new Button(this);
        mConfirm.setOnClickListener(v -> confirm());
        // Single mode has no confirm button, because choose confirms at once.
        mConfirm.setVisibility(mMutily ? View.VISIBLE : View.GONE);
        root.addView(mPathView);
        root.addView(up);
        // A zero height with weight 1 gives the list all the space left after the path, the up row
        // and the button.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(mConfirm, lp);
        return root;
    }

    private void load() {
        // In folder mode only directories are listed. In file mode no filter is passed and the
        // size rule applies instead.
        FileFilter filter = mChooseFiles ? null : File::isDirectory;
        mFiles = mChooseFiles ? FileUtils.getFileList(mPath, filter, mIsGreater, mFileSize)
                : FileUtils.getFileListByDirPath(mPath, filter);
        // The adapter's contents are replaced with the new listing, and updateConfirm then
        // refreshes the marks and the count.
        mAdapter.clear();
        mAdapter.addAll(mFiles);
        mPathView.setText(mPath);
        updateConfirm();
    }

    private void goUp() {
        File parent = new File(mPath).getParentFile();
        // Stops at the filesystem root, or at a parent that can't be read, leaving mPath
        // unchanged.
        if (parent == null || !parent.canRead()) {
            return;
        }
        mPath = parent.getAbsolutePath();
        load();
    }

    private void onItemClick(File file) {
        if (file.isDirectory()) {
            mPath = file.getAbsolutePath();
            load();
        } else if (mChooseFiles) {
            choose(file);
        }
    }

    private void choose(File file) {
        String path = file.getAbsolutePath();
        // Single mode replaces any earlier choice and returns the result immediately.
        if (!mMutily) {
            mChosen.clear();
            mChosen.add(path);
            confirm();
            return;
        }
        // Choosing a path that is already chosen unchooses it, and this works even at the limit.
        if (mChosen.remove(path)) {
            updateConfirm();
            return;
        }
        // At the limit a message is shown and mChosen is unchanged. With a maximum of 3 and three
        // chosen, a fourth is refused.
        if (mChosen.size() >= mMaxNum) {
            Toast.makeText(this, "最多可选择" + mMaxNum + "个", Toast.LENGTH_SHORT).show();
            return;
        }
        mChosen.add(path);
        updateConfirm();
    }

    private void updateConfirm() {
        mConfirm.setText("选中(" + mChosen.size() + ")");
        mAdapter.notifyDataSetChanged();
    }

    private void confirm() {
        if (mChosen.isEmpty()) {
            // With nothing chosen the activity stays open, and the caller's withNotFoundBooks text
            // replaces the default message.
            Toast.makeText(this, mNotFound == null ? "至少选择一个文件" : mNotFound, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent result = new Intent();
        // A new list is built from mChosen for the result.
        result.putStringArrayListExtra(Constant.RESULT_INFO, new ArrayList<>(mChosen));
        setResult(RESULT_OK, result);
        finish();
    }
}
