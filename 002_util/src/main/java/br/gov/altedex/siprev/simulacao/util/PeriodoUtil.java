/*
 * Counts calendar days between two dates. The start and end can each be included or excluded. The
 * three public variants fix those choices and pass to one private routine.
 */
package br.gov.altedex.siprev.simulacao.util;

import java.util.Date;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public final class PeriodoUtil {

	private PeriodoUtil() {

	}

	/**
	 * Time of day is dropped, then Days.daysBetween counts from start to end, excluding the end.
	 * Example for 1 to 10 Jan: closed gives 10, open at the end gives 9, open at the start gives
	 * 9.
	 */
	private static int recuperaQuantidadeDeDiasDoPeriodo(Date inicio, Date fim, boolean abertoInicio, boolean abertoFim) {
		LocalDate jodaInicio;
		LocalDate jodaFim;

		if (abertoInicio) {
			jodaInicio = (new LocalDate(inicio)).plusDays(1);
		} else {
			jodaInicio = (new LocalDate(inicio));
		}
		if (abertoFim) {
			jodaFim = (new LocalDate(fim));
		} else {
			// A closed end is moved forward one day so that daysBetween counts the final day.
			jodaFim = (new LocalDate(fim)).plusDays(1);
		}

		return Days.daysBetween(jodaInicio, jodaFim).getDays();
	}

	public static int recuperaQuantidadeDeDiasDoPeriodo(Date inicio, Date fim) {
		return recuperaQuantidadeDeDiasDoPeriodo(inicio, fim, false, false);
	}

	public static int recuperaQuantidadeDeDiasDoPeriodoAbertoNoFim(Date inicio, Date fim) {
		return recuperaQuantidadeDeDiasDoPeriodo(inicio, fim, false, true);
	}

	public static int recuperaQuantidadeDeDiasDoPeriodoAbertoNoInicio(Date inicio, Date fim) {
		return recuperaQuantidadeDeDiasDoPeriodo(inicio, fim, true, false);
	}

}
