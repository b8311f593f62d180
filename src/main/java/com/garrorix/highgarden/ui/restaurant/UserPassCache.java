/*
 * Stores the most recent list of UserPass.PassContent in the persistent cache under one fixed key,
 * so every save replaces the list stored before it. hasCache reports whether a list has been
 * stored, which callers can check before calling load.
 */
package com.garrorix.highgarden.ui.restaurant;

import com.google.gson.reflect.TypeToken;
import com.garrorix.android.cache.Cache;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.highgarden.data.api.model.profile.UserPass;

import java.lang.reflect.Type;
import java.util.List;

public class UserPassCache {
  private static final String CACHED_USER_PASS_KEY = "cached_user_pass_key";
  private final Cache<List<UserPass.PassContent>> cache;

  /**
   * The TypeToken keeps the generic List element type, which List.class would lose at runtime.
   * Field initializers run before the constructor body, so this is already set when the
   * constructor uses it.
   */
  private final Type userPassType = new TypeToken<List<UserPass.PassContent>>() {}.getType();

  public UserPassCache(CacheProvider cacheProvider) {
    cache = cacheProvider.getPersistentCache().getTypedCache(userPassType);
  }

  public void save(List<UserPass.PassContent> theLastUserPass) {
    cache.put(CACHED_USER_PASS_KEY, theLastUserPass);
  }

  public boolean hasCache() {
    return cache.contains(CACHED_USER_PASS_KEY);
  }

  public List<UserPass.PassContent> load() {
    return cache.get(CACHED_USER_PASS_KEY);
  }
}
