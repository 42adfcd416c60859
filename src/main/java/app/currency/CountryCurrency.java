/*
 * Chooses a currency symbol and a limit from one shared, mutable static country code, matched
 * case-insensitively. Any unmatched code falls back to the same values as "ng".
 */
package app.currency;

public class CountryCurrency {
    public static String countryCode = "ng";
    public static boolean isNigeria(){return countryCode.equalsIgnoreCase("ng");}
    public static boolean isKenya(){return countryCode.equalsIgnoreCase("ke");}
    public static boolean isGhana(){return countryCode.equalsIgnoreCase("gh");}
    public static String currencySymbol(){
        return isNigeria() ? "\u20A6" :
                isGhana() ? "GHS" :
                        isKenya() ? "KES" :
                                "\u20A6";
    }
    public static int getLimit(){
        // For example, "KE" yields 20, while "us" matches nothing and yields the default 100.
        return isNigeria() ? 100 :
                isGhana() ? 2 :
                        isKenya() ? 20 :
                                100;
    }
}
