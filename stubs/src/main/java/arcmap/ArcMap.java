// Stand-in for ArcMap: the application, its document, its focus map and the map's layers, one a file of a folder.
package arcmap;

import com.esri.arcgis.addins.desktop.Button;
import com.esri.arcgis.arcmapui.IMxDocument;
import com.esri.arcgis.carto.IEnumLayer;
import com.esri.arcgis.carto.ILayer;
import com.esri.arcgis.carto.IMap;
import com.esri.arcgis.framework.IApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ArcMap implements IApplication, IMxDocument, IMap, IEnumLayer {
	List<Layer> layers = new ArrayList<Layer>();
	int next;

	public ArcMap(File folder) throws Exception {
		for (File file : folder.listFiles())
			layers.add(new Layer(file.toPath()));
	}

	public Object getDocument() {
		return this;
	}

	public IMap getFocusMap() {
		return this;
	}

	public IEnumLayer getLayers(Object filter, boolean recursive) {
		reset();
		return this;
	}

	public ILayer next() {
		return next < layers.size() ? layers.get(next++) : null;
	}

	public void reset() {
		next = 0;
	}

	// The start: ArcMap <folder> <button class>
	public static void main(String[] args) throws Exception {
		Button button = (Button) Class.forName(args[1]).newInstance();
		button.init(new ArcMap(new File(args[0])));
		button.onClick();
		System.exit(0);
	}
}
