/*
 * Track format created from a builder, holding no fields of its own.
 */
package format;

public class TrackFormat {

    public TrackFormat(TrackFormatBuilder builder) {
    }
}
