// Stand-in for ArcObjects.
package com.esri.arcgis.geometry;

public interface IGeometry {
	IEnvelope getEnvelope();
}
