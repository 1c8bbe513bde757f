/*
 * Dagger factory singleton whose get() builds a fresh MonthViewModel on each call, with no
 * dependencies.
 */
package app.archive.month;

import dagger.internal.Factory;

public final class TimelineAdapterFactory implements Factory {

  public static final TimelineAdapterFactory INSTANCE = new TimelineAdapterFactory();

  @Override
  public Object get() {
    return new MonthViewModel();
  }
}
