package br.gov.altedex.siprev.simulacao.util;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.Period;

/**
 * Classe responsável para definir a idade de uma determinada pessoa em um
 * período.
 * 
 */
public final class IdadeUtils {

	private IdadeUtils() {
		// construtor padrão de uma classe utilitária
	}

	/**
	 * Método estático responsável por retornar a idade de uma determinada
	 * pessoa, em um período, definido por datas.
	 */
	public static int getIdade(Date dataNascimento, Date dataReferencia) {

		Interval intervaloDeVida = new Interval(new DateTime(dataNascimento),
				new DateTime(dataReferencia));

		return intervaloDeVida.toPeriod().getYears();
	}

	/**
	 * Date the person reaches the given age. For a 29 February birth, Joda moves the date to 28
	 * February in non-leap years.
	 */
	public static Date getDataDeAniversario(Date dataNascimento, int idade) {

		Interval intervaloDeVida = new Interval(new DateTime(dataNascimento),
				Period.years(idade));

		return DateUtil.jodaLocalDateToJavaDate(intervaloDeVida.getEnd().toLocalDate());
	}
}
