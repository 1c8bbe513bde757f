package app.main.listeners;

import com.lorbera.roundshot.ui.main.MainFragment;

import r.w.u_2;

public final class SearchQueryLambda extends v.p.c.i_2 implements v.p.b.b {
    public final MainFragment fragment;

    public SearchQueryLambda(MainFragment mainFragment) {
        super(1);
        this.fragment = mainFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // The query text itself is unused; any non-null string triggers the same fragment call. A
        // null one throws.
        if (str != null) {
            u_2.b(this.fragment);
            return v.l.a;
        }
        v.p.c.h.a("it");
        throw null;
    }
}
