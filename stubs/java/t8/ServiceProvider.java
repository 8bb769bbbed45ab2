// Stand-in for the component type that media.ImageHelper's merged component factory asks its container for.
package t8;

public class ServiceProvider {
}
