/*
 * Drives CaidaLibre through its Swing view: each test builds the model on the event thread, clicks
 * buttons, the slider or the drawing area, and checks the model's variables, the view's elements
 * and its traces. onEdt runs code on the event thread and rethrows its failure to the test.
 * waitUntil polls while the simulation's timer runs. The test on closing the window runs main in a
 * separate JVM, because that path ends the process.
 */
package _proyect.ProyectoActual.caidaLibre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * Builds the program as CaidaLibre.main does and works its controls on the Swing event thread.
 */
public class CaidaLibreTest {
  private static final double EPS = 1e-9;
  private CaidaLibre model;
  private CaidaLibreView view;

  /**
   * Like Runnable but allowed to throw checked exceptions, so test bodies can make throwing calls.
   */
  interface EdtTask {
    void run() throws Exception;
  }

  /**
   * Checked exceptions from the task are caught and rethrown here on the test thread. An
   * AssertionError is an Error, escapes the catch and reaches the caller wrapped in the
   * InvocationTargetException that invokeAndWait throws. Calling this from the event thread itself
   * makes invokeAndWait throw.
   */
  static void onEdt(EdtTask task) throws Exception {
    Exception[] failure = {null};
    SwingUtilities.invokeAndWait(() -> {
      try {
        task.run();
      } catch (Exception ex) {
        failure[0] = ex;
      }
    });
    if (failure[0]!=null) throw failure[0];
  }

  private void start() throws Exception {
    onEdt(() -> {
      model = new CaidaLibre(new String[0]);
      view = model._view;
    });
  }

  /**
   * Waits on the Swing event thread, 5 s at the most, for what the timer of the simulation brings
   */
  static void waitUntil(String what, BooleanSupplier condition) throws Exception {
    boolean[] met = {false};
    // 250 polls 20 ms apart make the 5 s. Sleeping off the event thread lets timer ticks run
    // between polls, and the loop ends at the first poll that finds the condition.
    for (int i = 0; i<250 && !met[0]; i++) {
      Thread.sleep(20);
      onEdt(() -> met[0] = condition.getAsBoolean());
    }
    assertTrue(what, met[0]);
  }

  private void waitForTheFirstStep() throws Exception {
    waitUntil("the fall starts", () -> model.t>0);
  }

  private void waitForTheStop() throws Exception {
    waitUntil("the fall stops by itself", () -> !model._simulation.isPlaying());
  }

  /**
   * An empty trace would throw IndexOutOfBoundsException here.
   */
  private static double[] last(InteractiveTrace trace) {
    return trace.points.get(trace.points.size()-1);
  }

  @After
  public void closeWindows() throws Exception {
    onEdt(() -> {
      // model stays null in a test that never calls start, such as the one that runs main in
      // another JVM.
      if (model!=null) model._pause();
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  /** Started as main does: "Closing the window ends the program" runs here, in its own JVM. */
  public static void main(String[] args) throws Exception {
    CaidaLibre.main(args);
    onEdt(() -> {
      for (Frame frame : Frame.getFrames())
        if (frame.isShowing() && "Caída Libre".equals(frame.getTitle())) frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
    });
    // Without System.exit this thread would keep the program alive past the test's wait
    Thread.sleep(60000);
  }

  @Test
  public void theWindowShowsTheStart() throws Exception {
    start();
    onEdt(() -> {
      JFrame frame = (JFrame) view.Ventana;
      assertTrue(frame.isShowing());
      assertEquals("Caída Libre", frame.getTitle());
      assertEquals(401, frame.getWidth());
      assertEquals(651, frame.getHeight());
      assertTrue(view.Marcha.isEnabled());
      assertFalse(view.Pausa.isEnabled());
      assertTrue(view.verVectores.isSelected());
      assertEquals("ver vectores", view.verVectores.getText());
      assertTrue(view.DesGravity.isEnabled());
      assertEquals("Gravedad = -10.0", ((TitledBorder) view.DesGravity.getBorder()).getTitle());
      assertEquals(1, view.pesas.x, EPS);
      assertEquals(14, view.pesas.y, EPS);
      assertNotNull("the weights' picture is found", view.pesas.image);
      assertEquals(0, view.vecVelocidad.sizeY, EPS);
      assertEquals(-1, view.vecAceleracion.sizeY, EPS);
      assertEquals(14, view.vecPosicion.y, EPS);
      assertEquals(13, last(view.Y)[1], EPS);
      assertEquals(0, last(view.V)[1], EPS);
      assertEquals(-10, last(view.A)[1], EPS);
      assertEquals(1, view.A.points.size());
    });
  }

  @Test
  public void closingTheWindowEndsTheProgram() throws Exception {
    // The child runs this class's main on the same Java and class path. Its 60 s sleep outlasts
    // the 30 s wait, so only an exit caused by closing the window ends it in time. The check on
    // ended comes before exitValue, which throws for a process still running.
    String java = System.getProperty("java.home")+File.separator+"bin"+File.separator+"java";
    Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), CaidaLibreTest.class.getName()).inheritIO().start();
    boolean ended = process.waitFor(30, TimeUnit.SECONDS);
    process.destroyForcibly();
    assertTrue("the program ends when its window closes", ended);
    assertEquals(0, process.exitValue());
  }

  @Test
  public void marchaFallsToTheFloorAndStopsByItself() throws Exception {
    start();
    onEdt(() -> {
      // Marcha starts the timer and sets activo false and conectar true; once stepping, Marcha,
      // Pausa and the slider swap their enabled states and the Y trace is joined by lines.
      view.Marcha.doClick();
      assertTrue(model._simulation.isPlaying());
      assertFalse(model.activo);
      assertTrue(model.conectar);
    });
    waitForTheFirstStep();
    onEdt(() -> {
      assertFalse(view.Marcha.isEnabled());
      assertTrue(view.Pausa.isEnabled());
      assertFalse(view.DesGravity.isEnabled());
      assertTrue(view.Y.connected);
    });
    waitForTheStop();
    onEdt(() -> {
      // With dt = 0.1 and g = −10 the steps follow y = 14 − 5t² exactly: y is 1.2 at t = 1.6 and
      // −0.45 at 1.7, where the fall stops. The Y trace plots y − 1: the start point plus 17 steps
      // makes 18 points, ending at −1.45.
      assertEquals(1.7, model.t, EPS);
      assertEquals(-0.45, model.y, EPS);
      assertEquals(-17, model.v, EPS);
      assertTrue(view.Marcha.isEnabled());
      assertEquals(18, view.Y.points.size());
      assertEquals(-1.45, last(view.Y)[1], EPS);
      assertEquals(-17, last(view.V)[1], EPS);
      // Each plot's arrow marks the latest point of its trace
      assertEquals(last(view.Y)[1], view.vecY2.sizeY, EPS);
      assertEquals(1.7, view.vecY2.x, EPS);
      assertEquals(last(view.V)[1], view.vecV2.sizeY, EPS);
    });
  }

  @Test
  public void pausaStopsTheFallAndMarchaGoesOn() throws Exception {
    start();
    onEdt(() -> view.Marcha.doClick());
    waitForTheFirstStep();
    double[] t = new double[1];
    onEdt(() -> {
      view.Pausa.doClick();
      t[0] = model.t;
      assertFalse(model._simulation.isPlaying());
      assertTrue(view.Marcha.isEnabled());
      assertFalse(view.Pausa.isEnabled());
    });
    // t unchanged over 200 ms shows the pause holds, and a t between 0 and 1.7 shows it came
    // mid-fall; Marcha then carries on to the same end.
    Thread.sleep(200);
    onEdt(() -> {
      assertEquals(t[0], model.t, EPS);
      assertTrue(model.t>0 && model.t<1.7);
      view.Marcha.doClick();
    });
    waitForTheStop();
    onEdt(() -> assertEquals(1.7, model.t, EPS));
  }

  @Test
  public void pasoMakesOneStep() throws Exception {
    start();
    onEdt(() -> {
      view.Paso.doClick();
      assertFalse(model._simulation.isPlaying());
      // One step from rest gives y = 14 − 0.5·10·0.1² = 13.95 and v = −1. The velocity arrow is
      // v/10 (−0.1), starting at the weights, and the position arrow's sizeY is the drop from 14
      // (−0.05). A lone step leaves the trace unjoined.
      assertEquals(0.1, model.t, EPS);
      assertEquals(13.95, model.y, EPS);
      assertEquals(-1, model.v, EPS);
      assertEquals(13.95, view.pesas.y, EPS);
      assertEquals(-0.1, view.vecVelocidad.sizeY, EPS);
      assertEquals(13.95, view.vecVelocidad.y, EPS);
      assertEquals(-0.05, view.vecPosicion.sizeY, EPS);
      assertEquals(2, view.Y.points.size());
      assertEquals(12.95, last(view.Y)[1], EPS);
      assertFalse(view.Y.connected);
    });
  }

  @Test
  public void inicioPutsTheStartBack() throws Exception {
    start();
    onEdt(() -> view.Marcha.doClick());
    waitForTheFirstStep();
    onEdt(() -> {
      // Inicio pauses and puts t, y, v, the flags, the enabled states and the traces back to their
      // first point.
      view.Inicio.doClick();
      assertFalse(model._simulation.isPlaying());
      assertEquals(0, model.t, EPS);
      assertEquals(14, model.y, EPS);
      assertEquals(0, model.v, EPS);
      assertTrue(model.activo);
      assertFalse(model.conectar);
      assertTrue(view.DesGravity.isEnabled());
      assertTrue(view.Marcha.isEnabled());
      assertFalse(view.V.connected);
      assertEquals(1, view.V.points.size());
      assertEquals(0, last(view.V)[0], EPS);
      assertEquals(14, view.pesas.y, EPS);
    });
  }

  @Test
  public void theSliderSetsGravityWhileAtTheStart() throws Exception {
    start();
    onEdt(() -> {
      // Half the slider's maximum gives g = −5, which shows in the border's title, in the
      // acceleration arrow as g/10 and in the A trace.
      view.DesGravity.setValue(view.DesGravity.getMaximum()/2);
      assertEquals(-5, model.g, EPS);
      assertEquals("Gravedad = -5.0", ((TitledBorder) view.DesGravity.getBorder()).getTitle());
      assertEquals(-0.5, view.vecAceleracion.sizeY, EPS);
      assertEquals(-5, last(view.A)[1], EPS);
      view.Marcha.doClick();
    });
    waitForTheFirstStep();
    onEdt(() -> assertFalse(view.DesGravity.isEnabled()));
    waitForTheStop();
    onEdt(() -> {
      // With g = −5, y = 14 − 2.5t² is 1.9 at t = 2.2 and 0.775 at 2.3, where the fall stops.
      // Inicio then brings g back to −10 with the slider at its minimum.
      assertEquals(2.3, model.t, EPS);
      view.Inicio.doClick();
      assertEquals(-10, model.g, EPS);
      assertEquals(view.DesGravity.getMinimum(), view.DesGravity.getValue());
      assertEquals("Gravedad = -10.0", ((TitledBorder) view.DesGravity.getBorder()).getTitle());
    });
  }

  @Test
  public void verVectoresHidesAndShowsTheSixArrows() throws Exception {
    start();
    InteractiveArrow[] arrows = {view.vecVelocidad, view.vecAceleracion, view.vecPosicion, view.vecY2, view.vecV2, view.vecA2};
    onEdt(() -> {
      view.verVectores.doClick();
      assertFalse(model.verVectores);
      for (InteractiveArrow arrow : arrows) assertFalse(arrow.visible);
      view.Marcha.doClick();
      // Rechecked while playing, the arrows are checked as visible only once the timer has
      // stepped.
      view.verVectores.doClick();
      assertTrue(model.verVectores);
    });
    waitForTheFirstStep();
    onEdt(() -> {
      for (InteractiveArrow arrow : arrows) assertTrue(arrow.visible);
    });
  }

  @Test
  public void aClickOnTheWeightsPutsThemOnTheFloor() throws Exception {
    start();
    onEdt(() -> {
      // The picture's centre (1, 14) in the area's world of x 0..2 and y 0..15
      int x = view.Area.getWidth()/2, y = view.Area.getHeight()/15;
      // Pressing on the picture runs its action, which puts the weights at y = 1.
      view.Area.dispatchEvent(new MouseEvent(view.Area, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1));
      assertEquals(1, model.x, EPS);
      assertEquals(1, model.y, EPS);
      assertEquals(1, view.pesas.y, EPS);
      view.Marcha.doClick();
    });
    waitForTheStop();
    onEdt(() -> {
      // From y = 1 one step gives 1 − 0.05 = 0.95, and the fall stops there at t = 0.1.
      assertEquals(0.1, model.t, EPS);
      assertTrue(model.y<1);
    });
  }
}
