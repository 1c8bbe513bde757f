/*
 * switchMap function that maps each emitted BestShotPositionalDataSource to its errors LiveData;
 * input of any other type fails the cast.
 */
package app.ui.bestshots;

import bestshots.paging.BestShotPositionalDataSource;

public final class ErrorMessageMapper implements androidx.arch.core.util.Function {
  public static final ErrorMessageMapper INSTANCE = new ErrorMessageMapper();

  @Override
  public Object apply(Object o) {
    return ((BestShotPositionalDataSource) o).errors;
  }
}
