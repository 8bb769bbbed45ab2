// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (a firebase component); the app never calls it.
package configservice;

public final class ConfigServiceImpl {
    public final ConfigService service;

    public ConfigServiceImpl(ConfigService service) {
        this.service = service;
    }
}
