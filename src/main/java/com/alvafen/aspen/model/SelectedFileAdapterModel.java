/*
 * Pairs a name with a File; both are stored as given, so the name need not match the file's own
 * name.
 */
package com.alvafen.aspen.model;

import java.io.File;

public class SelectedFileAdapterModel {
    public String fileName;
    public File file;

    public SelectedFileAdapterModel(String fileName, File file) {
        this.fileName = fileName;
        this.file = file;
    }

}
