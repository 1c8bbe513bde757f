/*
 * Navigation arguments for the weather screen, holding one required weather model. fromBundle
 * delegates to Companion.create, which reads the "weather" entry and throws when it is absent,
 * null or of a type a bundle cannot carry. equals, hashCode and toString compare and print that
 * model alone.
 */
package app.weather.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.StringHelper;

import com.lorbera.roundshot.data.repository.model.WeatherAllDaysModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherFragmentArgs implements NavArgs {

  public static final Companion Companion = new Companion(null);

  public final WeatherAllDaysModel weather;

  public WeatherFragmentArgs(WeatherAllDaysModel weather) {
    this.weather = weather;
  }

  public static final WeatherFragmentArgs fromBundle(Bundle bundle) {
    return Companion.create(bundle);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof WeatherFragmentArgs) {
        WeatherFragmentArgs args =
            (WeatherFragmentArgs)other;
        if (Intrinsics.areEqual(this.weather, args.weather)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    WeatherAllDaysModel weather = this.weather;
    // A null model hashes to 0, which matches equals treating two null models as equal.
    return weather != null ? weather.hashCode() : 0;
  }

  @Override
  public String toString() {
    return StringHelper.newBuilder("WeatherFragmentArgs(weather=")
        .append(this.weather)
        .append(")")
        .toString();
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }

    public final WeatherFragmentArgs create(Bundle bundle) {
      // Setting the class loader first lets the bundle unmarshal the app's own model class.
      bundle.setClassLoader(WeatherFragmentArgs.class.getClassLoader());
      WeatherAllDaysModel weather;
      if (bundle.containsKey("weather")) {
        // The type is rejected before reading, since a bundle can only hold the value as a
        // Parcelable or Serializable.
        if (!Parcelable.class.isAssignableFrom(WeatherAllDaysModel.class) && !Serializable.class
            .isAssignableFrom(WeatherAllDaysModel.class)) {
          throw new UnsupportedOperationException(
              WeatherAllDaysModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        weather = (WeatherAllDaysModel) bundle.get("weather");
        // A present key holding null is an error, just as a missing key is.
        if (weather == null) {
          throw new IllegalArgumentException(
              "Argument \"weather\" is marked as non-null but was passed a null value.");
        }
      } else {
        throw new IllegalArgumentException(
            "Required argument \"weather\" is missing and does not have an android:defaultValue");
      }

      return new WeatherFragmentArgs(weather);
    }
  }
}
