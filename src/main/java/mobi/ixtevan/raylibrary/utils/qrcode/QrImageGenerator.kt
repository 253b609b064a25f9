/*
 * Renders text as a square QR code bitmap of the requested side using ZXing, setting each pixel
 * black or white with no quiet-zone margin. On a WriterException it only logs and still returns
 * the bitmap, left blank.
 */
package mobi.ixtevan.raylibrary.utils.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import java.util.EnumMap

object QrImageGenerator {
    fun generateQRCode(text: String, squareSidePx: Int): Bitmap {
        // create bitmap
        val bitmap = Bitmap.createBitmap(squareSidePx, squareSidePx, Bitmap.Config.ARGB_8888)
        val multiFormatWriter = MultiFormatWriter()
        val hints: MutableMap<EncodeHintType, Any> = EnumMap(EncodeHintType::class.java)
        // A margin of 0 drops the quiet zone so the code fills the whole bitmap.
        hints[EncodeHintType.MARGIN] = 0

        try {
            // generate QR code
            val bitMatrix = multiFormatWriter.encode(
                text, BarcodeFormat.QR_CODE, squareSidePx, squareSidePx,
                hints
            )

            // draw bits of QR code onto bitmap
            for (x in 0 until squareSidePx) {
                for (y in 0 until squareSidePx) {
                    // The matrix was requested at squareSidePx on each side, so x and y map
                    // one-to-one to pixels.
                    bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
        } catch (e: WriterException) {
            Log.d("QrImageGenerator", "generateQRImage: ${e.message}")
        }

        return bitmap
    }
}
