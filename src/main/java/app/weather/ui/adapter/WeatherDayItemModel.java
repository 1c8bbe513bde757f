/*
 * Holds the text for one row of the day list: day label, temperature, rain and icon. equals and
 * hashCode compare all four fields and accept nulls, so equal rows hash alike.
 */
package app.weather.ui.adapter;

import app.util.StringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherDayItemModel {
  public final String day;
  public final String tempText;
  public final String rainText;
  public final String icon;

  public WeatherDayItemModel(String day, String tempText, String rainText, String icon) {
    this.day = day;
    this.tempText = tempText;
    this.rainText = rainText;
    this.icon = icon;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof WeatherDayItemModel) {
        WeatherDayItemModel model = (WeatherDayItemModel) other;
        if (Intrinsics.areEqual(day, model.day) && Intrinsics.areEqual(tempText, model.tempText)
            && Intrinsics.areEqual(rainText, model.rainText) && Intrinsics.areEqual(icon, model.icon)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String day = this.day;
    // Folds the fields in order as ((day·31 + temp)·31 + rain)·31 + icon, with null counted as 0,
    // so if only icon is set the result is the icon's own hash.
    int result = (day != null ? day.hashCode() : 0) * 31;
    String tempText = this.tempText;
    result = (result + (tempText != null ? tempText.hashCode() : 0)) * 31;
    String rainText = this.rainText;
    result = (result + (rainText != null ? rainText.hashCode() : 0)) * 31;
    String icon = this.icon;
    return result + (icon != null ? icon.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Builds the text from the class name and each field in declaration order.
    return StringHelper.appendStrings(StringHelper.newBuilder("WeatherDayItemModel(day=").append(day).append(", tempText=").append(tempText)
        .append(", rainText=").append(rainText).append(", icon="), icon, ")");
  }
}
