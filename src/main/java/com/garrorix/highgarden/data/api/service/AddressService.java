/*
 * Maps a three-level region lookup and the user's own saved addresses onto Retrofit HTTP calls,
 * each returning an RxJava 1 Observable that sends its request when subscribed. Region ids flow
 * downward: a province id selects the cities, and a province id plus a city id selects the
 * districts. getAddressDatabase fetches the whole set in a single response. The same province,
 * city and district ids are what the create and update calls post for a saved address.
 */
package com.garrorix.highgarden.data.api.service;

import com.garrorix.highgarden.data.api.model.AddressCity;
import com.garrorix.highgarden.data.api.model.AddressDistrict;
import com.garrorix.highgarden.data.api.model.AddressLastUpdateResult;
import com.garrorix.highgarden.data.api.model.AddressProvince;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.model.EnjoyAddress;
import com.garrorix.highgarden.data.api.model.EnjoyAddressDataBase;

import rx.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AddressService {
//1.初始化
    @GET("3/address/get_province.json")
    Observable<List<AddressProvince>> getProvinceList();

    @GET("3/address/get_city.json")
    Observable<List<AddressCity>> getCityList(@Query("province_id") int provinceId);

    @GET("3/address/get_district.json")
    Observable<List<AddressDistrict>> getDistrictList(@Query("province_id") int provinceId, @Query("city_id") int cityId);

    @GET("3/address/get_all_address.json")
    Observable<EnjoyAddressDataBase> getAddressDatabase();


//2.用户选取地址

    @GET("2/user/user_address.json")
    Observable<List<EnjoyAddress>> getUserAddressList();

    @FormUrlEncoded
    @POST("2/user/delete_user_address.json")
    Observable<ApiResult> deleteUserAddresse(@Field("address_id") int addressId);

    /**
     * Every field is sent as a form parameter. Retrofit drops a null String argument from the body
     * instead of sending it empty, while the int ids and is_default are always sent.
     */
    @FormUrlEncoded
    @POST("2/user/update_user_address.json")
    Observable<ApiResult> updateUserAddresse(@Field("address_id") int addressId, @Field("province_id") int provinceId, @Field("city_id") int cityId, @Field("district_id") int districtId, @Field("detail_address") String detailAddress, @Field("addressee") String addressee, @Field("phone") String phone, @Field("zip_code") String zipCode, @Field("is_default") int isDefault);

    /**
     * Takes the same form as the update call, minus address_id.
     */
    @FormUrlEncoded
    @POST("2/user/create_user_address.json")
    Observable<ApiResult> createUserAddresse(@Field("province_id") int provinceId, @Field("city_id") int cityId, @Field("district_id") int districtId, @Field("detail_address") String detailAddress, @Field("addressee") String addressee, @Field("phone") String phone, @Field("zip_code") String zipCode, @Field("is_default") int isDefault);

    @GET("3/address/last_update_time.json")
    Observable<AddressLastUpdateResult> getLastUpdateTime();
}
