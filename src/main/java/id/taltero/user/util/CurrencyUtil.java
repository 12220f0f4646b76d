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

        return formatter.format(amount).replace(",000", ".000").replace(",00","");
    }

    public static String priceToString(String amountStr) {
        // The appended space makes ".00 " match only trailing cents, so "$1,000.00" becomes "Rp.
        // 1.000".
        return (amountStr+" ").replace("$", "Rp. ").replace(",000", ".000").replace(".00 ","");
    }

}
