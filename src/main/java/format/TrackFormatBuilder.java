/*
 * Builder type with no members, accepted by the TrackFormat constructor.
 */
package format;

public class TrackFormatBuilder {
}
