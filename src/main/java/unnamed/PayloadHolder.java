package unnamed;

/**
 * All three constructor arguments are discarded, so instances carry no state.
 */
public final class PayloadHolder {
    public PayloadHolder(boolean flag, int number, byte[] payload) {
    }
}
