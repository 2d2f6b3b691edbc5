/*
 * Receives a slider's new float value on each change.
 */
package widget;

public interface SliderValueListener {
    void onValueChanged(float value);
}
