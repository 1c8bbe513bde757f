/*
 * Immutable snapshot of the general settings: the distance unit string plus autopan speed and
 * delay, which the observer applies as seek-bar progress. equals and hashCode use all three
 * fields, so snapshots built from the same stored values compare equal.
 */
package app.settings.general;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralModel {
    @org.jetbrains.annotations.NotNull()
    public final String distanceUnit;
    public final int autopanSpeed;
    public final int autopanDelay;
    
    public final int getAutopanSpeed() {
        return autopanSpeed;
    }
    
    public final int getAutopanDelay() {
        return autopanDelay;
    }
    
    public GeneralModel(@org.jetbrains.annotations.NotNull()
    String distanceUnit, int autopanSpeed, int autopanDelay) {
        super();
        this.distanceUnit = distanceUnit;
        this.autopanSpeed = autopanSpeed;
        this.autopanDelay = autopanDelay;
    }
    
    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable()
    Object o) {
        if (this != o) {
            if (o instanceof GeneralModel) {
                GeneralModel other = (GeneralModel) o;
                // Intrinsics.areEqual compares the strings by value and also handles null.
                if (Intrinsics.areEqual(distanceUnit, other.distanceUnit)
                        && autopanSpeed == other.autopanSpeed && autopanDelay == other.autopanDelay) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        String distanceUnit = this.distanceUnit;
        // Example: a unit string with hash h, speed 5 and delay 3 gives (h*31+5)*31+3 = 961h+158.
        return ((distanceUnit != null ? distanceUnit.hashCode() : 0) * 31 + autopanSpeed) * 31 + autopanDelay;
    }
    
    @org.jetbrains.annotations.NotNull()
    @Override
    public String toString() {
        return new StringBuilder("GeneralModel(distanceUnit=").append(distanceUnit).append(", autopanSpeed=")
                .append(autopanSpeed).append(", autopanDelay=").append(autopanDelay).append(")").toString();
    }
}
