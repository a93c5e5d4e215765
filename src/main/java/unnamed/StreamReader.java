/*
 * Reads data into a format holder and reports buffered bytes and position.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgw;

public interface StreamReader {
    int readInto(zzgw format) throws ReaderException;

    int getBufferedBytes();

    int getPosition();
}
