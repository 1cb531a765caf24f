/*
 * Checks FileSizeUtil.getFileOrFilesSize on a file in a JUnit temporary folder, with each of three
 * unit codes, and then on the folder itself.
 */
package com.dradarel.massforguizhou2021.util;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;

public class FileSizeUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes size zero bytes, since only the length matters.
     */
    private File file(String name, int size) throws IOException {
        File file = folder.newFile(name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[size]);
        out.close();
        return file;
    }

    @Test
    public void convertsUnits() throws IOException {
        // 1.5 MB
        String path = file("a.bin", 1572864).getPath();
        assertEquals(1572864.0, FileSizeUtil.getFileOrFilesSize(path, 1), 0);
        // 1572864 / 1024 = 1536, and dividing by 1024 again gives 1.5. Codes 1, 2 and 3 therefore
        // give bytes, KB and MB. A delta of 0 demands exact results.
        assertEquals(1536.0, FileSizeUtil.getFileOrFilesSize(path, 2), 0);
        assertEquals(1.5, FileSizeUtil.getFileOrFilesSize(path, 3), 0);

        // a folder counts the sum of its files
        file("b.bin", 512);
        // (1572864 + 512) / 1024 = 1536.5, because the folder now holds a.bin and b.bin.
        assertEquals(1536.5, FileSizeUtil.getFileOrFilesSize(folder.getRoot().getPath(), 2), 0);
    }
}
