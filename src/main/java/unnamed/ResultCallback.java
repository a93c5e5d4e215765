package unnamed;

/**
 * Single-method callback handed one Outcome through onResult.
 */
public interface ResultCallback
{
    void onResult(Outcome outcome);
}
