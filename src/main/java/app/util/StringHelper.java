/*
 * Static helpers for small arithmetic and string assembly, plus reading a binder from a Parcel and
 * writing a debug log. None keep state. Methods that take a StringBuilder append to the caller's
 * builder.
 */
package app.util;

import android.net.Uri;
import android.os.Parcel;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;

import org.xmlpull.v1.XmlPullParser;

/**
 * String helpers.
 */
public class StringHelper {

    /**
     * Linear rescale, e.g. value 20, baseSize 10, rate 2, extraSize 5 gives 25.
     */
    public static float scaleValue(float value, float baseSize, float rate, float extraSize) {
        return (value - baseSize) * rate + extraSize;
    }

    public static int offsetLength(String text, int init) {
        // String.valueOf turns null into "null", so null adds 4. For example, "abc" with init 2
        // gives 5.
        return init + String.valueOf(text).length();
    }

    public static IObjectWrapper unwrapBinder(Parcel in) {
        // The parcel is recycled after the read, so the caller must not touch it afterwards.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(in.readStrongBinder());
        in.recycle();
        return asInterface;
    }

    /**
     * capacity sets only the builder's initial capacity and never appears in the text. A negative
     * value throws.
     */
    public static String buildString(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String joinStrings(int capacity, String first, String second, String third) {
        // As in buildString, capacity only presizes the builder. Null arguments appear as "null".
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    public static String concatLong(String prefix, long value) {
        // For example, "id=" and 42 give "id=42". A null prefix appears as "null".
        return prefix + value;
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        // The fragment appears through its toString().
        return prefix + fragment + suffix;
    }

    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendIntAndString(StringBuilder builder, int number, String suffix) {
        // The caller's builder keeps growing, so repeated calls add up. The result is the whole
        // builder's text, not only the new part.
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        // Appends the parser's current location text, then the suffix.
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String text) {
        // Passing null yields a builder that holds "null".
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderFrom(String prefix, int number, String suffix) {
        return new StringBuilder().append(prefix).append(number).append(suffix);
    }

    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        // The fragment stays appended to the caller's builder after logging.
        Log.d(tag, builder.toString());
    }

    public static String concatInt(String prefix, int number) {
        return prefix + number;
    }

    public static StringBuilder newBuilderWith(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
