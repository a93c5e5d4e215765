// Stand-in for AppBrain's advertising-id info: the id an offer page may ask for.
package unnamed;

public final class AdIdInfo {
    public final String id;

    public AdIdInfo(final String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return this.id;
    }
}
