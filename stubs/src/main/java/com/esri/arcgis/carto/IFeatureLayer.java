// Stand-in for ArcObjects.
package com.esri.arcgis.carto;

import com.esri.arcgis.geodatabase.IFeatureClass;

/**
 * Unlike ArcObjects, does not extend ILayer.
 */
public interface IFeatureLayer {
	IFeatureClass getFeatureClass();
}
