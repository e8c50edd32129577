/*
 * A shared ValueConsumer that discards every value it receives.
 */
package unnamed;

public final class NoOpConsumer implements ValueConsumer {
    public static final ValueConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object value) {
    }
}
