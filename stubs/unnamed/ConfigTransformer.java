package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's module method that derives a value from an ad
 * configuration: here the response as text.
 */
public final class ConfigTransformer {
    public static String apply(AdConfiguration configuration) {
        return String.valueOf(configuration.response);
    }
}
