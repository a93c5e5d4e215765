/*
 * A doubly linked chain of nodes from start to end in insertion order, used as a small map.
 * getNode, putIfAbsent and remove each walk the chain from start, so each costs time in proportion
 * to its length. Stored keys must not be null, because getNode calls equals on each of them.
 */
package unnamed;

import java.util.Map;

/**
 * Entries linked in insertion order. Lookups walk the links from the start.
 */
public class LinkedEntryMap<K, V> {
    public Node<K, V> start;
    public Node<K, V> end;

    public Node<K, V> getNode(K k) {
        Node<K, V> node = start;
        // The walk stops at the first match, which is the earliest node inserted with that key.
        while (node != null && !node.key.equals(k)) {
            node = node.next;
        }
        return node;
    }

    // Links a new node after the last one.
    public Node<K, V> addNode(K k, V v) {
        Node<K, V> node = new Node<K, V>(k, v);
        // When end is null the chain is empty, so the new node becomes both start and end.
        if (end == null) {
            start = node;
        } else {
            end.next = node;
            node.previous = end;
        }
        end = node;
        return node;
    }

    public V putIfAbsent(K k, V v) {
        Node<K, V> existing = getNode(k);
        // When the key is present, its value is returned and nothing changes. A null return means
        // the entry was added, or that the existing value was itself null.
        if (existing != null) {
            return existing.value;
        }
        addNode(k, v);
        return null;
    }

    public V remove(K k) {
        Node<K, V> node = getNode(k);
        if (node == null) {
            return null;
        }
        // For example, removing B from A-B-C sets A.next to C and C.previous to A. The removed
        // node keeps its own links.
        if (node.previous != null) {
            node.previous.next = node.next;
        } else {
            start = node.next;
        }
        if (node.next != null) {
            node.next.previous = node.previous;
        } else {
            end = node.previous;
        }
        return node.value;
    }

    public static class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public final V value;
        public Node<K, V> previous;
        public Node<K, V> next;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V value) {
            // A value cannot be changed in place. The entry has to be removed and then added
            // again.
            throw new UnsupportedOperationException("An entry's value is fixed");
        }
    }
}
