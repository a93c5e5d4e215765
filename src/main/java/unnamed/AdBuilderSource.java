/*
 * Declares one accessor that hands out an AdBuilder to whoever holds this source.
 */
package unnamed;

public interface AdBuilderSource {
    AdBuilder getBuilder();
}
