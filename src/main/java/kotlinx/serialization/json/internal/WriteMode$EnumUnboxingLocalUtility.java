/*
 * Static helpers that share no state. Integer-coded lookups map a code to an opening character, a
 * closing character, a number or a short string. Other helpers parse numbers from regex groups and
 * Gson elements, return one-entry iterators of Android coroutine factories and handlers, and
 * format or log Mapbox layer and source details. Each call stands alone, so no call order is
 * needed, and a code outside a lookup's range makes that lookup throw.
 */
package kotlinx.serialization.json.internal;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mapbox.maps.extension.style.StyleInterface;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.layers.generated.LineLayer;
import com.mapbox.maps.extension.style.layers.generated.LocationIndicatorLayer;
import com.mapbox.maps.extension.style.layers.generated.RasterLayer;
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer;
import com.mapbox.maps.extension.style.layers.properties.PropertyValue;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.regex.Matcher;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import okio.Okio;

public abstract class WriteMode$EnumUnboxingLocalUtility {
    /**
     * Codes 1 and 3 give '{' and codes 2 and 4 give '['. getEnd pairs with this, so getBegin(3)
     * and getEnd(3) yield '{' and '}'.
     */
    public static char getBegin(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        return '[';
                    }
                    // Throwing null raises a NullPointerException, so any code other than 1 to 4,
                    // including 0, fails here.
                    throw null;
                }
                return '{';
            }
            return '[';
        }
        return '{';
    }

    /**
     * Only codes 1, 2 and 3 are accepted, and they return 1, 10 and 25. Code 4, which getBegin and
     * getEnd accept, throws here.
     */
    public static int getCode(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    return 25;
                }
                throw null;
            }
            return 10;
        }
        return 1;
    }

    public static char getEnd(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        return ']';
                    }
                    throw null;
                }
                return '}';
            }
            return ']';
        }
        return '}';
    }

    /**
     * Each code from 1 to 8 maps to one fixed short string, and any other code throws a
     * NullPointerException.
     */
    public static String getValue(int i) {
        switch (i) {
            case 1:
                return "web";
            case 2:
                return "mob";
            case 3:
                return "pc";
            case 4:
                return "srv";
            case 5:
                return "app";
            case 6:
                return "tv";
            case 7:
                return "cnsl";
            case 8:
                return "iot";
            default:
                throw null;
        }
    }

    /**
     * Reads capture group i as text and parses it. Float.parseFloat throws NumberFormatException
     * for non-numeric text, and matcher.group throws if no match has been made or if i exceeds the
     * group count.
     */
    public static float parseFloatGroup(Matcher matcher, int i, String expression) {
        String group = matcher.group(i);
        Okio.checkNotNullExpressionValue(expression, group);
        return Float.parseFloat(group);
    }

    /**
     * Returns an iterator over a fixed one-element list that holds a new AndroidDispatcherFactory
     * instead of the result of a service lookup.
     */
    public static Iterator loadMainDispatcherFactories() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable throwable) {
            // Any failure while building the factory is rethrown as a ServiceConfigurationError
            // that carries the original message and cause.
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    /**
     * Appends the layer id, separator, exception message and suffix to the caller's builder in
     * that order, then returns the layer id. The builder is changed in place, and the overloads
     * for the other layer types work the same way.
     */
    public static String describeLayerError(RasterLayer rasterLayer, StringBuilder sb, String separator, RuntimeException runtimeException, String suffix) {
        sb.append(rasterLayer.getLayerId());
        sb.append(separator);
        sb.append(runtimeException.getMessage());
        sb.append(suffix);
        return rasterLayer.getLayerId();
    }

    public static String describeLayerError(SymbolLayer symbolLayer, StringBuilder sb, String separator, RuntimeException runtimeException, String suffix) {
        sb.append(symbolLayer.getLayerId());
        sb.append(separator);
        sb.append(runtimeException.getMessage());
        sb.append(suffix);
        return symbolLayer.getLayerId();
    }

    public static String describeLayerError(LineLayer lineLayer, StringBuilder sb, String separator, RuntimeException runtimeException, String suffix) {
        sb.append(lineLayer.getLayerId());
        sb.append(separator);
        sb.append(runtimeException.getMessage());
        sb.append(suffix);
        return lineLayer.getLayerId();
    }

    /**
     * getAsString gives the element's text, and Double.parseDouble then throws
     * NumberFormatException if that text is not a number.
     */
    public static Double parseDoubleElement(JsonElement jsonElement, String expression) {
        String asString = jsonElement.getAsString();
        Okio.checkNotNullExpressionValue(expression, asString);
        return Double.parseDouble(asString);
    }

    public static String describeLayerError(LocationIndicatorLayer locationIndicatorLayer, StringBuilder sb, String separator, RuntimeException runtimeException, String suffix) {
        sb.append(locationIndicatorLayer.getLayerId());
        sb.append(separator);
        sb.append(runtimeException.getMessage());
        sb.append(suffix);
        return locationIndicatorLayer.getLayerId();
    }

    /**
     * Follows the same pattern as loadMainDispatcherFactories but yields one
     * AndroidExceptionPreHandler.
     */
    public static Iterator loadExceptionPreHandlers() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    /**
     * Logs at error level, under tag, the text that Okio.stringPlus builds from prefix and the
     * current value of the named property of source sourceId.
     */
    public static void logStyleProperty(StyleInterface styleInterface, String sourceId, String property, String prefix, String tag) {
        Log.e(tag, Okio.stringPlus(prefix, styleInterface.getStyleSourceProperty(sourceId, property)));
    }

    /**
     * Unboxing d throws a NullPointerException when d is null, so a missing value is never stored
     * as a JSON null.
     */
    public static void addDoubleProperty(Double d, JsonObject jsonObject, String property) {
        jsonObject.addProperty(property, Double.valueOf(d.doubleValue()));
    }

    /**
     * After the check on expression, the layer property is built only from propertyName and
     * propertyExpression, and expression itself is not applied to the layer.
     */
    public static void setSymbolLayerProperty(String parameterName, Expression expression, String propertyName, Expression propertyExpression, SymbolLayer symbolLayer) {
        Okio.checkNotNullParameter(parameterName, expression);
        symbolLayer.setProperty$extension_style_publicRelease(new PropertyValue<>(propertyName, propertyExpression));
    }
}
