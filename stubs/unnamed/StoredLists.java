// Stand-in for AppBrain's stored lists: a list of messages kept in PrefStore under its name, written
// again on every change and read back through its message parser when made.
package unnamed;

import android.util.Base64;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class StoredLists {
    public static final class PersistentList<T extends MessageLite> extends AbstractList<T> {
        public final String name;
        public final List<T> items = new ArrayList<T>();

        public PersistentList(final String name, final Parser<T> parser) {
            this.name = name;
            final String stored = PrefStore.getString(name, null);
            if (stored != null) {
                try {
                    final ByteArrayInputStream input = new ByteArrayInputStream(Base64.decode(stored, Base64.NO_WRAP));
                    for (T item = parser.parseDelimitedFrom(input); item != null; item = parser.parseDelimitedFrom(input)) {
                        this.items.add(item);
                    }
                } catch (InvalidProtocolBufferException | IllegalArgumentException ex) {
                    Logger.warn("Unreadable stored list " + name);
                }
            }
        }

        @Override
        public T get(final int index) {
            return this.items.get(index);
        }

        @Override
        public int size() {
            return this.items.size();
        }

        @Override
        public T set(final int index, final T item) {
            final T old = this.items.set(index, item);
            save();
            return old;
        }

        @Override
        public void add(final int index, final T item) {
            this.items.add(index, item);
            save();
        }

        @Override
        public T remove(final int index) {
            final T old = this.items.remove(index);
            save();
            return old;
        }

        public void save() {
            final ByteArrayOutputStream output = new ByteArrayOutputStream();
            try {
                for (final T item : this.items) {
                    item.writeDelimitedTo(output);
                }
            } catch (IOException ex) {
                throw new IllegalStateException(ex);
            }
            PrefStore.putString(this.name, Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP));
        }
    }
}
