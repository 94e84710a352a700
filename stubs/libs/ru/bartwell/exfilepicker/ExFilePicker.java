package ru.bartwell.exfilepicker;

/**
 * Stand-in for the ExFilePicker library's ExFilePicker class (not on Maven Central). The app only
 * uses its two enums, as values of the "CHOICE_TYPE" and "SORTING_TYPE" extras that
 * ExFilePickerActivity reads.
 */
public class ExFilePicker {

    /**
     * FILES: only files can be returned; folders are opened.
     */
    public enum ChoiceType {
        FILES
    }

    /**
     * Folders are listed before files in either order. NAME_DESC is what the sort button switches
     * to from NAME_ASC.
     */
    public enum SortingType {
        NAME_ASC, NAME_DESC
    }
}
