/*
 * Configures the simulation that drives the falling-body model. The constructor sets the code base
 * and the model, creates the view and stores it in the model. It then sets the frame rate and the
 * steps per frame, and resets. It names one window, "Ventana", which is the name the applet
 * captures. setViewLocale sets the texts, titles, sizes and formats of the view elements through
 * translateString, each with a key and a default text, so a translation can replace the built-in
 * Spanish labels.
 */
package _proyect.ProyectoActual.caidaLibre;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.opensourcephysics.ejs.Simulation;

class CaidaLibreSimulation extends Simulation {

	public CaidaLibreSimulation(CaidaLibre _model, String _window, Frame _parentFrame,
		URL ownerCodeBase, boolean showWindow)
	{
		// Set parameters

		setCodebase(ownerCodeBase);

		// Set main model
			setModel(_model);

		// Create view

		_model._simulation = this;
		// The model's _simulation field is assigned just before this line and _view inside it, so
		// the model holds both before setView returns. CaidaLibre's constructor relies on
		// getView() afterward.
		setView( _model._view = new CaidaLibreView(this,_window,_parentFrame) );

		// Set simulation parameters

		setFPS(20);
		// One model step per frame at 20 frames per second. With dt 0.1 the simulated time t
		// advances 2 units for each second of running time.
		setStepsPerDisplay(1);

			// Both branches leave autoplay off and call reset(). Only the order of those two calls
			// depends on showWindow.
			if (showWindow) {
				setAutoplay(false);
				reset();
			} else {
				reset();
				setAutoplay(false);
			}

	}

	public ArrayList getWindowsList() {
		ArrayList list = new ArrayList();
		list.add("Ventana");
		return list;
	}

  /**
   * Set locale to the customized elements
   */
	protected void setViewLocale() {
      // Each element is looked up by the name the view gives it. The size default carries its own
      // quotation marks inside the string.
      getView().getElement("Ventana")
                               .setProperty( "title",translateString("View.Ventana.title","Caída Libre"))
                     .setProperty( "size",translateString("View.Ventana.size","\"401,651\""));
      // Elements that are only looked up here get no localized property.
      getView().getElement("PanelGeneral");
      getView().getElement("Panel");
        getView().getElement("Marcha")
                               .setProperty( "text",translateString("View.Marcha.text","Marcha"));
        getView().getElement("Pausa")
                               .setProperty( "text",translateString("View.Pausa.text","Pausa"));
        getView().getElement("Paso")
                               .setProperty( "text",translateString("View.Paso.text","Paso>>"));
        getView().getElement("Inicio")
                               .setProperty( "text",translateString("View.Inicio.text","Inicio"));
        getView().getElement("verVectores")
                               .setProperty( "text",translateString("View.verVectores.text","ver vectores"));
      getView().getElement("PanelParametros");
        // The slider display and tick labels use decimal formats, so a translation can change how
        // the gravity value is shown.
        getView().getElement("DesGravity")
                               .setProperty( "format",translateString("View.DesGravity.format","Gravedad = 0.0"))

                                .setProperty( "ticksFormat",translateString("View.DesGravity.ticksFormat","0"));
      getView().getElement("PanelAccion");
        getView().getElement("Area")
                     .setProperty( "size",translateString("View.Area.size","200,620"));
        getView().getElement("ejeX");
        getView().getElement("ejeY");
        getView().getElement("vecVelocidad");
        getView().getElement("vecAceleracion");
        getView().getElement("vecPosicion");
        getView().getElement("pesas")        
                               .setProperty( "image",translateString("View.pesas.image","C:\\Documents and Settings\\Administrador\\Escritorio\\Simulaciones\\secuencia_didactica\\pesas.gif"));      
     getView().getElement("Graficas");
     // The three graph panels share the same default size of 200 by 180.
     getView().getElement("Posición")
                		.setProperty( "title",translateString("View.Posición.title","Posición"))

                     .setProperty( "size",translateString("View.Posición.size","200,180"));
                getView().getElement("Y");
                getView().getElement("vecY2");
                getView().getElement("Velocidad")
                                .setProperty( "title",translateString("View.Velocidad.title","Velocidad"))

                     .setProperty( "size",translateString("View.Velocidad.size","200,180"));
                                getView().getElement("V");
                                getView().getElement("vecV2");
                                getView().getElement("Aceleración")
                                .setProperty( "title",translateString("View.Aceleración.title","Aceleración"))

                     .setProperty( "size",translateString("View.Aceleración.size","200,180"));
                                getView().getElement("A");
                                getView().getElement("vecA2");

	}


}
