package app.compare;

import app.compare.CompareViewModel.Side;

import com.lorbera.roundshot.data.api.model.Image;
import com.lorbera.roundshot.data.api.model.StructureResponse;

import io.reactivex.functions.Consumer;

import java.util.Collection;

/**
 * Appends images from a structure response to the end of one side's list.
 */
public final class AppendImagesConsumer<T> implements Consumer<StructureResponse> {
    public final CompareViewModel viewModel;
    public final Side side;

    @Override
    public final void accept(StructureResponse it) {
        // The flag stays set when the response brings no images
        CompareViewModel.setLoading(viewModel, true);
        Collection collection = it.getImages();
        if (collection == null || collection.isEmpty()) {
            return;
        }

        Iterable<Image> iterable = it.getImages();

        for(Image image: iterable) {
            long id = image.getId();

            // Only an image matching the current image's id is skipped. Any other repeated id is
            // appended again.
            Image currentImage = viewModel.getCurrentImage(side);

            if(!(currentImage != null && id == currentImage.getId())) {
                // These are two separate switches, and each adds the image only for its own side.
                switch (side) {
                    case LEFT:
                        viewModel.getLeftImages().add(image);

                }
                switch (side) {
                    case RIGHT:
                        viewModel.getRightImages().add(image);
                }
            }
        }

        CompareViewModel.setLoading(viewModel, false);
    }

    public AppendImagesConsumer(CompareViewModel viewModel, Side side) {
        this.viewModel = viewModel;
        this.side = side;
    }
}
