/*
 * For 01/01–10/01/2020 the count is 10 with both ends included, and 9 when either the start or the
 * end is left out.
 */
package br.gov.altedex.siprev.simulacao.util;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

public class PeriodoUtilTest {

	@Test
	public void diasDoPeriodoFechadoAbertoNoFimEAbertoNoInicio() {
		Date inicio = DateUtil.criaData(1, 1, 2020);
		Date fim = DateUtil.criaData(10, 1, 2020);

		assertEquals(10, PeriodoUtil.recuperaQuantidadeDeDiasDoPeriodo(inicio, fim));
		assertEquals(9, PeriodoUtil.recuperaQuantidadeDeDiasDoPeriodoAbertoNoFim(inicio, fim));
		assertEquals(9, PeriodoUtil.recuperaQuantidadeDeDiasDoPeriodoAbertoNoInicio(inicio, fim));
	}
}
