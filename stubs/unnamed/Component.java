package unnamed;

import java.util.Objects;

/**
 * Stand-in for the Google Mobile Ads SDK's component of a set: a value, equal to another with the
 * same id.
 */
public final class Component {
    public final String id;

    public Component(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Component && Objects.equals(this.id, ((Component) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.id);
    }
}
