/*
 * Listener that receives a message string, a completion signal or a text string.
 */
package androidx.emoji2.text;

public interface Callback {
    void onMessage(String message);

    void onDone();

    void onText(String text);
}
