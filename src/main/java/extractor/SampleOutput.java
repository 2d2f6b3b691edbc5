/*
 * Receives sample bytes from a reader, plus the track's format.
 */
package extractor;

import format.TrackFormat;
import parse.ByteReader;

public interface SampleOutput {
    void sampleData(ByteReader data, int length, int flags);

    void format(TrackFormat format);
}
