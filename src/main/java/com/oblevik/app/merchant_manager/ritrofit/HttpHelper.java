/*
 * Hands out RxJava 2 service proxies built from one Retrofit that every HttpHelper object shares
 * through static fields. Each retrofit(service) call reads the server_baseUrl setting again
 * through RetrofitHelper.baseUrl, so a backend.url override takes effect. The shared Retrofit is
 * rebuilt only when that URL differs from the one it was built for.
 */
package com.oblevik.app.merchant_manager.ritrofit;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Services (RxJava 2, e.g. ApiStore) at the base URL of settings.xml (server_baseUrl).
 */
public class HttpHelper {

    private static Retrofit retrofit;
    private static String baseUrl;

    public static HttpHelper build() {
        return new HttpHelper();
    }

    public <T> T retrofit(Class<T> service) {
        return retrofit().create(service);
    }

    private static synchronized Retrofit retrofit() {
        String url = RetrofitHelper.baseUrl(R.string.server_baseUrl);
        // Example: built for URL A and now set to B gives a new Retrofit on B; proxies made
        // earlier keep using A.
        if (retrofit == null || !url.equals(baseUrl)) {
            baseUrl = url;
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
