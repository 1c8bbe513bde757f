/*
 * Typed navigation arguments for the best-shots screen, carrying one required, non-null camera
 * name. fromBundle delegates to Companion.parseBundle, which validates the bundle before it builds
 * the object. Equality and hashing depend on camName alone.
 */
package app.ui.bestshots;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BestShotsFragmentArgs implements NavArgs {

  public static final BestShotsFragmentArgs.Companion Companion = new BestShotsFragmentArgs.Companion(null);

  public final String camName;

  /**
   * Rejects a null name, so both the direct and the bundle construction paths yield a non-null
   * camName.
   */
  public BestShotsFragmentArgs(String camName) {
    if (camName == null) {
      Intrinsics.throwJavaNpe("camName");
      throw null;
    }
    this.camName = camName;
  }

  public static final BestShotsFragmentArgs fromBundle(Bundle bundle) {
    return BestShotsFragmentArgs.Companion.parseBundle(bundle);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof BestShotsFragmentArgs) {
        BestShotsFragmentArgs args = (BestShotsFragmentArgs) other;
        // Two argument objects are equal when their camera names are equal; for example, two
        // objects parsed from bundles holding "north" match.
        if (Intrinsics.areEqual(camName, args.camName)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String camName = this.camName;
    return camName != null ? camName.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "BestShotsFragmentArgs(camName=" + camName + ")";
  }

  public static final class Companion {

    public final BestShotsFragmentArgs parseBundle(Bundle bundle) {
      if (bundle == null) {
        Intrinsics.throwJavaNpe("bundle");
        throw null;
      }
      // The bundle's class loader is pointed at this class's loader before any value is read.
      bundle.setClassLoader(BestShotsFragmentArgs.class.getClassLoader());
      String argumentKey = "camName";
      // An absent key and a present-but-null value fail differently: {} throws the
      // missing-argument error, while {camName: null} passes containsKey and then throws the
      // null-value error.
      if (!bundle.containsKey(argumentKey)) {
        throw new IllegalArgumentException("Required argument \"camName\" is missing and does not have an android:defaultValue");
      } else {
        String camName = bundle.getString(argumentKey);
        if (camName == null) {
          throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
        } else {
          return new BestShotsFragmentArgs(camName);
        }
      }
    }

    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
