/*
 * Converts a SessionEvent to and from gzip-compressed UTF-8 JSON with Gson. FileEventStore uses it
 * for each queue record.
 */
package com.garrorix.highgarden.core.analytics;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.garrorix.android.base.utils.Charsets;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

class GzipEventSerializer implements SessionEventStore.Serializer {
  private final Gson gson;

  GzipEventSerializer(Gson gson) {
    this.gson = gson;
  }

  @Override
  public SessionEvent deserialize(byte[] data) throws IOException {
    JsonReader reader = new JsonReader(new InputStreamReader(
        new GZIPInputStream(new ByteArrayInputStream(data)), Charsets.UTF_8));
    // Lenient mode lets Gson accept JSON that strict parsing would reject.
    reader.setLenient(true);
    return gson.fromJson(reader, SessionEvent.class);
  }

  @Override
  public void serialize(SessionEvent event, OutputStream outputStream) throws IOException {
    Writer writer = new OutputStreamWriter(new GZIPOutputStream(outputStream), Charsets.UTF_8);
    gson.toJson(event, writer);
    // Closing finishes the gzip trailer; without it the record would be truncated. This close also
    // closes the target stream.
    writer.close();
  }
}
