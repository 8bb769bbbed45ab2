// Stand-in for the component that media.ImageHelper's merged component factory creates.
package u8;

public class ByteResult {
}
