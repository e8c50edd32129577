/*
 * get() delegates to provide, which returns a new SdkOptions on every call. INSTANCE holds no
 * state.
 */
package unnamed;

public final class SdkOptionsFactory implements bl2 {
    public static final SdkOptionsFactory INSTANCE = new SdkOptionsFactory();

    public static SdkOptions provide() {
        SdkOptions options = new SdkOptions();
        AdUtil.checkNotNull(options, "Cannot return null from a non-@Nullable @Provides method");
        return options;
    }

    @Override
    public final Object get() {
        return provide();
    }
}
