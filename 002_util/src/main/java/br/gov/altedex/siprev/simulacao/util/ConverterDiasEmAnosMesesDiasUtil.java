/*
 * Turns a day count into Portuguese text in years, months and days, using 365-day years and 30-day
 * months. converter splits the count, then appends each non-zero part with its singular or plural
 * word. The two separator helpers pick ", " or " e " from which later parts are non-zero.
 */
package br.gov.altedex.siprev.simulacao.util;

public final class ConverterDiasEmAnosMesesDiasUtil {
	
	// Ctes
	
	private static final int UM_ANO = 365;
	private static final int QT_MESES_NO_ANO = 12;
	private static final int UM_MES = 30;	
	
	private static final String ANO = "ano";
	private static final String ANOS = "anos";
	private static final String MES = "mês";
	private static final String MESES = "meses";
	private static final String DIA = "dia";
	private static final String DIAS = "dias";
	
	private static final String E = " e ";
	private static final String VIRGULA = ", ";
	
	private ConverterDiasEmAnosMesesDiasUtil() {
		
	}

	public static String converter(int qtDias) {
		String retorno = "";
		
		// Trace for 400: anos=1 and resto=35, then meses=1 and dias=5. That yields "1 ano, 1 mês e
		// 5 dias". An input of 0 returns an empty string.
		int anos = qtDias / UM_ANO;
		int resto = qtDias - anos * UM_ANO;
		int meses = resto / UM_MES;
		// A remainder of 360 to 364 gives 12 months. Here months are zeroed and the remainder
		// stays as days, so 725 prints "1 ano e 360 dias".
		if (meses < QT_MESES_NO_ANO) {
			resto -= meses * UM_MES;
		} else {
			meses = 0;
		}
		int dias = resto;
		
		// Only counts above 1 take the plural word.
		String strAno = (anos > 1) ? ANOS : ANO;
		if (anos > 0) {
			retorno += anos + " " + strAno;
			retorno += getPrimeiroSeparador(meses, dias);
		}
		
		String strMes = (meses > 1) ? MESES : MES;
		if (meses > 0) {
			retorno += meses + " " + strMes;
			retorno += getSegundoSeparador(dias);
		}
		
		String strDia = (dias > 1) ? DIAS : DIA;
		if (dias > 0) {
			retorno += dias + " " + strDia;
		}
		return retorno;
	}

	/**
	 * A comma goes after the years only when both months and days follow; otherwise " e " is used,
	 * or nothing if neither follows.
	 */
	private static String getPrimeiroSeparador(int meses, int dias) {
		String separador = "";
		if (meses > 0 && dias > 0) {
			separador = VIRGULA;
		} else if (meses > 0 || dias > 0) {
			separador = E;
		}
		return separador;
	}
	
	private static String getSegundoSeparador(int dias) {
		String separador = "";
		if (dias > 0) {
			separador = E;
		}
		return separador;
	}
}
