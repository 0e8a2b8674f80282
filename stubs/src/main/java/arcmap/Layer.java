// Stand-in for an ArcMap feature layer, its feature class and fields, kept in a layer file (format in README).
package arcmap;

import com.esri.arcgis.carto.IFeatureLayer;
import com.esri.arcgis.carto.ILayer;
import com.esri.arcgis.geodatabase.IFeature;
import com.esri.arcgis.geodatabase.IFeatureClass;
import com.esri.arcgis.geodatabase.IFeatureCursor;
import com.esri.arcgis.geodatabase.IFields;
import com.esri.arcgis.geometry.IEnvelope;
import com.esri.arcgis.geometry.IGeometry;
import com.esri.arcgis.geometry.IPoint;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

public class Layer implements ILayer, IFeatureLayer, IFeatureClass, IFields {
	Path file;
	List<String> lines;

	Layer(Path file) throws IOException {
		this.file = file;
		lines = Files.readAllLines(file);
	}

	public String getName() {
		return file.getFileName().toString().replaceFirst("\\.[^.]*$", "");
	}

	public IFeatureClass getFeatureClass() {
		return this;
	}

	public IFields getFields() {
		return this;
	}

	public int findField(String name) {
		return Arrays.asList(lines.get(0).split(";")).indexOf(name);
	}

	/**
	 * Both arguments are ignored and every data line is returned, unlike ArcObjects, where a query
	 * filter limits the features found.
	 */
	public IFeatureCursor search(Object filter, boolean recycling) {
		int[] next = {1};
		return () -> next[0] < lines.size() ? new Feature(next[0]++) : null;
	}

	class Feature implements IFeature {
		int line;
		String[] values;

		Feature(int line) {
			this.line = line;
			values = lines.get(line).split(";", -1);
		}

		public IGeometry getShape() {
			String[] vertices = values[0].split(",");
			Shape shape = vertices.length == 1 ? new Point() : new Shape();
			shape.zMax = Arrays.stream(vertices).mapToDouble(v -> Double.parseDouble(v.trim().split("\\s+")[2])).max().getAsDouble();
			return shape;
		}

		public void setValue(int index, Object value) {
			values[index] = String.valueOf(value);
		}

		public void store() throws IOException {
			lines.set(line, String.join(";", values));
			Files.write(file, lines);
		}
	}

	static class Shape implements IGeometry, IEnvelope {
		double zMax;

		public IEnvelope getEnvelope() {
			return this;
		}

		public double getZMax() {
			return zMax;
		}
	}

	static class Point extends Shape implements IPoint {
		public double getZ() {
			return zMax;
		}
	}
}
