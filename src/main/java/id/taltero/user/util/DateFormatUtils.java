/*
 * Turns timestamp strings into readable dates and builds time-stamped transaction ids.
 */
package id.taltero.user.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DateFormatUtils {

    public static String formatDate(String date) {
        // Keeps the first 19 characters, which drops any fraction or zone suffix; shorter input
        // throws.
        String toParse = date.substring(0,19).replace("T", " ");
        SimpleDateFormat fromParse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat toFormat = new SimpleDateFormat("dd MMMM yyyy HH:mm");
        try {
            return toFormat.format(fromParse.parse(toParse));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String generateTransactionId(String prependWith) {
        // The id has seconds resolution, so two calls in the same second with the same prefix give
        // equal ids.
        return prependWith +"-"+(System.currentTimeMillis() / 1000);
    }

}
