// Stand-in for ArcObjects.
package com.esri.arcgis.geodatabase;

public interface IFeatureCursor {
	IFeature nextFeature();
}
