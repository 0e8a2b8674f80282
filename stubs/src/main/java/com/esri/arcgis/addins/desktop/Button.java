// Stand-in for ArcObjects.
package com.esri.arcgis.addins.desktop;

import com.esri.arcgis.framework.IApplication;
import com.esri.arcgis.interop.AutomationException;

import java.io.IOException;

/**
 * Declares only init and onClick; the ArcGIS add-in Button has more.
 */
public abstract class Button {
	public abstract void init(IApplication app) throws IOException, AutomationException;

	public abstract void onClick();
}
