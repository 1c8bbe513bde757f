package i.c.a;

import android.content.Context;

import app.image.ImageRequestManager;

/**
 * Every call returns a new ImageRequestManager built from the four arguments.
 */
public final class c implements i.c.a.s.l.b {
    @Override
    public m a(e glide, i.c.a.s.h lifecycle, i.c.a.s.m treeNode, Context context) {
        return new ImageRequestManager(glide, lifecycle, treeNode, context);
    }
}
