// Stand-in for ArcObjects.
package com.esri.arcgis.geometry;

public interface IEnvelope {
	double getZMax();
}
