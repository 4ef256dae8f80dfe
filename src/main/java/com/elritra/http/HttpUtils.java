/*
 * Hands out Retrofit service proxies for the OA server from one shared instance. getZJOAServer is
 * the only entry: under its lock it reads the address, rebuilds Retrofit only when the address
 * changed, and reuses one lazily made OkHttpClient across every rebuild, whose interceptor stamps
 * each request as it goes out.
 */
package com.elritra.http;

import com.elritra.http.utils.Constant;
import com.elritra.zjoa.app.ZJOAApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the OA server. The server address is the system property
 * "zjoa.server.url" (default http://127.0.0.1:8080/); it is read on every call and Retrofit is
 * built again when it changed. Every request carries the stored login token in the header "token".
 */
public class HttpUtils {
    public static final String SERVER_URL_PROPERTY = "zjoa.server.url";
    private static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8080/";

    private static final HttpUtils instance = new HttpUtils();

    private OkHttpClient client;
    private Retrofit retrofit;
    private String baseUrl;

    private HttpUtils() {
    }

    public static HttpUtils getInstance() {
        return instance;
    }

    public synchronized <T> T getZJOAServer(Class<T> service) {
        String url = System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
        if (retrofit == null || !url.equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            baseUrl = url;
        }
        // create returns a new proxy on every call, bound to the Retrofit current at that moment.
        return retrofit.create(service);
    }

    private OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // Read on every request, so a token saved after login applies without
                            // rebuilding the client.
                            String token = Constant.getUserToken(ZJOAApplication.getInstance(), Constant.USER_TOKEN);
                            // header replaces any existing token header instead of adding a second
                            // one.
                            Request request = chain.request().newBuilder().header("token", token).build();
                            return chain.proceed(request);
                        }
                    })
                    .build();
        }
        return client;
    }
}
