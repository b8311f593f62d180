/*
 * Checks that forEach gives each queued element to an ElementReader in the order they were added,
 * and stops as soon as the reader returns false. It also checks that remove drops elements from
 * the head, so a later pass starts after them.
 */
package com.garrorix.android.network.io.queue;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The analytics event store reads a batch from the head of the queue, then drops that batch. */
public class QueueFileTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void readsUntilReaderStopsAndRemovesFromHead() throws Exception {
        QueueFile queue = new QueueFile(new File(tmp.getRoot(), "events"));
        for (byte b = 1; b <= 3; b++) {
            queue.add(new byte[] {b}, 0, 1);
        }
        final List<Integer> read = new ArrayList<>();
        queue.forEach(new QueueFile.ElementReader() {
            @Override
            public boolean read(InputStream in, int length) throws IOException {
                read.add(in.read());
                // Returning false after the second element ends the pass, so with three one-byte
                // elements queued only 1 and 2 are read.
                return read.size() < 2;
            }
        });
        assertEquals("[1, 2]", read.toString());

        // Removing two from the head leaves only the third element, so the full pass below sees
        // just 3.
        queue.remove(2);
        read.clear();
        queue.forEach(new QueueFile.ElementReader() {
            @Override
            public boolean read(InputStream in, int length) throws IOException {
                read.add(in.read());
                return true;
            }
        });
        assertEquals("[3]", read.toString());
    }
}
