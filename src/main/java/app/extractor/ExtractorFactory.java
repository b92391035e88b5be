/*
 * Bundles several small behaviours behind one class, chosen by the kind value given at
 * construction. apply, transfer, getExtractorConstructor and createExtractors each switch on kind,
 * while handle, transform, onComplete and invoke ignore it. For track lists, apply builds a second
 * instance with kind 9 to map each TrackGroup to its descriptor. transfer converts between
 * sRGB-encoded and linear values, and the static decodeBitmap wraps decoder failures in
 * ImageDecodeException.
 */
package app.extractor;

import media.DataParseException;
import media.TrackGroup;

import collect.FrozenLists;
import collect.LazyLists;

import event.EventCallback;
import event.ListenerEvent;

import loader.ReaderProvider;

import source.ReleasableHolder;
import source.TrackGroupList;
import source.TrackSource;

import reader.ContainerReader;
import reader.ReaderCallback;

import android.graphics.Bitmap;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import callback.Action;

import container.SegmentReader;
import container.SegmentTrack;

import base.Mapping;

import curve.FloatCurve;

import bitmap.BitmapDecoder;

import image.ImageDecodeException;

import player.PlaybackEngine;

import format.ParserConfig;
import format.TimedEntry;

import plain.PlainReader;

import framed.FramedReader;

import packet.PacketReader;

public final class ExtractorFactory implements ListenerEvent, ReaderProvider, Mapping, EventCallback, FloatCurve, ReaderCallback, Action {
    public final int kind;

    public ExtractorFactory(int kind) {
        this.kind = kind;
    }

    /**
     * For a parse failure the message records both data.length and the length argument, for
     * example "(data.length = 1024, input length = 512)".
     */
    public static Bitmap decodeBitmap(byte[] data, int length) throws ImageDecodeException {
        try {
            return BitmapDecoder.decode(data, length);
        } catch (DataParseException e) {
            StringBuilder sb = new StringBuilder("Could not decode image data with BitmapFactory. (data.length = ");
            sb.append(data.length);
            sb.append(", input length = ");
            sb.append(length);
            sb.append(")");
            throw new ImageDecodeException(sb.toString(), e);
        } catch (IOException ioException) {
            // An IOException is wrapped without a custom message.
            throw new ImageDecodeException(ioException);
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final Object apply(Object obj) {
        // Each case casts obj to the type it expects, so a wrong input type throws
        // ClassCastException. Kinds without a case fall to the default, which expects a
        // TimedEntry.
        switch (this.kind) {
            case 3:
                PlaybackEngine engine = (PlaybackEngine) obj;
                // refresh is called before trackGroups is read, so the groups are taken after it.
                engine.refresh();
                // A kind-9 instance of this class serves as the mapping function, turning each
                // TrackGroup into its descriptor (see case 9).
                return FrozenLists.copyOf(LazyLists.map(new ExtractorFactory(9), engine.trackGroups.groups));
            case 6:
                // Yields the simple class name of the reader's delegate, not of the reader itself.
                return ((ContainerReader) obj).getDelegate().getClass().getSimpleName();
            case 7:
                TrackGroupList trackGroups = ((TrackSource) obj).getTrackGroups();
                // Same mapping as case 3, but the groups are read without a refresh first.
                return FrozenLists.copyOf(LazyLists.map(new ExtractorFactory(9), trackGroups.groups));
            case 9:
                return ((TrackGroup) obj).descriptor;
            case 11:
                return ((TimedEntry) obj).time;
            case 12:
                return ((TimedEntry) obj).detail;
            case 23:
                // Only a cast: obj comes back unchanged once checked to be a SegmentTrack.
                return (SegmentTrack) obj;
            default:
                long time = ((TimedEntry) obj).time;
                // The unset-time sentinel maps to zero.
                return Long.valueOf(time == -9223372036854775807L ? 0L : time);
        }
    }

    /**
     * Releases the resource held by a ReleasableHolder; kind is not consulted.
     */
    @Override
    public final void handle(Object obj) {
        ((ReleasableHolder) obj).resource.release();
    }

    @Override
    public final float transform(float f) {
        // Identity for every kind: the input is returned unchanged.
        return f;
    }

    @Override
    public final double transfer(double d) {
        // Kinds other than 15 and 16 pass the value through unchanged.
        switch (this.kind) {
            case 15:
                // sRGB encoding of a linear value, sign preserved.
                double magnitude = Math.abs(d);
                double divisor;
                // Above the linear-segment threshold the power curve applies. For example, d = 0.5
                // gives 0.5^0.41667 ≈ 0.7492, minus 0.0521 ≈ 0.6971, divided by 0.9479 ≈ 0.7354.
                if (magnitude >= 0.0031308049535603718d) {
                    magnitude = Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d;
                    divisor = 0.9478672985781991d;
                } else {
                    // In the linear segment, dividing by 0.0774 amounts to multiplying by 12.92;
                    // for example, d = -0.001 yields -0.01292.
                    divisor = 0.07739938080495357d;
                }
                // copySign restores the sign of d, so negative inputs mirror the positive curve.
                return Math.copySign(magnitude / divisor, d);
            case 16:
                // sRGB decoding to a linear value, sign preserved.
                double encoded = Math.abs(d);
                // Inverse of case 15: 0.7354 maps back to about 0.5. Below 0.04045 the value is
                // divided by 12.92, so 0.01292 gives 0.001.
                return Math.copySign(encoded >= 0.04045d ? Math.pow((encoded * 0.9478672985781991d) + 0.05213270142180095d, 2.4d) : encoded * 0.07739938080495357d, d);
            default:
                return d;
        }
    }

    /**
     * Loads extractor classes by name at run time. ClassNotFoundException or NoSuchMethodException
     * reach the caller when a class or constructor is absent. asSubclass throws ClassCastException
     * if the class is not a ContainerReader.
     */
    public final Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Constructor constructor;
        switch (this.kind) {
            case 13:
                constructor = null;
                // The FLAC constructor is looked up only when isAvailable returns Boolean.TRUE;
                // any other result, null included, leaves constructor null.
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", null).invoke(null, null))) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(ContainerReader.class).getConstructor(Integer.TYPE);
                }
                break;
            default:
                // Every kind except 13 returns the no-argument MidiExtractor constructor.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(ContainerReader.class).getConstructor(null);
        }
        // Reached only from case 13 after the availability check fails, so the result is null.
        return constructor;
    }

    @Override
    public final ContainerReader[] createExtractors() {
        // Each call builds a new array holding one new reader, so callers never share reader
        // instances.
        switch (this.kind) {
            case 18:
                return new ContainerReader[]{new PlainReader()};
            case 19:
                return new ContainerReader[]{new FramedReader()};
            case 24:
                return new ContainerReader[]{new SegmentReader(16, ParserConfig.DEFAULT)};
            default:
                return new ContainerReader[]{new PacketReader()};
        }
    }

    /**
     * Ignores kind: casts to PlaybackListener and calls getClass, which throws on null, as
     * ConsumerAdapter does.
     */
    @Override
    public final void invoke(Object obj) {
        ((PlaybackListener) obj).getClass();
    }
}
