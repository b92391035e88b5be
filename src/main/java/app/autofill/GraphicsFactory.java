/*
 * Static pass-through factories for two things: a Bitmap with an explicit config, alpha flag and
 * colour space, and a custom RGB colour space built from primaries, a white point and transfer
 * parameters.
 */
package app.autofill;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.util.DisplayMetrics;

public abstract class GraphicsFactory {
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        // With null DisplayMetrics the bitmap keeps the default density rather than one taken from
        // a display.
        DisplayMetrics metrics = null;
        return Bitmap.createBitmap(metrics, width, height, config, hasAlpha, colorSpace);
    }

    public static ColorSpace.Rgb.TransferParameters createTransferParameters(double a, double b, double c, double d, double e, double f, double g) {
        return new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, g);
    }

    public static ColorSpace.Rgb createRgbColorSpace(String name, float[] primaries, float[] whitePoint, ColorSpace.Rgb.TransferParameters parameters) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, parameters);
    }
}
