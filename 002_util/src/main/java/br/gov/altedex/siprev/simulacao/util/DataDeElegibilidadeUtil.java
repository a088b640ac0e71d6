/*
 * Moves a reference date by a signed number of days, forward when zero or positive and backward
 * when negative.
 */
package br.gov.altedex.siprev.simulacao.util;

import java.util.Date;

public final class DataDeElegibilidadeUtil {

	private DataDeElegibilidadeUtil() {

	}

	public static Date calcular(Date dataReferencia, Integer diferencaDeDias) {
		if (diferencaDeDias >= 0) {
			return DateUtil.somarDias(dataReferencia, diferencaDeDias);
		}
		// The value is negated so that subtrairDias always receives a positive count.
		return DateUtil.subtrairDias(dataReferencia, -diferencaDeDias);
	}

}
