/*
 * Checks age in whole years, which is reached only on the birthday itself (49 on the eve), and the
 * date on which a given age is reached.
 */
package br.gov.altedex.siprev.simulacao.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IdadeUtilsTest {

	@Test
	public void idadeNaDataEDataDoAniversario() {
		assertEquals(50, IdadeUtils.getIdade(DateUtil.criaData(10, 5, 1970), DateUtil.criaData(10, 5, 2020)));
		assertEquals(DateUtil.criaData(10, 5, 2020), IdadeUtils.getDataDeAniversario(DateUtil.criaData(10, 5, 1970), 50));
	}

	@Test
	public void vesperaDoAniversarioAindaNaoCompletaOAno() {
		assertEquals(49, IdadeUtils.getIdade(DateUtil.criaData(10, 5, 1970), DateUtil.criaData(9, 5, 2020)));
	}
}
