package app.util;

import android.net.Uri;
import android.os.Parcel;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;

import org.xmlpull.v1.XmlPullParser;

/**
 * 字符串工具类
 */
public class StringHelper {

    /**
     * Linear rescale, e.g. str 20, baseSize 10, rate 2, extraSize 5 gives 25.
     */
    public static float scaleValue(float str, float baseSize, float rate, float extraSize) {
        return (str - baseSize) * rate + extraSize;
    }

    /**
     * String.valueOf turns null into "null", so null adds 4 instead of throwing. "abc" with init 2
     * gives 5.
     */
    public static int offsetLength(String str, int init) {
        return init + String.valueOf(str).length();
    }

    /**
     * The parcel is recycled here, so callers must not use it afterwards.
     */
    public static IObjectWrapper unwrapBinder(Parcel in) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(in.readStrongBinder());
        in.recycle();
        return asInterface;
    }

    /**
     * request sets only the builder's initial capacity and never appears in the text. A negative
     * value throws.
     */
    public static String buildString(int request, String str1, int value) {
        return new StringBuilder(request).append(str1).append(value).toString();
    }

    public static String joinStrings(int capacity, String str1, String str2, String str3) {
        return new StringBuilder(capacity).append(str1).append(str2).append(str3).toString();
    }

    /**
     * In these concatenations a null argument appears as "null" rather than throwing.
     */
    public static String concatLong(String str, long l) {
        return str + l;
    }

    public static String concatUri(String str, Uri uri) {
        return str + uri;
    }

    public static String concatFragment(String str, Fragment fragment, String text) {
        return str + fragment + text;
    }

    public static String concatObject(String str, Object obj) {
        return str + obj;
    }

    public static String concat(String str1, String str2) {
        return str1 + str2;
    }

    public static String concatThree(String str1, String str2, String str3) {
        return str1 + str2 + str3;
    }

    /**
     * These append to the caller's builder, so it keeps the added text after the call.
     */
    public static String appendIntAndString(StringBuilder builder, int number, String str2) {
        builder.append(number);
        builder.append(str2);
        return builder.toString();
    }

    public static String appendStrings(StringBuilder builder, String str1, String str2) {
        builder.append(str1);
        builder.append(str2);
        return builder.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String str2) {
        builder.append(parser.getPositionDescription());
        builder.append(str2);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderFrom(String str1, int number, String str3) {
        return new StringBuilder().append(str1).append(number).append(str3);
    }

    /**
     * The builder keeps the appended fragment after logging at debug level.
     */
    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    public static String concatInt(String str, int number) {
        return str + number;
    }

    public static StringBuilder newBuilderWith(String str1, String str2) {
        return new StringBuilder().append(str1).append(str2);
    }
}
