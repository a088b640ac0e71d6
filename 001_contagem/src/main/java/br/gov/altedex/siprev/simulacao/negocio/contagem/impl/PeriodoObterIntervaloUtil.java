/*
 * Turns the start and end dates of a vinculo, or of each kind of contribution period, into a Joda
 * Interval over exactly those instants, with no day adjustment.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.PeriodoContribuicaoFacultativoContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.PeriodoContribuicaoRgpsContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.PeriodoContribuicaoRppsContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.VinculoFuncionalContagem;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public final class PeriodoObterIntervaloUtil {

	private PeriodoObterIntervaloUtil() {
	}

	/**
	 * Joda's Interval constructor throws IllegalArgumentException when the end is before the
	 * start, so every source passed to these methods needs its dates in order.
	 */
	public static Interval getIntervalVinculo(VinculoFuncionalContagem vinculo) {
		DateTime dtInicio = new DateTime(vinculo.getDataInicioVinculo());
		DateTime dtFim = new DateTime(vinculo.getDataFimVinculo());
		return new Interval(dtInicio, dtFim);
	}

	/**
	 * The end is the stored date as it is. The one-day-later, half-open end used for merging is
	 * added later by NormalizacaoIntervalosUtil inside ContagemTempoUtil.
	 */
	public static Interval getIntervaloRpps(PeriodoContribuicaoRppsContagem rpps) {
		DateTime dtInicio = new DateTime(rpps.getDataInicio());
		DateTime dtFim = new DateTime(rpps.getDataFim());
		return new Interval(dtInicio, dtFim);
	}

	public static Interval getIntervaloRgps(PeriodoContribuicaoRgpsContagem rgps) {
		DateTime dtInicio = new DateTime(rgps.getDataInicio());
		DateTime dtFim = new DateTime(rgps.getDataFim());
		return new Interval(dtInicio, dtFim);
	}

	public static Interval getIntervaloFaculativo(PeriodoContribuicaoFacultativoContagem facultativo) {
		DateTime dtInicio = new DateTime(facultativo.getDataInicio());
		DateTime dtFim = new DateTime(facultativo.getDataFim());
		return new Interval(dtInicio, dtFim);
	}

}
