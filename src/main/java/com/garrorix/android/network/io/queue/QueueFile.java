package com.garrorix.android.network.io.queue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * A file-backed queue of byte arrays (Square's Tape QueueFile underneath), read element by element
 * until the reader asks to stop.
 */
public class QueueFile {

    public interface ElementReader {
        /**
         * Returns false to read no further elements.
         */
        boolean read(InputStream in, int length) throws IOException;
    }

    private final com.squareup.tape.QueueFile queue;

    public QueueFile(File file) throws IOException {
        queue = new com.squareup.tape.QueueFile(file);
    }

    public int size() {
        return queue.size();
    }

    public void add(byte[] data, int offset, int count) throws IOException {
        queue.add(data, offset, count);
    }

    public void forEach(final ElementReader reader) throws IOException {
        queue.forEach(new com.squareup.tape.QueueFile.ElementReader() {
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
     * Removes the first n elements.
     */
    public void remove(int n) throws IOException {
        for (int i = 0; i < n; i++) {
            queue.remove();
        }
    }

    @Override
    public String toString() {
        return queue.toString();
    }
}
