/*
 * Writes a RankListType as its bare integer index, so LIST becomes 1. It parses an integer back
 * through RankListType.getTypeByIndex.
 */
package com.garrorix.highgarden.data.api.model.rank;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

class RankListTypeAdapter extends NullSafeTypeAdapter<RankListType> {
  @Override
  public void safeWrite(JsonWriter jsonWriter, RankListType rankListType) throws IOException {
    jsonWriter.value(rankListType.getIndex());
  }

  @Override
  public RankListType safeRead(JsonReader jsonReader) throws IOException {
    // An index outside 0 and 1 throws IllegalArgumentException out of read, which fails the whole
    // parse.
    int index = jsonReader.nextInt();
    return RankListType.getTypeByIndex(index);
  }
}
