package com.mi.directit.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers for dates, speech and the server's plain-text formats. Every find and delimiter
 * is literal text, not a regular expression.
 */
public class StringUtilitesEx {

    /**
     * Pads the value on the left with zeros to the given width: ("5", 2) gives "05".
     */
    public static String toLeadValues(String value, int width) {
        StringBuilder sb = new StringBuilder();
        // A value already at or over the width is returned whole, not cut: ("123", 2) gives "123".
        for (int i = value.length(); i < width; i++) {
            sb.append('0');
        }
        return sb.append(value).toString();
    }

    /**
     * Splits at every delimiter and keeps empty pieces: ("a,,b", ",") gives "a", "", "b".
     */
    public static String[] split(String s, String delimiter) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        int at;
        while ((at = s.indexOf(delimiter, start)) >= 0) {
            parts.add(s.substring(start, at));
            start = at + delimiter.length();
        }
        // The piece after the last delimiter is always added, so "" gives one empty piece and "a,"
        // gives "a", "". Unlike String.split, trailing empty pieces are kept.
        parts.add(s.substring(start));
        return parts.toArray(new String[0]);
    }

    /**
     * Replaces every occurrence of find.
     */
    public static String replaceString(String src, String find, String repl) {
        // String.replace matches the text literally, so "." or "$" in find needs no escaping.
        return src.replace(find, repl);
    }

    /**
     * Makes the speech engine read numbers digit by digit, the way job IDs are spoken
     * (Utils.updatedJobIDToSpeakString): each digit is followed by "|", so "Job 123" gives
     * "Job 1|2|3|".
     */
    public static String modifyNumber(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            sb.append(c);
            // isDigit is also true for digits outside ASCII, and those get a "|" too.
            if (Character.isDigit(c)) {
                sb.append('|');
            }
        }
        return sb.toString();
    }
}
