/*
 * Turns a server's employment links and contribution periods into Joda Interval lists cut at a
 * counting limit date, and re-cuts already built interval lists at such a date. Each loader walks
 * its input in order and checks the required fields. It sets the end to DateUtil.min of the period
 * end and the limit, and keeps the period only when its start is not after that end. Output keeps
 * the input order and any duplicates. TempoConcomitanteImpl pools these lists to count overlapping
 * days.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.PeriodoContribuicaoFacultativoContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.PeriodoContribuicaoRgpsContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.PeriodoContribuicaoRppsContagem;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.VinculoFuncionalContagem;
import br.gov.altedex.siprev.simulacao.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Interval;

/**
 * Holds only static helpers; the private constructor blocks instantiation.
 */
final class PeriodosUtil {

	private PeriodosUtil() {
	}

	/**
	 * Carrega intervalos ate Data Corte
	 */
	public static List<Interval> carregaListaDeVinculosFuncionais(
			Date dataMaximaParaContagem,
			List<VinculoFuncionalContagem> listaVinculosFuncionais) {
		Date dataFim = null;
		List<Interval> intervalosDeVinculos = new ArrayList<Interval>();
		for (VinculoFuncionalContagem vinculo : listaVinculosFuncionais) {
			dataFim = DateUtil.min(vinculo.getDataFimVinculo(),
					dataMaximaParaContagem);

			// The after test keeps a period whose start equals the cut end as a zero-length
			// interval and skips one that starts past it, e.g. a link starting 2021-05-10 against
			// a limit of 2021-01-01; without it Joda's Interval constructor would throw for an end
			// before the start.
			if (!vinculo.getDataInicioVinculo().after(dataFim)) {
				intervalosDeVinculos.add(new Interval(new DateTime(vinculo
						.getDataInicioVinculo()), new DateTime(dataFim)));
			}
		}
		return intervalosDeVinculos;
	}

	/**
	 * Método usado para carregar a lista de periodos concomitantees em outros
	 * Rpps;
	 */
	public static List<Interval> carregaListaDeIntervalosDeOutrosRpps(
			Date dataMaximaParaContagem,
			List<PeriodoContribuicaoRppsContagem> listaDeIntervalosDeRpps) {

		List<Interval> intervalosPeriodoRpps = new ArrayList<Interval>();
		for (PeriodoContribuicaoRppsContagem prpps : listaDeIntervalosDeRpps) {
			// The check runs before the cut, so one period without an end aborts the whole load
			// even if it starts after the limit.
			if (prpps.getDataFim() == null) {
				throw new IllegalArgumentException("Data final do período de"
						+ " contribuição em outro RPPS não informada.");
			}
			Date dataFim = DateUtil.min(prpps.getDataFim(),
					dataMaximaParaContagem);

			if (!prpps.getDataInicio().after(dataFim)) {
				intervalosPeriodoRpps.add(new Interval(new DateTime(prpps
						.getDataInicio()), new DateTime(dataFim)));
			}
		}
		return intervalosPeriodoRpps;
	}

	public static List<Interval> carregaListaDeIntervalosDeRgpsServicoPublico(
			Date dataMaximaParaContagem,
			List<PeriodoContribuicaoRgpsContagem> listaDeIntervalosDeRgps) {
		List<Interval> listaServicoPublico = new ArrayList<Interval>();

		for (PeriodoContribuicaoRgpsContagem prgps : listaDeIntervalosDeRgps) {
			// Both checks run for every RGPS period, so a null servicoPublico flag fails the call
			// even for a period the cut would drop.
			if (prgps.getDataFim() == null) {
				throw new IllegalArgumentException("Data final do período de"
						+ " contribuição de RGPS não informada.");
			} else if (prgps.getServicoPublico() == null) {
				throw new IllegalArgumentException(
						"Serviço público não selecionado.");
			}

			Date dataFim = DateUtil.min(dataMaximaParaContagem,
					prgps.getDataFim());
			// getServicoPublico is a Boolean, unboxed here only after the null check above;
			// periods flagged false are dropped, so a list with one true and one false period
			// yields at most one interval.
			if (!prgps.getDataInicio().after(dataFim)
					&& prgps.getServicoPublico()) {
				Interval intervalo = new Interval(new DateTime(
						prgps.getDataInicio()), new DateTime(dataFim));
				listaServicoPublico.add(intervalo);
			}
		}

		return listaServicoPublico;

	}

	/**
	 * Same cut as the public-service loader but ignores servicoPublico, so every RGPS period
	 * within the limit is kept and a null flag is accepted.
	 */
	public static List<Interval> carregaListaDeIntervalosDeRgpsGeral(
			Date dataMaximaParaContagem,
			List<PeriodoContribuicaoRgpsContagem> listaDeIntervalosDeRgps) {
		List<Interval> listaIntervalosRgps = new ArrayList<Interval>();

		for (PeriodoContribuicaoRgpsContagem prgps : listaDeIntervalosDeRgps) {
			if (prgps.getDataFim() == null) {
				throw new IllegalArgumentException("Data final do período de"
						+ " contribuição de RGPS não informada.");
			}

			Date dataFim = DateUtil.min(dataMaximaParaContagem,
					prgps.getDataFim());
			if (!prgps.getDataInicio().after(dataFim)) {
				Interval intervalo = new Interval(new DateTime(
						prgps.getDataInicio()), new DateTime(dataFim));
				listaIntervalosRgps.add(intervalo);
			}
		}

		return listaIntervalosRgps;
	}

	/**
	 * Applies the same cut to optional-contribution periods; only the end date is required.
	 */
	public static List<Interval> carregaListaDeIntervalosDePeriodosFacultativos(
			Date dataMaximaParaContagem,
			List<PeriodoContribuicaoFacultativoContagem> listaDeIntervalosFacultativos) {
		List<Interval> listaIntervalosFacultativos = new ArrayList<Interval>();

		for (PeriodoContribuicaoFacultativoContagem pfacultativo : listaDeIntervalosFacultativos) {
			if (pfacultativo.getDataFim() == null) {
				throw new IllegalArgumentException("Data final do período de"
						+ " contribuição de RGPS não informada.");
			}

			Date dataFim = DateUtil.min(dataMaximaParaContagem,
					pfacultativo.getDataFim());
			if (!pfacultativo.getDataInicio().after(dataFim)) {
				Interval intervalo = new Interval(new DateTime(
						pfacultativo.getDataInicio()), new DateTime(dataFim));
				listaIntervalosFacultativos.add(intervalo);
			}
		}

		return listaIntervalosFacultativos;
	}

	/**
	 * Re-cuts existing intervals: any interval starting after the limit is removed, and the rest
	 * keep their start and get their end set to DateUtil.min of the limit and the old end, so one
	 * starting exactly on the limit is kept.
	 */
	public static List<Interval> aplicaDataDeCorte(List<Interval> intervalos,
			Date dataMaximaParaContagem) {
		List<Interval> novosIntervalos = new ArrayList<Interval>();

		DateTime dtMaxima = new DateTime(dataMaximaParaContagem);

		for (Interval intervalo : intervalos) {
			if (intervalo.getEnd() == null) {
				throw new IllegalArgumentException("Data final do período não"
						+ " foi informado");
			}

			if (!intervalo.getStart().isAfter(dtMaxima)) {
				Date novaDataFim = DateUtil.min(dtMaxima.toDate(), intervalo
						.getEnd().toDate());
				Interval novoIntervalo = new Interval(intervalo.getStart(),
						new DateTime(novaDataFim));
				novosIntervalos.add(novoIntervalo);
			}
		}

		return novosIntervalos;
	}

}
