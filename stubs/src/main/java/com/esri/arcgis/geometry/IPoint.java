// Stand-in for ArcObjects.
package com.esri.arcgis.geometry;

public interface IPoint {
	double getZ();
}
