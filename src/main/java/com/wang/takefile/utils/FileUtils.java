/*
 * Static helpers for listing a directory, filtering by size and formatting sizes.
 * getFileListByDirPath lists and sorts one directory's entries. getFileList builds on it and drops
 * files by a size threshold while keeping every directory. getFileLength and isFile give -1 for
 * anything that is not an existing regular file. getReadableFileSize turns a byte count into a
 * rounded value with a binary unit.
 */
package com.wang.takefile.utils;

import java.io.File;
import java.io.FileFilter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class FileUtils {

    /**
     * 遍历路径下的指定类型文件
     */
    public static List<File> getFileListByDirPath(String path, FileFilter fileFilter) {
        // The path is not checked; a missing directory or a plain file gives an empty list.
        File directory = new File(path);
        File[] files = directory.listFiles(fileFilter);
        List result = new ArrayList();
        // listFiles returns null when the path is not a readable directory, so callers always get
        // a list, never null.
        if (files == null) return new ArrayList<>();
        for (int i = 0; i < files.length; i++)
            result.add(files[i]);
        FileComparator asc = new FileComparator();
        // The result puts directories first, then files, each group in case-insensitive name
        // order.
        Collections.sort(result, asc);
        return result;
    }

    /**
     * 需要拼接的文件夹路径
     */
    public static String cutLastSegmentOfPath(String path) {
        // Cuts at the last "/", so "/a/b/c.jpg" gives "/a/b"; a path with no "/" makes
        // substring(0, -1) throw.
        return path.substring(0, path.lastIndexOf("/"));
    }

    public static String getReadableFileSize(long size) {
        // Zero and negative sizes give the bare string "0" with no unit, which also keeps log10
        // from being fed a non-positive value.
        if (size <= 0) {
            return "0";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // The unit index is floor(log base 1024 of size); 1536 gives 1, so 1536 / 1024 = 1.5 is
        // shown as "2 KB" because the "#" pattern rounds half to even.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    public static long getFileLength(final File f) {
        // -1 marks null, missing or non-file input, so callers can tell it apart from an empty
        // file.
        long size = -1;
        if (isFile(f)) {
            size = f.length();
        }
        return size;
    }

    public static boolean isFile(final File f) {
        return f != null && f.exists() && f.isFile();
    }

    public static List<File> getFileList(String path, FileFilter fileFilter, boolean isStart, long fileSizeLimit) {
        List<File> fileList = getFileListByDirPath(path, fileFilter);
        for (Iterator iterator = fileList.iterator(); iterator.hasNext(); ) {
            File currFile = (File) iterator.next();
            // Directories are never removed here, whatever the limit.
            if (currFile.isFile()) {
                long fileSize = getFileLength(currFile);
                // With isStart true, only files at least fileSizeLimit long remain; with false,
                // only files at most that long remain.
                if (isStart) {//移除小于限制的文件
                    if (fileSize < fileSizeLimit) {
                        iterator.remove();
                    }
                } else {//移除大于限制的文件
                    if (fileSize > fileSizeLimit) {
                        iterator.remove();
                    }
                }

            }
        }
        return fileList;
    }

}
