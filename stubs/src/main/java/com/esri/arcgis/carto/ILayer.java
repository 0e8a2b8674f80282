// Stand-in for ArcObjects.
package com.esri.arcgis.carto;

public interface ILayer {
	String getName();
}
