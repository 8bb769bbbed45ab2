package strings;

/**
 * A price text that starts with its currency sign (the same as app.text.CurrencyText).
 */
public final class CurrencyText {
    private CurrencyText() {
    }

    public static StringBuilder builder(char currency) {
        return app.text.CurrencyText.builder(currency);
    }
}
