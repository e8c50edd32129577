/*
 * Provider that returns the boxed integer 10 on every get call, shared through INSTANCE.
 */
package unnamed;

public final class TimeoutSupplier implements bl2 {
    public static final TimeoutSupplier INSTANCE = new TimeoutSupplier();

    @Override
    public final Object get() {
        return Integer.valueOf(10);
    }
}
