// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (kotlin.reflect.KClass, read by the toWrapperClass copy); the app never calls it.
package types;

public interface KotlinClass {
}
