/*
 * Replaces Glide's network loader for GlideUrl-to-InputStream loads with one backed by an
 * OkHttpClient whose connect and read timeouts are both 30 seconds. Glide calls registerComponents
 * while it builds its registry. The method checks that its three arguments are non-null, builds
 * the client, wraps it in an OkHttpUrlLoader.Factory and puts that factory into the registry.
 */
package com.lorbera.roundshot.common;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

/**
 * Glide module that loads URLs through an OkHttpClient with 30 second connect and read timeouts.
 */
public final class CustomTimeOutOkHttpGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Intrinsics.throwJavaNpe always throws, so a null argument stops registration before any
        // client is built; the throw statement after it only marks the branch as ending.
        if (context == null) {
            Intrinsics.throwJavaNpe("context");
            throw null;
        }

        if (glide == null) {
            Intrinsics.throwJavaNpe("glide");
            throw null;
        }

        if (registry == null) {
            Intrinsics.throwJavaNpe("registry");
            throw null;
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(30, TimeUnit.SECONDS)
          .readTimeout(30, TimeUnit.SECONDS);

        OkHttpClient client = builder.build();


        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(client);

        // replace, not append, drops any loaders already registered for this model and data pair,
        // so every GlideUrl load goes through this client.
        registry.replace(GlideUrl.class, InputStream.class, factory);
    }
}
