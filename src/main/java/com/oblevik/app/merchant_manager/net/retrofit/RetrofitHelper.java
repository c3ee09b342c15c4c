package com.oblevik.app.merchant_manager.net.retrofit;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.api.ApiService;
import com.oblevik.app.merchant_manager.api.ApiService2;
import com.oblevik.app.merchant_manager.api.MyApp;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The server's API (RxJava 1) at the base URL of settings.xml (api_baseUrl).
 */
public class RetrofitHelper {

    private static RetrofitHelper instance;

    public final ApiService apiService;
    public final ApiService2 apiService2;
    private final String baseUrl;

    private RetrofitHelper(String baseUrl) {
        this.baseUrl = baseUrl;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
        apiService2 = retrofit.create(ApiService2.class);
    }

    public static synchronized RetrofitHelper getInstance() {
        String url = baseUrl(R.string.api_baseUrl);
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new RetrofitHelper(url);
        }
        return instance;
    }

    /**
     * A base URL of settings.xml. When the system property backend.url is set (by a test or the
     * start, to the backend stand-in), it takes the place of the URL's scheme, host and port.
     */
    public static String baseUrl(int setting) {
        String url = MyApp.getInstances().getString(setting);
        String backend = System.getProperty("backend.url");
        return backend == null ? url : url.replaceFirst("^\\w+://[^/]+/", backend);
    }
}
