/*
 * Static helpers: default bodies for the SubtitleParser parse methods, which funnel into the
 * ranged parse call, plus small routines that map integer codes to names, flags and bit masks,
 * append text to a caller's StringBuilder, check for nulls, log and execute SQL. Every method is
 * static and the class has no fields, so calls share only the objects the caller passes in, such
 * as a StringBuilder that several helpers append to in turn. The code lookups use 1-based codes
 * and, for codes out of range, either return the text "null" or throw NullPointerException.
 */
package androidx.media3.extractor.text;

import android.os.Parcelable;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo$Column;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.ImmutableList$Itr;
import com.mapbox.bindgen.RecordUtils;
import com.mapbox.maps.ObservableInterface;
import com.mapbox.maps.Observer;
import com.mapbox.maps.Snapshotter$$ExternalSyntheticLambda0;
import com.mapbox.maps.StyleManagerInterface;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.layers.generated.CircleLayer;
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer;
import com.mapbox.maps.extension.style.layers.generated.FillLayer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import okio.Okio;

public abstract class SubtitleParser$_CC {
    /**
     * Parses the whole array by forwarding offset 0 and data.length to the ranged parse; a null
     * array fails on data.length before the parser is reached.
     */
    public static void $default$parse(SubtitleParser parser, byte[] data, SubtitleParser$OutputOptions outputOptions, Snapshotter$$ExternalSyntheticLambda0 output) {
        parser.parse(data, 0, data.length, outputOptions, output);
    }

    /**
     * Builds a legacy subtitle by running the ranged parse with OutputOptions.ALL into a callback
     * constructed around a list builder, then building the list the builder holds once parse
     * returns.
     */
    public static CuesWithTimingSubtitle $default$parseToLegacySubtitle(SubtitleParser parser, byte[] data, int offset, int length) {
        ImmutableList$Itr emptyIterator = ImmutableList.EMPTY_ITR;
        ImmutableList$Builder builder = new ImmutableList$Builder();
        Snapshotter$$ExternalSyntheticLambda0 callback = new Snapshotter$$ExternalSyntheticLambda0(19, builder);
        // Only output that reaches the callback before parse returns ends up in the subtitle,
        // because build runs right after this call.
        parser.parse(data, offset, length, SubtitleParser$OutputOptions.ALL, callback);
        return new CuesWithTimingSubtitle(builder.build());
    }

    /**
     * True only for codes 3, 4 and 6, which name() maps to SUCCEEDED, FAILED and CANCELLED.
     */
    public static final boolean _isFinished(int i) {
        return i == 3 || i == 4 || i == 6;
    }

    /**
     * ORs the four arguments together and always sets bit 128; for example create(1, 8, 32, 0)
     * gives 1|8|32|128 = 169.
     */
    public static int create(int i, int i2, int i3, int i4) {
        return i | i2 | i3 | 128 | i4;
    }

    /**
     * Keeps only bits 128 and 256 (384 = 0x180), so a value from create always keeps 128 here; for
     * example 169 & 384 = 128.
     */
    public static int getDecoderSupport(int i) {
        return i & 384;
    }

    /**
     * Isolates bit 64: 169 & 64 = 0, while 192 (64 | 128) gives 64.
     */
    public static int getHardwareAccelerationSupport(int i) {
        return i & 64;
    }

    /**
     * Codes 1 to 3 give false and codes 4 and 5 give true; any other code throws
     * NullPointerException through throw null.
     */
    public static boolean getIsComplete(int i) {
        if (i == 1 || i == 2 || i == 3) {
            return false;
        }
        if (i != 4) {
            if (i == 5) {
                return true;
            }
            throw null;
        }
        return true;
    }

    /**
     * Maps codes 1 to 5 onto 0 to 4 (code minus one); any other code throws NullPointerException.
     */
    public static long getMValue(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            return 4L;
                        }
                        throw null;
                    }
                    return 3L;
                }
                return 2L;
            }
            return 1L;
        }
        return 0L;
    }

    /**
     * The expressions array is only null-checked under parameterName and is not passed to the
     * builder; the returned builder holds just the operator.
     */
    public static Expression.ExpressionBuilder m(String parameterName, Expression[] expressions, String operator) {
        Okio.checkNotNullParameter(parameterName, expressions);
        return new Expression.ExpressionBuilder(operator);
    }

    /**
     * Unlike stringValueOf$1, which returns the text "null" for unknown codes, this throws
     * NullPointerException outside 1 to 6.
     */
    public static String name(int i) {
        switch (i) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                throw null;
        }
    }

    /**
     * Codes outside 1 to 6, including 0, yield the four-letter string "null", not a null
     * reference.
     */
    public static String stringValueOf(int i) {
        switch (i) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }

    public static String stringValueOf$1(int i) {
        switch (i) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                return "null";
        }
    }

    /**
     * Code 1 is CLEARED here rather than ENQUEUED; codes 2 to 4 match the names in
     * stringValueOf$1.
     */
    public static String stringValueOf$2(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return "null";
                    }
                    return "FAILED";
                }
                return "SUCCEEDED";
            }
            return "RUNNING";
        }
        return "CLEARED";
    }

    /**
     * Only codes 1 to 3 have names; anything else, including 0, gives "null".
     */
    public static String stringValueOf$3(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return "null";
                }
                return "NONE";
            }
            return "TRANSFORMED";
        }
        return "SOURCE";
    }

    public static String stringValueOf$4(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return "null";
                }
                return "DECODE_DATA";
            }
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        return "INITIALIZE";
    }

    public static String stringValueOf$5(int i) {
        switch (i) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    /**
     * Unlike the array overload, this passes the new builder to block once, so block can configure
     * it before the expression is built and returned.
     */
    public static Expression m(String parameterName, Function1 block, String operator) {
        Okio.checkNotNullParameter(parameterName, block);
        Expression.Builder builder = new Expression.ExpressionBuilder(operator);
        block.invoke(builder);
        return builder.build();
    }

    /**
     * Appends the view's exception label after whatever sb already holds and returns the whole
     * buffer as a string.
     */
    public static String m(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    /**
     * Appends layer id, separator, exception message and suffix to sb but returns only the layer
     * id, so the caller reads the full message from sb; a null message appends "null".
     */
    public static String m(CircleLayer circleLayer, StringBuilder sb, String separator, RuntimeException runtimeException, String suffix) {
        sb.append(circleLayer.getLayerId());
        sb.append(separator);
        sb.append((Object) runtimeException.getMessage());
        sb.append(suffix);
        return circleLayer.getLayerId();
    }

    /**
     * Same steps as the CircleLayer overload, for a fill-extrusion layer.
     */
    public static String m(FillExtrusionLayer fillExtrusionLayer, StringBuilder sb, String separator, RuntimeException runtimeException, String suffix) {
        sb.append(fillExtrusionLayer.getLayerId());
        sb.append(separator);
        sb.append((Object) runtimeException.getMessage());
        sb.append(suffix);
        return fillExtrusionLayer.getLayerId();
    }

    /**
     * Same steps as the CircleLayer overload, for a fill layer.
     */
    public static String m(FillLayer fillLayer, StringBuilder sb, String separator, RuntimeException runtimeException, String suffix) {
        sb.append(fillLayer.getLayerId());
        sb.append(separator);
        sb.append((Object) runtimeException.getMessage());
        sb.append(suffix);
        return fillLayer.getLayerId();
    }

    /**
     * Joins prefix, the first table's text, the separator and the second table's text, using each
     * TableInfo's toString.
     */
    public static String m(String prefix, TableInfo tableInfo, String separator, TableInfo otherTableInfo) {
        return new StringBuilder(prefix).append(tableInfo).append(separator).append(otherTableInfo).toString();
    }

    /**
     * Checks locale under localeName, upper-cases text with targetLocale rather than locale, and
     * checks the result under resultName before returning it.
     */
    public static String m(String localeName, Locale locale, String text, Locale targetLocale, String resultName) {
        Okio.checkNotNullExpressionValue(localeName, locale);
        String upperCase = text.toUpperCase(targetLocale);
        Okio.checkNotNullExpressionValue(resultName, upperCase);
        return upperCase;
    }

    /**
     * Stores column under key, replacing any earlier entry with the same key, then returns a new
     * empty set sized by capacity that is not linked to the map.
     */
    public static HashSet m(HashMap hashMap, String key, TableInfo$Column column, int capacity) {
        hashMap.put(key, column);
        return new HashSet(capacity);
    }

    /**
     * The observable and observer are used only for null checks; the returned list holds just
     * event.
     */
    public static List m(String observableName, ObservableInterface observableInterface, String observerName, Observer observer, String event) {
        Okio.checkNotNullParameter(observableName, observableInterface);
        Okio.checkNotNullParameter(observerName, observer);
        return ResultKt.listOf(event);
    }

    /**
     * Appends the field text for d, then suffix; the long and String overloads below follow the
     * same two steps.
     */
    public static void m(double d, StringBuilder sb, String suffix) {
        sb.append(RecordUtils.fieldToString(Double.valueOf(d)));
        sb.append(suffix);
    }

    public static void m(long j, StringBuilder sb, String suffix) {
        sb.append(RecordUtils.fieldToString(Long.valueOf(j)));
        sb.append(suffix);
    }

    public static void m(Parcelable parcelable) {
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Runs the four statements in order on one database; if one throws, the later ones are
     * skipped.
     */
    public static void m(FrameworkSQLiteDatabase database, String firstSql, String secondSql, String thirdSql, String fourthSql) {
        database.execSQL(firstSql);
        database.execSQL(secondSql);
        database.execSQL(thirdSql);
        database.execSQL(fourthSql);
    }

    public static void m(Api$ApiOptions apiOptions) {
        if (apiOptions != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Reads the layer property, appends its value to sb and logs the whole buffer at error level
     * under tag.
     */
    public static void m(StyleManagerInterface styleManagerInterface, String layerId, String property, StringBuilder sb, String tag) {
        sb.append(styleManagerInterface.getStyleLayerProperty(layerId, property));
        Log.e(tag, sb.toString());
    }

    /**
     * Throws only when flag is 0, and any nonzero flag returns quietly; the exception carries the
     * message built for parameterName and passes through sanitizeStackTrace before being thrown.
     */
    public static void m(String parameterName, int flag) {
        if (flag == 0) {
            NullPointerException nullPointerException = new NullPointerException(Okio.createParameterIsNullExceptionMessage(parameterName));
            Okio.sanitizeStackTrace(Okio.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * Logs prefix followed by text as a warning through media3's Log rather than android.util.Log.
     */
    public static void m(String prefix, String text, String tag) {
        androidx.media3.common.util.Log.w(tag, new StringBuilder(prefix).append(text).toString());
    }

    public static void m(String value, StringBuilder sb, String suffix) {
        sb.append(RecordUtils.fieldToString(value));
        sb.append(suffix);
    }

    /**
     * Appends the four strings in the given order; nothing is returned, so the caller reads sb.
     */
    public static void m(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }
}
