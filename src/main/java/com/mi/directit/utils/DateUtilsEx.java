/*
 * Converts between epoch milliseconds, calendar fields and the text layouts the app exchanges and
 * shows. Two kinds of millisecond values flow through it: true epoch instants, and "local" values
 * that are an epoch plus the default zone's offset from getTZOffset. The formatters read fields
 * from a GMT calendar, so a shifted value prints its wall-clock time, and toUTCTime subtracts the
 * offset again. Text in the "yyyy-MM-dd HH:mm:ss" position layout is parsed by strToDateTime and
 * its siblings, and isPast, isAfter30Days and toHHMMForSpeech build on that parser. All members
 * are static; the only shared data is the MonthDays table.
 */
package com.mi.directit.utils;

import android.util.Log;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DateUtilsEx {
    /**
     * Durations in milliseconds; DAY is 86,400,000, the unit that the day-truncating helpers below
     * divide by.
     */
    public static final long MINUTE = 60 * 1000;
    public static final long SECOND = 1000;
    public static final long HOUR = 3600 * 1000;
    public static final long DAY = 24 * HOUR;

    /**
     * Returns the current UTC time (epoch ms).
     */
    public static long getUTCTime() {
        return new Date().getTime();
    }

    /**
     * Returns the current UTC date (midnight) (epoch ms).
     */
    public static long getUTCToday() {
        // Truncates at a day boundary of the raw epoch scale, which is UTC midnight, not the
        // device's local midnight.
        return toDateOnly(new Date().getTime());
    }

    /**
     * Builds a "yyyyMM" key from the default-zone calendar; Calendar months are zero-based, hence
     * the +1, and %02d pads single-digit months, so the sixth month appends "06".
     */
    public static String getCurrentYearAndMonth() {
        Calendar cx = Calendar.getInstance();
        int year = cx.get(Calendar.YEAR);
        int month = cx.get(Calendar.MONTH) + 1;
        return year + String.format("%02d", month);
    }

    /**
     * Strips the time of day by subtracting the remainder modulo DAY, so 90,000,000 becomes
     * 86,400,000; this is local midnight only for values already shifted by getTZOffset.
     */
    public static long toDateOnly(long datetime) {
        return datetime - (datetime % DAY);
    }

    /**
     * Keeps the day of date and replaces its time with time, a millisecond offset from midnight
     * such as toTime returns; adding toTime(9, 30, 0) = 34,200,000 lands at 09:30 of that day.
     */
    public static long changeTime(long date, long time) {
        return DateUtilsEx.toDateOnly(date) + time;
    }

    /**
     * Integer division drops seconds and milliseconds, so 125,999 becomes 120,000.
     */
    public static long roundToMin(long datetime) {
        return datetime / MINUTE * MINUTE;
    }

    /**
     * Gives the same result as toDateOnly, written as divide-then-multiply.
     */
    public static long roundToDate(long datetime) {
        return datetime / DAY * DAY;
    }

    /**
     * Returns only the milliseconds past the day boundary, the part that changeTime adds back onto
     * a date.
     */
    public static long roundToTime(long datetime) {
        return datetime % DAY;
    }

    /**
     * The sum is computed in int and widened only at the multiply by 1000L, so toTime(1, 30, 0) is
     * 5,400 s, or 5,400,000 ms.
     */
    public static long toTime(int hours, int minutes, int seconds) {
        return ((hours * 3600) + (minutes * 60) + seconds) * 1000L;
    }

    /**
     * Minutes since the day boundary: 34,200,000 ms (09:30) gives 570.
     */
    public static long minutesOfDay(long datetime) {
        return (datetime % DAY) / MINUTE;
    }

    /**
     * Convert UTC DateTime to Local
     */
    public static String parseDateTimeFromUTCToLocal(String datetime) {
        // The value parsed by strToDateTime is shifted by the default-zone offset, and its fields
        // are read from a GMT calendar, giving "MM-dd HH:mm" with no year or seconds.
        long local_now = DateUtilsEx.strToDateTime(datetime) + DateUtilsEx.getTZOffset();
        Date utcDate = new Date(local_now);
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        cal.setTime(utcDate);
        // Construct Readable String
        StringBuilder sbRead = new StringBuilder();
        sbRead.append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.MONTH) + 1), 2))
                .append("-")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.DAY_OF_MONTH)), 2))
                .append(" ")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.HOUR_OF_DAY)), 2))
                .append(":")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.MINUTE)), 2));

        return sbRead.toString();
    }

    /**
     * Expects the "yyyy-MM-dd HH:mm:ss" position layout. Only the digit slices are taken, so the
     * characters at indexes 4, 7, 10, 13 and 16 may be anything. The pieces are reordered into
     * dd/MM/yyyy and parsed in the default zone, giving a true epoch instant.
     */
    public static Timestamp convertStringToTimestamp(String dobString) {
        try {
            // Text shorter than 19 characters gives null, as does a parse failure; a null argument
            // is not caught and throws NullPointerException.
            if (dobString.length() < 19) return null;
            String sy = dobString.substring(0, 4);
            String sm = dobString.substring(5, 7);
            String sd = dobString.substring(8, 10);
            String sh = dobString.substring(11, 13);
            String smin = dobString.substring(14, 16);
            String ssec = dobString.substring(17, 19);
            String sfrmTime = String.format("%s/%s/%s %s:%s:%s", sd, sm, sy, sh, smin, ssec);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

            Date date = dateFormat.parse(sfrmTime);

            return new java.sql.Timestamp(date.getTime());
        } catch (ParseException e) {
            System.out.println("Exception :" + e);
            return null;
        }
    }

    /**
     * Slices and parses like convertStringToTimestamp, but returns a local value (epoch plus
     * getTZOffset), and -1 for short or unparseable text.
     */
    public static long convertStringToLong(String dobString) {
        try {
            if (dobString.length() < 19) return -1;
            String sy = dobString.substring(0, 4);
            String sm = dobString.substring(5, 7);
            String sd = dobString.substring(8, 10);
            String sh = dobString.substring(11, 13);
            String smin = dobString.substring(14, 16);
            String ssec = dobString.substring(17, 19);
            String sfrmTime = String.format("%s/%s/%s %s:%s:%s", sd, sm, sy, sh, smin, ssec);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

            Date date = dateFormat.parse(sfrmTime);

            return date.getTime() + getTZOffset();
        } catch (ParseException e) {
            System.out.println("Exception :" + e);
            return -1;
        }
    }

    /**
     * The current instant shifted into the local-value scale; toUTCTime undoes the shift.
     */
    public static long getLocalTime() {
        return getUTCTime() + getTZOffset();
    }

    public static long toLocalTime(long utcTime) {
        return utcTime + getTZOffset();
    }

    /**
     * Inverse of toLocalTime. Both use the offset in force today, so a value from the other side
     * of a daylight-saving change is shifted by today's offset, not its own.
     */
    public static long toUTCTime(long localTime) {
        return localTime - getTZOffset();
    }

    /**
     * Return time zone offset in ms.
     */
    public static int getTZOffset() {
        return getTZOffset(TimeZone.getDefault());
    }

    /**
     * Return time zone offset in ms.
     */
    public static int getTZOffset(TimeZone tz) {
        // Asks the zone for its offset at millisecond 0 of the current GMT date, so daylight
        // saving counts only if it is in force then; callers apply this single figure to any
        // timestamp.
        Calendar cx = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        return tz.getOffset(GregorianCalendar.AD, cx.get(Calendar.YEAR), cx.get(Calendar.MONTH), cx.get(Calendar.DAY_OF_MONTH), cx.get(Calendar.DAY_OF_WEEK), 0);
    }

    /**
     * Returns the day count for the current local date.
     */
    public static long getCurrDays() {
        Calendar cx = Calendar.getInstance();
        // Passes years counted from 1969 and a zero-based month, the form dateToDays expects.
        return dateToDays(cx.get(Calendar.YEAR) - 1969, cx.get(Calendar.MONTH), cx.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Calculates age from given date and current date.
     */
    public static long calcAge(int y, int m, int d) {
        // y and d are plain calendar values and m is one-based, since it is compared against the
        // zero-based Calendar month plus one.
        Calendar cx = Calendar.getInstance();
        int year = cx.get(Calendar.YEAR);
        int month = cx.get(Calendar.MONTH);
        int day = cx.get(Calendar.DAY_OF_MONTH);
        int age = year - y;
        // Age drops by one while this year's birthday is still ahead: with today in month 5, day
        // 10, and m = 5, d = 20, the result is year - y - 1.
        if (m > month + 1 || (m == month + 1 && d > day)) {
            age--;
        }
        return age;
    }

    /**
     * Leap Year
     */
    private static boolean isLeapYear(int year) {
        // Gregorian rule: divisible by 4, except centuries not divisible by 400.
        return ((year % 4 == 0) && ((year % 100 != 0) || (year % 400 == 0)));
    }

    /**
     * Month lengths by zero-based month; isLeapYear picks row 0 for common years and row 1 for
     * leap years.
     */
    private static int[][] MonthDays = {
            {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31},
            {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31}
    };

    /**
     * Days in Month
     */
    public static int daysInMonth(int year, int month) {
        // month is zero-based; a value outside 0 to 11 throws ArrayIndexOutOfBoundsException.
        int yn = isLeapYear(year) ? 1 : 0;
        return MonthDays[yn][month];
    }

    /**
     * Convert given year, month, day to number of days.
     */
    public static long dateToDays(int y, int m, int d) {
        // Check for leap year
        int yn = isLeapYear(y + 1969) ? 1 : 0;
        // Check for bounds
        if ((y > 9999) || (m < 0) || (m > 11) || (d < 1) || (d > MonthDays[yn][m])) {
            // y is the year minus 1969. An out-of-range month or day, including day 29 in month 1
            // of a common year, gives 0. The month test comes first in the ||, so MonthDays is
            // indexed only with a valid month.
            return 0;
        }
        // Add to days
        long ndays = (y - 1) * 365L + ((y + 1968) / 4 - (y + 1968) / 100 + (y + 1968) / 400) - (1969 / 4 - 1969 / 100 + 1969 / 400);
        // The count above is 365 per whole year after the first, plus the leap days through year y
        // + 1968, minus those through 1969. For y = 1, m = 0, d = 1 that is 0 + 0, and adding the
        // day gives 1. Whole months of the current year are then added from the row that matches
        // its leap status.
        for (int i = 0; i < m; i++) {
            ndays += MonthDays[yn][i];
        }
        return ndays + d;
    }

    /**
     * Convert given yyyy-mm-dd to number of days.
     * From the Jan. 1, 1969.
     */
    public static long strToDays(String datetime) {
        // Reads "yyyy-MM-dd" from fixed positions and converts it to dateToDays arguments; text
        // under 10 characters gives 0, and non-digit slices throw NumberFormatException.
        if (datetime.length() < 10)
            return 0;
        return dateToDays(Integer.parseInt(datetime.substring(0, 4)) - 1969,
                Integer.parseInt(datetime.substring(5, 7)) - 1,
                Integer.parseInt(datetime.substring(8, 10)));
    }

    /**
     * Parses the "yyyy-MM-dd HH:mm:ss" position layout in the default zone and returns a local
     * value (epoch plus getTZOffset).
     */
    public static long strToDateTime(String dobString) {
        if (dobString.length() < 19)
            System.currentTimeMillis();
        try {
            String sfrdTime = String.format("%s/%s/%s %s:%s:%s", dobString.substring(8, 10), dobString.substring(5, 7), dobString.substring(0, 4), dobString.substring(11, 13), dobString.substring(14, 16), dobString.substring(17, 19));
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

            Date date = dateFormat.parse(sfrdTime);

            return date.getTime() + getTZOffset();
        } catch (Exception ex) {
            // Any failure, including text too short to slice, is logged through DCLog and falls
            // through to the fallback below.
            DCLog.d("strToDateTime exception:" + ex.toString());
        }
        // The fallback is the current epoch instant, not shifted by getTZOffset.
        return System.currentTimeMillis();
    }

    /**
     * Convert given date (month, day, year) to number
     * of milliseconds after from the January 1, 1970.
     */
    public static long toDate(int month, int day, int year) {
        // month is zero-based as in Calendar, and the fields are set on a GMT calendar.
        Calendar cx = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        cx.set(year, month, day, 0, 0, 0);
        return cx.getTimeInMillis();
    }


    /**
     * Convert given millisecond to server string.
     */
    public static String toServerDateTime(long datetime) {
        // The server form of a datetime is its decimal epoch milliseconds.
        return Long.toString(datetime);
    }

    /**
     * Convert given date to server string.
     */
    public static String toServerDate(long date) {
        // Truncates to a whole day (86,400,000 ms, the same as DAY) before printing, like
        // roundToDate.
        return Long.toString(date / 86400000l * 86400000l);
    }

    /**
     * Returns the text before the first space; text with no space, or starting with one, comes
     * back unchanged.
     */
    public static String extractDate(String dateTime) {
        int n = dateTime.indexOf(' ');
        if (n <= 0)
            return dateTime;
        return dateTime.substring(0, n);
    }

    /**
     * Convert given millisecond to DB Time
     * e.g  YYYY-MM-DD<T>HH:mm:ss
     */
    public static String DBReadableTime(long datetime) {
        // Fields are read from a GMT calendar, so a local value prints its wall-clock time; the
        // result carries no zone suffix after the time part.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT")); // creates calendar
        cal.setTime(new Date(datetime)); // sets calendar time/date
        // Construct Readable String
        StringBuilder sbRead = new StringBuilder();
        sbRead.append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.YEAR)), 4))
                .append("-")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.MONTH) + 1), 2))
                .append("-")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.DAY_OF_MONTH)), 2))
                .append("T")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.HOUR_OF_DAY)), 2))
                .append(":")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.MINUTE)), 2))
                .append(":")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.SECOND)), 2));
        return sbRead.toString();
    }

    /**
     * Convert given millisecond to YYYYMMDDHHMM Format
     */
    public static String toServerReadable(long datetime) {
        // Reads the same GMT fields and joins them with no separators, so the last four digits of
        // the result are the hour and minute, e.g. "0930".
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT")); // creates calendar
        cal.setTime(new Date(datetime)); // sets calendar time/date
        // Construct Readable String
        StringBuilder sbRead = new StringBuilder();
        sbRead.append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.YEAR)), 4))
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.MONTH) + 1), 2))
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.DAY_OF_MONTH)), 2))
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.HOUR_OF_DAY)), 2))
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.MINUTE)), 2));
        return sbRead.toString();
    }

    /**
     * Convert given millisecond to YYYY/MM/DD HHMM Hrs GMT Format
     */
    public static String toReadableWithGMT(long datetime) {
        // The " GMT" label is appended whether or not the value was shifted, so the label holds
        // only for a true epoch instant.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT")); // creates calendar
        cal.setTime(new Date(datetime)); // sets calendar time/date
        // Construct Readable String
        StringBuilder sbRead = new StringBuilder();
        sbRead.append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.YEAR)), 4))
                .append("/")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.MONTH) + 1), 2))
                .append("/")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.DAY_OF_MONTH)), 2))
                .append(" ")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.HOUR_OF_DAY)), 2))
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.MINUTE)), 2))
                .append(" Hrs");
        // GMT Time
        sbRead.append(" GMT");
        return sbRead.toString();
    }

    /**
     * Convert given millisecond to DD/MM/YYYY Format
     */
    public static String toDDMMYYYY(long datetime) {
        // Day first; the fields come from a GMT calendar like the other formatters.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT")); // creates calendar
        cal.setTime(new Date(datetime)); // sets calendar time/date
        // Construct Readable String
        StringBuilder sbRead = new StringBuilder();
        sbRead.append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.DAY_OF_MONTH)), 2))
                .append("/")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.MONTH) + 1), 2))
                .append("/")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.YEAR)), 4));
        return sbRead.toString();
    }

    /**
     * Convert given millisecond to MM/DD/YYYY-HH:MM:SS Format
     */
    public static String toMMDDYYYYTime(long datetime) {
        // The time follows the date after a hyphen and includes seconds.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT")); // creates calendar
        cal.setTime(new Date(datetime)); // sets calendar time/date
        // Construct Readable String
        StringBuilder sbRead = new StringBuilder();
        sbRead.append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.MONTH) + 1), 2))
                .append("/")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.DAY_OF_MONTH)), 2))
                .append("/")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.YEAR)), 4))
                .append("-")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.HOUR_OF_DAY)), 2))
                .append(":")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.MINUTE)), 2))
                .append(":")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.SECOND)), 2));
        return sbRead.toString();
    }

    /**
     * Convert given millisecond to MM/DD/YYYY HH:MM Format
     */
    public static String toMMDDYYYYHHMM(long datetime) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT")); // creates calendar
        cal.setTime(new Date(datetime)); // sets calendar time/date
        // Construct Readable String
        StringBuilder sbRead = new StringBuilder();
        sbRead.append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.MONTH) + 1), 2))
                .append("/")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.DAY_OF_MONTH)), 2))
                .append("/")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.YEAR)), 4))
                .append(" ")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.HOUR_OF_DAY)), 2))
                .append(":")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.MINUTE)), 2));
        return sbRead.toString();
    }

    /**
     * Convert given UTC millisecond to a local MM/DD/YYYY H|MM|A|M style string for speech
     */
    public static String toMMDDYYYYHHMMForSpeech(long datetime) {
        // Unlike the plain formatters, this one shifts a true epoch instant by getTZOffset itself
        // before reading the GMT fields.
        datetime = toLocalTime(datetime);
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT")); // creates calendar
        cal.setTime(new Date(datetime)); // sets calendar time/date
        // Construct Readable String
        StringBuilder sbRead = new StringBuilder();
        sbRead.append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.MONTH) + 1), 2))
                .append("/")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.DAY_OF_MONTH)), 2))
                .append("/")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.YEAR)), 4))
                .append(" ")
                .append(Integer.toString(cal.get(Calendar.HOUR_OF_DAY)))
                .append("|")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.MINUTE)), 2));
        // The hour stays in 24-hour form and unpadded, with "|" between parts; only the A|M or P|M
        // suffix marks the half of the day, so 13:05 local ends in "13|05|P|M".
        if (cal.get(Calendar.HOUR_OF_DAY) < 12) {
            sbRead.append("|A|M");
        } else {
            sbRead.append("|P|M");
        }
        return sbRead.toString();
    }

    public static String toHHMMForSpeech(String datetime) {
        // Parses the text with strToDateTime and shifts the result with toLocalTime, passing it
        // through a decimal string before the GMT fields are read.
        datetime = Long.toString(toLocalTime(DateUtilsEx.strToDateTime(datetime)));
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT")); // creates calendar
        cal.setTime(new Date(Long.parseLong(datetime))); // sets calendar time/date
        // Construct Readable String
        StringBuilder sbRead = new StringBuilder();
        sbRead.append(Integer.toString(cal.get(Calendar.HOUR_OF_DAY)))
                .append("|")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.MINUTE)), 2));
        if (cal.get(Calendar.HOUR_OF_DAY) < 12) {
            sbRead.append("|A|M");
        } else {
            sbRead.append("|P|M");
        }
        return sbRead.toString();
    }

    public static String toHHMMForSpeech(long datetime) {
        // Shifts a true epoch instant to local, then writes hour and minute as "H|MM" plus the
        // half-day suffix; 00:15 gives "0|15|A|M".
        datetime = toLocalTime(datetime);
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT")); // creates calendar
        cal.setTime(new Date(datetime)); // sets calendar time/date
        // Construct Readable String
        StringBuilder sbRead = new StringBuilder();
        sbRead.append(Integer.toString(cal.get(Calendar.HOUR_OF_DAY)))
                .append("|")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.MINUTE)), 2));
        if (cal.get(Calendar.HOUR_OF_DAY) < 12) {
            sbRead.append("|A|M");
        } else {
            sbRead.append("|P|M");
        }
        return sbRead.toString();
    }


    /**
     * Convert given millisecond to MM/DD/YYYY Format
     */
    public static String toMMDDYYYY(long datetime) {
        // Month first, from GMT fields; isToday compares two of these strings.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT")); // creates calendar
        cal.setTime(new Date(datetime)); // sets calendar time/date
        // Construct Readable String
        StringBuilder sbRead = new StringBuilder();
        sbRead.append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.MONTH) + 1), 2))
                .append("/")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.DAY_OF_MONTH)), 2))
                .append("/")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.YEAR)), 4));
        return sbRead.toString();
    }

    /**
     * Convert given millisecond to HH:MM Format
     */
    public static String toHHMM(long datetime) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT")); // creates calendar
        cal.setTime(new Date(datetime)); // sets calendar time/date
        // Construct Readable String
        StringBuilder sbRead = new StringBuilder();
        sbRead.append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.HOUR_OF_DAY)), 2))
                .append(":")
                .append(StringUtilitesEx.toLeadValues(Integer.toString(cal.get(Calendar.MINUTE)), 2));
        return sbRead.toString();
    }

    /**
     * Convert duration in ms to {Xd Xh Xm Xs}
     */
    public static String toDuration(long duration, boolean buse_mhs) {
        // if less than zero
        if (duration <= 0) {
            // Zero or negative input gives a single zero unit chosen by buse_mhs; the flag has no
            // effect on positive durations.
            if (buse_mhs)
                return "0m";
            else
                return "0s";
        }
        // day, hr, min and sec
        long nd = (duration) / DAY;
        long nhr = ((duration) % DAY) / HOUR;
        long nmin = ((duration) % HOUR) / MINUTE;
        long nsec = ((duration) % MINUTE) / SECOND;
        String sBdy = "";
        // check day
        if (nd > 0) {
            sBdy = Long.toString(nd) + "d ";
        }
        // check hour
        if (nhr > 0) {
            sBdy += Long.toString(nhr) + "h ";
        }
        // check minute
        if (nmin > 0) {
            sBdy += Long.toString(nmin) + "m ";
        }
        // check second
        if (nsec > 0) {
            sBdy += Long.toString(nsec) + "s ";
        }

        // Zero units are left out and each present unit ends with a space, so the example yields
        // "1d 1h 1m 1s ", and a positive duration under one second yields an empty string.
        return sBdy;
    }

    public static String toShortDuration(long milliSeconds) {
        if (milliSeconds <= 0) return "00:00";

        int seconds = (int) (milliSeconds / 1000);
        int minutes = seconds / 60;
        seconds %= 60;
        // Minutes wrap at 60, so hours are dropped: 3,725,000 ms is 3,725 s, or 62 min 5 s, shown
        // as "02:05".
        minutes %= 60;

        return convertIntToStr(minutes) + ":" + convertIntToStr(seconds);
    }

    /**
     * Pads only single-character results with one leading zero: 7 gives "07" and 12 stays "12".
     */
    public static String convertIntToStr(int value) {
        String sValue = Integer.toString(value);

        return sValue.length() == 1 ? ("0" + sValue) : sValue;
    }

    /**
     * Both sides are formatted from GMT fields and the right side is the local current time, so
     * datetime must be a local value for the calendar days to line up.
     */
    public static boolean isToday(long datetime) {
        return toMMDDYYYY(datetime).equals(toMMDDYYYY(DateUtilsEx.getLocalTime()));
    }

    /**
     * Formats in the default zone, so it expects a true epoch instant, unlike the GMT-based
     * toMMDDYYYY; SimpleDateFormat accepts the boxed Long as a Number.
     */
    public static String toMMMDDYYY(long date) {
        SimpleDateFormat fmt = new SimpleDateFormat("MM/dd/yyyy");
        return fmt.format(date);
    }

    /**
     * Formats the current instant in the default zone on a 24-hour clock.
     */
    public static String localTimeFull() {
        long dateTime = System.currentTimeMillis();
        SimpleDateFormat fmt = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

        return fmt.format(dateTime);
    }

    public static String localTimeHHMMSS() {
        long dateTime = System.currentTimeMillis();
        SimpleDateFormat fmt = new SimpleDateFormat("HH:mm:ss");

        return fmt.format(dateTime);
    }

    /**
     * value must be decimal epoch milliseconds; other text throws NumberFormatException.
     */
    public static String getTimeFromTimestamp(String value) {
        long dateTime = Long.parseLong(value);
        SimpleDateFormat fmt = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

        return fmt.format(dateTime);
    }

    /**
     * Converts a time of day such as "H:MM" or "H:MM PM" to today's local time in ms.
     */
    public static long toDateTime(String value) {

        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        Calendar cal2 = Calendar.getInstance();
        String str = value.trim();

        // The hour is everything before the first colon, and the minute is the two characters
        // after it; text with no colon, or with fewer than two characters after it, throws
        // StringIndexOutOfBoundsException.
        int hour = Integer.parseInt(str.substring(0, str.indexOf(":")));
        int minute = Integer.parseInt(str.substring(str.indexOf(":")+1, str.indexOf(":")+3));
        // Example: "2:30 PM" gives 14:30. "12:xx PM" stays 12, and "12:xx AM" gives 0.
        if (str.contains("PM") && hour < 12)
            hour += 12;
        else if (str.contains("AM") && hour == 12)
            hour = 0;

        // The date parts come from today's default-zone calendar, so the result is a true epoch
        // instant for that time today.
        cal2.set(year, month, day, hour, minute, 0);

        return cal2.getTimeInMillis();
    }

    /**
     * Both ends are inclusive and both times are placed on today's date, so a range whose end is
     * earlier than its start never matches.
     */
    public static boolean IsDuring(String startTime, String endTime) {
        return (System.currentTimeMillis() >= toDateTime(startTime)) && (System.currentTimeMillis() <= toDateTime(endTime));
    }

    public static boolean isPast(String value) {
        // Subtracting the offset undoes the shift that strToDateTime adds, giving the parsed epoch
        // instant; the test is strict, so a value equal to now is not past.
        value = Long.toString(DateUtilsEx.strToDateTime(value) - DateUtilsEx.getTZOffset());

        return System.currentTimeMillis() - Long.parseLong(value) > 0;
    }

    public static boolean isAfter30Days(String value) {
        // The 1000l factor makes the last multiply long, since 30 × 86,400 × 1,000 = 2,592,000,000
        // exceeds the int range; the test is strict, so exactly 30 days ahead returns false.
        return DateUtilsEx.strToDateTime(value) - DateUtilsEx.getTZOffset() - System.currentTimeMillis() > 30 * 86400 * 1000l;
    }

    public static boolean isAfterWorkHour() {
        Calendar cal = Calendar.getInstance();
        int currentHour = cal.get(Calendar.HOUR_OF_DAY);
        int currentMin = cal.get(Calendar.MINUTE);
        Log.d("DateUtils", String.format(" %s:%s", String.valueOf(currentHour), String.valueOf(currentMin)));
        // By the default-zone clock, 16:31 onward counts as after hours, and 16:30 itself does
        // not.
        if (currentHour == 16 && currentMin > 30) {
            return true;
        }
        if (currentHour > 16) { // 4pm
            return true;
        }

        return false;
    }

    public static boolean isBeforeWorkHour() {
        Calendar cal = Calendar.getInstance();
        int currentHour = cal.get(Calendar.HOUR_OF_DAY);
        int currentMin = cal.get(Calendar.MINUTE);
        Log.d("DateUtils", String.format(" %s:%s", String.valueOf(currentHour), String.valueOf(currentMin)));
        // Any time before 07:00 local counts as before hours.
        if (currentHour < 7) {
            return true;
        }

        return false;
    }

    public static String getTomorrowDateString() {
        Calendar cl = Calendar.getInstance();
        // Adds a fixed 86,400,000 ms to now and prints the default-zone date as yyyy-MM-dd, the
        // same layout that getTodayDateString uses.
        cl.setTime(new Date(System.currentTimeMillis() + 86400*1000));

        return StringUtilitesEx.toLeadValues(Integer.toString(cl.get(Calendar.YEAR)), 4) + "-" +
                StringUtilitesEx.toLeadValues(Integer.toString(cl.get(Calendar.MONTH) + 1), 2) + "-" +
                StringUtilitesEx.toLeadValues(Integer.toString(cl.get(Calendar.DAY_OF_MONTH)), 2);
    }

    public static String getTodayDateString() {
        Calendar cl = Calendar.getInstance();
        cl.setTime(new Date(System.currentTimeMillis()));

        return StringUtilitesEx.toLeadValues(Integer.toString(cl.get(Calendar.YEAR)), 4) + "-" +
                StringUtilitesEx.toLeadValues(Integer.toString(cl.get(Calendar.MONTH) + 1), 2) + "-" +
                StringUtilitesEx.toLeadValues(Integer.toString(cl.get(Calendar.DAY_OF_MONTH)), 2);
    }

    public static boolean isWeekday() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // Calendar numbers days with SUNDAY as 1 and SATURDAY as 7, so MONDAY to FRIDAY is the
        // contiguous range 2 to 6.
        return dayOfWeek >= Calendar.MONDAY && dayOfWeek <= Calendar.FRIDAY;
    }


    public static boolean isMonToThurday() {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // The upper bound excludes FRIDAY, so only Monday to Thursday pass.
        return dayOfWeek >= Calendar.MONDAY && dayOfWeek < Calendar.FRIDAY;
    }

    /**
     * Uses Calendar's numbering, 1 for Sunday through 7 for Saturday, in the default zone.
     */
    public static int dayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static boolean isWeekend(String dateTime) {
        // Needs at least 19 characters, though only the "yyyy-MM-dd" prefix is read; shorter text
        // returns false.
        if (dateTime.length() < 19) return false;

        int year = Integer.parseInt(dateTime.substring(0, 4));
        int month = Integer.parseInt(dateTime.substring(5, 7)) - 1;
        int day = Integer.parseInt(dateTime.substring(8, 10));

        Calendar c = Calendar.getInstance();
        // set() keeps the current time of day, and the default lenient calendar rolls an
        // out-of-range day into the next month before the weekday is read.
        c.set(year, month, day);

        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);

        Log.d("DateUtils", "day of week is " + dayOfWeek);
        if (dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY) {
            return true;
        }

        return false;
    }
}
