/*
 * Checks that intervals sort by start and, for equal starts, by end, so the shorter one comes
 * first. A copy of the same interval compares as 0.
 */
package br.gov.altedex.siprev.simulacao.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.junit.Test;

public class IntervalStartComparatorTest {

	@Test
	public void ordenaPeloInicioEDepoisPeloFim() {
		Interval longo = new Interval(new DateTime(2020, 1, 1, 0, 0), new DateTime(2020, 12, 31, 0, 0));
		Interval curto = new Interval(new DateTime(2020, 1, 1, 0, 0), new DateTime(2020, 3, 31, 0, 0));
		Interval posterior = new Interval(new DateTime(2020, 2, 1, 0, 0), new DateTime(2020, 2, 10, 0, 0));
		List<Interval> intervalos = Arrays.asList(posterior, longo, curto);

		Collections.sort(intervalos, new IntervalStartComparator());

		assertEquals(Arrays.asList(curto, longo, posterior), intervalos);
		assertEquals(0, new IntervalStartComparator().compare(curto, new Interval(curto)));
	}
}
