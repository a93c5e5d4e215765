/*
 * Delivers one ResultData through onResult. As an IInterface, any implementation must also provide
 * asBinder.
 */
package unnamed;

import android.os.IInterface;

public interface ResultDataCallback extends IInterface
{
    void onResult(ResultData result);
}
