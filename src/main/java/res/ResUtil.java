/*
 * Formats a string resource, passing the error's message as its argument.
 */
package res;

import com.aishang.android.tv.App;

public abstract class ResUtil {

    public static String getErrorMessage(int resId, Throwable error) {
        return App.instance.getString(resId, error.getMessage());
    }
}
