/*
 * Fetches one page of a ranking list as a single GET request.
 */
package com.garrorix.highgarden.data.api.service;

import com.garrorix.highgarden.data.api.model.rank.RankList;

import rx.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RankService {

    /**
     * Every params entry is appended beside the fixed pairs. Sort is boxed, so a null sort drops
     * the sort pair, while the primitives are always sent.
     */
    @GET("ugc/ranklist/get.json")
    Observable<RankList> rankList(@QueryMap Map<String, String> params,
                           @Query("city_id")     int cityId,
                           @Query("page")        int page,
                           @Query("count")       int count,
                           @Query("ranklist_id") long rankListId,
                           @Query("sort")     Long sort);


}
