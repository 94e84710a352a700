/*
 * Receives ImageCompressTask results or its failure, both on the main thread.
 */
package com.alvafen.aspen.utils;

import java.io.File;
import java.util.List;

public interface ImageCompressionListener {
    void onComplete(List<File> compressed);

    void onError(Throwable error);
}
