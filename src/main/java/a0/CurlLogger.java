package a0;

import android.util.Log;

import com.moczul.ok2curl.logger.Logger;

/**
 * The curl logger of the network module's CurlInterceptor: each request, as the curl command that
 * repeats it, goes to the debug log.
 */
public final class CurlLogger implements Logger {

    @Override
    public void log(String message) {
        Log.d("Ok2Curl", message);
    }
}
