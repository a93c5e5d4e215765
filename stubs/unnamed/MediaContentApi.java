package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's media content under the name MediaContentApi;
 * MediaContentService is its body.
 */
public interface MediaContentApi extends MediaContentService {
}
