/*
 * Retrofit interface with one GET request to the path json, returning an IpInfo.
 */
package com.me.base.util.system;

import retrofit2.Call;
import retrofit2.http.GET;

 interface IpInfoService {
    @GET("json")
    Call<IpInfo> getIpInfo();
}
