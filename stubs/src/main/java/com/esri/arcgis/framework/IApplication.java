// Stand-in for ArcObjects.
package com.esri.arcgis.framework;

public interface IApplication {
	Object getDocument();
}
