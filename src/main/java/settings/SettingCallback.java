/*
 * Callback subtype adding no methods; some cache task modes require this type.
 */
package settings;

import androidx.emoji2.text.Callback;

public interface SettingCallback extends Callback {
}
