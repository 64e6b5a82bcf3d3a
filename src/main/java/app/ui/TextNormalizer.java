/*
 * Keeps one shared instance and offers a static pass-through that normalizes text with
 * StringUtils.normalize.
 */
package app.ui;

public final class TextNormalizer {

    private static final TextNormalizer INSTANCE = new TextNormalizer();

    public static TextNormalizer getInstance() {
        return INSTANCE;
    }

    public static String normalizeString(String text) {
        return StringUtils.normalize(text);
    }
}
