package unnamed;

/**
 * Single-method callback that receives two strings together through onPair.
 */
public interface StringPairCallback
{
    void onPair(String first, String second);
}
