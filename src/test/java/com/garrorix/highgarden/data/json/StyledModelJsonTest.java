/*
 * Checks that a RestaurantStyledModel list picks each entry's class from its "style" label.
 * Entries with an unknown style are dropped, and an unknown style carrying an alert policy throws
 * instead. The Gson places a reflective factory, which calls any class's static typeAdapter(Gson),
 * ahead of the style factory.
 */
package com.garrorix.highgarden.data.json;

import static org.junit.Assert.assertEquals;

import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantLinkMessage;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantStyledModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

import org.junit.Test;

/** The "style" label of a module picks its model class (RuntimeTypeAdapterFactory + UnknownTypeHandler). */
public class StyledModelJsonTest {

    private static final Type MODULES = new TypeToken<List<RestaurantStyledModel>>() {}.getType();

    // As the app's Gson (core.di.HighgardenModule.provideGson): the collection factory, the models'
    // generated adapters (each AutoValue model's static typeAdapter(Gson)), then the style factory,
    // which must come later so that its delegate lookup reaches the generated adapters.
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(NullSafeCollectionAdapter.FACTORY)
            .registerTypeAdapterFactory(new TypeAdapterFactory() {
                @SuppressWarnings("unchecked")
                @Override
                public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                    try {
                        // A type without a static typeAdapter(Gson) throws NoSuchMethodException
                        // here. The null returned in the catch hands the type on to the next
                        // factory.
                        Method m = type.getRawType().getDeclaredMethod("typeAdapter", Gson.class);
                        return (TypeAdapter<T>) m.invoke(null, gson);
                    } catch (ReflectiveOperationException e) {
                        return null;
                    }
                }
            })
            .registerTypeAdapterFactory(RestaurantStyledModel.createTypeAdapterFactory())
            .create();

    @Test
    public void styleLabelPicksTheModelAndUnknownStylesAreDropped() {
        // The second entry's style is not one the factory knows, so only the badge entry remains.
        List<RestaurantStyledModel> modules = gson.fromJson(
                "[{\"style\":\"badge\",\"data\":{\"text\":\"hi\"}},{\"style\":\"new_style\"}]", MODULES);
        assertEquals(1, modules.size());
        // The badge entry keeps its label and is read as RestaurantLinkMessage, with data.text
        // becoming message().
        assertEquals("badge", modules.get(0).style());
        assertEquals("hi", ((RestaurantLinkMessage) modules.get(0)).data().message());
    }

    @Test(expected = UnknownTypeHandler.UnsupportedTypeException.class)
    public void unknownStyleWithAlertPolicyFails() {
        // The style is the same unknown one, but the alert policy turns the silent drop into
        // UnsupportedTypeException.
        gson.fromJson("[{\"style\":\"new_style\",\"compatibility_policy\":{\"policy\":\"alert\"}}]", MODULES);
    }
}
