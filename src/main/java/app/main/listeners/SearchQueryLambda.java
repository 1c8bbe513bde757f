/*
 * A one-argument function over String that shows the fragment's error display through DialogUtils
 * for any non-null value; the string's content is never read, and a null argument throws a
 * NullPointerException.
 */
package app.main.listeners;

import app.ui.base.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

import com.lorbera.roundshot.ui.main.MainFragment;


public final class SearchQueryLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    public final MainFragment fragment;

    public SearchQueryLambda(MainFragment mainFragment) {
        // The 1 given to the base Lambda is the function's arity, matching Function1.
        super(1);
        this.fragment = mainFragment;
    }

    @Override
    public kotlin.Unit invoke(String query) {
        if (query != null) {
            DialogUtils.showError(this.fragment);
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.throwJavaNpe("it");
        throw null;
    }
}
