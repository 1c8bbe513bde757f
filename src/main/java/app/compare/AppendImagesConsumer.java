/*
 * Handles one structure response for a side by appending its images to the end of that side's list
 * in the view model. It skips any image whose id equals the image at the side's browsing index,
 * then clears the loading flag.
 */
package app.compare;

import app.compare.CompareViewModel.Side;

import com.lorbera.roundshot.data.api.model.Image;
import com.lorbera.roundshot.data.api.model.StructureResponse;

import io.reactivex.functions.Consumer;

public final class AppendImagesConsumer implements Consumer<StructureResponse> {
    public final CompareViewModel viewModel;
    public final Side side;

    @Override
    public final void accept(StructureResponse it) {
        // The flag stays set when the response brings no images
        CompareViewModel.setLoading(viewModel, true);
        if (it.getImages() == null || it.getImages().isEmpty()) {
            return;
        }

        for(Image image: it.getImages()) {
            long id = image.getId();

            Image currentImage = viewModel.getCurrentImage(side);

            // The check runs for each returned image against the current browsing image, so with
            // ids 5, 6 and 7 returned and current id 5, only 6 and 7 are added.
            if(!(currentImage != null && id == currentImage.getId())) {
                switch (side) {
                    case LEFT:
                        viewModel.getLeftImages().add(image);
                        break;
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
