/*
 * Chooses, when reading or writing, which registered subtype's Gson adapter handles a value
 * declared as one base type. Callers register each subtype under a label and then hand the factory
 * to Gson. create() turns the registrations into one delegate per subtype, so registration must be
 * complete before Gson first asks for the base type's adapter. Reading buffers the whole object as
 * a tree, looks up its label and passes the tree to that label's delegate. Writing picks the first
 * registered subtype the value is an instance of and, by default, puts its label in front of the
 * output.
 */
package com.garrorix.highgarden.data.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads and writes a polymorphic base type: the JSON object's label field (e.g. "style") names the
 * registered subtype that reads it. The label stays in the object, so a subtype can read it too.
 * An unregistered label goes to the {@link UnknownSubtypeHandler}, if any, and reads as null;
 * without a handler it fails.
 */
public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {

    /**
     * Called for a label that no subtype is registered for; may throw to fail the read.
     */
    public interface UnknownSubtypeHandler {
        void onUnknownType(Gson gson, String type, JsonObject element);
    }

    /**
     * maintainType: the subtypes write their own label, so writing adds none.
     */
    public static class Options {
        /**
         * Even when this is false, a label already present in the delegate's output is kept as it
         * is and never added a second time.
         */
        final boolean maintainType;

        public Options(boolean maintainType) {
            this.maintainType = maintainType;
        }
    }

    private final Class<?> baseType;
    private final String typeFieldName;
    /**
     * Insertion order matters in subtypeToLabel: writing takes the first registered subtype that
     * the value fits.
     */
    private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
    private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();
    private Options options = new Options(false);
    private UnknownSubtypeHandler unknownSubtypeHandler;

    private RuntimeTypeAdapterFactory(Class<?> baseType, String typeFieldName) {
        // Both values are required; the field name is the key looked up in every object that is
        // read.
        if (baseType == null || typeFieldName == null) {
            throw new NullPointerException();
        }
        this.baseType = baseType;
        this.typeFieldName = typeFieldName;
    }

    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType, String typeFieldName) {
        return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName);
    }

    public RuntimeTypeAdapterFactory<T> setOptions(Options options) {
        this.options = options;
        return this;
    }

    public RuntimeTypeAdapterFactory<T> withUnknownTypeHandler(UnknownSubtypeHandler handler) {
        this.unknownSubtypeHandler = handler;
        return this;
    }

    /**
     * One subtype may serve several labels; it writes under the first one registered.
     */
    public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type, String label) {
        if (type == null || label == null) {
            throw new NullPointerException();
        }
        // Example: registering A as "x" and then as "y" reads both labels as A, while A writes
        // with "x"; registering "x" again, even for A, throws.
        if (labelToSubtype.containsKey(label)) {
            throw new IllegalArgumentException("labels must be unique: " + label);
        }
        labelToSubtype.put(label, type);
        if (!subtypeToLabel.containsKey(type)) {
            subtypeToLabel.put(type, label);
        }
        return this;
    }

    @Override
    public <R> TypeAdapter<R> create(final Gson gson, TypeToken<R> type) {
        // Only an exact match on the base type gets this adapter; a request for a subtype or any
        // other type returns null, so Gson tries its other factories.
        if (type.getRawType() != baseType) {
            return null;
        }
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap<>();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new LinkedHashMap<>();
        for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
            // A subtype registered under several labels gets one delegate shared by all of them;
            // getDelegateAdapter skips this factory, so the subtype's own adapter is used.
            TypeAdapter<?> delegate = subtypeToDelegate.get(entry.getValue());
            if (delegate == null) {
                delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
                subtypeToDelegate.put(entry.getValue(), delegate);
            }
            labelToDelegate.put(entry.getKey(), delegate);
        }

        return new TypeAdapter<R>() {
            @Override
            public R read(JsonReader in) throws IOException {
                JsonElement element = elementAdapter.read(in);
                if (element == null || element.isJsonNull()) {
                    return null;
                }
                // A non-object element, such as an array, fails here with an IllegalStateException
                // rather than a JsonParseException.
                JsonObject object = element.getAsJsonObject();
                JsonElement labelElement = object.get(typeFieldName);
                if (labelElement == null || labelElement.isJsonNull()) {
                    throw new JsonParseException("cannot deserialize " + baseType
                            + " because it does not define a field named " + typeFieldName);
                }
                // A primitive label is taken as text, so a numeric label 3 matches a subtype
                // registered as "3".
                String label = labelElement.getAsString();
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) labelToDelegate.get(label);
                if (delegate == null) {
                    if (unknownSubtypeHandler == null) {
                        throw new JsonParseException("cannot deserialize " + baseType + " subtype named "
                                + label + "; did you forget to register a subtype?");
                    }
                    // The handler sees the label and the whole object and may throw; if it
                    // returns, the value reads as null, so a list of base types can come back
                    // holding nulls.
                    unknownSubtypeHandler.onUnknownType(gson, label, object);
                    return null;
                }
                return delegate.fromJsonTree(object);
            }

            @Override
            public void write(JsonWriter out, R value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                Class<?> srcType = value.getClass();
                String label = null;
                TypeAdapter<?> found = null;
                // A registered superclass listed before its subclass captures the subclass: if
                // Parent is registered before Child extends Parent, a Child writes under Parent's
                // label through Parent's delegate.
                for (Map.Entry<Class<?>, String> entry : subtypeToLabel.entrySet()) {
                    if (entry.getKey().isAssignableFrom(srcType)) {
                        label = entry.getValue();
                        found = subtypeToDelegate.get(entry.getKey());
                        break;
                    }
                }
                if (found == null) {
                    throw new JsonParseException("cannot serialize " + srcType.getName()
                            + "; did you forget to register a subtype?");
                }
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) found;
                JsonObject object = delegate.toJsonTree(value).getAsJsonObject();
                // Building a new object puts the label first: with field style and label "x", a
                // delegate output of {"name":"n"} becomes {"style":"x","name":"n"}.
                if (!options.maintainType && !object.has(typeFieldName)) {
                    JsonObject labelled = new JsonObject();
                    labelled.addProperty(typeFieldName, label);
                    for (Map.Entry<String, JsonElement> e : object.entrySet()) {
                        labelled.add(e.getKey(), e.getValue());
                    }
                    object = labelled;
                }
                elementAdapter.write(out, object);
            }
        }.nullSafe();
    }
}
