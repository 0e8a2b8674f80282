/*
 * Copies each contour line's highest Z value into its "cota" field, for every layer in the focused
 * map named rel_curva_nivel_l in any letter case. init keeps the document that onClick reads.
 * onClick gathers the matching layers and warns and stops if there are none. It then updates and
 * stores each feature through a cursor and reports the feature and layer counts. An exception
 * stops the run and shows its text, and features already stored keep their new values.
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
import com.esri.arcgis.interop.AutomationException;
import com.esri.arcgis.system.Cleaner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class CotaCurvas extends Button {
	
	static IApplication app;
	IMxDocument mxDoc;

	@Override
	public void init(IApplication app) throws IOException, AutomationException {
		try {
			CotaCurvas.app = app;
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
			int totalCurvas = 0;
			List<ILayer> curvasLayers = new ArrayList<ILayer>();
			
			while ((layer = allLayers.next()) != null)
				if (layer.getName().toLowerCase().equals("rel_curva_nivel_l"))
					curvasLayers.add(layer);
			
			if (curvasLayers.size() == 0) {
				JOptionPane.showMessageDialog(null, "Não há camadas REL_Curva_Nivel_L disponíveis para serem cotadas!");
				return;
			}
			
			allLayers.reset();
			
			for (ILayer curvaLayer : curvasLayers) {
				IFeatureLayer featLayer = (IFeatureLayer) curvaLayer;
				IFeatureClass featClass = featLayer.getFeatureClass();
				// A null filter returns all features, and the non-recycling cursor gives a
				// separate object per feature, which each setValue/store pair relies on.
				IFeatureCursor featCursor = featClass.search(null, false);
				IFields atributos = featClass.getFields();
				int atribCota = atributos.findField("cota");
				IFeature feat;
				
				try {
					while ((feat = featCursor.nextFeature()) != null) {
						// The largest vertex Z is used, so a line with vertices at Z 100, 100 and
						// 105 gets cota 105.
						double cotaZ = feat.getShape().getEnvelope().getZMax();
						feat.setValue(atribCota, cotaZ);
						feat.store();
						totalCurvas++;
					}
				} finally {Cleaner.release(featCursor);}
			}

			JOptionPane.showMessageDialog(null, "Sucesso!\n\nForam cotadas " + totalCurvas
					+ " curvas de nível em " + curvasLayers.size() + " camadas.");
			
		} catch (Exception e) {JOptionPane.showMessageDialog(null, e.toString());}
	}
}
