// Stand-in: protobuf CodedOutputStream.OutOfSpaceException under the name app.stream.OutOfSpaceError.
package app.stream;

import java.io.IOException;

public class OutOfSpaceError extends IOException {
    public OutOfSpaceError(String message) {
        super(message);
    }
}
