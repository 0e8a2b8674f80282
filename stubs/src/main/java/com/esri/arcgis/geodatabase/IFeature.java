// Stand-in for ArcObjects.
package com.esri.arcgis.geodatabase;

import com.esri.arcgis.geometry.IGeometry;

import java.io.IOException;

/**
 * ArcObjects' IFeature inherits setValue and store from row interfaces.
 */
public interface IFeature {
	IGeometry getShape();

	void setValue(int index, Object value);

	void store() throws IOException;
}
