/*
 * A start and stop pair; the call order is left to implementers.
 */
package unnamed;

public interface Lifecycle {
    void start();

    void stop();
}
