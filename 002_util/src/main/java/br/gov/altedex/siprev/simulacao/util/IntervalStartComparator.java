/*
 * Orders Joda intervals by start instant, and by end instant when starts are equal. Because it is
 * Serializable, it can be stored in sorted collections that are serialized.
 */
package br.gov.altedex.siprev.simulacao.util;

import java.io.Serializable;
import java.util.Comparator;

import org.joda.time.Interval;

public class IntervalStartComparator implements Comparator<Interval>, Serializable {
	private static final long serialVersionUID = 1L;
	
	@Override
	public int compare(Interval intervalo1, Interval intervalo2) {

		// For equal starts, the ends decide the order. If the ends are also equal, the start
		// comparison below returns 0.
		if (intervalo1.getStart().compareTo(intervalo2.getStart()) == 0) {
			if (intervalo1.getEnd().compareTo(intervalo2.getEnd()) > 0) {
				return 1;
			} else if (intervalo1.getEnd().compareTo(intervalo2.getEnd()) < 0) {
				return -1;
			}
		}

		return intervalo1.getStart().compareTo(intervalo2.getStart());
	}
}
