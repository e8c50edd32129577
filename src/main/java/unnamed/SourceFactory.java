/*
 * Provider that builds a new Source from the current SourceSettings on each get call.
 */
package unnamed;

public final class SourceFactory implements bl2 {

    public final Provider<SourceSettings> sourceProvider;

    public SourceFactory(Provider<SourceSettings> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        return new Source(sourceProvider.get());
    }
}
