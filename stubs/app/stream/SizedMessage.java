// Stand-in: protobuf MessageLite (serialized size, write to a CodedOutputStream) under the name app.stream.SizedMessage.
package app.stream;

public interface SizedMessage {
    int getSerializedSize();

    void writeTo(Object output);
}
