// Stand-in for ArcObjects.
package com.esri.arcgis.arcmapui;

import com.esri.arcgis.carto.IMap;

public interface IMxDocument {
	IMap getFocusMap();
}
