// Stand-in for ArcObjects.
package com.esri.arcgis.geodatabase;

/**
 * Unlike ArcObjects, getFields is not inherited from IClass.
 */
public interface IFeatureClass {
	IFeatureCursor search(Object filter, boolean recycling);

	IFields getFields();
}
