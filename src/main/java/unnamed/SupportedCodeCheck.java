/*
 * Treats a code as supported exactly when StatusCode.fromValue maps it to a non-null value.
 */
package unnamed;

public final class SupportedCodeCheck implements CodeFilter {
    public static final CodeFilter INSTANCE = new SupportedCodeCheck();

    @Override
    public final boolean isSupported(int code) {
        return StatusCode.fromValue(code) != null;
    }
}
