// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.colos.ejs.external;

/**
 * An external application a model can exchange values with. None is connected here.
 */
public interface ExternalApp {
}
