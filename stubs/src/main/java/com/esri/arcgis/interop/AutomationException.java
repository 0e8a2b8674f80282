// Stand-in for ArcObjects.
package com.esri.arcgis.interop;

public class AutomationException extends java.io.IOException {
}
