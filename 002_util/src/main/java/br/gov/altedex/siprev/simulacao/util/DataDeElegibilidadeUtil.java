package br.gov.altedex.siprev.simulacao.util;

import java.util.Date;

public final class DataDeElegibilidadeUtil {

	private DataDeElegibilidadeUtil() {

	}

	public static Date calcular(Date dataReferencia, Integer diferencaDedias) {
		if (diferencaDedias >= 0) {
			return DateUtil.somarDias(dataReferencia, diferencaDedias);
		}
		return DateUtil.subtrairDias(dataReferencia, -diferencaDedias);
	}

}
