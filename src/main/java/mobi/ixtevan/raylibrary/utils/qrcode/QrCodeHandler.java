/*
 * Encodes text as a QR code bitmap, painting dark modules in the theme's primary color and light
 * modules white.
 */
package mobi.ixtevan.raylibrary.utils.qrcode;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.R;

public class QrCodeHandler {


    public static Bitmap generateQrCodeImage(String stringToConvert, final int imageSizeInPixels) {
        return generateQrCodeImage(stringToConvert, imageSizeInPixels, imageSizeInPixels);
    }

    public static Bitmap generateQrCodeImage(String stringToConvert, final int imageWidthInPixels, final int imageHeightInPixels)
    {
        // Empty or null input yields no bitmap.
        if (TextUtils.isEmpty(stringToConvert))
            return null;

        final BitMatrix bitMatrix;
        try
        {
            // Null hints use ZXing's defaults; an encoding failure also returns null.
            bitMatrix = new MultiFormatWriter().encode(
                    stringToConvert,
                    BarcodeFormat.QR_CODE,
                    imageWidthInPixels, imageHeightInPixels, null);
        }
        catch (Exception e)
        {
            return null;
        }

        // The bitmap is sized from the matrix, which may be larger than the requested size.
        final int bitMatrixWidth = bitMatrix.getWidth();

        final int bitMatrixHeight = bitMatrix.getHeight();

        final int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];

        for (int y = 0; y < bitMatrixHeight; y++)
        {
            // Row-major layout: with width 200, module (5, 3) lands at 3 * 200 + 5 = 605.
            final int offset = y * bitMatrixWidth;

            for (int x = 0; x < bitMatrixWidth; x++)
            {
                // The primary color is read from the app-wide context's theme, falling back to
                // color_app when the attribute isn't set.
                pixels[offset + x] = bitMatrix.get(x, y) ? MaterialColors.getColor(App.mContext, R.attr.colorPrimary, ContextCompat.getColor(App.mContext, R.color.color_app)) : ContextCompat.getColor(App.mContext, R.color.white);
            }
        }

        // ARGB_4444 uses two bytes per pixel, enough for two flat colors.
        final Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444);

        bitmap.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight);

        return bitmap;
    }
}
