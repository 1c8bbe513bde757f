/*
 * Reads the required "details" argument out of a navigation Bundle and wraps it in a value object.
 * The static fromBundle hands the bundle to the shared companion instance. That instance checks
 * that the key exists, that DetailsModel can be stored in a bundle, and that the value is non-null
 * before it builds the args. Equality, hashing and toString all depend only on the wrapped details
 * value.
 */
package i.a.a.a.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.lorbera.roundshot.ui.hotspotdetails.DetailsModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.StringHelper;

/**
 * Class to help parse arguments passed to the details fragment.
 */
public final class DetailsFragmentArgs implements NavArgs {

    public final DetailsModel details;

    public DetailsFragmentArgs(DetailsModel details) {
        this.details = details;
    }

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final DetailsFragmentArgs fromBundle4(Bundle bundle) {
            // The class loader is set before any read so the bundle can unparcel DetailsModel with
            // the app's own classes.
            bundle.setClassLoader(DetailsFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("details")) {
                // This type check runs only when the key is present, and it throws if DetailsModel
                // is neither Parcelable nor Serializable.
                if (!Parcelable.class.isAssignableFrom(DetailsModel.class) && !Serializable.class.isAssignableFrom(DetailsModel.class)) {
                    throw new UnsupportedOperationException(DetailsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    // A present key whose value is null is still rejected just below, so callers
                    // always get a non-null details.
                    DetailsModel details = (DetailsModel) bundle.get("details");
                    if (details == null) {
                        throw new IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.");
                    } else {
                        return new DetailsFragmentArgs(details);
                    }
                }
            } else {
                // An absent key is an error because no default value exists to fall back on.
                throw new IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue");
            }
        }


    }

    public static final DetailsFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle4(bundle);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof DetailsFragmentArgs
                && Intrinsics.areEqual(this.details, ((DetailsFragmentArgs) o).details)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A null details hashes to 0, which stays consistent with equals, since areEqual treats
        // two nulls as equal.
        return this.details != null ? this.details.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringHelper.newBuilder("DetailsFragmentArgs(details=").append(this.details).append(")").toString();
    }
}
