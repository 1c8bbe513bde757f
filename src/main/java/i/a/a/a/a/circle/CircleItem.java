/*
 * Holds an int id that never changes plus optional angleOnCircle, x and y values as nullable
 * Doubles, which stay writable so they can be filled in after construction. Equality and hash
 * cover all four fields, and two nulls compare equal.
 */
package i.a.a.a.a.circle;

import java.util.Objects;

public final class CircleItem {
    public final int id;
    public Double angleOnCircle;
    public Double x;
    public Double y;

    public CircleItem(int id) {
        // Mask 14 is 2 | 4 | 8, so this constructor leaves all three optional values null.
        this(id, null, null, null, 14);
    }

    // Bits 2, 4 and 8 of defaultsMask leave angleOnCircle, x and y unset (null).
    public CircleItem(int id, Double angleOnCircle, Double x, Double y, int defaultsMask) {
        this.id = id;
        this.angleOnCircle = (defaultsMask & 2) != 0 ? null : angleOnCircle;
        this.x = (defaultsMask & 4) != 0 ? null : x;
        this.y = (defaultsMask & 8) != 0 ? null : y;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CircleItem) {
                CircleItem other = (CircleItem) o;
                if (id == other.id && Objects.equals(angleOnCircle, other.angleOnCircle)
                        && Objects.equals(x, other.x) && Objects.equals(y, other.y)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over id, angle, x and y in that order, with null counted as 0,
        // kept in step with equals. Since the doubles are writable and hashed, an item changed
        // while stored in a hash-based collection is no longer found by its new hash.
        int result = id * 31;
        Double angleOnCircle = this.angleOnCircle;
        result = (result + (angleOnCircle != null ? angleOnCircle.hashCode() : 0)) * 31;
        Double x = this.x;
        result = (result + (x != null ? x.hashCode() : 0)) * 31;
        Double y = this.y;
        return result + (y != null ? y.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("CircleItem(id=").append(id).append(", angleOnCircle=").append(angleOnCircle)
                .append(", x=").append(x).append(", y=").append(y).append(")").toString();
    }
}
