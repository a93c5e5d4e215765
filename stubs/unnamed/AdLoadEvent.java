package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's ad load event message: the cache type that served the
 * ad, built the way the SDK builds its protobuf messages.
 */
public final class AdLoadEvent {
    public final CacheType cacheType;

    AdLoadEvent(CacheType cacheType) {
        this.cacheType = cacheType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public enum CacheType {
        IN_MEMORY
    }

    public static final class Builder {
        public CacheType cacheType;

        public Builder setCacheInfo(CacheInfo.Builder cacheInfo) {
            this.cacheType = cacheInfo.cacheType;
            return this;
        }

        public AdLoadEvent build() {
            return new AdLoadEvent(this.cacheType);
        }
    }

    public static final class CacheInfo {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public CacheType cacheType;

            public Builder setCacheType(CacheType cacheType) {
                this.cacheType = cacheType;
                return this;
            }

            public Builder setDetails(CacheDetails.Builder details) {
                return this;
            }
        }
    }

    public static final class CacheDetails {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
        }
    }
}
