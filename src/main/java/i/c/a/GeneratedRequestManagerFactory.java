/*
 * Glide's RequestManagerRetriever calls build when it needs a request manager; returning
 * ImageRequestManager here is what lets ImageLoaders cast Glide.with results to that subclass.
 */
package i.c.a;

import android.content.Context;

import app.image.ImageRequestManager;

/**
 * Every call returns a new ImageRequestManager built from the four arguments.
 */
public final class GeneratedRequestManagerFactory implements com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory {
    @Override
    public com.bumptech.glide.RequestManager build(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        return new ImageRequestManager(glide, lifecycle, treeNode, context);
    }
}
