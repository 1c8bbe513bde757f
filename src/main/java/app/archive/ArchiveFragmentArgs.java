/*
 * Holds the two navigation arguments of the archive screen, a url string and an int side, and
 * rebuilds them from a Bundle through the Companion's fromBundle, which the static fromBundle
 * simply delegates to. Two instances are equal when both fields match.
 */
package app.archive;

import android.os.Bundle;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.NavArgs;

public final class ArchiveFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public final String url;
    public final int side;

    public ArchiveFragmentArgs(String url, int side) {
        this.url = url;
        this.side = side;
    }

    public static final ArchiveFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ArchiveFragmentArgs) {
                ArchiveFragmentArgs other = (ArchiveFragmentArgs) o;
                if (Objects.equals(url, other.url) && side == other.side) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String url = this.url;
        // Example: url "a" (hash 97) with side 2 gives 97 * 31 + 2 = 3009; a null url counts as 0.
        return (url != null ? url.hashCode() : 0) * 31 + side;
    }

    @Override
    public String toString() {
        return "ArchiveFragmentArgs(url=" + url + ", side=" + side + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final ArchiveFragmentArgs fromBundle(Bundle bundle) {
            // Set before any read, since a Bundle unparcels its contents on first access.
            bundle.setClassLoader(ArchiveFragmentArgs.class.getClassLoader());
            // A missing url key and a url key stored with null are rejected separately, each with
            // IllegalArgumentException.
            if (!bundle.containsKey("url")) {
                throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
            }
            String url = bundle.getString("url");
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            // side is optional and becomes -1 when its key is absent.
            int side = bundle.containsKey("side") ? bundle.getInt("side") : -1;
            return new ArchiveFragmentArgs(url, side);
        }
    }
}
