// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.tools;

import java.awt.Image;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;

/**
 * Finds resources on the class path under the search paths.
 */
public class ResourceLoader {
  private static final ArrayList<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    searchPaths.add(path);
  }

  /**
   * The image as given, a file or a class path resource, else by its file name under each search
   * path on the class path; null when none is found
   */
  public static Image getImage(String name) {
    if (new File(name).isFile()) return new ImageIcon(name).getImage();
    ClassLoader loader = ResourceLoader.class.getClassLoader();
    URL url = loader.getResource(name);
    String fileName = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'))+1);
    for (int i = 0; url==null && i<searchPaths.size(); i++) url = loader.getResource(searchPaths.get(i)+"/"+fileName);
    return url==null ? null : new ImageIcon(url).getImage();
  }
}
