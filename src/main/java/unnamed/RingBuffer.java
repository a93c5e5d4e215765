/*
 * Holds a fixed array of slots; head starts at 0, and size and buffer keep their default values.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgw;

public final class RingBuffer {
  public final Slot [] slots;
  public int head;
  public int size;

  public zzgw buffer;

  public RingBuffer(final int capacity) {
    this.slots = new Slot[capacity];
    this.head = 0;
  }
}
