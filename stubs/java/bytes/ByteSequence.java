// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (protobuf ByteString, read by escapeBytes); the app never calls it.
package bytes;

public interface ByteSequence {
    int size();

    byte byteAt(int index);
}
