/*
 * Persists session events as gzip JSON records in a QueueFile, oldest first. append serializes an
 * event into a reusable buffer and adds it as one record. readEvents reads up to a batch from the
 * head and then removes that many records. When a listener is set, it hears about each append and
 * each removed record.
 */
package com.garrorix.highgarden.core.analytics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;
import com.garrorix.android.network.io.queue.QueueFile;

class FileEventStore implements SessionEventStore {
  private final File file;
  private final Serializer serializer;
  private final QueueFile queueFile;
  /**
   * Reused and reset on every append, so appends must not run concurrently on one store.
   */
  private final ExposedByteArrayOutputStream buffer = new ExposedByteArrayOutputStream();
  private Listener listener;

  FileEventStore(File parent, Serializer serializer) throws IOException {
    this.file = parent;
    this.serializer = serializer;
    queueFile = new QueueFile(file);
  }

  public static SessionEventStore create(File file, Gson gson) throws IOException {
    return new FileEventStore(file, new GzipEventSerializer(gson));
  }

  @Override
  public int size() {
    return queueFile.size();
  }

  @Override
  public final void append(SessionEvent event) throws IOException {
    buffer.reset();
    serializer.serialize(event, buffer);
    // Passes the backing array without copying. Only the first size() bytes are valid, because the
    // array can be larger.
    queueFile.add(buffer.getBuffer(), 0, buffer.size());
    if (listener != null) {
      listener.onEventAppended(this, event);
    }
  }

  public List<SessionEvent> readBatch(final int count) throws IOException {
    final List<SessionEvent> batch = new ArrayList<>(count);

    // Visits records from the head; returning false from read stops the walk.
    queueFile.forEach(new QueueFile.ElementReader() {
      int index;

      @Override
      public boolean read(InputStream in, int size) throws IOException {
        byte[] buffer = new byte[size];
        in.read(buffer, 0, size);
        batch.add(serializer.deserialize(buffer));
        index++;
        // With count 3, the third record makes index 3 and the walk stops. With count 0, one
        // record is still read before this check.
        return index < count;
      }
    });
    return Collections.unmodifiableList(batch);
  }


  @Override
  public List<SessionEvent> readEvents(int batchSize) throws Exception {
    List<SessionEvent> batch = new ArrayList<>(batchSize);
    try {
      batch.addAll(readBatch(batchSize));
    } finally {
      int size = size();

      // mark as sent even if exception occurred
      if (size > 0) {
        // Removes at most what is stored; for example, batchSize 50 with 12 stored removes 12.
        removeEvents(batchSize > size ? size : batchSize);
      }
    }
    return Collections.unmodifiableList(batch);
  }


  public final void removeEvents(int sentEventsCount) throws IOException {
    // Removes records from the head, which are the ones readBatch just returned.
    queueFile.remove(sentEventsCount);
    if (listener != null) {
      for (int i = 0; i < sentEventsCount; i++) {
        listener.onEventRemoved(this);
      }
    }
  }

  @Override
  public String toString() {
    return queueFile.toString();
  }

  private static class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    ExposedByteArrayOutputStream() {
    }

    /**
     * Exposes ByteArrayOutputStream's protected array so append can avoid the copy that
     * toByteArray makes.
     */
    public byte[] getBuffer() {
      return buf;
    }
  }
}
