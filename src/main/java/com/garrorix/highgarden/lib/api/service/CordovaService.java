package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.HybridUpdateResult;

import h.c_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CordovaService {

  /**
   * Sends the hybrid resource version the caller currently holds.
   */
  @GET("hybrid/check") c_2<HybridUpdateResult> hybridResourceCheck(@Query("version") int version);

}
