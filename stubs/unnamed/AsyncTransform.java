package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's asynchronous function under the name AsyncTransform;
 * Transformer is its body.
 */
public interface AsyncTransform<I, O> extends Transformer<I, O> {
}
