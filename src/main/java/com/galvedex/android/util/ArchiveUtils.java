package com.galvedex.android.util;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveException;
import org.apache.commons.compress.archivers.ArchiveInputStream;
import org.apache.commons.compress.archivers.ArchiveStreamFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Archives (zip, tar, ... as commons-compress detects them from the stream) unpacked into a folder.
 */
public class ArchiveUtils {

    private ArchiveUtils() {}

    /**
     * Writes each entry of the archive read from {@code inputStream} under {@code outputDir},
     * creating its folders. An entry naming a path outside the folder fails with an IOException.
     */
    public static void extract(InputStream inputStream, File outputDir) throws IOException, ArchiveException {
        ArchiveInputStream<?> archive = new ArchiveStreamFactory()
                .createArchiveInputStream(new BufferedInputStream(inputStream));
        try {
            String root = outputDir.getCanonicalPath() + File.separator;
            byte[] buffer = new byte[8192];
            ArchiveEntry entry;
            while ((entry = archive.getNextEntry()) != null) {
                File file = new File(outputDir, entry.getName());
                if (!file.getCanonicalPath().startsWith(root)) {
                    throw new IOException("Archive entry outside the folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                OutputStream out = new FileOutputStream(file);
                try {
                    int read;
                    while ((read = archive.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    out.close();
                }
            }
        } finally {
            archive.close();
        }
    }
}
