package currency

import app.currency.CountryCurrency

/**
 * Country checks for the currency in use.
 */
object UseCurrencyHelper {
    @JvmStatic
    fun isNigeria(): Boolean = CountryCurrency.isNigeria()
}
