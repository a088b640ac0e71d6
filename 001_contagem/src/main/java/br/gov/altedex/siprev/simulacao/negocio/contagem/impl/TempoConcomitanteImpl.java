/*
 * Counts the days in which a server's periods overlap, either pooled from all sources or compared
 * between regimes. calculaConcomitancia gathers links, other RPPS periods and RGPS periods, each
 * cut at the limit by PeriodosUtil. It passes the RGPS list alone through uniaoDeIntervalos and
 * hands the pooled list to ContagemTempoUtil. The regime count instead asks three injected
 * ContagemComIntervalos sources for intervals and unites each source separately before pooling.
 */
package br.gov.altedex.siprev.simulacao.negocio.contagem.impl;

import br.gov.altedex.siprev.simulacao.negocio.contagem.ContagemComIntervalos;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoConcomitante;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoContribuicaoOutroRpps;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoContribuicaoRgps;
import br.gov.altedex.siprev.simulacao.negocio.contagem.TempoEnteAtual;
import br.gov.altedex.siprev.simulacao.negocio.contagem.objeto.ServidorContagem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.Interval;

@Named
public class TempoConcomitanteImpl implements TempoConcomitante {

	/**
	 * The three injected sources are used only by calculaDiasConcomitanciaEntreRegimes.
	 */
	@Inject
	private TempoEnteAtual tempoEnteAtual;

	@Inject
	private TempoContribuicaoOutroRpps tempoContribuicaoOutroRpps;

	@Inject
	private TempoContribuicaoRgps tempoContribuicaoRgps;

	/**
	 * servicoPublico picks the RGPS loader: true keeps only periods flagged as public service and
	 * fails on a null flag, while false keeps every RGPS period.
	 */
	private int calculaConcomitancia(Date dataMaximaParaContagem,
			ServidorContagem servidor, boolean servicoPublico) {
		int diasConcomitantes = 0;

		// Dados de Entrada
		if (dataMaximaParaContagem == null) {
			throw new IllegalArgumentException(
					"A data de referência não foi infomrada.");
		}
		if (servidor.getVinculos() == null) {
			throw new IllegalArgumentException(
					"Nenhum vinculo funcional foi informado.");
		}

		// Lista que sera utilizada para calcular o tempo de concomitancia (soma
		// de Vinculos, outros Rpps e Rgps)
		List<Interval> intervalosVinculosEPeriodos = new ArrayList<Interval>();

		// Recupera os intervalos de vinculos com a data de corte utilizada
		intervalosVinculosEPeriodos.addAll(PeriodosUtil
				.carregaListaDeVinculosFuncionais(dataMaximaParaContagem,
						servidor.getVinculos()));

		// Null RPPS or RGPS lists are skipped, while a null link list is rejected above.
		if (servidor.getTemposContribuicaoRPPS() != null) {
			// Intervalos de outros rpps até a data de referencia
			intervalosVinculosEPeriodos
					.addAll(PeriodosUtil
							.carregaListaDeIntervalosDeOutrosRpps(
									dataMaximaParaContagem,
									servidor.getTemposContribuicaoRPPS()));
		}

		if (servidor.getTemposContribuicaoRGPS() != null) {

			List<Interval> intervalosRgps;

			// With one RGPS period flagged true and one flagged false, this branch adds one
			// interval and the general branch adds two.
			if (servicoPublico) {
				intervalosRgps = PeriodosUtil
						.carregaListaDeIntervalosDeRgpsServicoPublico(
								dataMaximaParaContagem,
								servidor.getTemposContribuicaoRGPS());
			} else {
				intervalosRgps = PeriodosUtil
						.carregaListaDeIntervalosDeRgpsGeral(
								dataMaximaParaContagem,
								servidor.getTemposContribuicaoRGPS());
			}

			// Faz a união, evitando concomitancia entre os periodos do rgps
			ContagemTempoUtil.uniaoDeIntervalos(intervalosRgps);

			// The RGPS list passes through uniaoDeIntervalos before joining the pool, so that step
			// never sees link or RPPS intervals.
			intervalosVinculosEPeriodos.addAll(intervalosRgps);
		}

		diasConcomitantes = ContagemTempoUtil
				.calculaDiasDeConcomitanciaIntervalosDesordenados(intervalosVinculosEPeriodos);

		return diasConcomitantes;
	}

	@Override
	public int calculoTemposConcomitantesGeral(Date dataMaximaParaContagem,
			ServidorContagem servidor) {
		// General count: every RGPS period within the limit takes part.
		return this.calculaConcomitancia(dataMaximaParaContagem, servidor,
				false);
	}

	@Override
	public int calculoTemposConcomitantesServicoPublico(
			Date dataMaximaParaContagem, ServidorContagem servidor) {
		// Public-service count: only RGPS periods flagged true take part.
		return this.calculaConcomitancia(dataMaximaParaContagem, servidor, true);
	}

	@Override
	public int calculaDiasConcomitanciaEntreRegimes(
			Date dataMaximaContagem, ServidorContagem servidor) {
		List<Interval> intervalos = new ArrayList<Interval>();

		// Sources are read in this fixed order; unlike calculaConcomitancia, no date or link
		// checks run here before delegating.
		List<ContagemComIntervalos> tempos = Arrays.asList(tempoEnteAtual,
				tempoContribuicaoOutroRpps, tempoContribuicaoRgps);
		for (ContagemComIntervalos c : tempos) {

			List<Interval> intervalosSemConcomitancia = c.getIntervalos(
					dataMaximaContagem, servidor);
			// The union runs within each source and never across sources, before that source's
			// intervals join the counted pool.
			ContagemTempoUtil.uniaoDeIntervalos(intervalosSemConcomitancia);
			intervalos.addAll(intervalosSemConcomitancia);
		}

		return ContagemTempoUtil
				.calculaDiasDeConcomitanciaIntervalosDesordenados(intervalos);
	}

}
