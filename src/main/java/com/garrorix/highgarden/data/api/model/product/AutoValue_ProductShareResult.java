/*
 * Maps a share result (whether to show a dialog, and the dialog's text) to and from a JSON object
 * with keys "show_dialog" and "dialog_text". Write emits both keys in that order. Read begins from
 * the adapter's defaults and replaces each with the value found under its key, ignoring nulls and
 * unknown keys.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ProductShareResult extends $AutoValue_ProductShareResult {

  AutoValue_ProductShareResult(
      final boolean showDialog,
      final String dialogContent) {
    super(showDialog, dialogContent);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductShareResult> {
    private final TypeAdapter<Boolean> showDialogAdapter;
    private final TypeAdapter<String> dialogContentAdapter;
    /**
     * A missing or null "show_dialog" yields false, and a missing or null "dialog_text" yields
     * null, unless the setters changed these defaults.
     */
    private boolean defaultShowDialog = false;
    private String defaultDialogContent = null;

    public GsonTypeAdapter(Gson gson) {
      this.showDialogAdapter = gson.getAdapter(Boolean.class);
      this.dialogContentAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultShowDialog(boolean defaultShowDialog) {
      this.defaultShowDialog = defaultShowDialog;
      return this;
    }

    public GsonTypeAdapter setDefaultDialogContent(String defaultDialogContent) {
      this.defaultDialogContent = defaultDialogContent;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductShareResult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        jsonWriter.beginObject();
        jsonWriter.name("show_dialog");
        // The primitive accessor is boxed to Boolean for the adapter.
        showDialogAdapter.write(jsonWriter, object.showDialog());
        jsonWriter.name("dialog_text");
        dialogContentAdapter.write(jsonWriter, object.dialogContent());
        jsonWriter.endObject();
      }
    }

    @Override
    public ProductShareResult read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      jsonReader.beginObject();
      boolean showDialog = defaultShowDialog;
      String dialogContent = defaultDialogContent;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "show_dialog": {
            // Gson's Boolean adapter also accepts a string token and parses it, so "true" as a
            // string reads as true, while any other string such as "yes" reads as false.
            showDialog = showDialogAdapter.read(jsonReader);
            break;
          }
          case "dialog_text": {
            dialogContent = dialogContentAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Values are passed in constructor order: dialog flag, then text.
      return new AutoValue_ProductShareResult(showDialog, dialogContent);
    }
  }

}
