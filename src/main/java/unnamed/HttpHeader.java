/*
 * An immutable HTTP header name/value pair that compares by value and prints as
 * Header[name=…,value=…].
 */
package unnamed;

import android.text.TextUtils;

public final class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && HttpHeader.class == o.getClass()) {
            HttpHeader that = (HttpHeader) o;

            // TextUtils.equals accepts null on either side, so two null names or values count as
            // equal.
            return TextUtils.equals(name, that.name) && TextUtils.equals(value, that.value);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * name + value; both fields must be non-null here, since
        // each is dereferenced.
        return 31 * name.hashCode() + value.hashCode();
    }

    @Override
    public final String toString() {
        return "Header[name=" + name + ",value=" + value + "]";
    }

}
