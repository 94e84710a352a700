package com.alvafen.aspen.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

public class MyDownloadManager {

    /**
     * Hands the URL to the system DownloadManager, which saves it under the file's own name in the
     * public Downloads folder and shows its progress as a notification. Only the start is
     * confirmed here; the download itself finishes in the background.
     */
    public static void downloadFile(Activity activity, String url) {
        Uri uri = Uri.parse(url);
        String fileName = uri.getLastPathSegment();

        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);

        Toast.makeText(activity, "Downloading " + fileName + "...", Toast.LENGTH_SHORT).show();
    }
}
