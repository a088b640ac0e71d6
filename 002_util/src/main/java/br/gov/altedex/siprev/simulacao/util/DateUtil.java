/*
 * Date helpers built on Joda-Time. They convert java.util.Date values to LocalDate, shift them or
 * test them, and convert back to a Date at the start of the day in the default time zone.
 */
package br.gov.altedex.siprev.simulacao.util;

import java.util.Date;

import org.joda.time.Interval;
import org.joda.time.LocalDate;

public final class DateUtil {

	private DateUtil() {

	}
	
	/**
	 * A null argument is ignored, so the other argument is returned, and null comes back only when
	 * both are null. Equal dates return b.
	 */
	public static Date min(Date a, Date b) {
		if (a == null)
			return b;
		if (b == null)
			return a;
		return a.before(b) ? a : b;
	}
	
	public static Date max(Date a, Date b) {
		if (a == null)
			return b;
		if (b == null)
			return a;
		return a.after(b) ? a : b;
	}

	protected static Date jodaLocalDateToJavaDate(LocalDate jodaDateTime) {

		return jodaDateTime.toDate();

	}

	public static Date criaData(int dia, int mes, int ano) {

		// Joda takes year, month, day in that order and throws for an invalid day or month, such
		// as 31 February.
		LocalDate intermediario = new LocalDate(ano, mes, dia);

		return jodaLocalDateToJavaDate(intermediario);

	}

	public static Date somarDias(Date inicial, int dias) {
		// Building a LocalDate drops the time of day, so the result is always at the start of the
		// day.
		LocalDate dataInicialJoda = new LocalDate(inicial);

		return jodaLocalDateToJavaDate(dataInicialJoda.plusDays(dias));
	}

	public static Date subtrairDias(Date inicial, int dias) {
		LocalDate dataInicialJoda = new LocalDate(inicial);

		return jodaLocalDateToJavaDate(dataInicialJoda.minusDays(dias));
	}

	// O fim do intervalo é inclusivo: soma-se um dia ao fim antes de montar o Interval
	public static boolean pertenceAoPeriodo(Date inicio, Date fim, Date avaliar) {
		LocalDate dateTimeInicio = new LocalDate(inicio);
		LocalDate dateTimeFim = (new LocalDate(fim)).plusDays(1);
		LocalDate dateAvaliar = new LocalDate(avaliar);

		Interval intervalo = new Interval(dateTimeInicio.toDateTimeAtStartOfDay(), dateTimeFim
				.toDateTimeAtStartOfDay());

		// Interval.contains includes the start and excludes the end. With inicio 1 Jan, fim 31 Jan
		// and avaliar 31 Jan, the end becomes 1 Feb, so avaliar is included.
		return intervalo.contains(dateAvaliar.toDateTimeAtStartOfDay());
	}	

	public static Date copiaData(Date data) {
		if (data == null) {
			return null;
		}
		// A new instance is returned, so changes to the copy do not affect the caller's Date.
		return new Date(data.getTime());
	}
}
