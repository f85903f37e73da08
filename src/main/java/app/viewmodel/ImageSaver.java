package app.viewmodel;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves JPEG bytes to the pictures folder: through the MediaStore on Android Q
 * and newer, otherwise into the app's external files directory.
 *
 * @param context The context used to reach the content resolver or the external files directory.
 * @param bytes The bytes of the image to save.
 * @return the URI of the image that was saved, or null if nothing was saved.
 */
public final class ImageSaver {

    public static  Uri saveImage(Context context,byte[] bytes) throws IOException {
        String folderName= Environment.DIRECTORY_PICTURES;
    // A millisecond timestamp name, e.g. 1234567890123.jpg; two saves in the same millisecond get
    // the same name.
    String fileName=System.currentTimeMillis()+".jpg";

        OutputStream fos = null;
        Uri imageUri = null;

        // Android Q and newer write through the MediaStore; older versions write into the
        // app-specific external files directory.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
           // Only Q_Devices
            ContentResolver resolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // The file goes under the shared pictures folder with a trailing slash, e.g.
            // "Pictures/".
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, folderName+ "/");

            imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // If insert returns null, no stream is opened, nothing is written and null is
            // returned.
            fos =imageUri != null ? resolver.openOutputStream(imageUri) : null;

            writeBytes(fos,bytes);
        } else {
            // Below Q_Devices
            if (createDirectoryIfNotExists(context,folderName)) {
                imageUri = Uri.fromFile(
                        new File(
                                context.getExternalFilesDir(folderName), fileName
                        )
                );

                fos = new FileOutputStream(imageUri.getPath());

                writeBytes(fos,bytes);
            }
        }

        return imageUri;
    }

    /**
     * Does nothing on a null stream. Write errors are printed and thrown on, so the caller does not
     * take a half-written picture for saved; the stream is closed even when flush throws.
     */
    public static void writeBytes(OutputStream outputStream, byte[] bytes) throws IOException {

        if (outputStream != null) {
            try {
                outputStream.write(bytes);

            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            } finally {
                try {
                    outputStream.flush();
                } finally {
                    outputStream.close();
                }
            }
        }


    }

    private static boolean createDirectoryIfNotExists(Context context,String folderName){
        File externalFilesDir= context.getExternalFilesDir(folderName);
        if (externalFilesDir != null) {
            if (!externalFilesDir.exists()) {
                // mkdir creates only the last level and returns false when it fails.
                return externalFilesDir.mkdir();
            }
            return true;
        }
        return false;

    }
}
