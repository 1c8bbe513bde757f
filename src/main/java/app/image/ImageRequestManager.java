/*
 * A Glide RequestManager whose request builders and stored default options are this package's
 * subclasses, so requests made through it chain with the typed methods of ImageRequestBuilder.
 * as() is the factory behind asBitmap and asDrawable, and loadUrl starts a Drawable request from a
 * URL string.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every builder made here is an ImageRequestBuilder, which the casts in asBitmap(), asDrawable() and
        // loadUrl rely on.
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public ImageRequestBuilder<android.graphics.Bitmap> asBitmap() {
        // The superclass asBitmap builds its request through as(), so the object is an
        // ImageRequestBuilder.
        return (ImageRequestBuilder) super.asBitmap();
    }

    @Override
    public ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder) super.asDrawable();
    }

    // Options are always stored as ImageRequestOptions
    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        if (requestOptions instanceof ImageRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // apply copies every field set on the given options onto a new ImageRequestOptions, so
            // other option types are converted rather than stored as they are.
            super.setRequestOptions(new ImageRequestOptions().apply(requestOptions));
        }
    }

    public ImageRequestBuilder<Drawable> loadUrl(String url) {
        return (ImageRequestBuilder) asDrawable().load(url);
    }
}
