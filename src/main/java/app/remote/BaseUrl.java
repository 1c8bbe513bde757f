/*
 * Reads the server base URL from the string resource R.string.base_url once, at construction, and
 * keeps it in a final field; a null context throws first.
 */
package app.remote;

import android.content.Context;

import com.lorbera.roundshot.global.R;

import kotlin.jvm.internal.Intrinsics;

public final class BaseUrl {

    public final String baseUrl;

    public BaseUrl(Context context) {
        if (context == null) {
            Intrinsics.throwJavaNpe("context");
            throw null;
        }
        String url = context.getString(R.string.base_url);
        Intrinsics.checkExpressionValueIsNotNull(url, "context.getString(R.string.base_url)");
        this.baseUrl = url;
    }
}
