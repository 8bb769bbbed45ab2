// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (firebase-components ComponentFactory); the app never calls it.
package app.dependency;

import di.ServiceContainer;

public interface ServiceFactory {
    Object create(ServiceContainer container);
}
