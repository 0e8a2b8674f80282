/*
 * Checks that addDataset appends names, in call order, to the list held in FSCSubDatasets, and
 * that getDatasets returns that same list.
 */
package br.mil.eb.dsg.arctools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FeatureSuperClassTest {

	@Test
	public void addDatasetGathersNamesInTheLiveList() {
		FeatureSuperClass fsc = new FeatureSuperClass();
		List<String> list = new ArrayList<String>();
		fsc.FSCSubDatasets = list;
		fsc.addDataset("REL_Curva_Nivel_L");
		fsc.addDataset("REL_Ponto_Cotado_Altimetrico_P");
		assertSame(list, fsc.getDatasets());
		assertEquals(Arrays.asList("REL_Curva_Nivel_L", "REL_Ponto_Cotado_Altimetrico_P"), list);
	}
}
