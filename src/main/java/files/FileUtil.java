/*
 * Recursively zips a folder tree and totals the file sizes in a tree.
 */
package files;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public abstract class FileUtil {

    public static void zipFolder(String prefix, File folder, ZipOutputStream zos) throws IOException {
        File[] files = folder.listFiles();
        if (files == null) return;
        for (File file : files) {
            // Entry names are relative paths joined with '/'; an empty prefix gives dir/a for
            // folder/dir/a, and empty directories get no entry.
            String name = prefix + file.getName();
            if (file.isDirectory()) {
                zipFolder(name + "/", file, zos);
            } else {
                zos.putNextEntry(new ZipEntry(name));
                Files.copy(file.toPath(), zos);
                zos.closeEntry();
            }
        }
    }

    public static long getFolderSize(File folder) {
        long size = 0;
        File[] files = folder.listFiles();
        // Unreadable or non-directory paths count as zero bytes.
        if (files == null) return size;
        for (File file : files) {
            size += file.isDirectory() ? getFolderSize(file) : file.length();
        }
        return size;
    }
}
