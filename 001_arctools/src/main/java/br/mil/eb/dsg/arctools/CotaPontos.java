/*
 * Writes each point feature's Z coordinate into its "cota" field, for every layer in the focused
 * map named rel_ponto_cotado_altimetrico_p in any letter case. init keeps the document that
 * onClick reads. onClick collects the matching layers and warns and returns when there are none.
 * It then updates and stores each feature through a cursor and reports the totals. An exception
 * stops processing and shows its text, and features stored before it keep their new values.
 */
package br.mil.eb.dsg.arctools;

import com.esri.arcgis.addins.desktop.Button;
import com.esri.arcgis.arcmapui.IMxDocument;
import com.esri.arcgis.carto.IEnumLayer;
import com.esri.arcgis.carto.IFeatureLayer;
import com.esri.arcgis.carto.ILayer;
import com.esri.arcgis.framework.IApplication;
import com.esri.arcgis.geodatabase.IFeature;
import com.esri.arcgis.geodatabase.IFeatureClass;
import com.esri.arcgis.geodatabase.IFeatureCursor;
import com.esri.arcgis.geodatabase.IFields;
import com.esri.arcgis.geometry.IPoint;
import com.esri.arcgis.interop.AutomationException;
import com.esri.arcgis.system.Cleaner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class CotaPontos extends Button {

	static IApplication app;
	IMxDocument mxDoc;

	@Override
	public void init(IApplication app) throws IOException, AutomationException {
		try {
			CotaPontos.app = app;
			mxDoc = (IMxDocument) app.getDocument();
		} catch (Exception e) {e.printStackTrace();}
	}

	@Override
	public void onClick() {
		try {
			// A null type filter with the recursion flag true lists every layer, including those
			// nested in group layers.
			IEnumLayer allLayers = mxDoc.getFocusMap().getLayers(null, true);
			ILayer layer;
			int totalPontos = 0;
			List<ILayer> pontosLayers = new ArrayList<ILayer>();
			
			while ((layer = allLayers.next()) != null)
				if (layer.getName().toLowerCase().equals("rel_ponto_cotado_altimetrico_p"))
					pontosLayers.add(layer);
			
			if (pontosLayers.size() == 0) {
				JOptionPane.showMessageDialog(null, "Não há camadas REL_Ponto_Cotado_Altimetrico_P disponíveis para serem cotadas!");
				return;
			}
			
			allLayers.reset();
			
			for (ILayer pontoLayer : pontosLayers) {
				IFeatureLayer featLayer = (IFeatureLayer) pontoLayer;
				IFeatureClass featClass = featLayer.getFeatureClass();
				// A null filter selects all features, and the non-recycling cursor yields a
				// separate object for each feature being modified and stored.
				IFeatureCursor featCursor = featClass.search(null, false);
				IFields atributos = featClass.getFields();
				int atribCota = atributos.findField("cota");
				IFeature feat;
				
				try {
					while ((feat = featCursor.nextFeature()) != null) {
						// The cast expects point geometry, and any other shape type raises a
						// ClassCastException that the outer catch reports, ending the run.
						IPoint thePoint = (IPoint) feat.getShape();
						double cotaZ = thePoint.getZ();
						feat.setValue(atribCota, cotaZ);
						feat.store();
						totalPontos++;
					}
				} finally {Cleaner.release(featCursor);}
			}
			
			// totalPontos sums over all layers, so layers with 10 and 5 points report 15 pontos in
			// 2 camadas.
			JOptionPane.showMessageDialog(null, "Sucesso!\n\nForam cotados " + totalPontos
					+ " pontos em " + pontosLayers.size() + " camadas.");
			
		} catch (Exception e) {JOptionPane.showMessageDialog(null, e.toString());}
	}
}
