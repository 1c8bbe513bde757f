/*
 * Puts the images of a structure response in front of one side's list. It then sets that side's
 * selected and browsing indexes to the number of images added, which is where the previous first
 * image now sits. A null or empty image list leaves everything unchanged.
 */
package app.compare;

import kotlin.collections.CollectionsKt;

import app.compare.CompareViewModel.Side;

import com.lorbera.roundshot.data.api.model.StructureResponse;

import io.reactivex.functions.Consumer;

import java.util.Collection;
import java.util.List;


public final class PrependImagesConsumer implements Consumer<StructureResponse> {
    public final CompareViewModel viewModel;
    public final Side side;

    @Override
    public final void accept(StructureResponse it) {
        Collection collection = it.getImages();
        if (collection == null || collection.isEmpty()) {
            return;
        }

        // A mutable copy of the response list, so the view model's images can be appended to it
        // without changing the response.
        List mutableList = CollectionsKt.toMutableList(it.getImages());
        int size;
        switch (side) {
            case LEFT:
                // For example, 3 new images placed before 5 existing ones give 8 images, and index
                // 3 is the old first image.
                size = mutableList.size();

                mutableList.addAll(viewModel.getLeftImages());
                viewModel.getLeftImages().clear();
                viewModel.getLeftImages().addAll(mutableList);

                viewModel.setLeftSelectedIndex(size);
                viewModel.setLeftIndex(size);
                break;

            case RIGHT:
                size = mutableList.size();

                mutableList.addAll(viewModel.getRightImages());
                viewModel.getRightImages().clear();
                viewModel.getRightImages().addAll(mutableList);

                viewModel.setRightSelectedIndex(size);
                viewModel.setRightIndex(size);
                break;

            default:
                break;
        }
    }

    public PrependImagesConsumer(CompareViewModel viewModel, Side side) {
        this.viewModel = viewModel;
        this.side = side;
    }
}
