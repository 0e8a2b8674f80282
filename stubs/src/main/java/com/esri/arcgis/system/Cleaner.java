// Stand-in for ArcObjects; its cursors hold nothing to release.
package com.esri.arcgis.system;

public class Cleaner {
	public static void release(Object o) {
	}
}
