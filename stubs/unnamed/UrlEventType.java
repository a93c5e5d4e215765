// Stand-in for AppBrain's UrlEventType, the protobuf enum of an AppEvent's kind.
package unnamed;

import com.google.protobuf.Internal;

public enum UrlEventType implements Internal.EnumLite {
    INVALID_URL(0),
    VALID_URL(1),
    FINAL_CHECK(2);

    public final int number;

    UrlEventType(final int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return this.number;
    }

    public static UrlEventType forNumber(final int number) {
        for (final UrlEventType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
