/*
 * Each get wraps the current string value in a new sn0 and passes it to ty.a with a null-rule
 * message before returning it.
 */
package unnamed;

public final class StringWrapperProvider implements bl2 {
    public final ll2<String> valueProvider;

    public StringWrapperProvider(ll2<String> valueProvider) {
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object get() {
        sn0 wrapper = new sn0(valueProvider.get());
        ty.a(wrapper, "Cannot return null from a non-@Nullable @Provides method");
        return wrapper;
    }
}
