/*
 * Runs CaidaLibreApplet inside a host JFrame and on its own, and checks where the view ends up,
 * what closing, _initialize, _reset and stop do, and who owns the alerts. Each test calls start,
 * which builds the applet and reads its model through ModelApplet. The @After method pauses that
 * model and disposes every window. The event-thread and polling helpers come from CaidaLibreTest.
 */
package _proyect.ProyectoActual.caidaLibre;

import static _proyect.ProyectoActual.caidaLibre.CaidaLibreTest.onEdt;
import static _proyect.ProyectoActual.caidaLibre.CaidaLibreTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * The applet in a host frame and on its own, its public calls, and the model's alerts.
 */
public class CaidaLibreAppletTest {
  private static final double EPS = 1e-9;
  private JFrame host;
  private ModelApplet applet;
  private CaidaLibre model;

  // Reads the model the applet builds; as a host with no page, it has no code base
  static class ModelApplet extends CaidaLibreApplet {
    CaidaLibre model() {
      return (CaidaLibre) _model;
    }

    /**
     * Applet.getCodeBase asks the AppletStub, and these tests set none, so this override answers
     * in its place.
     */
    public URL getCodeBase() {
      return null;
    }
  }

  /**
   * The applet goes into the host before init, so in a frame init already has its parent frame;
   * without one the view keeps its own window. pack comes after init so the frame is sized to what
   * init put in the applet.
   */
  private void start(boolean inAFrame) throws Exception {
    onEdt(() -> {
      applet = new ModelApplet();
      if (inAFrame) {
        host = new JFrame("host");
        host.add(applet);
      }
      applet.init();
      model = applet.model();
      if (inAFrame) {
        host.pack();
        host.setVisible(true);
      }
    });
  }

  /**
   * The timer is paused before any window goes, and every window is disposed, dialogs and the
   * view's own window included, so no test sees another's.
   */
  @After
  public void closeWindows() throws Exception {
    onEdt(() -> {
      model._pause();
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  @Test
  public void inAFrameTheViewShowsInsideTheApplet() throws Exception {
    start(true);
    onEdt(() -> {
      assertNotNull(applet._getMainComponent());
      assertTrue(SwingUtilities.isDescendingFrom(model._view.Marcha, applet));
      assertFalse("the window Ventana never shows", ((JFrame) model._view.Ventana).isShowing());
      assertTrue(model._view.Marcha.isShowing());
      // One Paso click is one step of 0.1 s, so the Y trace holds the start point and one more.
      model._view.Paso.doClick();
      assertEquals(0.1, model.t, EPS);
      assertEquals(2, model._view.Y.points.size());
    });
  }

  @Test
  public void onItsOwnTheWindowOpensAndClosingItOnlyCloses() throws Exception {
    start(false);
    onEdt(() -> {
      JFrame window = (JFrame) model._view.Ventana;
      assertNull(applet._getMainComponent());
      assertTrue(window.isShowing());
      assertEquals("Caída Libre", window.getTitle());
      model._view.Marcha.doClick();
      // In applet mode closing the window runs its onExit and the program goes on
      window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
      assertFalse(window.isDisplayable());
      assertFalse(model._simulation.isPlaying());
    });
  }

  @Test
  public void resetInitializeAndStop() throws Exception {
    start(true);
    onEdt(() -> {
      // Two steps from rest at g = −10 leave t = 0.2 and v = −2; _reset below also restores v and
      // g, here undoing g = −5.
      model._view.Paso.doClick();
      model._view.Paso.doClick();
      applet._initialize();
      // x, y and t go back, v stays
      assertEquals(0, model.t, EPS);
      assertEquals(14, model.y, EPS);
      assertEquals(-2, model.v, EPS);
      assertEquals(1, model._view.Y.points.size());
      model.g = -5;
      applet._reset();
      assertEquals(0, model.v, EPS);
      assertEquals(-10, model.g, EPS);
      model._view.Marcha.doClick();
    });
    waitUntil("the fall starts", () -> model.t>0);
    double[] t = new double[1];
    onEdt(() -> {
      applet.stop();
      t[0] = model.t;
      assertFalse(model._simulation.isPlaying());
    });
    // No change in t over 150 ms shows the timer stopped with the applet's stop.
    Thread.sleep(150);
    onEdt(() -> assertEquals(t[0], model.t, EPS));
  }

  @Test
  public void theAlertsShowOverTheApplet() throws Exception {
    start(true);
    checkAlert(() -> model._scheduleCondition(" caida "), "Scheduled Condition Error", "Scheduled condition not found: caida");
    checkAlert(() -> model._scheduleEvent("suelo"), "Scheduled Event Error", "Scheduled event not found: suelo");
  }

  /**
   * The call goes through invokeLater because the dialog is modal: run through onEdt it would not
   * return until the dialog closed. The dialog is found by polling showing windows for its title,
   * and disposing it lets the call finish.
   */
  private void checkAlert(Runnable call, String title, String message) throws Exception {
    SwingUtilities.invokeLater(call);
    JDialog[] dialog = {null};
    waitUntil("a dialog titled "+title, () -> {
      for (Window window : Window.getWindows())
        if (window instanceof JDialog && window.isShowing() && title.equals(((JDialog) window).getTitle())) dialog[0] = (JDialog) window;
      return dialog[0]!=null;
    });
    onEdt(() -> {
      // The owner being the host shows the alert sits over the frame that holds the applet; the
      // JOptionPane is the dialog's first content component.
      assertSame(host, dialog[0].getOwner());
      assertEquals(message, ((JOptionPane) dialog[0].getContentPane().getComponent(0)).getMessage());
      dialog[0].dispose();
    });
  }
}
