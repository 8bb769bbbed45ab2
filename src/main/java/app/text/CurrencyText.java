package app.text;

/**
 * A price text that starts with its currency sign: CurrencyText.builder('¥').append(9.9).toString()
 * gives "¥9.9".
 */
public final class CurrencyText {
    private CurrencyText() {
    }

    public static StringBuilder builder(char currency) {
        return new StringBuilder().append(currency);
    }

    public static StringBuilder startWith(char currency) {
        return builder(currency);
    }
}
