/*
 * Wraps a component array with lookup by identity and equality by value; the hash is computed on
 * first use and then cached.
 */
package unnamed;

import java.util.Arrays;

public final class ComponentSet
{
    public static final ComponentSet EMPTY;
    public final Component[] components;
    public final int size;
    public int cachedHash;
    
    /**
     * The array is stored as given, so it must not change once hashCode has been called.
     */
    public ComponentSet(final Component... components) {
        this.components = components;
        this.size = components.length;
    }
    
    /**
     * Compares with ==, so a component that is equal but a distinct object yields -1.
     */
    public final int indexOf(final Component component) {
        for (int i = 0; i < this.size; ++i) {
            if (this.components[i] == component) {
                return i;
            }
        }
        return -1;
    }
    
    public final Component getComponent(final int index) {
        return this.components[index];
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Needs the exact same class; a subclass instance never compares equal.
        if (o != null && ComponentSet.class == o.getClass()) {
            final ComponentSet set = (ComponentSet)o;
            return this.size == set.size && Arrays.equals(this.components, set.components);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Zero marks "not computed yet", so an array whose hash really is 0 is rehashed on every
        // call.
        if (this.cachedHash == 0) {
            this.cachedHash = Arrays.hashCode(this.components);
        }
        return this.cachedHash;
    }
    
    static {
        EMPTY = new ComponentSet(new Component[0]);
    }
}
