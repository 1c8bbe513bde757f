/*
 * Builds the networking stack in layers. A lenient Gson and an OkHttpClient with 30-second read
 * and write timeouts feed provideRetrofit, whose Retrofit then creates the ApiService, while an
 * OkHttpClient and a Context build the ImageLoader. The module keeps no state, so each call
 * creates new objects and any sharing is decided by the callers. Null arguments are rejected with
 * a NullPointerException that names the parameter before anything is built.
 */
package app.di.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.image.ImageLoader;
import app.remote.ApiService;
import app.remote.BaseUrl;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkModule {

    public final Gson provideGson() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Intrinsics.checkExpressionValueIsNotNull(gson, "GsonBuilder().setLenient().create()");
        return gson;
    }

    public final OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Only the read and write timeouts are set; the connect timeout keeps the OkHttp default.
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(client, "builder.build()");
        return client;
    }

    public final Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient, BaseUrl urlProvider) {
        if (gson == null) {
            Intrinsics.throwJavaNpe("gson");
            throw null;
        }
        if (okHttpClient == null) {
            Intrinsics.throwJavaNpe("okHttpClient");
            throw null;
        }
        if (urlProvider == null) {
            Intrinsics.throwJavaNpe("urlProvider");
            throw null;
        }
        // The RxJava2 adapter lets ApiService methods return RxJava 2 types, and bodies are parsed with
        // the given Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(urlProvider.baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Intrinsics.checkExpressionValueIsNotNull(retrofit, "Retrofit.Builder()\n     \u2026e())\n            .build()");
        return retrofit;
    }

    public final ApiService provideApi(Retrofit retrofit) {
        if (retrofit == null) {
            Intrinsics.throwJavaNpe("retrofit");
            throw null;
        }
        // retrofit.create returns a proxy whose calls go through the client, base URL, Gson
        // converter and RxJava2 adapter set in provideRetrofit.
        ApiService api = retrofit.create(ApiService.class);
        Intrinsics.checkExpressionValueIsNotNull(api, "retrofit.create(ApiService::class.java)");
        return api;
    }

    public final ImageLoader provideImageLoader(OkHttpClient okHttpClient, Context context) {
        if (okHttpClient == null) {
            Intrinsics.throwJavaNpe("okHttpClient");
            throw null;
        }
        // The context is checked after the client, so when both are null the exception names
        // okHttpClient.
        if (context != null) {
            return new ImageLoader(okHttpClient, context);
        }
        Intrinsics.throwJavaNpe("context");
        throw null;
    }
}
