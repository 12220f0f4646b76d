/*
 * Formats prices as rupiah strings, either by running a number through a currency formatter with
 * custom symbols or by rewriting the symbol and separators of an already formatted dollar string.
 */
package id.taltero.user.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class CurrencyUtil {

    public static String priceToString(Double amount) {
        DecimalFormat formatter = (DecimalFormat) DecimalFormat.getCurrencyInstance();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setCurrencySymbol("Rp. ");
        symbols.setMonetaryDecimalSeparator(',');
        symbols.setGroupingSeparator('.');
        formatter.setDecimalFormatSymbols(symbols);

        // When the locale pattern gives two fraction digits, 1000.0 formats as "Rp. 1.000,00", and
        // dropping ",00" leaves "Rp. 1.000".
        return formatter.format(amount).replace(",000", ".000").replace(",00","");
    }

    public static String priceToString(String amountStr) {
        // The appended space makes ".00 " match only trailing cents, so "$1,000.00" becomes "Rp.
        // 1.000"; the separators are swapped, so "$1,234.50" becomes "Rp. 1.234,50".
        return (amountStr+" ").replace(".00 ","").trim().replace(",", "#").replace(".", ",").replace("#", ".").replace("$", "Rp. ");
    }

}
