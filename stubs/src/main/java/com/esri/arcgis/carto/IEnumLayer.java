// Stand-in for ArcObjects.
package com.esri.arcgis.carto;

public interface IEnumLayer {
	ILayer next();

	void reset();
}
