/*
 * Contract for a queue of session events: size, append and batched reads, plus a listener for
 * appends and removals and a serializer that turns one event into bytes and back.
 */
package com.garrorix.highgarden.core.analytics;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

interface SessionEventStore {

  /**
   * A no-op store: appends are dropped, size is 0, and readEvents returns null, not an empty list,
   * so callers must handle null.
   */
  SessionEventStore EMPTY = new SessionEventStore() {
    @Override
    public int size() {
      return 0;
    }

    @Override
    public void append(SessionEvent event) throws Exception {
      // do nothing
    }

    @Override
    public List<SessionEvent> readEvents(int readSize) throws Exception {
      return null;
    }
  };

  int size();

  List<SessionEvent> readEvents(int readSize) throws Exception;

  void append(SessionEvent sessionEvent) throws Exception;

  /**
   * Called once per appended event and once per removed record.
   */
  interface Listener {
    void onEventRemoved(SessionEventStore sessionEventStore);

    void onEventAppended(SessionEventStore sessionEventStore, SessionEvent event);
  }

  /**
   * Each serialize call writes one record's bytes, and deserialize reads back exactly one such
   * record.
   */
  interface Serializer {
    SessionEvent deserialize(byte[] events) throws IOException;

    void serialize(SessionEvent event, OutputStream writer) throws IOException;
  }
}
