// Stand-in for ArcObjects.
package com.esri.arcgis.geodatabase;

public interface IFields {
	int findField(String name);
}
