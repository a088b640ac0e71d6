/*
 * Checks the three varargs null tests: all values null, no value null and at least one value null.
 */
package br.gov.altedex.siprev.simulacao.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectUtilTest {

	@Test
	public void todosNenhumEAlgumValorNulo() {
		assertTrue(ObjectUtil.todosValoresNull(null, null, null));
		assertFalse(ObjectUtil.todosValoresNull(null, "a"));

		assertTrue(ObjectUtil.nenhumValorNull("a", "b"));
		assertFalse(ObjectUtil.nenhumValorNull("a", "b", null));

		assertTrue(ObjectUtil.algumValorNull("a", "b", null));
		assertFalse(ObjectUtil.algumValorNull("a", "b"));
	}
}
