/*
 * Declares the Retrofit endpoints for local-area user content: local tabs, topics, supported
 * cities, articles and rank lists. Every call except the city list takes a city id and a page
 * index. The first three return RxJava 1 observables and the last two return RxJava 2 observables,
 * so the Retrofit instance needs a call adapter for each.
 */
package com.garrorix.highgarden.data.api.service

import com.garrorix.highgarden.data.api.model.magazine.ContentList
import com.garrorix.highgarden.data.api.model.magazine.LocalManStyleModel
import com.garrorix.highgarden.data.api.model.magazine.TopicModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface LocalManService {

  @GET("ugc/local/tab.json") fun getLocalMans(
      @Query("city_id") cityId: Int, @Query("page") pageIndex: Int): rx.Observable<List<LocalManStyleModel>>

  /**
   * Retrofit leaves out the tag query parameter when type is null.
   */
  @GET("ugc/topic/list.json") fun getTopics(
      @Query("tag") type: String?, @Query("city_id") citId: Int, @Query("page") pageIndex: Int): rx.Observable<TopicModel>

  @GET("ugc/local/city.json") fun getLocalManSupportCitys(): rx.Observable<List<Int>>

  /**
   * Retrofit leaves out the column query parameter when column is null.
   */
  @GET("ugc/article/list.json") fun getArticalList(
      @Query("city_id") cityId: Int, @Query("page") pageIndex: Int, @Query("column") column: String?): Observable<ContentList>

  @GET("ugc/ranklist/list.json") fun getRankList(
      @Query("city_id") cityId: Int, @Query("page") pageIndex: Int): Observable<ContentList>
}
