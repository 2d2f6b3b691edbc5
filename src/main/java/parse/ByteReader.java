/*
 * Walks a byte array with a cursor; reads return 0 to 255 and fail past the end, while skips are
 * unchecked.
 */
package parse;

public class ByteReader {

    private final byte[] data;
    private int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }
}
