/*
 * Tests the CotaCurvas and CotaPontos buttons end to end. Each test writes layer files into a
 * temporary folder, clicks a button on an ArcMap built over that folder, then checks the dialog
 * message and the lines left in each file. One window listener, registered once for the class,
 * writes each dialog's message into the shared static field that click clears before the run and
 * reads after onClick returns.
 */
package br.mil.eb.dsg.arctools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import arcmap.ArcMap;
import com.esri.arcgis.addins.desktop.Button;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CotaTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Set by the listener; still null after a click means no dialog opened.
	 */
	static Object message;

	// Takes the message of each dialog that opens, and closes it.
	@BeforeClass
	public static void catchDialogs() {
		// The listener sees every window of the JVM and casts each one opened, so it assumes each
		// is a JDialog whose first content component is a JOptionPane.
		Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
			if (e.getID() == WindowEvent.WINDOW_OPENED) {
				JDialog dialog = (JDialog) e.getSource();
				message = ((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage();
				// Disposing the dialog closes it with no user, so the call that showed it can
				// return.
				dialog.dispose();
			}
		}, AWTEvent.WINDOW_EVENT_MASK);
	}

	/**
	 * The first line is the header of ';'-separated field names; each later line is a feature
	 * whose first value lists 'x y z' vertices separated by commas.
	 */
	Path layer(String name, String... lines) throws Exception {
		return Files.write(folder.getRoot().toPath().resolve(name), Arrays.asList(lines));
	}

	/**
	 * A new ArcMap is built on each call, so a click sees the files as they are at that moment.
	 */
	Object click(Button button) throws Exception {
		message = null;
		button.init(new ArcMap(folder.getRoot()));
		button.onClick();
		return message;
	}

	@Test
	public void cotaCurvasStoresHighestZOfEachLine() throws Exception {
		// Z values 100, 120, 110 give 120.0, and 80, 90 give 90.0. The road file also has cota but
		// stays as it was, and the lower-case curve file is still counted.
		Path curvas = layer("rel_curva_nivel_l.txt", "shape;cota", "0 0 100,1 0 120,2 0 110;", "0 1 80,1 1 90;");
		Path other = layer("REL_Via_L.txt", "shape;cota", "0 0 5,1 1 7;");
		assertEquals("Sucesso!\n\nForam cotadas 2 curvas de nível em 1 camadas.", click(new CotaCurvas()));
		assertEquals(Arrays.asList("shape;cota", "0 0 100,1 0 120,2 0 110;120.0", "0 1 80,1 1 90;90.0"), Files.readAllLines(curvas));
		assertEquals(Arrays.asList("shape;cota", "0 0 5,1 1 7;"), Files.readAllLines(other));
	}

	@Test
	public void cotaPontosStoresZOfEachPoint() throws Exception {
		// One vertex makes a point; its z is written as a double, so 300 becomes 300.0.
		Path pontos = layer("REL_Ponto_Cotado_Altimetrico_P.txt", "shape;nome;cota", "1 2 300;A;", "3 4 250.5;B;");
		assertEquals("Sucesso!\n\nForam cotados 2 pontos em 1 camadas.", click(new CotaPontos()));
		assertEquals(Arrays.asList("shape;nome;cota", "1 2 300;A;300.0", "3 4 250.5;B;250.5"), Files.readAllLines(pontos));
	}

	@Test
	public void errorsAreShownInTheDialog() throws Exception {
		assertEquals("Não há camadas REL_Ponto_Cotado_Altimetrico_P disponíveis para serem cotadas!", click(new CotaPontos()));
		Path pontos = layer("REL_Ponto_Cotado_Altimetrico_P.txt", "shape;cota", "1 1 10;", "0 0 1,1 1 2;");
		assertEquals("Não há camadas REL_Curva_Nivel_L disponíveis para serem cotadas!", click(new CotaCurvas()));
		// The first feature is stored as 10.0 before the second, with two vertices, fails its
		// cast; the exception text becomes the message.
		assertTrue(click(new CotaPontos()).toString().startsWith("java.lang.ClassCastException"));
		assertEquals(Arrays.asList("shape;cota", "1 1 10;10.0", "0 0 1,1 1 2;"), Files.readAllLines(pontos));
	}
}
