/*
 * Immutable snapshot of a zoomable view's geometry: scales and scale limits, matched and current
 * image sizes, horizontal position, view size and a float array of matrix values. equals, hashCode
 * and toString each cover all twelve fields.
 */
package app.camera.tiles;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CameraState {
    public final float currHeight;
    public final float currWidth;
    public final float currX;
    public final float matchViewHeight;
    public final float matchViewWidth;
    /**
     * The array is stored as given, not copied, so later writes by the caller show through this
     * object and its hash.
     */
    public final float[] matrixValues;
    public final float minScale;
    public final float normalizedScale;
    public final float originScale;
    public final float superMinScale;
    public final int viewHeight;
    public final int viewWidth;

    /**
     * Parameter order differs from field order, with the three scale limits last after the matrix
     * array, so callers must pass values positionally in this sequence.
     */
    public CameraState(float normalizedScalePar, float matchViewHeightPar, float matchViewWidthPar,
            float currXPar, float currWidthPar, float currHeightPar, int viewWidthPar,
            int viewHeightPar, float[] matrixValues, float superMinScale, float minScale,
            float orginScale) {
        this.normalizedScale = normalizedScalePar;
        this.matchViewHeight = matchViewHeightPar;
        this.matchViewWidth = matchViewWidthPar;
        this.currX = currXPar;
        this.currWidth = currWidthPar;
        this.currHeight = currHeightPar;
        this.viewWidth = viewWidthPar;
        this.viewHeight = viewHeightPar;
        this.matrixValues = matrixValues;
        this.superMinScale = superMinScale;
        this.minScale = minScale;
        this.originScale = orginScale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare makes NaN equal NaN and 0.0f differ from -0.0f, matching the
            // floatToIntBits hash. The matrix arrays go through Intrinsics.areEqual, that is the
            // array's own equals, so they match only when both states hold the same array
            // instance.
            if ((obj instanceof CameraState) && Float.compare(this.normalizedScale,
                ((CameraState) obj).normalizedScale) == 0 && Float.compare(this.matchViewHeight,
                ((CameraState) obj).matchViewHeight) == 0 && Float.compare(this.matchViewWidth,
                ((CameraState) obj).matchViewWidth) == 0 && Float.compare(this.currX,
                ((CameraState) obj).currX) == 0 && Float.compare(this.currWidth,
                ((CameraState) obj).currWidth) == 0 && Float.compare(this.currHeight,
                ((CameraState) obj).currHeight) == 0 && this.viewWidth == ((CameraState) obj).viewWidth && this.viewHeight == ((CameraState) obj).viewHeight && Intrinsics.areEqual(
                this.matrixValues, ((CameraState) obj).matrixValues) && Float.compare(
                this.superMinScale, ((CameraState) obj).superMinScale) == 0 && Float.compare(
                this.minScale, ((CameraState) obj).minScale) == 0 && Float.compare(this.originScale,
                ((CameraState) obj).originScale) == 0) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        float f = this.normalizedScale;
        // A 31-multiplier fold: each field's bits are added, then the total is multiplied by 31,
        // with int overflow wrapping. With normalizedScale 1.0f the first partial value is
        // 1065353216 * 31, which already wraps.
        int hashCode = (Float.floatToIntBits(f) + 0) * 31;
        f = this.matchViewHeight;
        hashCode = (hashCode + Float.floatToIntBits(f)) * 31;
        f = this.matchViewWidth;
        hashCode = (hashCode + Float.floatToIntBits(f)) * 31;
        f = this.currX;
        hashCode = (hashCode + Float.floatToIntBits(f)) * 31;
        f = this.currWidth;
        hashCode = (hashCode + Float.floatToIntBits(f)) * 31;
        f = this.currHeight;
        // From here each step multiplies first and then adds, which yields the same sequence as
        // the lines above.
        hashCode += Float.floatToIntBits(f);
        hashCode = (hashCode * 31) + this.viewWidth;
        hashCode = (hashCode * 31) + this.viewHeight;
        float[] fArr = this.matrixValues;
        // A null array adds 0; otherwise Arrays.hashCode hashes the contents element by element.
        hashCode = (hashCode * 31) + (fArr != null ? Arrays.hashCode(fArr) : 0);
        hashCode = (hashCode * 31) + Float.floatToIntBits(this.superMinScale);
        hashCode = (hashCode * 31) + Float.floatToIntBits(this.minScale);
        return (hashCode * 31) + Float.floatToIntBits(this.originScale);
    }

    @Override
    public String toString() {
        // Several labels differ from field names (a Parcel suffix, and originScale printed as
        // orginScale), so log searches must use the labels as written.
        return new StringBuilder("CameraState(normalizedScaleParcel=").append(
            this.normalizedScale).append(", matchViewHeightParcel=").append(
            this.matchViewHeight).append(", matchViewWidthParcel=").append(
            this.matchViewWidth).append(", currXParcel=").append(this.currX).append(
            ", currWidth=").append(this.currWidth).append(", currHeight=").append(
            this.currHeight).append(", viewWidthParcel=").append(this.viewWidth).append(
            ", viewHeightParcel=").append(this.viewHeight).append(", matrixValues=").append(
            Arrays.toString(this.matrixValues)).append(", superMinScale=").append(
            this.superMinScale).append(", minScale=").append(this.minScale).append(
            ", orginScale=").append(this.originScale).append(")").toString();
    }
}
