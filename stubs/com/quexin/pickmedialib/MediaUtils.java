/* Small working replacement for pickmedialib (not served here): only the members the app calls. */
package com.quexin.pickmedialib;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public final class MediaUtils {
    private static final String[] VIDEO_ENDINGS = {".mp4", ".3gp", ".mkv", ".webm", ".avi", ".mov", ".flv", ".ts", ".m4v"};

    public interface OnVideosLoaded {
        void onLoaded(ArrayList<MediaModel> videos);
    }

    /** Tells the media store about a new file. */
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /** Finds the video files on external storage; the list reaches the callback on the UI thread. */
    public static void loadVideos(FragmentActivity activity, OnVideosLoaded callback) {
        ArrayList<MediaModel> videos = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), videos);
        activity.runOnUiThread(() -> callback.onLoaded(videos));
    }

    private static void collect(File dir, ArrayList<MediaModel> videos) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (!file.getName().startsWith(".")) {
                    collect(file, videos);
                }
            } else if (isVideo(file.getName())) {
                videos.add(new MediaModel(file.getName(), file.getAbsolutePath()));
            }
        }
    }

    private static boolean isVideo(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String ending : VIDEO_ENDINGS) {
            if (lower.endsWith(ending)) {
                return true;
            }
        }
        return false;
    }
}
