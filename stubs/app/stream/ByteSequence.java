// Stand-in: protobuf ByteString under the name app.stream.ByteSequence.
package app.stream;

import java.io.IOException;
import java.io.OutputStream;

public abstract class ByteSequence {
    public abstract int size();

    /**
     * Protobuf's copyTo takes the target array first.
     */
    public abstract void copyTo(int sourceOffset, int targetOffset, int length, byte[] target);

    public abstract void writeTo(OutputStream out, int offset, int length) throws IOException;
}
