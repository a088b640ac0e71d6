/*
 * A positive day difference is added and a negative one subtracted, crossing the year: 10/01/2020
 * − 10 = 31/12/2019.
 */
package br.gov.altedex.siprev.simulacao.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataDeElegibilidadeUtilTest {

	@Test
	public void diferencaPositivaSomaENegativaSubtrai() {
		assertEquals(DateUtil.criaData(15, 1, 2020), DataDeElegibilidadeUtil.calcular(DateUtil.criaData(10, 1, 2020), 5));
		assertEquals(DateUtil.criaData(31, 12, 2019), DataDeElegibilidadeUtil.calcular(DateUtil.criaData(10, 1, 2020), -10));
	}
}
