/*
 * Receives a Bitmap from an Rx stream and writes it into a shared Ref.ObjectRef holder, where the
 * code that created the holder reads it back.
 */
package app.camera.tiles;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Ref;

public final class BitmapCallback implements Consumer {
    public final Ref.ObjectRef holder;

    public BitmapCallback(Ref.ObjectRef nVar) {
        this.holder = nVar;
    }

    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        this.holder.element = bitmap;
    }
}
