/*
 * An AdSdkException that carries another Throwable as its cause and adds nothing else.
 */
package unnamed;

public final class WrappedException extends AdSdkException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
