/*
 * Writes a Bitmap into a folder as an image file, asks the media scanner to index it, and returns
 * its absolute path, or null on failure. The short methods fill in defaults and pass the call
 * down: saveBitmapToPictures uses the app's Pictures folder, and saveJpeg adds JPEG at quality 100
 * and a fresh name.
 */
package duo.drama.player.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.quexin.pickmedialib.FileUtils;
import com.quexin.pickmedialib.MediaUtils;

import duo.drama.player.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {
  public static String saveBitmapToPictures(Context context, Bitmap bitmap) {
    return saveJpeg(context, bitmap, App.getInstance().getPicturesPath());
  }

  public static String saveJpeg(Context context, Bitmap bitmap, String dirPath) {
    return saveBitmapWithFormat(context, bitmap, Bitmap.CompressFormat.JPEG, dirPath, generateFileName(), 100);
  }

  public static String generateFileName() {
    // Names are IMG_ plus FileUtils.timestamp() plus .jpg. Two saves with the same timestamp get
    // the same name, and the later FileOutputStream overwrites the earlier file.
    return "IMG_" + FileUtils.timestamp() + ".jpg";
  }

  public static String saveBitmapWithFormat(Context context, Bitmap bitmap, Bitmap.CompressFormat format,
                                            String dirPath, String fileName,
                                      int quality) {
    // dirPath must already exist.
    File file = new File(dirPath, fileName);
    try (FileOutputStream fos = new FileOutputStream(file)) {
      if (!bitmap.compress(format, quality, fos)) {
        throw new IOException("compress failed: " + file);
      }
      fos.flush();
    } catch (Exception e) {
      e.printStackTrace();
      // A failed save leaves no partial file and returns null instead of a path.
      file.delete();
      return null;
    }
    String path = file.getAbsolutePath();
    MediaUtils.scanFile(context, path);
    System.out.println("saveBitmap(context, bitmap, format, fileName, quality): " + path);
    return path;
  }
}
