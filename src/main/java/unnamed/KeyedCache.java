/*
 * Adds a HashMap index from key to node on top of LinkedEntryMap, so getNode is a hash lookup.
 * putIfAbsent never replaces: it returns the existing value, or creates a node through addNode,
 * indexes it and returns null. remove clears the key from the linked structure and from the index.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class KeyedCache<K, V> extends LinkedEntryMap<K, V>
{
    public HashMap<K, LinkedEntryMap.Node<K, V>> entries = new HashMap<K, LinkedEntryMap.Node<K, V>>();
    
    @Override
    public LinkedEntryMap.Node<K, V> getNode(final K k) {
        return this.entries.get(k);
    }
    
    @Override
    public V putIfAbsent(final K k, final V v) {
        final LinkedEntryMap.Node<K, V> existing = this.getNode(k);
        if (existing != null) {
            return existing.value;
        }
        this.entries.put(k, this.addNode(k, v));
        return null;
    }
    
    /**
     * Returns the previous link of k's node, not k's own node, and null when k is absent.
     */
    public Map.Entry<K, V> getEntry(final K k) {
        if (this.contains(k)) {
            return this.entries.get(k).previous;
        }
        return null;
    }
    
    public boolean contains(final K k) {
        return this.entries.containsKey(k);
    }
    
    @Override
    public V remove(final K k) {
        // The linked structure is updated first, then the index entry is dropped.
        final V removed = super.remove(k);
        this.entries.remove(k);
        return removed;
    }
}
