// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (a firebase component); the app never calls it.
package configservice;

public interface ConfigService {
}
