/*
 * switchMap function that returns the state LiveData of each emitted BestShotPositionalDataSource,
 * so observers follow the current source.
 */
package app.ui.bestshots;

import bestshots.paging.BestShotPositionalDataSource;

public final class UiStateMapper implements androidx.arch.core.util.Function {
  public static final UiStateMapper INSTANCE = new UiStateMapper();

  @Override
  public Object apply(Object o) {
    return ((BestShotPositionalDataSource) o).state;
  }
}
