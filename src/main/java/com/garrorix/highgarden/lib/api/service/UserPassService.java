/*
 * Declares one Retrofit GET whose Observable yields the response body parsed as UserPass.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.profile.UserPass;

import rx.Observable;

import retrofit2.http.GET;

public interface UserPassService {

  /**
   * The leading slash makes this resolve from the host root rather than the base URL's path.
   */
  @GET("/redkeep/v1/user/pass") Observable<UserPass> getUserPass();

}
