/*
 * Rewrites a photo as a JPEG whose longer side is at most 1536 pixels, with its EXIF rotation
 * applied to the pixels. Camera photos are rewritten over their own file. Gallery photos go to a
 * new upload-<time>.jpg file in the app's image directory. Both return the written file's absolute
 * path, or null if any step throws.
 */
package mobi.ixtevan.raylibrary.utils.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import mobi.ixtevan.raylibrary.constant.PathConstants;

public final class ImagesManager {

    /**
     * Longest side allowed after compression; smaller images keep their size.
     */
    private static final float IMAGE_MAX_DIMENSION_SIZE = 1536f;

    //******************************************************************
    // compressImageFromCamera
    //******************************************************************

    public static String compressImageFromCamera(String imagePath) {

        File imageFile = new File(imagePath);
        return compressImage(imageFile, imageFile);
    }

    //******************************************************************
    // compressImageFromGallery
    //******************************************************************

    public static String compressImageFromGallery(String imagePath) {
        File imageFile = new File(imagePath);
        // The timestamp in the name gives each upload a separate file and leaves the gallery
        // original untouched.
        File destinationFile = new File(PathConstants.getImagePath(), "upload-" + System.currentTimeMillis() + ".jpg");
        return compressImage(imageFile, destinationFile);
    }

    //******************************************************************
    // compressImage
    //******************************************************************

    public static String compressImage(File imageFile, File destinationFile) {

        try {

            BitmapFactory.Options o = new BitmapFactory.Options();
            FileInputStream inputStream = new FileInputStream(imageFile);
            // Decodes the whole image at full resolution with default options before any scaling.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, o);
            inputStream.close();

            Matrix matrix = new Matrix();
            // Example: a 4000 by 3000 photo gives 1536 / 4000 = 0.384, producing 1536 by 1152.
            float bitmapScale = calculateBitmapDownScale(bitmap, IMAGE_MAX_DIMENSION_SIZE);
            if (bitmapScale > 1) {
                bitmapScale = 1;
            }

            matrix.postScale(bitmapScale, bitmapScale);
            // Orientation is read from the source before the output stream opens. This matters for
            // camera photos, where source and destination are the same file.
            int degsToRotate = getDegreesToRotate(imageFile);
            matrix.postRotate(degsToRotate);

            // The matrix scales and rotates in one pass; filter=true smooths the downscale.
            Bitmap b2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            FileOutputStream outputStream = new FileOutputStream(destinationFile);
            // Bitmap.compress writes no EXIF data, so viewers see the rotation that was applied to
            // the pixels above.
            b2.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.flush();
            outputStream.close();

            bitmap.recycle();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return destinationFile.getAbsolutePath();
    }

    // *****************************************************************
    // calculateBitmapDownScale
    // *****************************************************************

    private static float calculateBitmapDownScale(Bitmap bitmapToScale, float dimenMaxSize) {

        // Returns the factor that brings the longer side down to dimenMaxSize, or 1 when it
        // already fits; for example, 1000 by 800 returns 1.
        float maxSide = Math.max(bitmapToScale.getWidth(), bitmapToScale.getHeight());
        float scale = dimenMaxSize / maxSide;
        if (maxSide > dimenMaxSize) {
            return scale;
        }

        return 1.0f;
    }

    // *******************************************************************************
    // getImageOrientation
    // *******************************************************************************
    private static int getImageOrientation(File file) {

        try {

            ExifInterface exif = new ExifInterface(file.getPath());
            // Falls back to 1, the EXIF value for normal orientation, when the tag is absent or
            // the file can't be read.
            return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return 1;
    }

    // *******************************************************************************
    // getDegreesToRotate
    // *******************************************************************************
    private static int getDegreesToRotate(File imageFile) {

        int orientation = getImageOrientation(imageFile);
        // Only the three pure rotations are handled; mirrored orientations and any other value
        // give 0.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
