/*
 * Runs ZipUtils.extractZip on one-entry archives built in memory. A nested path must be written
 * under the target with its parent folders created. A path that climbs out of the target must fail
 * with IOException and leave nothing outside it.
 */
package com.garrorix.android.zip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds an archive that holds one UTF-8 text entry and no directory entries, so any parent
     * folders must be created by the extractor.
     */
    private static byte[] zip(String name, String content) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry(name));
            out.write(content.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        return bytes.toByteArray();
    }

    @Test
    public void extractsNestedFilesWithoutDirectoryEntries() throws Exception {
        File target = tmp.newFolder("out");
        ZipUtils.extractZip(new ByteArrayInputStream(zip("www/js/app.js", "x=1")), target);
        assertEquals("x=1", new String(Files.readAllBytes(new File(target, "www/js/app.js").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void rejectsEntriesOutsideTheTarget() throws Exception {
        File target = tmp.newFolder("out");
        try {
            ZipUtils.extractZip(new ByteArrayInputStream(zip("../out2/evil.txt", "x")), target);
            fail("an entry leaving the target must be rejected");
        } catch (IOException expected) {
        }
        // The entry would resolve to a folder beside the target, so the check looks there to show
        // that nothing was written before the rejection.
        assertFalse(new File(tmp.getRoot(), "out2/evil.txt").exists());
    }
}
