// Stands in for the org.opensourcephysics runtime library, which no registry serves.
package org.opensourcephysics.ejs;

import java.awt.Component;
import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Timer;

/**
 * Runs a model and its view: plays it on a Swing timer, steps, resets and updates it.
 */
public class Simulation {
  private AbstractModel model = null;
  private View view = null;
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  private Component parentComponent = null;
  // Each tick is one frame: stepsPerDisplay model steps, then one update
  private final Timer timer = new Timer(50, e -> {
    for (int i = 0; i < stepsPerDisplay; i++) model.step();
    update();
  });

  public void setModel(AbstractModel model) {
    this.model = model;
  }

  public AbstractModel getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
  }

  public View getView() {
    return view;
  }

  public void setCodebase(URL codebase) {
    // Nothing here reads the code base
  }

  public static void setPathToLibrary(String path) {
    // Nothing here reads the path to the library
  }

  public void setFPS(int fps) {
    timer.setDelay(1000/fps);
    timer.setInitialDelay(1000/fps);
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  public void step() {
    model.step();
    update();
  }

  public void update() {
    model.update();
    view.update();
  }

  public void reset() {
    pause();
    model.reset();
    model.initialize();
    view.reset();
    update();
    if (autoplay) play();
  }

  public void initialize() {
    model.initialize();
    view.initialize();
    update();
  }

  public void onExit() {
    pause();
    model._freeMemory();
    for (Object name : getWindowsList()) {
      Object window = view.getElement((String) name).getObject();
      if (window instanceof Window) ((Window) window).dispose();
    }
  }

  /**
   * The key's text from the properties bundle named after the model class, else the default
   */
  public String translateString(String key, String defaultValue) {
    try {
      return ResourceBundle.getBundle(model.getClass().getName()).getString(key);
    } catch (MissingResourceException ex) {
      return defaultValue;
    }
  }

  public void processArguments(String[] args) {
    // No options of its own
    setViewLocale();
  }

  public ArrayList getWindowsList() {
    return new ArrayList();
  }

  protected void setViewLocale() {
  }

  public void setParentComponent(Component component) {
    parentComponent = component;
  }

  public Component getParentComponent() {
    return parentComponent;
  }

  /**
   * Called once a host has placed the view, so that it shows the model's values
   */
  public void initEmersion() {
    update();
  }
}
