package app.remote;

import android.content.Context;

import com.lorbera.roundshot.global.R;

import v.p.c.h;

public final class BaseUrl {

    public final String baseUrl;

    public BaseUrl(Context context) {
        if (context == null) {
            h.a("context");
            throw null;
        }
        // The base URL is read once from string resources when the object is built.
        String string = context.getString(R.string.base_url);
        h.a(string, "context.getString(R.string.base_url)");
        this.baseUrl = string;
    }
}
