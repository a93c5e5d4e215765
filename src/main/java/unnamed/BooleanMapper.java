/*
 * Wraps the incoming Boolean as the third value of a FlagSet, with the first two fixed false.
 */
package unnamed;

public final class BooleanMapper implements Mapper {
    public BooleanMapper(SettingsSource settingsSource) {}

    @Override
    public final Object map(Object obj) {
        return new FlagSet(false, false, (Boolean) obj);
    }
}
