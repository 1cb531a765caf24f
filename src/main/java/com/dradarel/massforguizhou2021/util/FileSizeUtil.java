package com.dradarel.massforguizhou2021.util;

import java.io.File;

public class FileSizeUtil {

    /**
     * Size of a file, or of all files under a folder, in the unit sizeType: 1 = B, 2 = KB,
     * 3 = MB, 4 = GB (1 KB = 1024 B). A missing path counts as 0.
     */
    public static double getFileOrFilesSize(String path, int sizeType) {
        long bytes = getSize(new File(path));
        switch (sizeType) {
            case 2:
                return bytes / 1024.0;
            case 3:
                return bytes / (1024.0 * 1024);
            case 4:
                return bytes / (1024.0 * 1024 * 1024);
            default:
                return bytes;
        }
    }

    private static long getSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }
}
