/*
 * Seeds both sides from a compare response: the first image goes to the right list and the second
 * to the left, then each side's structure is loaded around that image.
 */
package app.compare;

import app.compare.CompareViewModel.Side;

import com.lorbera.roundshot.data.api.model.CompareResponse;

import io.reactivex.functions.Consumer;

public final class CompareResponseConsumer implements Consumer<CompareResponse> {
    public final CompareViewModel viewModel;

    @Override
    public final void accept(CompareResponse it) {
        viewModel.getRightImages().add(it.getFirst());
        viewModel.getLeftImages().add(it.getSecond());

        // loadStructure later replaces each single entry with the fetched list.
        viewModel.loadStructure(it.getFirst().getId(), Side.RIGHT);
        viewModel.loadStructure(it.getSecond().getId(), Side.LEFT);
    }

    public CompareResponseConsumer(CompareViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
