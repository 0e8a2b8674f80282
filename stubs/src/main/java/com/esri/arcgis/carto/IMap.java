// Stand-in for ArcObjects.
package com.esri.arcgis.carto;

public interface IMap {
	IEnumLayer getLayers(Object filter, boolean recursive);
}
