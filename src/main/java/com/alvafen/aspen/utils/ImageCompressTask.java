/*
 * Compresses one or more image files off the main thread and reports back on the main thread. run
 * walks the paths in order, collects each compressed File, then posts the whole list to the
 * listener through a main-looper Handler.
 */
package com.alvafen.aspen.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageCompressTask implements Runnable {

    private List<String> originalPaths = new ArrayList<>();
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Context mContext;
    private ImageCompressionListener mImageCompressionListener;
    private List<File> result = new ArrayList<>();

    public ImageCompressTask(Context context, String originalPath, ImageCompressionListener listener) {
        this.originalPaths.add(originalPath);
        this.mContext = context;
        this.mImageCompressionListener = listener;
    }

    public ImageCompressTask(Context context, List<String> originalPaths, ImageCompressionListener listener) {
        // Keeps the caller's list itself, so changes made to it before run executes affect what
        // gets compressed.
        this.originalPaths = originalPaths;
        this.mContext = context;
        this.mImageCompressionListener = listener;
    }

    public void run() {
        try {
            for (String imagePath : originalPaths) {
                File compressed = Tools.getCompressed(this.mContext, imagePath);
                result.add(compressed);
            }
            mHandler.post(new Runnable() {
                public void run() {
                    if (mImageCompressionListener != null) {
                        mImageCompressionListener.onComplete(result);
                    }
                }
            });
        } catch (final IOException ex) {
            mHandler.post(new Runnable() {
                public void run() {
                    if (mImageCompressionListener != null) {
                        mImageCompressionListener.onError(ex);
                    }
                }
            });
        }
    }
}
