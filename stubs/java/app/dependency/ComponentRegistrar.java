// Stand-in for the component-factory interface (Firebase components, not served) that R8 merged into media.ImageHelper.
package app.dependency;

import j.ComponentContainer;

public interface ComponentRegistrar {
    Object decode(ComponentContainer container);
}
