// Stand-in for the Google Mobile Ads SDK's AdRequest: a request carries nothing, since no ad is
// ever served here. AdRequestBuilder is the same builder under the name the category grid uses.
package unnamed;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }

    public static class AdRequestBuilder extends Builder {
    }
}
