package com.garrorix.highgarden.data.api.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.garrorix.highgarden.core.di.GsonFactory;
import com.garrorix.highgarden.core.di.HighgardenModule;
import com.garrorix.highgarden.core.di.RetrofitFactories;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each data file of the backend stand-in (stubs/backend-data/METHOD/path) parses, through the app's
 * Retrofit converters and Gson, into the type that the app's service method for METHOD path declares
 * (a query-variant file like the plain one; downloads aside), and the model keeps every key and value of the file (one that the model does not read means a misshaped file).
 */
@RunWith(RobolectricTestRunner.class)
public class BackendDataFilesTest {
  private static final List<String> OKHTTP_REQUESTS = java.util.Arrays.asList("POST device/device_info");

  @Test public void everyDataFileParsesIntoItsServiceMethodsModel() throws Exception {
    Gson gson = new GsonFactory(new HighgardenModule()).provideGson();
    Method converters = RetrofitFactories.class.getDeclaredMethod("getConverterFactories",
        android.content.Context.class, Gson.class);
    converters.setAccessible(true);
    Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://open.backend.example/");
    for (Object factory : (List<?>) converters.invoke(null, RuntimeEnvironment.application, gson)) {
      builder.addConverterFactory((Converter.Factory) factory);
    }
    Retrofit retrofit = builder.build();

    List<Method> endpoints = new ArrayList<>();
    Path classes = Paths.get("target/classes");
    try (Stream<Path> walk = Files.walk(classes.resolve("com/garrorix"))) {
      for (Path type : walk.filter(f -> f.toString().endsWith("Service.class")).collect(Collectors.toList())) {
        String name = classes.relativize(type).toString().replace(File.separatorChar, '.').replaceFirst("\\.class$", "");
        Class<?> service = Class.forName(name);
        if (service.isInterface() && !name.startsWith("com.garrorix.highgarden.lib.")) {
          endpoints.addAll(java.util.Arrays.asList(service.getMethods()));
        }
      }
    }

    Path root = Paths.get("stubs/backend-data");
    List<Path> files;
    try (Stream<Path> walk = Files.walk(root)) {
      files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
    }
    for (Path file : files) {
      String name = root.relativize(file).toString().replace(File.separatorChar, '/');
      String httpMethod = name.substring(0, name.indexOf('/'));
      String path = name.substring(httpMethod.length() + 1).replaceFirst("\\?.*", "").replaceFirst("\\.json$", "");
      String json = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
      if (!json.startsWith("{") && !json.startsWith("[")) {
        continue; // a download (a zip, an APK) fetched by its URL, served as it is
      }
      if (OKHTTP_REQUESTS.contains(httpMethod + " " + path)) {
        continue; // asked for with OkHttp itself, no Retrofit model
      }
      Method endpoint = find(endpoints, httpMethod, path);
      assertNotNull("no service method for " + httpMethod + " " + path, endpoint);
      Type model = ((ParameterizedType) endpoint.getGenericReturnType()).getActualTypeArguments()[0];
      Object parsed = retrofit.responseBodyConverter(model, endpoint.getAnnotations())
          .convert(ResponseBody.create(MediaType.get("application/json"), json));
      assertNotNull(file.toString(), parsed);
      assertKeysKept(file.toString(), new JsonParser().parse(json), gson.toJsonTree(parsed, model));
    }
  }

  private static Method find(List<Method> endpoints, String httpMethod, String path) throws Exception {
    for (Method m : endpoints) {
      for (Annotation a : m.getAnnotations()) {
        if (a.annotationType().getSimpleName().equals(httpMethod)
            && path.matches(((String) a.annotationType().getMethod("value").invoke(a)).replaceFirst("^/", "")
                .replaceFirst("\\.json$", "").replace(".", "\\.").replaceAll("\\{[^}]+}", "[^/]+"))) {
          return m;
        }
      }
    }
    return null;
  }

  private static void assertKeysKept(String where, JsonElement file, JsonElement model) {
    if (file.isJsonArray()) {
      assertEquals(where, file.getAsJsonArray().size(), model.getAsJsonArray().size());
      for (int i = 0; i < file.getAsJsonArray().size(); i++) {
        assertKeysKept(where + "[" + i + "]", file.getAsJsonArray().get(i), model.getAsJsonArray().get(i));
      }
    } else if (file.isJsonObject()) {
      JsonObject kept = model.getAsJsonObject();
      for (Map.Entry<String, JsonElement> e : file.getAsJsonObject().entrySet()) {
        assertNotNull(where + " drops \"" + e.getKey() + "\"", kept.get(e.getKey()));
        assertKeysKept(where + "." + e.getKey(), e.getValue(), kept.get(e.getKey()));
      }
    } else {
      assertEquals(where, file, model);
    }
  }
}
