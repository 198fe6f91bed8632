/*
 * Orders files for display: directories come before regular files, and files of the same kind sort
 * by name, ignoring case.
 */
package com.wang.takefile.utils;

import java.io.File;
import java.util.Comparator;

public class FileComparator implements Comparator<File> {

    public FileComparator() {
    }

    @Override
    public int compare(File file1, File file2) {
        // The same File object compares equal without touching the file system.
        if (file1 == file2) {
            return 0;
        } else if (file1.isDirectory() && file2.isFile()) {
            return -1;
        } else if (file1.isFile() && file2.isDirectory()) {
            return 1;
        } else {
            // Reached when both are directories, both are files, or neither exists; for example
            // "a.txt" sorts before "B.txt".
            return file1.getName().compareToIgnoreCase(file2.getName());
        }
    }
}
