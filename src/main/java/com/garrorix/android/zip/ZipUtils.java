/*
 * Reads zip archives from streams. One method finds a single named entry and returns the stream
 * positioned on it; the other extracts every entry into a directory. Extraction resolves each
 * entry against the target's canonical path and refuses any entry that would land outside it.
 */
package com.garrorix.android.zip;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.io.Closeables;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    // Returns the zip stream positioned at the start of the named entry
    @SuppressLint("infer")
    public static InputStream getEntryStream(InputStream resource, String entryName) throws IOException {
        // The caller owns the returned stream and reads only that entry's bytes from it, and
        // closing it also closes the underlying resource. When no entry name matches, EOFException
        // is thrown.
        ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(resource));
        ZipEntry zipEntry;
        while ((zipEntry = zipInputStream.getNextEntry()) != null) {
            if (TextUtils.equals(entryName, zipEntry.getName())) {
                return zipInputStream;
            }
        }
        throw new EOFException("Not found: " + entryName);
    }

    @SuppressLint("infer")
    public static void unzipFile(File zip, File target) throws IOException {
        Preconditions.checkNotNull(zip);
        Preconditions.checkNotNull(target);
        // The FileInputStream is closed together with the ZipInputStream when extractZip finishes.
        extractZip(new FileInputStream(zip), target);
    }

    public static void extractZip(InputStream is, File target) throws IOException {
        ZipInputStream zis = new ZipInputStream(new BufferedInputStream(is));
        try {
            byte[] buffer = new byte[1024];
            // A null target resolves against the working directory, matching how new File(null,
            // name) is resolved below.
            File root = target != null ? target : new File("");
            String targetPath = root.getCanonicalPath();
            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                File file = new File(target, ze.getName());
                // Reject entries that would be written outside the target directory
                String filePath = file.getCanonicalPath();
                // Appending the separator stops a sibling such as "/data/out2" from passing as
                // inside "/data/out". An entry like "../x" canonicalizes outside the target and
                // aborts the whole extraction with IOException; entries already extracted stay on
                // disk.
                if (!filePath.equals(targetPath) && !filePath.startsWith(targetPath + File.separator)) {
                    throw new IOException("Entry is outside of the target dir: " + ze.getName());
                }
                // Parent directories are created for file entries too, because archives need not
                // list directory entries before their files.
                File dir = ze.isDirectory() ? file : file.getParentFile();
                if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                    throw new FileNotFoundException("Failed to ensure directory: " +
                            dir.getAbsolutePath());
                }
                if (ze.isDirectory())
                    continue;
                FileOutputStream fout = new FileOutputStream(file);
                try {
                    int count;
                    // read returns -1 at the end of the current entry, not the whole archive, so
                    // this loop copies exactly one entry.
                    while ((count = zis.read(buffer)) != -1) {
                        fout.write(buffer, 0, count);
                    }
                } finally {
                    Closeables.close(fout, true);
                }

            }
        } finally {
            Closeables.close(zis, true);
        }
    }

}
