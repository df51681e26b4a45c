/*
 * A Retrofit interface whose single call sends a GET to the full URL supplied at call time and
 * returns the raw body, unparsed.
 */
package com.garsalix.anpeibao.thirdparty.tbs;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LoadFileApi {

    @GET
    Call<ResponseBody> loadPdfFile(@Url String url);
}
