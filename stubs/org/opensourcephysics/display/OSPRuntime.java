// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.display;

public class OSPRuntime {
  // True when the program runs inside an applet: closing a window then never ends the program
  public static boolean appletMode = false;
}
