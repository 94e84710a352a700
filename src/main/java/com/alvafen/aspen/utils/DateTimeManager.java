/*
 * Converts date strings between a few fixed patterns using shared static SimpleDateFormat
 * instances. Each converter parses its input with one pattern, formats the resulting Date with
 * another, and returns an empty string when parsing fails. getDayDD, getMonth and getWeekDay each
 * pull a single field out of a yyyy-MM-dd string, while getMonthString maps a month number to a
 * short label without parsing anything.
 */
package com.alvafen.aspen.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeManager {

    /**
     * Parses full timestamps; only setFormatDateDDMMYYYY reads through it.
     */
    private static SimpleDateFormat sdf_yyyyMMddHHmmss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat sdf_yyyyMMdd = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Despite its name, this pattern reads and writes month first, then day, then year, separated
     * by slashes.
     */
    public static SimpleDateFormat sdf_DDMMYYYY = new SimpleDateFormat("MM/dd/yyyy");
    private static SimpleDateFormat sdf_DD = new SimpleDateFormat("dd");
    private static SimpleDateFormat sdf_MM = new SimpleDateFormat("MM");
    private static SimpleDateFormat sdf_week = new SimpleDateFormat("EEE");


    /**
     * Takes yyyy-MM-dd HH:mm:ss text and returns it as MM/dd/yyyy, dropping the time part. Any
     * exception, including unparseable text, is logged and leaves the empty string as the result.
     */
    public static String setFormatDateDDMMYYYY(String serverDate){
        String displayDate = "";
        try {
            Date date = sdf_yyyyMMddHHmmss.parse(serverDate);
            displayDate = sdf_DDMMYYYY.format(date);
        }catch (Exception e){
            e.printStackTrace();
        }
        return displayDate;
    }

    public static String setFormatDateMMDDYYYTO_DDMMYYYY(String serverDate){
        String displayDate = "";
        try {
            Date date = sdf_yyyyMMdd.parse(serverDate);
            displayDate = sdf_DDMMYYYY.format(date);
        }catch (Exception e){
            e.printStackTrace();
        }
        return displayDate;
    }

    /**
     * Does the reverse of setFormatDateMMDDYYYTO_DDMMYYYY: it reads MM/dd/yyyy and writes
     * yyyy-MM-dd, returning an empty string on failure.
     */
    public static String setFormatDateDDMMYYYY_TO_MMDDYYYTO(String serverDate){
        String displayDate = "";
        try {
            Date date = sdf_DDMMYYYY.parse(serverDate);
            displayDate = sdf_yyyyMMdd.format(date);
        }catch (Exception e){
            e.printStackTrace();
        }
        return displayDate;
    }

    public static String getDayDD(String serverDate){
        String displayDate = "";
        try {
            Date date = sdf_yyyyMMdd.parse(serverDate);
            displayDate = sdf_DD.format(date);
        }catch (Exception e){
            e.printStackTrace();
        }
        return displayDate;
    }

    public static String getMonth(String serverDate){
        String displayDate = "";
        try {
            Date date = sdf_yyyyMMdd.parse(serverDate);
            displayDate = sdf_MM.format(date);
        }catch (Exception e){
            e.printStackTrace();
        }
        return displayDate;
    }

    /**
     * EEE yields the abbreviated day name in the default locale.
     */
    public static String getWeekDay(String serverDate){
        String displayDate = "";
        try {
            Date date = sdf_yyyyMMdd.parse(serverDate);
            displayDate = sdf_week.format(date);
        }catch (Exception e){
            e.printStackTrace();
        }
        return displayDate;
    }

    /**
     * Only 1 to 12 have labels, so 0, 13 or a negative value returns the empty string. For
     * example, 9 gives Sept and 7 gives July, so not every label has three letters.
     */
    public static String getMonthString(int month){
        String monthName = "";

        if(month == 1)
            monthName = "Jan";
        else if(month == 2)
            monthName = "Feb";
         else if(month == 3)
            monthName = "Mar";
         else if(month == 4)
            monthName = "Apr";
        else if(month == 5)
            monthName = "May";
        else if(month == 6)
            monthName = "Jun";
        else if(month == 7)
            monthName = "July";
        else if(month == 8)
            monthName = "Aug";
         else if(month == 9)
            monthName = "Sept";
         else if(month == 10)
            monthName = "Oct";
         else if(month == 11)
            monthName = "Nov";
         else if(month == 12)
            monthName = "Dec";

        return monthName;
    }
}
