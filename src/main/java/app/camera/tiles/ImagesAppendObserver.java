/*
 * Consumes a structure response and appends its images to the view model's image list, skipping
 * any image whose id equals the current image's id, while the preview is locked.
 */
package app.camera.tiles;

import com.lorbera.roundshot.data.api.model.Image;
import com.lorbera.roundshot.data.api.model.StructureResponse;

import io.reactivex.functions.Consumer;

import java.util.Collection;

public final class ImagesAppendObserver implements Consumer {
    public final CameraViewModel presenter;

    public ImagesAppendObserver(CameraViewModel cameraViewModel) {
        this.presenter = cameraViewModel;
    }

    @Override
    public final void accept(Object obj) {
        StructureResponse it = (StructureResponse) obj;
        // The lock is set before any check and released only after a non-empty list has been
        // processed; a null or empty list leaves the preview locked.
        this.presenter.setPreviewLocked(true);
        Collection collection = it.getImages();
        if (!(collection == null || collection.isEmpty())) {
            for (Image x : it.getImages()) {
                long id = x.getId();
                Image currentImage = this.presenter.getCurrentImage();
                if (currentImage == null || id != currentImage.getId()) {
                    this.presenter.images.add(x);
                }
            }
            this.presenter.setPreviewLocked(false);
        }
    }
}
