/*
 * Prepends a structure response's images to the view model's list and moves the current index onto
 * the first image that was already there, so the same picture stays selected.
 */
package app.camera.tiles;

import kotlin.collections.CollectionsKt;

import com.lorbera.roundshot.data.api.model.StructureResponse;

import io.reactivex.functions.Consumer;

import java.util.Collection;
import java.util.List;

public final class StructureImagesLoader implements Consumer {
    public final CameraViewModel presenter;

    public StructureImagesLoader(CameraViewModel cameraViewModel) {
        this.presenter = cameraViewModel;
    }

    @Override
    public final void accept(Object obj) {
        StructureResponse it = (StructureResponse) obj;
        Collection collection = it.getImages();
        if (!(collection == null || collection.isEmpty())) {
            List new_results = CollectionsKt.toMutableList(it.getImages());
            // previousSize counts only the new images, so it is the index of the first older
            // image: 3 new images before 5 older ones give 8 items and index 3.
            int previousSize = new_results.size();
            new_results.addAll(this.presenter.images);
            // Clearing and refilling keeps the same list instance that other code holds.
            this.presenter.images.clear();
            this.presenter.images.addAll(new_results);
            this.presenter.getIndexLive().setValue(Integer.valueOf(previousSize));
            this.presenter.currentIndex = previousSize;
        }
    }
}
