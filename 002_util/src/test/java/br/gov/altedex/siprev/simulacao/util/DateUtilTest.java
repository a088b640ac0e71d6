/*
 * Checks DateUtil's helpers: day arithmetic across 29/02/2020, min and max, period membership with
 * both ends inclusive, and date copies.
 */
package br.gov.altedex.siprev.simulacao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class DateUtilTest {

	private final Date inicio = DateUtil.criaData(1, 1, 2020);
	private final Date fim = DateUtil.criaData(31, 1, 2020);

	@Test
	public void somaESubtraiDiasPassandoPeloDiaBissexto() {
		assertEquals(DateUtil.criaData(29, 2, 2020), DateUtil.somarDias(DateUtil.criaData(28, 2, 2020), 1));
		assertEquals(DateUtil.criaData(29, 2, 2020), DateUtil.subtrairDias(DateUtil.criaData(1, 3, 2020), 1));
	}

	@Test
	public void minEMaxIgnoramNulos() {
		assertSame(inicio, DateUtil.min(inicio, fim));
		assertSame(fim, DateUtil.max(inicio, fim));
		// With one null argument the other date is returned, and it is the same instance.
		assertSame(fim, DateUtil.min(null, fim));
		assertSame(inicio, DateUtil.max(inicio, null));
	}

	@Test
	public void pertenceAoPeriodoComFimInclusivo() {
		assertTrue(DateUtil.pertenceAoPeriodo(inicio, fim, inicio));
		assertTrue(DateUtil.pertenceAoPeriodo(inicio, fim, fim));
		assertFalse(DateUtil.pertenceAoPeriodo(inicio, fim, DateUtil.criaData(1, 2, 2020)));
		assertFalse(DateUtil.pertenceAoPeriodo(inicio, fim, DateUtil.criaData(31, 12, 2019)));
	}

	@Test
	public void copiaDefensiva() {
		// The copy is equal but a distinct Date, so changing it leaves the original untouched;
		// null copies to null.
		Date copia = DateUtil.copiaData(inicio);
		assertEquals(inicio, copia);
		assertNotSame(inicio, copia);
		assertNull(DateUtil.copiaData(null));
	}
}
