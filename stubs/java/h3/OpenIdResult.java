// Stand-in for the OAID SDK's reply of the Meizu open id provider (the SDK is not served).
package h3;

public class OpenIdResult {
    public String id;
    public long expiry;
    public int code;
}
