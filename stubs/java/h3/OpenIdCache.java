// Stand-in for the OAID SDK's cached Meizu open id (the SDK is not served).
package h3;

public class OpenIdCache {
    public String id;
    public long expiry;
    public String packageName;

    public OpenIdCache(String packageName) {
        this.packageName = packageName;
    }
}
