/*
 * Converts Coordinates to and from an array of two doubles, longitude first. It reuses the
 * double-array descriptor, so the format sees a plain array. Reading fails unless exactly two
 * numbers are present.
 */
package berlin.mfn.naturblick.utils;

import berlin.mfn.naturblick.backend.Coordinates;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleArraySerializer;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

import berlin.mfn.naturblick.utils.Okio;

/* Coordinates are encoded as a two-element array [lon, lat]. */
public final class CoordinatesSerializer implements KSerializer {
    public static final CoordinatesSerializer INSTANCE = new CoordinatesSerializer();
    public static final SerialDescriptor descriptor = DoubleArraySerializer.INSTANCE.getDescriptor();

    @Override
    public final Object deserialize(Decoder decoder) {
        Okio.checkNotNullParameter("decoder", decoder);
        // The whole array is read first; any length other than 2 throws IllegalStateException, so
        // [1.0] and [1.0, 2.0, 3.0] both fail.
        double[] dArr = (double[]) decoder.decodeSerializableValue(DoubleArraySerializer.INSTANCE);
        if (dArr.length == 2) {
            // Index 1 (latitude) goes to the constructor first, which undoes serialize's lon-first
            // order: [a, b] becomes lat b, lon a.
            return new Coordinates(dArr[1], dArr[0]);
        }
        throw new IllegalStateException("Expected array with latitude and longitude".toString());
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Coordinates coordinates = (Coordinates) value;
        Okio.checkNotNullParameter("encoder", encoder);
        Okio.checkNotNullParameter("value", coordinates);
        ((StreamingJsonEncoder) encoder).encodeSerializableValue(DoubleArraySerializer.INSTANCE, new double[]{coordinates.lon, coordinates.lat});
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
