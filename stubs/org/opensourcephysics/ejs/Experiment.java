// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.ejs;

/**
 * An experiment a model can run. The model defines none.
 */
public class Experiment {
}
