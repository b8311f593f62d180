/*
 * Wraps Tape's QueueFile behind a local type so that callers get an ElementReader that can stop
 * early, plus a bulk remove. Reading never removes anything: elements stay in the file until
 * remove(n) drops them from the head.
 */
package com.garrorix.android.network.io.queue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * A queue of byte arrays kept in a file (Tape's QueueFile holds the file). forEach reads from the
 * head until the reader returns false; remove(n) drops the first n elements.
 */
public class QueueFile {

    public interface ElementReader {
        /**
         * Returns false to read no further elements.
         */
        boolean read(InputStream in, int length) throws IOException;
    }

    private final com.squareup.tape.QueueFile file;

    public QueueFile(File file) throws IOException {
        this.file = new com.squareup.tape.QueueFile(file);
    }

    public int size() {
        return file.size();
    }

    public void add(byte[] data, int offset, int count) throws IOException {
        file.add(data, offset, count);
    }

    public void forEach(final ElementReader reader) throws IOException {
        file.forEach(new com.squareup.tape.QueueFile.ElementReader() {
            // Tape's reader returns void and cannot end the walk, so this flag remembers the first
            // false and turns every later call into a no-op; the remaining elements are still
            // visited but not read.
            boolean reading = true;

            @Override
            public void read(InputStream in, int length) throws IOException {
                if (reading) {
                    reading = reader.read(in, length);
                }
            }
        });
    }

    /**
     * Drops one head element per call, so n of 0 or less removes nothing; for example, with 5
     * elements remove(2) leaves the last 3.
     */
    public void remove(int n) throws IOException {
        for (int i = 0; i < n; i++) {
            file.remove();
        }
    }

    @Override
    public String toString() {
        return file.toString();
    }
}
