/*
 * Common base for the hybrid plugins. It overrides Cordova's string-argument execute so the raw
 * JSON arguments are parsed with Gson into a JsonArray and passed to the subclass's handleAction.
 * Cordova's pluginInitialize calls registerPlugin, where subclasses inject their dependencies from
 * the application's HybridComponent, which is found through the host activity.
 */
package com.garrorix.highgarden.core.hybrid.plugins;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.core.injection.PluginInitializer;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public abstract class BaseCordovaPlugin extends CordovaPlugin implements PluginInitializer {

    private final JsonParser gson = new JsonParser();

    @Override
    protected void pluginInitialize() {
        registerPlugin();
    }

    protected HybridComponent getHybridComponent() {
        return EnjoyApplication.get(getHostActivity()).hybridComponent();
    }

    protected Activity getHostActivity() {
        return cordova.getActivity();
    }

    @Override
    public boolean execute(String action, String rawArgs, CallbackContext callbackContext) throws JSONException {
        try {
            // Any exception is logged and rethrown as JSONException, including one thrown inside
            // handleAction. Arguments that parse but are not an array fall through to the throw
            // below.
            final JsonElement args = gson.parse(rawArgs);
            if (args.isJsonArray()) {
                return handleAction(action, args.getAsJsonArray(), callbackContext);
            }
        } catch (Exception e) {
            timber.log.Timber.c(e, "error parsing json: %s", rawArgs);
            throw new JSONException(e.getMessage());
        }
        throw new JSONException("Failed parsing JSON source: " + rawArgs + "to JsonArray");
    }

    @Override
    public final boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        return false;
    }

    protected abstract boolean handleAction(String action, JsonArray gsonArray, CallbackContext callbackContext);
}
