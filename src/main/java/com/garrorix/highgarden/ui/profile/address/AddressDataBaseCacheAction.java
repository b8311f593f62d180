/*
 * An RxJava Action1 that persists each emitted EnjoyAddressDataBase through the preferences and
 * the cache manager held by the given AddressDataBase.
 */
package com.garrorix.highgarden.ui.profile.address;

import com.garrorix.highgarden.lib.api.model.EnjoyAddressDataBase;

import rx.functions.Action1;

/**
 * Caches a freshly fetched address database and clears the update flag.
 */
class AddressDataBaseCacheAction implements Action1<EnjoyAddressDataBase> {
  final com.garrorix.highgarden.ui.profile.address.AddressDataBase dataBase;

  AddressDataBaseCacheAction(com.garrorix.highgarden.ui.profile.address.AddressDataBase address_database) {
	  super();
	  dataBase = address_database;
  }

  /**
   * Runs for each emitted database, before subscribers receive it.
   */
  public void call(EnjoyAddressDataBase enjoyaddressdatabase)
  {
    // call is the Action1 entry point and only delegates to storeDatabase.
    storeDatabase((EnjoyAddressDataBase)enjoyaddressdatabase);
  }

  public void storeDatabase(EnjoyAddressDataBase enjoyaddressdatabase)
  {
    // Once the flag is false and the cache is written, the next getAddressDatabase call is served
    // from the cache.
    dataBase.preferences.edit().putBoolean("address_is_need_update", false).apply();
    // The flag is cleared with apply(), which writes asynchronously, and before the cache put; if
    // the put throws, the flag is already false.
    dataBase.cacheManager.put("address_database", enjoyaddressdatabase, com.garrorix.highgarden.lib.api.model.EnjoyAddressDataBase.class);
  }
}
